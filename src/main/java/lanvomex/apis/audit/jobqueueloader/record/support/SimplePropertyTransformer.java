package lanvomex.apis.audit.jobqueueloader.record.support;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.Transformer;

public class SimplePropertyTransformer implements Transformer {
	private String propertyName;

	/**
	 * Creates a {@link Transformer} given the supplied {@link String} <tt>propertyName</tt>.
	 * 
	 * @param propertyName used to transform a supplied object to some other value when
	 *         {@link SimplePropertyTransformer#transform(Object)} method is invoked
	 */
	
	public SimplePropertyTransformer(final String propertyName) {
		this.propertyName = propertyName;
	}
	
	public Object transform(Object o) {
		try {
			// Any failure reading the property, such as an unknown name or a null step in a dotted
			// path, is rethrown unchecked with the cause kept.
			return PropertyUtils.getNestedProperty(o, propertyName);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
