/*
 * Maps JobQueueCourse objects onto job_queue_course rows. It declares a Java class for each of 28
 * columns and extracts each object's values under the same keys, then passes the collection to the
 * inherited insertRows.
 */
package lanvomex.apis.common.batchinserts.audit;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import lanvomex.apis.audit.JobQueueCourse;
import lanvomex.apis.common.batchinserts.ConnectionContext;
import lanvomex.apis.common.batchinserts.InsertHelper;

public class JobQueueCourseInsertHelper extends InsertHelper {

    public JobQueueCourseInsertHelper(ConnectionContext connectCtx) {
        super(connectCtx);
    }

    @Override
    public String getTableName() {
        return "job_queue_course";
    }

    public void insertJobQueueCourses(Collection<JobQueueCourse> coll)
            throws SQLException {
        // The debug line depends on the inherited flag. The collection goes unchanged to
        // insertRows.
        if (debug)
            logger.debug("insertJobQueueCourse()");
        insertRows(coll);
    }

    @Override
    protected Map<String, Class> buildColumnNameToTypeMap() {
        // A TreeMap gives sorted key order, so this map and the value map iterate their identical
        // key sets in the same sequence.
        Map<String, Class> map = new TreeMap<String, Class>();

        // jobq_seq_no, user_seq_no and addct are Integer; rcredit, credit, gpahrs, gpapts and gpa
        // are BigDecimal; the other 20 are String.
        map.put("jobq_seq_no", Integer.class);
        map.put("rtabx", String.class);
        map.put("stabx", String.class);
        map.put("yt", String.class);
        map.put("user_seq_no", Integer.class);
        map.put("edit_yt", String.class);
        map.put("course", String.class);
        map.put("xcourse", String.class);
        map.put("rcredit", BigDecimal.class);
        map.put("credit", BigDecimal.class);
        map.put("gpahrs", BigDecimal.class);
        map.put("gpapts", BigDecimal.class);
        map.put("gpa", BigDecimal.class);
        map.put("grade", String.class);
        map.put("rgrade", String.class);
        map.put("ip", String.class);
        map.put("whatif", String.class);
        // pseudo is declared String because the value map turns the entity's flag into text.
        map.put("pseudo", String.class);
        map.put("passfail", String.class);
        map.put("addct", Integer.class);
        map.put("ctitle", String.class);
        map.put("rtitle", String.class);
        map.put("stitle", String.class);
        map.put("cvttitle", String.class);
        map.put("alttitle", String.class);
        map.put("evalflg", String.class);
        map.put("source_id", String.class);
        map.put("source_cd", String.class);
        // TODO DETERMINE IF xtitle is shared with ctitle

        return map;
    }

    @Override
    protected Map<String, Object> buildColumnNameToParameterValueMap(Object o) {
        // Any object that is not a JobQueueCourse throws ClassCastException.
        JobQueueCourse m = (JobQueueCourse) o;
        Map<String, Object> map = new TreeMap<String, Object>();
        // The chain from subreq to run has no null checks, so a missing req or run throws
        // NullPointerException.
        map.put("jobq_seq_no", m.getJobQueueSubreq().getComp_id().getJobQueueReq().getComp_id().getJobQueueRun().getIntSeqNo());
        map.put("rtabx", m.getJobQueueSubreq().getComp_id().getRtabx());
        map.put("stabx", m.getJobQueueSubreq().getComp_id().getStabx());
        map.put("yt", m.getYt());
        map.put("user_seq_no", m.getUserSeqNo());
        map.put("edit_yt", m.getEditYt());
        map.put("course", m.getCourse());
        map.put("xcourse", m.getXcourse());
        map.put("rcredit", m.getRcredit());
        map.put("credit", m.getCredit());
        map.put("gpahrs", m.getGpahrs());
        map.put("gpapts", m.getGpapts());
        map.put("gpa", m.getGpa());
        map.put("grade", m.getGrade());
        map.put("rgrade", m.getRgrade());
        map.put("ip", m.getIp());
        map.put("whatif", m.getWhatif());
        // True is stored as "Y" and false as a single space, not as an empty string or null.
        map.put("pseudo", m.getPseudo() ? "Y" : " ");
        map.put("passfail", m.getPassfail());
        map.put("addct", m.getAddct());
        map.put("ctitle", m.getCtitle());
        map.put("rtitle", m.getRtitle());
        map.put("stitle", m.getStitle());
        map.put("cvttitle", m.getCvttitle());
        map.put("alttitle", m.getAlttitle());
        map.put("evalflg", m.getEvalflg());
        map.put("source_id", m.getSourceId());
        map.put("source_cd", m.getSourceCd());

        return map;
    }

}
