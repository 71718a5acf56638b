/*
 * Writes a single JobQueueReport into job_queue_report through the inherited insertRows. It
 * supplies a three-column type map, in which the report body is a Blob, and a value map with the
 * same keys.
 */
package lanvomex.apis.common.batchinserts.audit;

import java.sql.Blob;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import lanvomex.apis.audit.JobQueueReport;
import lanvomex.apis.common.batchinserts.ConnectionContext;
import lanvomex.apis.common.batchinserts.InsertHelper;

public class JobQueueReportInsertHelper extends InsertHelper
{
    public JobQueueReportInsertHelper(ConnectionContext connectCtx)
    {
        super(connectCtx);
    }
   
    public String getTableName()
    {
        return ("job_queue_report");
    }
    
    /**
     * insertRows takes a collection, so the one report is wrapped in a list sized for exactly one
     * element before the call.
     */
    public void insertJobQueueReport(JobQueueReport jobQueueReport)  throws SQLException
    {
        if (debug)
            logger.debug("insertJobQueueReports()");
        
        List<JobQueueReport> list= new ArrayList<JobQueueReport>(1);
        list.add(jobQueueReport);
        
        insertRows((list));
        
    }

    /**
     * report is declared as java.sql.Blob, so getReport must supply a value of that kind rather
     * than raw bytes or a String.
     */
    protected Map<String, Class> buildColumnNameToTypeMap()
    {
            
        Map<String, Class> map = new TreeMap<String, Class>();
    
        map.put("jobq_seq_no", Integer.class);
        map.put("report_type", String.class);
        map.put("report", Blob.class);
                
        return map;
    }
    
    
    /**
     * jobq_seq_no comes from the linked run's integer sequence number, and report_type and report
     * are copied from the getters unchanged.
     */
    protected Map<String, Object> buildColumnNameToParameterValueMap(Object o)
    {
        
        JobQueueReport m = (JobQueueReport) o;
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("jobq_seq_no", m.getJobQueueRun().getIntSeqNo());
        map.put("report_type", m.getReportType());
        map.put("report", m.getReport());
                            
        return map;
        
    }
    
}
