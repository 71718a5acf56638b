/*
 * Lets an object report whether EnabledList should keep it.
 */
package lanvomex.apis.common.util.enable;

public interface Enabled {

	public abstract boolean isEnabled();

}
