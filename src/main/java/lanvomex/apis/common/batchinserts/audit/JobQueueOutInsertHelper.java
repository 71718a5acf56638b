/*
 * Writes JobQueueOut objects into job_queue_out by handing the inherited insertRows the table
 * name, an eleven-column type map and a value map with the same keys. Apart from jobq_seq_no and
 * user_seq_no, which are Integers, every column is a String.
 */
package lanvomex.apis.common.batchinserts.audit;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import lanvomex.apis.audit.JobQueueOut;
import lanvomex.apis.common.batchinserts.ConnectionContext;
import lanvomex.apis.common.batchinserts.InsertHelper;

public class JobQueueOutInsertHelper extends InsertHelper
{
    public JobQueueOutInsertHelper(ConnectionContext connectCtx)
    {
        super(connectCtx);
    }
   
    public String getTableName()
    {
        return ("job_queue_out");
    }
    
    /**
     * Inserts the collection in one insertRows call, logging first only when debug is on.
     */
    public void insertJobQueueOuts(Collection<JobQueueOut> coll)  throws SQLException
    {
        if (debug)
            logger.debug("insertJobQueueOuts()");
        
        insertRows((coll));
        
    }

    protected Map<String, Class> buildColumnNameToTypeMap()
    {
            
        Map<String, Class> map = new TreeMap<String, Class>();
    
        map.put("jobq_seq_no", Integer.class);
        map.put("user_seq_no", Integer.class);
        map.put("rtabx", String.class);
        map.put("stabx", String.class);
        map.put("reqstatus", String.class);
        map.put("srno", String.class);
        map.put("srstatus", String.class);
        map.put("optline", String.class);
        map.put("lasera", String.class);
        map.put("laserb", String.class);
        map.put("darout", String.class);
                
        return map;
    }
    
    
    /**
     * Entries are put in a different order than in the type map, with reqstatus before rtabx.
     * Because both are TreeMaps, both iterate alphabetically: darout, jobq_seq_no, lasera, laserb,
     * optline, reqstatus, rtabx, and so on. The cast fails with ClassCastException for any other
     * type, and a null run fails on the sequence-number lookup.
     */
    protected Map<String, Object> buildColumnNameToParameterValueMap(Object o)
    {
        
        JobQueueOut m = (JobQueueOut) o;
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("jobq_seq_no", m.getJobQueueRun().getIntSeqNo());
        map.put("user_seq_no", m.getUserSeqNo());
        map.put("reqstatus", m.getReqstatus());
        map.put("rtabx", m.getRtabx());
        map.put("stabx", m.getStabx());
        map.put("srno", m.getSrno());
        map.put("srstatus", m.getSrstatus());
        map.put("optline", m.getOptline());
        map.put("lasera", m.getLasera());
        map.put("laserb", m.getLaserb());
        map.put("darout", m.getDarout());
                            
        return map;
        
    }
    
}
