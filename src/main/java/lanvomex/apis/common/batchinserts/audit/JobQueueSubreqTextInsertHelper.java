/*
 * Inserts JobQueueSubreqText objects into job_queue_subreq_text through the inherited insertRows,
 * one row per text, with key columns copied from the linked subrequirement, its request and the
 * run.
 */
package lanvomex.apis.common.batchinserts.audit;

import java.io.Reader;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import lanvomex.apis.audit.JobQueueSubreqText;
import lanvomex.apis.common.batchinserts.ConnectionContext;
import lanvomex.apis.common.batchinserts.InsertHelper;

public class JobQueueSubreqTextInsertHelper extends InsertHelper {
	
	

		

		public JobQueueSubreqTextInsertHelper(ConnectionContext connectCtx) {
			super(connectCtx);
		}
		

		public String getTableName() {
			return "job_queue_subreq_text";
		}
		
		public void insertJobQueueSubreqTexts (Collection<JobQueueSubreqText> coll) throws SQLException{
			
			if (debug) logger.debug("insertJobQueueSubreqTexts()");
		    insertRows(coll);
		}

		@Override
		protected Map<String, Class> buildColumnNameToTypeMap() {
			Map<String,Class> map = new TreeMap<String,Class>();
			
			map.put("jobq_seq_no", Integer.class);
			map.put("rtabx", String.class);
			map.put("stabx", String.class);
			map.put("text_type", String.class);
			
			// Declared as Reader to match the value that getText supplies for this column.
			map.put("text", Reader.class);
			
			return map;
		}

		@Override
		protected Map<String, Object> buildColumnNameToParameterValueMap(Object objectIn) {
			
			
			
			JobQueueSubreqText m = (JobQueueSubreqText) objectIn;
			
			 Map<String,Object> map = new TreeMap<String,Object>();
			 
		
			 
			// jobq_seq_no comes from the run reached through the request, rtabx from the request's
			// key and stabx from the subrequirement's key; the run's intSeqNo must be set before
			// this.
			map.put("jobq_seq_no", m.getJobQueueSubreq().getComp_id().getJobQueueReq().getComp_id().getJobQueueRun().getIntSeqNo());
			map.put("rtabx", m.getJobQueueSubreq().getComp_id().getJobQueueReq().getComp_id().getRtabx());
			map.put("stabx", m.getJobQueueSubreq().getComp_id().getStabx());
			// String.valueOf turns the text type into its String form, whatever its declared type.
			map.put("text_type", String.valueOf(m.getComp_id().getTextType()));
			
			map.put("text", m.getText());
			
		

					
			return map;
		}

		
	
	

}
