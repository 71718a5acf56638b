/*
 * Declares lookup, listing, change and deletion of blackout records scoped by three institution
 * keys. It also declares a check of whether a moment falls in any blackout for a datasource.
 */
package lanvomex.apis.batch.dao;

import java.util.Date;
import java.util.List;

import lanvomex.apis.batch.BatchBlackout;

/**
 * A repository for CommonReporting BatchBlackout objects.
 * 
 */

public interface BlackoutDAO {

	// basic operations
	public BatchBlackout get(Long id);

	public List<BatchBlackout> list(String instidq, String instid, String instcd);
	
	public void add(BatchBlackout blackout) throws Exception;

	public void update(BatchBlackout blackout) throws Exception;

	public void delete(Long id) throws Exception;
	
	// specialty methods
	public boolean isWithin(Date date, String datasource, String instidq, String instid, String instcd);

}
