/*
 * Declares list lookups by the instidq, instid and instcd triple, with an overload that takes an
 * extra force flag.
 */
package lanvomex.apis.support.dao;

import java.util.List;

import lanvomex.apis.common.dao.LanvomexDao;

public interface SupportDao extends LanvomexDao {
	
	public List findByInstitution(String instidq, String instid, String instcd);
	public List findByInstitution(String instidq, String instid, String instcd, boolean force);

}
