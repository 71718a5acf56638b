/*
 * Writes JobQueueReqText objects into job_queue_req_text through the inherited insertRows. Each
 * row is keyed by the run sequence number and rtabx of its parent JobQueueReq plus its own text
 * type. The text itself is declared as a Reader stream.
 */
package lanvomex.apis.common.batchinserts.audit;

import java.io.Reader;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import lanvomex.apis.audit.JobQueueReqText;
import lanvomex.apis.common.batchinserts.ConnectionContext;
import lanvomex.apis.common.batchinserts.InsertHelper;

public class JobQueueReqTextInsertHelper extends InsertHelper
{
    public JobQueueReqTextInsertHelper(ConnectionContext connectCtx)
    {
        super(connectCtx);
    }
   
    public String getTableName()
    {
        return ("job_queue_req_text");
    }
    
    public void insertJobQueueReqTexts(Collection<JobQueueReqText> coll)  throws SQLException
    {
        if (debug)
            logger.debug("insertJobQueueReqTexts()");
        
        insertRows((coll));
        
    }

    protected Map<String, Class> buildColumnNameToTypeMap()
    {
            
        Map<String, Class> map = new TreeMap<String, Class>();
    
        map.put("jobq_seq_no", Integer.class);
        map.put("rtabx", String.class);
        map.put("text_type", String.class);
        map.put("text", Reader.class);
                
        return map;
    }
    
    
    /**
     * jobq_seq_no and rtabx are read through the parent requirement's composite id, not the text's
     * own, so each text row carries the same two key values as its job_queue_req row. The text's
     * own comp_id supplies only the text type, converted with String.valueOf. A missing parent, id
     * or run throws NullPointerException.
     */
    protected Map<String, Object> buildColumnNameToParameterValueMap(Object o)
    {
        
        JobQueueReqText m = (JobQueueReqText) o;
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("jobq_seq_no", m.getJobQueueReq().getComp_id().getJobQueueRun().getIntSeqNo());
        map.put("rtabx", m.getJobQueueReq().getComp_id().getRtabx());
        map.put("text_type", String.valueOf(m.getComp_id().getTextType()));
        map.put("text", m.getText());
                    
        return map;
        
    }
    
       
}
