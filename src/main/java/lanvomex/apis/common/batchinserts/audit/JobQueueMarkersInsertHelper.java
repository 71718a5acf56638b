/*
 * Writes JobQueueMarkers objects into job_queue_markers by supplying the table name, an
 * eight-column type map and a matching value map to the inherited insertRows. Apart from the two
 * Integer sequence numbers, every column is declared as a String, and both maps are TreeMaps keyed
 * by the same column names.
 */
package lanvomex.apis.common.batchinserts.audit;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import lanvomex.apis.audit.JobQueueMarkers;
import lanvomex.apis.common.batchinserts.ConnectionContext;
import lanvomex.apis.common.batchinserts.InsertHelper;

public class JobQueueMarkersInsertHelper extends InsertHelper
{
    public JobQueueMarkersInsertHelper(ConnectionContext connectCtx)
    {
        super(connectCtx);
    }
   
    public String getTableName()
    {
        return ("job_queue_markers");
    }
    
    /**
     * Inserts the whole collection in one insertRows call; the message is logged only when the
     * inherited debug flag is set.
     */
    public void insertJobQueueMarkers(Collection<JobQueueMarkers> coll)  throws SQLException
    {
        if (debug)
            logger.debug("insertJobQueueMarkers()");
        
        insertRows((coll));
        
    }

    protected Map<String, Class> buildColumnNameToTypeMap()
    {
            
        Map<String, Class> map = new TreeMap<String, Class>();
    
        map.put("jobq_seq_no", Integer.class);
        map.put("user_seq_no", Integer.class);
        map.put("rname", String.class);
        map.put("drval", String.class);
        map.put("catlyt", String.class);
        map.put("title1", String.class);
        map.put("title2", String.class);
        map.put("webtitle", String.class);
                
        return map;
    }
    
    
    /**
     * Casts to JobQueueMarkers. The run's integer sequence number ties each marker row to its job
     * queue run, and a null run throws NullPointerException before any value is stored.
     */
    protected Map<String, Object> buildColumnNameToParameterValueMap(Object o)
    {
        
        JobQueueMarkers m = (JobQueueMarkers) o;
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("jobq_seq_no", m.getJobQueueRun().getIntSeqNo());
        map.put("user_seq_no", m.getUserSeqNo());
        map.put("rname", m.getRname());
        map.put("drval", m.getDrval());
        map.put("catlyt", m.getCatlyt());
        map.put("title1", m.getTitle1());
        map.put("title2", m.getTitle2());
        map.put("webtitle", m.getWebtitle());
                            
        return map;
        
    }
    
}
