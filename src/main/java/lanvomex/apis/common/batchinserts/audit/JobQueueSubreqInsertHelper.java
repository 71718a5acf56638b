/*
 * Inserts a collection of JobQueueSubreq objects into job_queue_subreq through the inherited
 * insertRows. The class supplies the table name, a sorted map from each column to its Java type
 * and, for each object, a sorted map from column to value. The jobq_seq_no value is reached
 * through the subrequirement's composite key to its JobQueueReq and then to the JobQueueRun. The
 * run's intSeqNo must therefore already be set, as the run insert methods do, before these rows
 * are built.
 */
package lanvomex.apis.common.batchinserts.audit;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import lanvomex.apis.audit.JobQueueSubreq;
import lanvomex.apis.common.batchinserts.ConnectionContext;
import lanvomex.apis.common.batchinserts.InsertHelper;

public class JobQueueSubreqInsertHelper extends InsertHelper {
	
	

		public JobQueueSubreqInsertHelper(ConnectionContext connectCtx) {
			super(connectCtx);
		}
		
		public String getTableName() {
			return "job_queue_subreq";
		}
		
		/**
		 * Passes the collection unchanged to insertRows; the cast in
		 * buildColumnNameToParameterValueMap relies on the collection's element type.
		 */
		public void insertJobQueueSubreqs (Collection<JobQueueSubreq> coll) throws SQLException{
			
			if (debug) logger.debug("insertJobQueueSubreq()");
		    insertRows(coll);
		}

		@Override
		protected Map<String, Class> buildColumnNameToTypeMap() {
			// Counts are Integer and hours and GPA figures are BigDecimal;
			// buildColumnNameToParameterValueMap sets the same 39 column names.
			Map<String,Class> map = new TreeMap<String,Class>();
			
			
			map.put("jobq_seq_no", Integer.class);
			map.put("rtabx", String.class);
			map.put("stabx", String.class);
			map.put("sno", String.class);
			map.put("satisfied", String.class);
			map.put("sortflg", String.class);
			map.put("orsub", String.class);
			map.put("optsub", String.class);
			map.put("reqct", Integer.class);
			map.put("gotct", Integer.class);
			map.put("needct", Integer.class);
			map.put("ipct", Integer.class);
			map.put("whatifct", Integer.class);
			map.put("maxhrs", BigDecimal.class);
			map.put("reqhrs", BigDecimal.class);
			map.put("est_reqhrsflg", String.class);
			map.put("est_reqhrs", BigDecimal.class);
			map.put("gothrs", BigDecimal.class);
			map.put("iphrs", BigDecimal.class);
			map.put("whatifhrs", BigDecimal.class);
			map.put("needhrs", BigDecimal.class);
			map.put("reqgpa", BigDecimal.class);
			map.put("gotgpa", BigDecimal.class);
			map.put("needgpa", BigDecimal.class);
			map.put("gotgpahrs", BigDecimal.class);
			map.put("gotgpapts", BigDecimal.class);
			map.put("reqgpaf", String.class);
			map.put("gpaname", String.class);
			map.put("gpalowyt", String.class);
			map.put("gpahighyt", String.class);
			map.put("hidden", String.class);
			map.put("subreq_id", Integer.class);
			map.put("label", String.class);
			map.put("stitle", String.class);
			map.put("reuse", String.class);
			map.put("hidetitle", String.class);
			map.put("hidesummary", String.class);
			map.put("hideselfrmcrs", String.class);
			map.put("hidestucrs", String.class);
			
			
			
			
			return map;
		}

		@Override
		protected Map<String, Object> buildColumnNameToParameterValueMap(Object objectIn) {
			
			// The cast throws ClassCastException for any other object type.
			JobQueueSubreq m = (JobQueueSubreq) objectIn;
			
			 Map<String,Object> map = new TreeMap<String,Object>();
			 
			 
			// Walks comp_id, then the JobQueueReq's comp_id, to the owning run; a null link
			// anywhere in that chain throws NullPointerException.
			map.put("jobq_seq_no", m.getComp_id().getJobQueueReq().getComp_id().getJobQueueRun().getIntSeqNo());	
			// rtabx and stabx both come from this object's own composite key, whereas the text
			// helper reads rtabx from the JobQueueReq key.
			map.put("rtabx", m.getComp_id().getRtabx());
			map.put("stabx", m.getComp_id().getStabx());
			map.put("sno", m.getSno());
			map.put("satisfied", m.getSatisfied());
			map.put("sortflg", m.getSortflg());
			map.put("orsub", m.getOrsub());
			map.put("optsub", m.getOptsub());
			map.put("reqct", m.getReqct());
			map.put("gotct", m.getGotct());
			map.put("needct", m.getNeedct());
			map.put("ipct", m.getIpct());
			map.put("whatifct", m.getWhatifct());
			map.put("maxhrs", m.getMaxhrs());
			map.put("reqhrs", m.getReqhrs());
			map.put("est_reqhrsflg", m.getEstReqhrsflg());
			map.put("est_reqhrs", m.getEstReqhrs());
			map.put("gothrs", m.getGothrs());
			map.put("iphrs", m.getIphrs());
			map.put("whatifhrs", m.getWhatifhrs());
			map.put("needhrs", m.getNeedhrs());
			map.put("reqgpa", m.getReqgpa());
			map.put("gotgpa", m.getGotgpa());
			map.put("needgpa", m.getNeedgpa());
			map.put("gotgpahrs", m.getGotgpahrs());
			map.put("gotgpapts", m.getGotgpapts());
			map.put("reqgpaf", m.getReqgpaf());
			map.put("gpaname", m.getGpaname());
			map.put("gpalowyt", m.getGpalowyt());
			map.put("gpahighyt", m.getGpahighyt());
			map.put("hidden", m.getHidden());
			map.put("subreq_id", m.getSubreqId());
			map.put("label", m.getLabel());
			map.put("stitle", m.getStitle());
			map.put("reuse", m.getReuse());
			map.put("hidetitle", m.getHideTitle());
			map.put("hidesummary", m.getHideSummary());
			map.put("hideselfrmcrs", m.getHideSelfrmcrs());
			map.put("hidestucrs", m.getHideStucrs());
			
			


			
			

					
			return map;
		}

		
	
	

}
