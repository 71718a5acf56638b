/*
 * Reads, counts, saves and deletes job queue run audit records through a Hibernate session and
 * Spring JDBC, both inherited from SimpleHibernateDao. Lookups bind values to positional HQL
 * parameters through the inherited find. Institution codes are the exception: genInClause writes
 * them into the query text as a quoted in-list. Every public save method passes flags to saveJqr,
 * except saveJobQueueRunOnlyReport. saveJqr stores the run first, then walks its child graph so
 * that each child is linked to an already-saved parent. Deletion builds one native SQL statement
 * per table and sends all of them as a single JDBC batch.
 */
package lanvomex.apis.audit.dao.hibernate;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.springframework.dao.DataRetrievalFailureException;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import lanvomex.apis.audit.IncludeText;
import lanvomex.apis.audit.JobQueueAccept;
import lanvomex.apis.audit.JobQueueCourse;
import lanvomex.apis.audit.JobQueueDestination;
import lanvomex.apis.audit.JobQueueExceptions;
import lanvomex.apis.audit.JobQueueInclText;
import lanvomex.apis.audit.JobQueueMarkers;
import lanvomex.apis.audit.JobQueueOut;
import lanvomex.apis.audit.JobQueueReport;
import lanvomex.apis.audit.JobQueueReq;
import lanvomex.apis.audit.JobQueueReqText;
import lanvomex.apis.audit.JobQueueRun;
import lanvomex.apis.audit.JobQueueSubreq;
import lanvomex.apis.audit.JobQueueSubreqText;
import lanvomex.apis.audit.dao.JobQueueRunDao;
import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;
import lanvomex.apis.support.InstitutionKey;

