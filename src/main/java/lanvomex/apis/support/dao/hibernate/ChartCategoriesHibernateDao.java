/*
 * Loads ChartCategories rows for one institution through a parameterised HQL query on the three
 * parts of the composite id. The three-argument overload delegates with force set to true.
 */
package lanvomex.apis.support.dao.hibernate;

import java.util.List;

import org.apache.commons.lang.StringUtils;

import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;
import lanvomex.apis.support.dao.SupportDao;

public class ChartCategoriesHibernateDao extends SimpleHibernateDao implements SupportDao {

	public List findByInstitution(String instidq, String instid, String instcd, boolean force) {
		String hql = "from ChartCategories cc where cc.id.instidq=? and cc.id.instid=? and cc.id.instcd=?";
		// Pads each value with trailing spaces to 2, 8 and 3 characters before binding it, so the
		// values match fixed-width key values. For example, instid "AB" is bound as "AB" followed
		// by six spaces.
		return find(hql, new Object[] { StringUtils.rightPad(instidq, 2), StringUtils.rightPad(instid, 8), StringUtils.rightPad(instcd, 3) });
	}

	public List findByInstitution(String instidq, String instid, String instcd) {
		return findByInstitution(instidq, instid, instcd, true);
	}
}
