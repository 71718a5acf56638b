/*
 * Writes JobQueueExceptions objects as rows of job_queue_exceptions by giving the inherited
 * insertRows a table name and two per-column maps. buildColumnNameToTypeMap declares the Java type
 * of each of the 16 columns. buildColumnNameToParameterValueMap reads one object's getters into a
 * map with the same 16 keys. Both are TreeMaps, so their keys iterate in alphabetical order
 * whatever order they were put in.
 */
package lanvomex.apis.common.batchinserts.audit;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import lanvomex.apis.audit.JobQueueExceptions;
import lanvomex.apis.common.batchinserts.ConnectionContext;
import lanvomex.apis.common.batchinserts.InsertHelper;

public class JobQueueExceptionInsertHelper extends InsertHelper
{
    public JobQueueExceptionInsertHelper(ConnectionContext connectCtx)
    {
        super(connectCtx);
    }
   
    public String getTableName()
    {
        return ("job_queue_exceptions");
    }
    
    /**
     * Passes the whole collection to insertRows in one call; the debug check skips the log call
     * when debugging is off.
     */
    public void insertJobQueueExceptions(Collection<JobQueueExceptions> coll)  throws SQLException
    {
        if (debug)
            logger.debug("insertJobQueueExceptions()");
        
        insertRows((coll));
        
    }

    /**
     * action and ruflg are single Characters and last_mod_date is a java.util.Date, but auth_date
     * is declared as a String column, not a date.
     */
    protected Map<String, Class> buildColumnNameToTypeMap()
    {
            
        Map<String, Class> map = new TreeMap<String, Class>();
    
        map.put("jobq_seq_no", Integer.class);
        map.put("user_seq_no", Integer.class);
        map.put("ctlcd", String.class);
        map.put("action", Character.class);
        map.put("ruflg", Character.class);
        map.put("course", String.class);
        map.put("rcourse", String.class);
        map.put("cline", String.class);
        map.put("psname", String.class);
        map.put("rname", String.class);
        map.put("memo", String.class);
        map.put("auth_id", String.class);
        map.put("auth_date", String.class);
        map.put("auth_code", String.class);
        map.put("last_mod_user", String.class);
        map.put("last_mod_date", Date.class);
                
        return map;
    }
    
    
    /**
     * The cast means any argument that is not a JobQueueExceptions fails with ClassCastException.
     * jobq_seq_no is taken from the linked run's integer sequence number, so a row whose run is
     * null throws NullPointerException here.
     */
    protected Map<String, Object> buildColumnNameToParameterValueMap(Object o)
    {
        
        JobQueueExceptions m = (JobQueueExceptions) o;
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("jobq_seq_no", m.getJobQueueRun().getIntSeqNo());
        map.put("user_seq_no", m.getUserSeqNo());
        map.put("ctlcd", m.getCtlcd());
        map.put("action", m.getAction());
        map.put("ruflg", m.getRuflg());
        map.put("course", m.getCourse());
        map.put("rcourse", m.getRcourse());
        map.put("cline", m.getCline());
        map.put("psname", m.getPsname());
        map.put("rname", m.getRname());
        map.put("memo", m.getMemo());
        map.put("auth_id", m.getAuthId());
        map.put("auth_date", m.getAuthDate());
        map.put("auth_code", m.getAuthCode());
        map.put("last_mod_user", m.getLastModUser());
        map.put("last_mod_date", m.getLastModDate());
                    
        return map;
        
    }
    
}
