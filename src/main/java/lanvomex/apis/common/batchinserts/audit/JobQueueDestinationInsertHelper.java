/*
 * Writes one JobQueueDestination as a single job_queue_destination row. It names the nine columns
 * with their Java classes and pulls the values from the entity and its composite id.
 */
package lanvomex.apis.common.batchinserts.audit;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import lanvomex.apis.audit.JobQueueDestination;
import lanvomex.apis.common.batchinserts.ConnectionContext;
import lanvomex.apis.common.batchinserts.InsertHelper;

public class JobQueueDestinationInsertHelper extends InsertHelper {

    public JobQueueDestinationInsertHelper(ConnectionContext connectCtx) {
	super(connectCtx);
    }

    @Override
    public String getTableName() {
	return "job_queue_destination";
    }

    /**
     * Only the debug line depends on the inherited flag.
     */
    public void insertJobQueueDestination(JobQueueDestination dest) throws SQLException {
	if (debug)
	    logger.debug("insertJobQueueDestination()");
	// insertRows takes a collection, so the single destination is wrapped in a one-element list.
	List<JobQueueDestination> coll = new ArrayList<JobQueueDestination>(1);
	coll.add(dest);
	insertRows(coll);
    }

    @Override
    protected Map<String, Class> buildColumnNameToTypeMap() {
	// A TreeMap keeps both maps in the same sorted key order.
	Map<String, Class> map = new TreeMap<String, Class>();

	map.put("jobid", String.class);
	map.put("userid", String.class);
	map.put("destination_url", String.class);
	map.put("output_format", String.class);
	map.put("send_error_count", Integer.class);
	map.put("send_error_message", String.class);
	map.put("status", String.class);
	map.put("send_date", Date.class);
	map.put("next_send_date", Date.class);

	return map;
    }

    @Override
    protected Map<String, Object> buildColumnNameToParameterValueMap(Object o) {
	JobQueueDestination m = (JobQueueDestination) o;
	Map<String, Object> map = new TreeMap<String, Object>();
	// jobid and userid come from the composite id, so a null getComp_id() throws
	// NullPointerException.
	map.put("jobid", m.getComp_id().getJobid());
	map.put("userid", m.getComp_id().getUserid());
	map.put("destination_url", m.getDestinationUrl());
	map.put("output_format", m.getOutputFormat());
	map.put("send_error_count", m.getSendErrorCount());
	map.put("send_error_message", m.getSendErrorMessage());
	map.put("status", m.getStatus());
	map.put("send_date", m.getSendDate());
	map.put("next_send_date", m.getNextSendDate());

	return map;
    }
}