public class JobQueueRunHibernateDao extends SimpleHibernateDao implements JobQueueRunDao {

@Override
public JobQueueReport findJobQueueReportByJobqSeqNo(Integer jobqSeqNo) {
  // uniqueResult returns null when no report has this sequence number, and throws
  // NonUniqueResultException when more than one does.
  final String hql = "from JobQueueReport where jobqSeqNo = ?";
  final Query query = getCurrentSession().createQuery(hql);
  query.setParameter(0, jobqSeqNo);
  return (JobQueueReport) query.uniqueResult();
}
// end findJobQueueReportByJobqSeqNo


@Override
public Integer findRowCount(Integer intSeqNo,String jobid ) {
	    // The count query yields one row, so the first element of the result is the count; casting
	    // through Number converts whatever numeric type Hibernate returns into an int.
	    return new Integer( ((Number)find("select count(jobQueueRun) from JobQueueRun jobQueueRun  where jobQueueRun.intSeqNo=? and jobQueueRun.jobid=?",new Object[]{intSeqNo,jobid}).iterator().next()).intValue() ) ;
	}
	
	
@Override
public Integer findRowCount(Integer intSeqNo,String jobid ,String stuno) {
	    return new Integer( ((Number)find("select count(jobQueueRun) from JobQueueRun jobQueueRun  where jobQueueRun.intSeqNo=? and jobQueueRun.jobid=? and jobQueueRun.stuno=?",new Object[]{intSeqNo,jobid,stuno}).iterator().next()).intValue() ) ;
	}

@Override
public Integer findRowCount(String jobid,String stuno,String dprog,String catlyt ) {
    return new Integer( ((Number)find("select count(jobQueueRun) from JobQueueRun jobQueueRun  where jobQueueRun.jobid=? and jobQueueRun.stuno=? and jobQueueRun.dprog=? and jobQueueRun.catlyt=?",new Object[]{jobid,stuno,dprog,catlyt}).iterator().next()).intValue() ) ;
}

@Override
public Integer findRowCount(String jobid,String stuno,String reportType,String dprog,String catlyt ) {
    // reportType is the third argument but is bound last, because its placeholder is the last one
    // in the HQL.
    return new Integer( ((Number)find("select count(jobQueueRun) from JobQueueRun jobQueueRun  where jobQueueRun.jobid=? and jobQueueRun.stuno=? and jobQueueRun.dprog=? and jobQueueRun.catlyt=? and jobQueueRun.reportType=?",new Object[]{jobid,stuno,dprog,catlyt,reportType}).iterator().next()).intValue() ) ;
}


@Override
public JobQueueRun load(String jobid,String stuno,String dprog,String catlyt) {
	
String sql="from JobQueueRun jobQueueRun  where jobQueueRun.jobid=? and jobQueueRun.stuno=? and jobQueueRun.dprog=? and jobQueueRun.catlyt=?";
// Several runs can match these four fields; only the first row the query returns is handed back.
List<JobQueueRun> results = find(sql, new Object[]{jobid,stuno,dprog,catlyt});
// An empty result throws instead of returning null, so callers never receive a missing run from
// this method.
if (results.size() == 0) {
	throw new DataRetrievalFailureException("no JobQueueRun record exists with jobid of ["
		+ jobid + "], stuno of [" + stuno + "], dprog of [" + dprog + "], " + "and catlyt of ["+catlyt+"]");
       }
    return results.get(0);
    }

@Override
public JobQueueRun load(String jobid) {
	
String sql="from JobQueueRun jobQueueRun  where jobQueueRun.jobid=?";
List<JobQueueRun> results = find(sql, new Object[]{jobid});
if (results.size() == 0) {
	throw new DataRetrievalFailureException("no JobQueueRun record exists with jobid of ["
		+ jobid + "]");
       }
    // If several runs share the jobid, the first row returned wins.
    return results.get(0);
    }

@SuppressWarnings("unchecked")
@Override
public List load(String instid,String instidq,List instcd,String stuno) {
	
// instcd is written into the query text by genInClause rather than bound, so only three
// placeholders remain. Rows come newest rundate first, and ties fall to the higher jobid.
String sql="from JobQueueRun jobQueueRun  where jobQueueRun.instid=? and jobQueueRun.instidq=? and jobQueueRun.instcd in "+ genInClause(instcd)+" and jobQueueRun.stuno=? "+"order by jobQueueRun.rundate desc, jobQueueRun.jobid desc";
List<JobQueueRun> results = find(sql, new Object[]{instid,instidq,stuno});
// An empty result throws rather than returning an empty list, so callers must catch
// DataRetrievalFailureException to detect "no runs".
if (results.size() == 0) {
	throw new DataRetrievalFailureException("no JobQueueRun record exists with instidq of ["
		+ instidq + "], instid of [" + instid + "], stuno of [" + stuno + "], " + "and instcd matching "+ genInClause(instcd));
       }
    return results;
    }




@Override
public JobQueueRun load(String jobid,String stuno,String reportType,String dprog,String catlyt) {
	
String sql="from JobQueueRun jobQueueRun  where jobQueueRun.jobid=? and jobQueueRun.stuno=? and jobQueueRun.dprog=? and jobQueueRun.catlyt=? and jobQueueRun.reportType=?";
List<JobQueueRun> results = find(sql, new Object[]{jobid,stuno,dprog,catlyt,reportType});
if (results.size() == 0) {
	throw new DataRetrievalFailureException("no JobQueueRun record exists with jobid of ["
		+ jobid + "], stuno of [" + stuno + "], dprog of [" + dprog + "], reportType of ["
		+ reportType + "]"+ "and catlyt of ["+catlyt+"]");
       }
    return results.get(0);
    }

@SuppressWarnings("unchecked")
@Override
public List load(String instid,String instidq,List instcd,String stuno, String soprid) {
	
// Placeholder order is instid, instidq, soprid, stuno, and the argument array matches it; the
// in-list sits between soprid and stuno in the text only.
String sql="from JobQueueRun jobQueueRun  where jobQueueRun.instid=? and jobQueueRun.instidq=? and jobQueueRun.soprid=? and jobQueueRun.instcd in "+ genInClause(instcd)+" and jobQueueRun.stuno=? "+"order by jobQueueRun.rundate desc, jobQueueRun.jobid desc";
List<JobQueueRun> results = find(sql, new Object[]{instid,instidq,soprid,stuno});
if (results.size() == 0) {
	throw new DataRetrievalFailureException("no JobQueueRun record exists with instidq of ["
		+ instidq + "], instid of [" + instid + "], stuno of [" + stuno + "], " + "soprid of [" + soprid +"]"
				 + ", and instcd matching " + genInClause(instcd));
       }
    return results;
    }


// builds a quoted, comma separated list such as ('a','b') for an "in" clause
protected String genInClause(List<Object> list) {
    final StringBuffer buffer = new StringBuffer();
    buffer.append("(");
    for (final Object o : list) {
	buffer.append("'");
	buffer.append(o.toString().replace("'", "''"));
	buffer.append("'");
	buffer.append(",");
    }
    // Removes only the trailing comma. An empty list has no comma, so lastIndexOf returns -1 and
    // deleteCharAt throws StringIndexOutOfBoundsException.
    buffer.deleteCharAt(buffer.lastIndexOf(","));
    buffer.append(")");
    return buffer.toString();
}


