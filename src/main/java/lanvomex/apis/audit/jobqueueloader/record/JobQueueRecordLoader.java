package lanvomex.apis.audit.jobqueueloader.record;

import java.util.List;

/**
 * Loads records for one job queue sequence number; parentRecords goes to addDefaultCriteria, and
 * several implementations ignore it.
 */
public interface JobQueueRecordLoader {
	/**
	 * Add default criteria needed for loading any job queue record
	 * 
	 * @param criteria
	 * @param seqNo
	 * @param parentRecords
	 */
	public void addDefaultCriteria(Object criteria, Integer seqNo, List parentRecords);
	
	/**
	 * Add additional criteria classes to already existing criteria.
	 *  
	 *  @param criteria Existing criteria 
	 */
	public void addExtraCriteria(Object criteria);
	
	/**
	 * Call this method to load job queue records of all types, according to criteria.
	 * 
	 * @param seqNo Job queue sequence number
	 * @return List of records loaded
	 */
	public List loadRecords(Integer seqNo, List parentRecords);
}
