/*
 * Extends Spring's local Hibernate session factory so that, once the configuration is processed,
 * each mapped class can be pointed at a view. A class's root table takes the value of its
 * "viewName" meta attribute as its name. This happens only when setUseViews(true) was called
 * before the factory builds its configuration; classes without the attribute keep their table
 * names.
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
import org.springframework.orm.hibernate3.LocalSessionFactoryBean;

public class TableRenamingLocalSessionFactoryBean extends
		LocalSessionFactoryBean {
	private final Logger logger = Logger.getLogger(getClass());

	public static final String VIEW_NAME_ATTR = "viewName";

	/**
	 * False unless set, which leaves every mapping unchanged.
	 */
	private boolean useViews;

	@Override
	protected void postProcessConfiguration(Configuration config)
			throws HibernateException {
		// The superclass post-processing completes before any table is renamed.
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

					// Renaming the root table means a subclass's attribute changes the table of
					// the root of its hierarchy.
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