	@Override
	public Integer findIntSeqNoByJobid(String jobid) {
	    final String sql="select audit.intSeqNo from JobQueueRun audit where audit.jobid = ?";
		final List<Integer> results = find(sql, new Object[]{jobid});
		if (results.size() == 0) {
	    	throw new DataRetrievalFailureException("no audit was found with the jobid = [" + jobid + "]");
	    }
        // Returns the intSeqNo of the first matching run when several share the jobid.
        return results.iterator().next();
	}
	
	@Override
	public List<IncludeText> findIncludeText(String instidq, String instid,String instcd) {
		// Matches on the three composite-id fields and returns an empty list, not an exception,
		// when nothing matches.
		String sql = "from IncludeText where id.instidq=? and id.instid=? and id.instcd=?";
		@SuppressWarnings("unchecked")
		List<IncludeText> results = find(sql, new Object[]{instidq, instid, instcd});
		return results;
	}

	@Override
	public List<IncludeText> findIncludeText(InstitutionKey instKey) {
		return findIncludeText(instKey.getInstidq(), instKey.getInstid(), instKey.getInstcd());
	}
	
	@Override
	public Serializable saveJobQueueRunOnlyReport(JobQueueRun jobQueueRun) {
		Serializable pk = null;
		try
		{
			// The run is saved before any child so that each child's setJobQueueRun points at a
			// persistent parent.
			pk = getCurrentSession().save(jobQueueRun);
	        
	        if (jobQueueRun.getJobQueueReport()!=null)
	        {
	        	JobQueueReport report = jobQueueRun.getJobQueueReport();
	        	report.setJobQueueRun(jobQueueRun);
	        	getCurrentSession().save(report);
	        }
	        
	        
	        if (!CollectionUtils.isEmpty(jobQueueRun.getJobQueueOuts())) {
	            int i = 0;
	            for (JobQueueOut out : jobQueueRun.getJobQueueOuts()) {
	                out.setJobQueueRun(jobQueueRun);
	                // Output rows are numbered 0, 1, 2… in collection iteration order, which makes
	                // that order part of the stored data.
	                out.setUserSeqNo(i++);
	                getCurrentSession().save(out);
	            }
	        }
	        
	        return pk;
		}
		catch(HibernateException e)
		{
			throw e;
		}
		catch(RuntimeException e) 
		{
			throw e;
		}
	}
	
	@Override
	public Serializable saveJobQeuueRunNotHiddens(JobQueueRun jobQueueRun) {
	   		// Saves accepts but skips text, exceptions and markers; because saveHidden is false,
	   		// accepts marked "H" are left out.
	   		return saveJqr(jobQueueRun, true, false, false, false);
	}
	
	
	@Override
	public Serializable saveJobQueueRunWithoutAccepts(JobQueueRun jobQueueRun) {
		// Accepts are skipped entirely, so the saveHidden flag has no effect here.
		return saveJqr(jobQueueRun, false, false, false, true);
	}
	
	@Override
	public Serializable saveJobQueueRunWithoutText(JobQueueRun jobQueueRun) {
		// Saves accepts including hidden ones, but no include, requirement or subrequirement text
		// and no exceptions or markers.
		return saveJqr(jobQueueRun, true, false, false, true);
	}
	
	
	@Override
	public Serializable saveJobQueueRunWithText(JobQueueRun jobQueueRun) {
		// Saves text, exceptions, markers and hidden flags, but no accepts at all.
		return saveJqr(jobQueueRun,false,true,true,true);
	}
	
