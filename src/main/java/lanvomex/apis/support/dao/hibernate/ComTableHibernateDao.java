/*
 * Finds ComTable rows whose composite id holds a given comkey, using a single parameterised HQL
 * query.
 */
package lanvomex.apis.support.dao.hibernate;

import java.util.List;

import org.apache.commons.lang.StringUtils;

import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;
import lanvomex.apis.support.ComTable;
import lanvomex.apis.support.dao.ComTableDao;

public class ComTableHibernateDao extends SimpleHibernateDao implements ComTableDao {

	public List<ComTable> findByComkey(String comkey) {
		// Pads comkey with trailing spaces to 5 characters before binding it, so "AB" is matched
		// as "AB" plus three spaces.
		return find("from ComTable comTable where comTable.comp_id.comkey=?", new Object[] { StringUtils.rightPad(comkey, 5) });
	}

}
