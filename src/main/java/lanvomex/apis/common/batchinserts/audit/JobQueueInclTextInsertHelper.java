/*
 * Writes JobQueueInclText objects into job_queue_incl_text through the inherited insertRows,
 * supplying a three-column type map and a per-object value map with the same keys.
 */
package lanvomex.apis.common.batchinserts.audit;

import java.io.Reader;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import lanvomex.apis.audit.JobQueueInclText;
import lanvomex.apis.common.batchinserts.ConnectionContext;
import lanvomex.apis.common.batchinserts.InsertHelper;

public class JobQueueInclTextInsertHelper extends InsertHelper
{
    public JobQueueInclTextInsertHelper(ConnectionContext connectCtx)
    {
        super(connectCtx);
    }
   
    public String getTableName()
    {
        return ("job_queue_incl_text");
    }
    
    public void insertJobQueueInclTexts(Collection<JobQueueInclText> coll)  throws SQLException
    {
        if (debug)
            logger.debug("insertJobQueueInclTexts()");
        
        insertRows((coll));
        
    }

    /**
     * The text column is declared as a Reader, so its value travels as a character stream rather
     * than a String.
     */
    protected Map<String, Class> buildColumnNameToTypeMap()
    {
            
        Map<String, Class> map = new TreeMap<String, Class>();
    
        map.put("jobq_seq_no", Integer.class);
        map.put("text_type", String.class);
        map.put("text", Reader.class);
                
        return map;
    }
    
    
    protected Map<String, Object> buildColumnNameToParameterValueMap(Object o)
    {
        
        JobQueueInclText m = (JobQueueInclText) o;
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("jobq_seq_no", m.getJobQueueRun().getIntSeqNo());
        // String.valueOf turns the text type into a String to match the String type declared for
        // text_type; jobq_seq_no again comes from the linked run.
        map.put("text_type", String.valueOf(m.getTextType()));
        map.put("text", m.getText());
                    
        return map;
        
    }
    
}