	@Override
	public Serializable saveJobQueueRunAll(JobQueueRun jobQueueRun) {
		return saveJqr(jobQueueRun,true,true,true,true);
	}
	
	
	/**
	 * The flags select optional branches. The report, outputs, destination, requirements,
	 * subrequirements and courses are always saved when present. The reqs, subreqs, accepts and
	 * courses collections are iterated without null checks, so callers must supply them as
	 * non-null.
	 */
	private Serializable saveJqr(JobQueueRun jobQueueRun, boolean saveAccepts, boolean saveText, boolean saveExceptionsAndMarkers,boolean saveHidden) {
		Serializable pk = null;
		try
		{
			pk = getCurrentSession().save(jobQueueRun);
			
			if (saveExceptionsAndMarkers){
		        if (jobQueueRun.getJobQueueExceptions() != null) {
		        	int i = 0;
		    		for(JobQueueExceptions jqExc : jobQueueRun.getJobQueueExceptions()) {
		    			// Exceptions get userSeqNo 0, 1, 2… in iteration order; markers below get
		    			// no sequence number.
		    			jqExc.setUserSeqNo(i++);
		    			jqExc.setJobQueueRun(jobQueueRun);
		    			getCurrentSession().save(jqExc);
		    		}
		        }
		        if ( jobQueueRun.getJobQueueMarkers() != null )
		        {
		        	for (JobQueueMarkers jqMarker : jobQueueRun.getJobQueueMarkers())
		        	{
		        		jqMarker.setJobQueueRun(jobQueueRun);
			        	getCurrentSession().save(jqMarker);
		        	}
		        }
			}
	        
	        if (saveText && jobQueueRun.getJobQueueInclTexts()!=null)
	        {
	        	for (JobQueueInclText jqInclText : jobQueueRun.getJobQueueInclTexts())
	        	{
	        		jqInclText.setJobQueueRun(jobQueueRun);
	        		getCurrentSession().save(jqInclText);
	        	}
	        }
	        
	        if (jobQueueRun.getJobQueueReport()!=null)
	        {
	        	JobQueueReport report = jobQueueRun.getJobQueueReport();
	        	report.setJobQueueRun(jobQueueRun);
	        	getCurrentSession().save(report);
	        }

	        
	        if (!CollectionUtils.isEmpty(jobQueueRun.getJobQueueOuts())) {
	            int i = 0;
	            for (JobQueueOut out : jobQueueRun.getJobQueueOuts()) {
	                out.setJobQueueRun(jobQueueRun);
	                out.setUserSeqNo(i++);
	                getCurrentSession().save(out);
	            }
	        }
	        
	        if (jobQueueRun.getJobQueueDestination() != null) {
	        	JobQueueDestination destination = jobQueueRun.getJobQueueDestination();
	        	destination.setJobQueueRun(jobQueueRun);
	        	getCurrentSession().save(destination);
	        }

	        for (JobQueueReq jqReq : jobQueueRun.getJobQueueReqs()) {
	        	// The run is set on the requirement's composite id, not on a plain field, so the
	        	// requirement's key includes its run.
	        	jqReq.getComp_id().setJobQueueRun(jobQueueRun);
	        	getCurrentSession().save(jqReq);
	                	        
	        	// save text at this level if included
	        	if (saveText && jqReq.getJobQueueReqTexts() != null)
	        	{
	        		for (JobQueueReqText jqReqText : jqReq.getJobQueueReqTexts())
	        		{
		        		jqReqText.setJobQueueReq(jqReq);
		        		getCurrentSession().save(jqReqText);
	        		}
	        	}
	        
	        	for (JobQueueSubreq jqSubReq : jqReq.getJobQueueSubreqs()) {
	        		// Each subrequirement's composite id refers to its requirement, which must
	        		// already be saved by the loop above.
	        		jqSubReq.getComp_id().setJobQueueReq(jqReq);
	        		getCurrentSession().save(jqSubReq);
	        		if ( saveAccepts)
	        		{
	        			for (JobQueueAccept jqAccept : jqSubReq.getJobQueueAccepts()) {
	        				// StringUtils.equals is null-safe, so an accept with a null hidden
	        				// value is still saved when hidden ones are being skipped.
	        				if (!saveHidden && StringUtils.equals("H", jqAccept.getHidden()))
	        				   continue;
	        				jqAccept.setJobQueueSubreq(jqSubReq);
	        				getCurrentSession().save(jqAccept);
	        			}
	        		}
	                for (JobQueueCourse jqCourse : jqSubReq.getJobQueueCourses()) {
	                	jqCourse.setJobQueueSubreq(jqSubReq);
	                	getCurrentSession().save(jqCourse);
	                }
	                if (saveText && jqSubReq.getJobQueueSubreqTexts() != null)
	                {
	                	for (JobQueueSubreqText jqSubText : jqSubReq.getJobQueueSubreqTexts())
	                	{
	                		jqSubText.setJobQueueSubreq(jqSubReq);
	                		getCurrentSession().save(jqSubText);
	                	}
	                }
	                	
	        	}
	        }
	        return pk;
		}
		catch(HibernateException e)
		{
			throw e;
		}
		catch(RuntimeException e) 
		{
			throw e;
		}

	}
	
