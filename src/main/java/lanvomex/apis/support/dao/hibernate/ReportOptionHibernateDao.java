/*
 * Loads ReportOption rows for one institution through a single HQL query on the composite id. The
 * three-argument overload and the InstitutionKey overload both end in the four-argument method.
 */
package lanvomex.apis.support.dao.hibernate;

import java.util.List;

import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;
import lanvomex.apis.support.InstitutionKey;
import lanvomex.apis.support.ReportOption;
import lanvomex.apis.support.dao.SupportDao;

public class ReportOptionHibernateDao extends SimpleHibernateDao implements SupportDao {
	

	public List<ReportOption> findByInstitution(String instidq, String instid, String instcd, boolean force) {
		// Binds the values unpadded, in the order instid, instidq, instcd, which is the order of
		// the placeholders in the query, not the order of the parameters.
		return find(
				"from ReportOption ro where ro.comp_id.instid=? and ro.comp_id.instidq=? and ro.comp_id.instcd=?",
				new Object[] { instid, instidq, instcd });
	}

	/**
	 * Delegates with force set to true.
	 */
	public List findByInstitution(String instidq, String instid, String instcd) {
		return findByInstitution(instidq, instid, instcd, true);
	}
	

	/**
	 * Unpacks the key's three parts into the string overload.
	 */
	public List<ReportOption> findByInstitution(InstitutionKey instKey, boolean force) {	
		return findByInstitution(instKey.getInstidq(), instKey.getInstid(), instKey.getInstcd(), force);
	}	

}
