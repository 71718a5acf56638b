/*
 * Declares a lookup that returns the ComTable rows matching one comkey value.
 */
package lanvomex.apis.support.dao;

import java.util.List;

import lanvomex.apis.common.dao.LanvomexDao;
import lanvomex.apis.support.ComTable;

public interface ComTableDao extends LanvomexDao {
	
	public List<ComTable> findByComkey(String comkey);

}
