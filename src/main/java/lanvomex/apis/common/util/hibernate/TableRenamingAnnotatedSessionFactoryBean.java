/*
 * After Spring's own post-processing of the Hibernate configuration, optionally points each mapped
 * class at a view by renaming its root table to the class's "viewName" meta attribute. Nothing
 * changes unless setUseViews(true) was called before the configuration is built. Classes without
 * that attribute keep their mapped table name, and only a debug line is logged for them.
 */
package lanvomex.apis.common.util.hibernate;

import java.text.MessageFormat;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.cfg.Configuration;
import org.hibernate.mapping.MetaAttribute;
import org.hibernate.mapping.PersistentClass;
import org.hibernate.mapping.Table;
import org.springframework.orm.hibernate3.annotation.AnnotationSessionFactoryBean;

public class TableRenamingAnnotatedSessionFactoryBean extends
		AnnotationSessionFactoryBean {
	private final Logger logger = Logger.getLogger(getClass());

	public static final String VIEW_NAME_ATTR = "viewName";
	
	/**
	 * Defaults to false, so table names are left as mapped unless the setter is called.
	 */
	private boolean useViews;

	@Override
	protected void postProcessConfiguration(Configuration config)
			throws HibernateException {
		// Runs the superclass step first, so the renaming acts on the fully processed mappings.
		super.postProcessConfiguration(config);

		if (useViews) {
			logger.info("using view names instead of table names");

			Iterator iter = config.getClassMappings();
			while (iter.hasNext()) {
				PersistentClass pc = (PersistentClass) iter.next();
				MetaAttribute meta = pc.getMetaAttribute(VIEW_NAME_ATTR);
				if (meta != null) {
					String viewName = meta.getValue();
					logger.info(MessageFormat.format(
							"[{0}] has a view name [{1}]", pc.getClassName(),
							viewName));

					// The name is set on the hierarchy's root table, so a subclass mapping
					// carrying the attribute renames its root class's table.
					Table table = pc.getRootTable();
					table.setName(viewName);
				} else {
					logger
							.debug(MessageFormat
									.format(
											"[{0}] does not have an associated view name, will use default table name",
											pc.getClassName()));
				}
			}
		}
	}

	public void setUseViews(boolean useViews) {
		this.useViews = useViews;
	}

}
