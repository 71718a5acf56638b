/*
 * Writes JobQueueReq objects into job_queue_req, the widest row in this set at 53 columns, by
 * supplying the table name, a type map and a value map to the inherited insertRows. The key
 * columns come from the object's composite id (comp_id), which holds the job queue run and rtabx.
 * Every other column comes from a plain getter. Both maps are TreeMaps keyed by the same 53 column
 * names.
 */
package lanvomex.apis.common.batchinserts.audit;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import lanvomex.apis.audit.JobQueueReq;
import lanvomex.apis.common.batchinserts.ConnectionContext;
import lanvomex.apis.common.batchinserts.InsertHelper;

public class JobQueueReqInsertHelper extends InsertHelper
{
    public JobQueueReqInsertHelper(ConnectionContext connectCtx)
    {
        super(connectCtx);
    }
   
    public String getTableName()
    {
        return ("job_queue_req");
    }
    
    /**
     * Passes the whole collection to a single insertRows call; the log line is written only when
     * debug is on.
     */
    public void insertJobQueueReqs(Collection<JobQueueReq> coll)  throws SQLException
    {
        if (debug)
            logger.debug("insertJobQueueReq()");
        
        insertRows((coll));
        
    }

    /**
     * The columns fall into three Java types: 9 Integers, 12 BigDecimals and 32 Strings. Changing
     * a column's type here means the matching getter in buildColumnNameToParameterValueMap must
     * return that type.
     */
    protected Map<String, Class> buildColumnNameToTypeMap()
    {
        Map<String, Class> map = new TreeMap<String, Class>();
        map.put("jobq_seq_no", Integer.class);
        map.put("rtabx", String.class);
        map.put("rno", String.class);
        map.put("rname", String.class);
        map.put("psname", String.class);
        map.put("category", String.class);
        map.put("summary_grp", String.class);
        map.put("transcript", String.class);
        // total_hour and total_gpa are declared as Strings, unlike the numeric hour and GPA
        // columns further down.
        map.put("total_hour", String.class);
        map.put("total_gpa", String.class);
        map.put("hidefromchart", String.class);
        map.put("satisfied", String.class);
        map.put("summary", String.class);
        map.put("sortflg", String.class);
        map.put("orreq", String.class);
        map.put("optreq", String.class);
        // The srq and ct counters, from reqsrq through needct, are the nine Integer columns
        // besides jobq_seq_no.
        map.put("reqsrq", Integer.class);
        map.put("gotsrq", Integer.class);
        map.put("needsrq", Integer.class);
        map.put("reqct", Integer.class);
        map.put("gotct", Integer.class);
        map.put("ipct", Integer.class);
        map.put("whatifct", Integer.class);
        map.put("needct", Integer.class);
        // Hours and GPA values, from maxhrs through needgpa, are BigDecimal, which keeps their
        // decimal digits exact.
        map.put("maxhrs", BigDecimal.class);
        map.put("reqhrs", BigDecimal.class);
        map.put("est_reqhrs", BigDecimal.class);
        map.put("gothrs", BigDecimal.class);
        map.put("iphrs", BigDecimal.class);
        map.put("whatifhrs", BigDecimal.class);
        map.put("needhrs", BigDecimal.class);
        map.put("gotgpahrs", BigDecimal.class);
        map.put("gotgpapts", BigDecimal.class);
        map.put("reqgpa", BigDecimal.class);
        map.put("gotgpa", BigDecimal.class);
        map.put("needgpa", BigDecimal.class);
        // Flag-like columns from here to the end, such as hidden, reuse and the hide options, are
        // all declared as Strings rather than Booleans or Characters.
        map.put("reqgpaf", String.class);
        map.put("gpaname", String.class);
        map.put("gpalowyt", String.class);
        map.put("gpahighyt", String.class);
        map.put("hidden", String.class);
        map.put("hidecategorygpa", String.class);
        map.put("group1", String.class);
        map.put("group2", String.class);
        map.put("reuse", String.class);
        map.put("label", String.class);
        map.put("hideheadtitle", String.class);
        map.put("hideneedssummary", String.class);
        map.put("hideselfrmcrs", String.class);
        map.put("hidemtchdcrs", String.class);
        map.put("force_schema_include", String.class);
        map.put("fyt", String.class);
        map.put("catlyt", String.class);
                
        return map;
    }
    
