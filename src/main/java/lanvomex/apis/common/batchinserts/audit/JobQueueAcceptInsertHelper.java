/*
 * Maps JobQueueAccept objects onto job_queue_accept rows. One method gives each column's Java
 * class and another pulls each object's values under the same column names; the collection then
 * goes to the inherited insertRows.
 */
package lanvomex.apis.common.batchinserts.audit;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import lanvomex.apis.audit.JobQueueAccept;
import lanvomex.apis.common.batchinserts.ConnectionContext;
import lanvomex.apis.common.batchinserts.InsertHelper;

public class JobQueueAcceptInsertHelper extends InsertHelper {

    public JobQueueAcceptInsertHelper(ConnectionContext connectCtx) {
        super(connectCtx);
    }

    @Override
    public String getTableName() {
        return "job_queue_accept";
    }

    /**
     * The whole collection goes to insertRows in one call. The debug line is written only when the
     * inherited debug flag is set.
     */
    public void insertJobQueueAccepts(Collection<JobQueueAccept> coll)
            throws SQLException {
        if (debug)
            logger.debug("insertJobQueueAccept()");
        insertRows(coll);
    }

    @Override
    protected Map<String, Class> buildColumnNameToTypeMap() {
        // A TreeMap iterates keys in sorted column-name order, not in put order. Both maps here
        // use one, so the same key set comes out in the same order.
        Map<String, Class> map = new TreeMap<String, Class>();
        // Of the 25 columns, jobq_seq_no and user_seq_no are Integer and the other 23 are String.
        map.put("jobq_seq_no", Integer.class);
        map.put("rtabx", String.class);
        map.put("stabx", String.class);
        map.put("course", String.class);
        map.put("user_seq_no", Integer.class);
        map.put("title", String.class);
        map.put("reject", String.class);
        map.put("used", String.class);
        map.put("logic", String.class);
        map.put("required", String.class);
        map.put("cmprtitle", String.class);
        map.put("rangecourse", String.class);
        map.put("lowyt", String.class);
        map.put("highyt", String.class);
        map.put("hidden", String.class);
        map.put("dept", String.class);
        map.put("crsno", String.class);
        map.put("pseudo_flag", String.class);
        map.put("inner_mem", String.class);
        map.put("inner_bgn", String.class);
        map.put("inner_end", String.class);
        map.put("outer_mem", String.class);
        map.put("outer_bgn", String.class);
        map.put("outer_end", String.class);
        map.put("symbol_before", String.class);

        return map;
    }

    @Override
    protected Map<String, Object> buildColumnNameToParameterValueMap(Object o) {
        // An object of any other class fails here with ClassCastException.
        JobQueueAccept m = (JobQueueAccept) o;
        Map<String, Object> map = new TreeMap<String, Object>();
        // jobq_seq_no is reached through subreq, its id, req, its id and then run, so a null at
        // any link throws NullPointerException. rtabx and stabx come from the subreq's composite
        // id.
        map.put("jobq_seq_no", m.getJobQueueSubreq().getComp_id().getJobQueueReq().getComp_id().getJobQueueRun().getIntSeqNo());
        map.put("rtabx", m.getJobQueueSubreq().getComp_id().getRtabx());
        map.put("stabx", m.getJobQueueSubreq().getComp_id().getStabx());
        map.put("course", m.getCourse());
        map.put("user_seq_no", m.getUserSeqNo());
        map.put("title", m.getTitle());
        map.put("reject", m.getReject());
        map.put("used", m.getUsed());
        map.put("logic", m.getLogic());
        map.put("required", m.getRequired());
        map.put("cmprtitle", m.getCmprtitle());
        map.put("rangecourse", m.getRangecourse());
        map.put("lowyt", m.getLowyt());
        map.put("highyt", m.getHighyt());
        map.put("hidden", m.getHidden());
        map.put("dept", m.getDept());
        map.put("crsno", m.getCrsno());
        map.put("pseudo_flag", m.getPseudoFlag());
        map.put("inner_mem", m.getInnerMem());
        map.put("inner_bgn", m.getInnerBgn());
        map.put("inner_end", m.getInnerEnd());
        map.put("outer_mem", m.getOuterMem());
        map.put("outer_bgn", m.getOuterBgn());
        map.put("outer_end", m.getOuterEnd());
        map.put("symbol_before", m.getSymbolBefore());

        return map;
    }

}