	/**
	 * Each prefix is completed with a comma-separated id list and ")". Child tables come first and
	 * job_queue_run comes last; the last statement filters on int_seq_no while the others filter
	 * on jobq_seq_no, with the same numbers in each.
	 */
	private static final String[] deleteStatements= {
		"DELETE FROM job_queue_out WHERE jobq_seq_no in (",
		"DELETE FROM job_queue_course WHERE jobq_seq_no in(",
		"DELETE FROM job_queue_accept WHERE jobq_seq_no in(",
		"DELETE FROM job_queue_subreq_text WHERE jobq_seq_no in(",
		"DELETE FROM job_queue_subreq WHERE jobq_seq_no in(",
		"DELETE FROM job_queue_req_text WHERE jobq_seq_no in(",
		"DELETE FROM job_queue_req WHERE jobq_seq_no in(",
		"DELETE FROM job_queue_markers WHERE jobq_seq_no in(",
		"DELETE FROM job_queue_exceptions WHERE jobq_seq_no in(",
		"DELETE FROM job_queue_report WHERE jobq_seq_no in(",
		"DELETE FROM job_queue_incl_text WHERE jobq_seq_no in(",
		"DELETE FROM job_queue_run WHERE int_seq_no in("
	};
	
	@Override
	@Transactional
	public int[] deleteAudits(final Integer[] intSeqNos) {
		// For ids {5, 7}, the first statement becomes "DELETE FROM job_queue_out WHERE jobq_seq_no
		// in (5,7)", and so on for each table.
		String[] stmts = new String[deleteStatements.length];
		for (int i=0;i < deleteStatements.length; i++) {
			StringBuilder sb = new StringBuilder(deleteStatements[i]);
			for (int j=0; j < intSeqNos.length;j++ ) {
				// A comma follows every id except the last; an empty array leaves "in()" in each
				// statement.
				sb.append(intSeqNos[j] + (j < intSeqNos.length-1?",":""));
			}
			sb.append(")");
			stmts[i] = sb.toString();
		}
		// The returned array holds one update count per statement, in deleteStatements order.
		return jdbcTemplate.batchUpdate(stmts);
	}
	
	
	@Override
	public int[] deleteAudits(final List<Integer> intSeqNos) {
		String[] stmts = new String[deleteStatements.length];
		for (int i=0;i < deleteStatements.length; i++) {
			StringBuilder sb = new StringBuilder(deleteStatements[i]);
			int j=0;
			for (Integer intSeqNo : intSeqNos) {
				// j counts the ids as they are written, so the comma is left off after the final
				// element.
				sb.append(intSeqNo + (j++ < intSeqNos.size()-1?",":""));
			}
			sb.append(")");
			stmts[i] = sb.toString();
		}
		return jdbcTemplate.batchUpdate(stmts);
	}

	@Override
	public Integer findRowCount(String jobid, String stuno) {
		// Counts the runs for a jobid and student number, with the result converted to int the
		// same way as the other count queries.
		return new Integer( ((Number)find("select count(jobQueueRun) from JobQueueRun jobQueueRun  where jobQueueRun.jobid=? and jobQueueRun.stuno=?",new Object[]{jobid, stuno}).iterator().next()).intValue() ) ;
	}
	
}