    /**
     * Any argument that is not a JobQueueReq fails at the cast with ClassCastException. Each of
     * the 53 keys put here matches a key in buildColumnNameToTypeMap, so a column added to one map
     * needs the same key in the other.
     */
    protected Map<String, Object> buildColumnNameToParameterValueMap(Object o)
    {
        JobQueueReq m = (JobQueueReq) o;
        Map<String, Object> map = new TreeMap<String, Object>();
        // The sequence number and rtabx are read through comp_id, so a null composite id or run
        // throws NullPointerException before any other field is read.
        map.put("jobq_seq_no", m.getComp_id().getJobQueueRun().getIntSeqNo());
        map.put("rtabx", m.getComp_id().getRtabx());
        map.put("rno", m.getRno());
        map.put("rname", m.getRname());
        map.put("psname", m.getPsname());
        map.put("category", m.getCategory());
        map.put("summary_grp", m.getSummaryGrp());
        map.put("transcript", m.getTranscript());
        map.put("total_hour", m.getTotalHour());
        map.put("total_gpa", m.getTotalGpa());
        map.put("hidefromchart", m.getHidefromchart());
        map.put("satisfied", m.getSatisfied());
        map.put("summary", m.getSummary());
        map.put("sortflg", m.getSortflg());
        map.put("orreq", m.getOrreq());
        map.put("optreq", m.getOptreq());
        map.put("reqsrq", m.getReqsrq());
        map.put("gotsrq", m.getGotsrq());
        map.put("needsrq", m.getNeedsrq());
        map.put("reqct", m.getReqct());
        map.put("gotct", m.getGotct());
        map.put("ipct", m.getIpct());
        map.put("whatifct", m.getWhatifct());
        map.put("needct", m.getNeedct());
        map.put("maxhrs", m.getMaxhrs());
        map.put("reqhrs", m.getReqhrs());
        // Some getter names do not follow the column names. est_reqhrs uses getEstReqhrs, and
        // force_schema_include below uses getForceschemainclude, so the mapping has to be checked
        // entry by entry.
        map.put("est_reqhrs", m.getEstReqhrs());
        map.put("gothrs", m.getGothrs());
        map.put("iphrs", m.getIphrs());
        map.put("whatifhrs", m.getWhatifhrs());
        map.put("needhrs", m.getNeedhrs());
        map.put("gotgpahrs", m.getGotgpahrs());
        map.put("gotgpapts", m.getGotgpapts());
        map.put("reqgpa", m.getReqgpa());
        map.put("gotgpa", m.getGotgpa());
        map.put("needgpa", m.getNeedgpa());
        map.put("reqgpaf", m.getReqgpaf());
        map.put("gpaname", m.getGpaname());
        map.put("gpalowyt", m.getGpalowyt());
        map.put("gpahighyt", m.getGpahighyt());
        map.put("hidden", m.getHidden());
        map.put("hidecategorygpa", m.getHidecategorygpa());
        map.put("group1", m.getGroup1());
        map.put("group2", m.getGroup2());
        map.put("reuse", m.getReuse());
        map.put("label", m.getLabel());
        map.put("hideheadtitle", m.getHideHeadTitle());
        map.put("hideneedssummary", m.getHideNeedsSummary());
        map.put("hideselfrmcrs", m.getHideSelfrmcrs());
        map.put("hidemtchdcrs", m.getHidemtchdcrs());
        map.put("force_schema_include", m.getForceschemainclude());
        map.put("fyt", m.getFyt());
        map.put("catlyt", m.getCatlyt());
                            
        return map;
        
    }   
        
}
