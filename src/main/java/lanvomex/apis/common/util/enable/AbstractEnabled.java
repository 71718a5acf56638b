package lanvomex.apis.common.util.enable;

/**
 * Enabled unless switched off, for example by setting the <code>enabled</code> property in
 * Spring.
 */
public abstract class AbstractEnabled implements Enabled {

	private boolean enabled = true;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

}
