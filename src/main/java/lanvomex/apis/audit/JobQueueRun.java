/*
 * Holds the state of one job queue run: identifying codes, student name parts, titles, host
 * details and timing. It also owns child lists for requirements, markers, exceptions, included
 * texts and outputs. The X-suffixed setters point each child back at this run before storing the
 * list, so children must be attached through them for their back-reference to be set. Identity
 * rests on intSeqNo alone. Helper queries filter the stored requirements by their satisfied code,
 * and setHost hands the run to JobQueueHostUtil.
 */
package lanvomex.apis.audit;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.validator.Length;

import redlantern.commons.model.IJobQueueOut;
import redlantern.commons.model.IJobQueueReq;
import redlantern.commons.model.IJobQueueRun;

import lanvomex.apis.host.JobQueueHost;
import lanvomex.apis.host.JobQueueHostUtil;

public class JobQueueRun implements IJobQueueRun, JobQueueHost, Serializable {

	private static final long serialVersionUID = -282965016736740607L;
	private Integer intSeqNo;
	private String instidq;
	private String instid;
	private String instcd;
	private String jobid;
	private String userid;
	private String soprid;
	private String stuno;
	private String ncol;
	private String dprog;
	private String dpmask;
	private String catlyt;
	private String binstid;
	private String binstcd;
	private Timestamp rundate;
	private String complete;
	private String testStatus;
	private String listAll;
	private String ip;
	private String dptitle1;
	private String dptitle2;
	private String webtitle;
	private Integer detailSeqNo;
	private String reportType;
	
	private String clients;
	private String dprogType;
	
	/**
	 * These Hibernate Validator length limits apply only when a validator checks this object; the
	 * setters themselves accept any length.
	 */
	@Length(max=255) private String hostName;
	@Length(max=255) private String hostIp;
	@Length(max=255) private String uachDir;
	
	@Length(max=5)	 private String comkey;
	@Length(max=1)	 private String evalsw;
	
	private Long     elapsedMs;
	
	private String altStuNo;
	
	private String firstName;
	private String middleName;
	private String lastName;
	private String prefixName;
	private String suffixName;
	private String stuName;
	private String gradDate;
	
	private JobQueueReport jobQueueReport;
	private JobQueueDestination jobQueueDestination;
	
	/**
	 * Each list starts empty, so a newly created run can be iterated without null checks. The
	 * constructor and the plain setters store the caller's list as given and may replace it with
	 * null.
	 */
	private List<JobQueueReq> jobQueueReqs = new ArrayList<JobQueueReq>(0);
	private List<JobQueueMarkers> jobQueueMarkers = new ArrayList<JobQueueMarkers>(0);
	private List<JobQueueExceptions> jobQueueExceptions = new ArrayList<JobQueueExceptions>(0);
	private List<JobQueueInclText> jobQueueInclTexts = new ArrayList<JobQueueInclText>(0);
	private List<JobQueueOut> jobQueueOuts = new ArrayList<JobQueueOut>(0);


	public JobQueueRun() {
	}
	/**
	 * Assigns every argument directly, including the child lists, without setting back-references.
	 * ncol, clients, host fields, comkey, evalsw, elapsedMs, gradDate and dprogType are not
	 * parameters and stay null.
	 */
	public JobQueueRun(String altStuNo, String binstcd, String binstid,
			String catlyt, String complete, Integer detailSeqNo,
			String dpmask, String dprog, String dptitle1,
			String dptitle2, String firstName, String instcd,
			String instid, String instidq, Integer intSeqNo,
			String ip, JobQueueDestination jobQueueDestination,
			List<JobQueueExceptions> jobQueueExceptions,
			List<JobQueueInclText> jobQueueInclTexts,
			List<JobQueueMarkers> jobQueueMarkers,
			JobQueueReport jobQueueReport, List<JobQueueReq> jobQueueReqs,
			String jobid, String lastName, String listAll,
			String middleName, String prefixName, String reportType,
			Timestamp rundate, String soprid, String stuName,
			String stuno, String suffixName, String testStatus,
			String userid, String webtitle) {
		super();
		this.altStuNo = altStuNo;
		this.binstcd = binstcd;
		this.binstid = binstid;
		this.catlyt = catlyt;
		this.complete = complete;
		this.detailSeqNo = detailSeqNo;
		this.dpmask = dpmask;
		this.dprog = dprog;
		this.dptitle1 = dptitle1;
		this.dptitle2 = dptitle2;
		this.firstName = firstName;
		this.instcd = instcd;
		this.instid = instid;
		this.instidq = instidq;
		this.intSeqNo = intSeqNo;
		this.ip = ip;
		this.jobQueueDestination = jobQueueDestination;
		this.jobQueueExceptions = jobQueueExceptions;
		this.jobQueueInclTexts = jobQueueInclTexts;
		this.jobQueueMarkers = jobQueueMarkers;
		this.jobQueueReport = jobQueueReport;
		this.jobQueueReqs = jobQueueReqs;
		this.jobid = jobid;
		this.lastName = lastName;
		this.listAll = listAll;
		this.middleName = middleName;
		this.prefixName = prefixName;
		this.reportType = reportType;
		this.rundate = rundate;
		this.soprid = soprid;
		this.stuName = stuName;
		this.stuno = stuno;
		this.suffixName = suffixName;
		this.testStatus = testStatus;
		this.userid = userid;
		this.webtitle = webtitle;
	}
	public String getReportType() {
		return reportType;
	}
	public void setReportType(String reportType) {
		this.reportType = reportType;
	}
	public Integer getIntSeqNo() {
		return this.intSeqNo;
	}
	
	public void setIntSeqNo(Integer intSeqNo) {
		this.intSeqNo = intSeqNo;
	}

	public String getNcol() {
		return this.ncol;
	}
	
	public void setNcol(String ncol) {
		this.ncol = ncol;
	}
	
	public String getInstidq() {
		return this.instidq;
	}
	
	public void setInstidq(String instidq) {
		this.instidq = instidq;
	}
	
	public String getInstid() {
		return this.instid;
	}
	
	public void setInstid(String instid) {
		this.instid = instid;
	}

	public String getInstcd() {
		return this.instcd;
	}
	
	public void setInstcd(String instcd) {
		this.instcd = instcd;
	}
		
	public String getJobid() {
		return this.jobid;
	}
	
	public void setJobid(String jobid) {
		this.jobid = jobid;
	}

	public String getUserid() {
		return this.userid;
	}
	
	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getSoprid() {
		return this.soprid;
	}
	
	public void setSoprid(String soprid) {
		this.soprid = soprid;
	}
	
	public String getStuno() {
		return this.stuno;
	}
	
	public void setStuno(String stuno) {
		this.stuno = stuno;
	}
	
	public String getDprog() {
		return this.dprog;
	}
	
	public void setDprog(String dprog) {
		this.dprog = dprog;
	}
	
	public String getDpmask() {
		return this.dpmask;
	}
	
	public void setDpmask(String dpmask) {
		this.dpmask = dpmask;
	}
	
	public String getCatlyt() {
		return this.catlyt;
	}
	
	public void setCatlyt(String catlyt) {
		this.catlyt = catlyt;
	}
		
	public String getBinstid() {
		return this.binstid;
	}
	
	public void setBinstid(String binstid) {
		this.binstid = binstid;
	}
	
	public String getBinstcd() {
		return this.binstcd;
	}
	
	public void setBinstcd(String binstcd) {
		this.binstcd = binstcd;
	}
	
	public Timestamp getRundate() {
		return this.rundate;
	}
	
	public void setRundate(Timestamp rundate) {
		this.rundate = rundate;
	}

	public String getComplete() {
		return this.complete;
	}
	
	public void setComplete(String complete) {
		this.complete = complete;
	}

	public String getIp() {
		return this.ip;
	}
	
	public void setIp(String ip) {
		this.ip = ip;
	}
	
	public String getDptitle1() {
		return this.dptitle1;
	}
	
	public void setDptitle1(String dptitle1) {
		this.dptitle1 = dptitle1;
	}
	
	public String getDptitle2() {
		return this.dptitle2;
	}
	
	public void setDptitle2(String dptitle2) {
		this.dptitle2 = dptitle2;
	}
	
	public String getWebtitle() {
		return this.webtitle;
	}
	
	public void setWebtitle(String webtitle) {
		this.webtitle = webtitle;
	}
	
	public Integer getDetailSeqNo() {
		return this.detailSeqNo;
	}
	
	public void setDetailSeqNo(Integer detailSeqNo) {
		this.detailSeqNo = detailSeqNo;
	}
	
	public String getAltStuNo() {
		return altStuNo;
	}
	
	public void setAltStuNo(String altStuNo) {
		this.altStuNo = altStuNo;
	}
	
	public String getFirstName() {
		return this.firstName;
	}
	
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleName() {
		return this.middleName;
	}
	
	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getLastName() {
		return this.lastName;
	}
	
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	
	public String getPrefixName() {
		return this.prefixName;
	}
	
	public void setPrefixName(String prefixName) {
		this.prefixName = prefixName;
	}
	
	public String getSuffixName() {
		return this.suffixName;
	}
	
	public void setSuffixName(String suffixName) {
		this.suffixName = suffixName;
	}
	
	public String getStuName() {
		return this.stuName;
	}
	
	public void setStuName(String stuName) {
		this.stuName = stuName;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public List<JobQueueReq> getJobQueueReqs() {
		return jobQueueReqs;
	}
	
	/**
	 * The cast is unchecked, so the caller must pass a list whose elements are JobQueueReq. Any
	 * other IJobQueueReq element surfaces as a ClassCastException only when it is read through
	 * getJobQueueReqs.
	 */
	public void setJobQueueReqs(List<? extends IJobQueueReq> l) {
		this.jobQueueReqs = (List<JobQueueReq>) l;
	}

	public List<JobQueueMarkers> getJobQueueMarkers() {
		return this.jobQueueMarkers;
	}
	
	public void setJobQueueMarkers(List<JobQueueMarkers> jobQueueMarkers) {
		this.jobQueueMarkers = jobQueueMarkers;
	}

	public List<JobQueueExceptions> getJobQueueExceptions() {
		return this.jobQueueExceptions;
	}
	
	public void setJobQueueExceptions(List<JobQueueExceptions> jobQueueExceptions) {
		this.jobQueueExceptions = jobQueueExceptions;
	}

	public String toString() {
		return "JobQueueRun [intSeqNo=" + intSeqNo + ", instidq=" + instidq
				+ ", instid=" + instid + ", instcd=" + instcd + ", jobid="
				+ jobid + ", stuno=" + stuno + ", dprog=" + dprog
				+ ", complete=" + complete + ", reportType="
				+ reportType + "]";
	}
	
	/**
	 * Two runs are equal exactly when their intSeqNo values are equal, and two runs that both have
	 * a null intSeqNo count as equal. Because the check uses instanceof, subclasses can compare
	 * equal too.
	 */
	public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof JobQueueRun) ) return false;
		JobQueueRun castOther = (JobQueueRun) other;
		// The == test covers both nulls and the same Integer instance; otherwise both values must
		// be non-null and equal by value.
		return ( (this.getIntSeqNo()==castOther.getIntSeqNo()) || ( this.getIntSeqNo()!=null && castOther.getIntSeqNo()!=null && this.getIntSeqNo().equals(castOther.getIntSeqNo()) ) );
	}
	
	public int hashCode() {
		// Mirrors equals by hashing only intSeqNo. For example, intSeqNo 5 gives 629 + 5 = 634,
		// and null gives 629.
		return ( 37 * 17 + (this.getIntSeqNo() == null ? 0 : this.getIntSeqNo().hashCode() ) );		  
	}
	
	/**
	 * Sets each request's comp_id back-reference to this run, then stores the given list in place
	 * of the current one. The empty list created first is overwritten by the final store, so a
	 * null argument still leaves the field null.
	 */
	public void setJobQueueReqsX(List<JobQueueReq> jobQueueReqs) {
		if (getJobQueueReqs() == null) setJobQueueReqs(new ArrayList<JobQueueReq>());
		if (jobQueueReqs != null && jobQueueReqs.size() > 0) {
			for ( JobQueueReq req : jobQueueReqs ) {
				req.getComp_id().setJobQueueRun(this);
			}
		}
		setJobQueueReqs(jobQueueReqs);
	}
	
	/**
	 * Replaces the whole requirement list with a one-element list rather than appending to it. A
	 * null argument is ignored and keeps the current list.
	 */
	public void setJobQueueReq(JobQueueReq jobQueueReq) {
		if (jobQueueReq != null) {
			List<JobQueueReq> l = new ArrayList<JobQueueReq>();
			l.add(jobQueueReq);
			this.setJobQueueReqsX(l);
		}
	}
	
	/**
	 * A null list skips the back-linking but is still stored, which clears the markers.
	 */
	public void setJobQueueMarkersX(List<JobQueueMarkers> jobQueueMarkers) {
		if (jobQueueMarkers != null) {
			for (JobQueueMarkers jqm : jobQueueMarkers) {
				jqm.setJobQueueRun(this);
			}
		}
		setJobQueueMarkers(jobQueueMarkers);
	}

	/**
	 * Same pattern as the marker setter: link each exception to this run, then store the list,
	 * null included.
	 */
	public void setJobQueueExceptionsX(List<JobQueueExceptions> jobQueueExceptions) {
		if (jobQueueExceptions != null) {
			for (JobQueueExceptions jqm : jobQueueExceptions) {
				jqm.setJobQueueRun(this);
			}
		}
		setJobQueueExceptions(jobQueueExceptions);
	}
	
	public List<JobQueueReq> getCompletedRequirements() {
		List<JobQueueReq> ml = new ArrayList<JobQueueReq>();
		for ( JobQueueReq jqr : this.getJobQueueReqs() ) {
			if ( jqr.getSatisfied() != null ) {
				if ( jqr.getSatisfied().equalsIgnoreCase("C") || 
					 jqr.getSatisfied().equalsIgnoreCase("F") ||
					 jqr.getSatisfied().equalsIgnoreCase("I") ||
					 jqr.getSatisfied().equalsIgnoreCase("W") ) ml.add(jqr);
			}
		}
		return ml;
	}
	/**
	 * Matching ignores case. A null status matches nothing, because equalsIgnoreCase returns false
	 * for null.
	 */
	public List<JobQueueReq> getRequirementsOfStatus(String status) {
		List<JobQueueReq> ml = new ArrayList<JobQueueReq>();
		for ( JobQueueReq jqr : this.getJobQueueReqs() ) {
			if ( jqr.getSatisfied() != null && jqr.getSatisfied().equalsIgnoreCase(status)) ml.add(jqr);
		}
		return ml;
	}
	
	public JobQueueReport getJobQueueReport() {
		return jobQueueReport;
	}
	
	public void setJobQueueReport(JobQueueReport jobQueueReport) {
		this.jobQueueReport = jobQueueReport;
	}
	/**
	 * Throws NullPointerException on a null report, since the back-reference is set before the
	 * report is stored.
	 */
	public void setJobQueueReportX(JobQueueReport jobQueueReport) {
		jobQueueReport.setJobQueueRun(this);
		this.setJobQueueReport(jobQueueReport);
	}

	public List<JobQueueInclText> getJobQueueInclTexts() {
		return jobQueueInclTexts;
	}

	public void setJobQueueInclTexts(List<JobQueueInclText> jobQueueInclTexts) {
		this.jobQueueInclTexts = jobQueueInclTexts;
	}
	
	/**
	 * As with requirements, the empty placeholder list is overwritten by the final store, so the
	 * field ends up holding whatever was passed, null included.
	 */
	public void setJobQueueInclTextsX(List<JobQueueInclText> jobQueueInclTexts) {
		
		if (getJobQueueInclTexts() == null) {
			setJobQueueInclTexts(new ArrayList<JobQueueInclText>());
		}
		if (jobQueueInclTexts != null && jobQueueInclTexts.size() > 0) {
			for ( JobQueueInclText inclText: jobQueueInclTexts ) {
				inclText.setJobQueueRun(this);
			}

		}
		setJobQueueInclTexts(jobQueueInclTexts);
	}

	/**
	 * Replaces all included texts with a single one; a null argument leaves the current list
	 * untouched.
	 */
	public void setJobQueueInclTextX(JobQueueInclText jobQueueInclText) {
		if (jobQueueInclText != null) {
			List<JobQueueInclText> l = new ArrayList<JobQueueInclText>();
			l.add(jobQueueInclText);
			this.setJobQueueInclTextsX(l);
		}
	}
	
	public JobQueueDestination getJobQueueDestination() {
		return jobQueueDestination;
	}
	public void setJobQueueDestination(JobQueueDestination jobQueueDestination) {
		this.jobQueueDestination = jobQueueDestination;
	}
	public String getTestStatus() {
		return testStatus;
	}
	public void setTestStatus(String testStatus) {
		this.testStatus = testStatus;
	}
	public String getListAll() {
		return listAll;
	}
	public void setListAll(String listAll) {
		this.listAll = listAll;
	}
	public List<JobQueueOut> getJobQueueOuts() {
		return jobQueueOuts;
	}
	/**
	 * Unchecked cast as in setJobQueueReqs: the elements must really be JobQueueOut.
	 */
	public void setJobQueueOuts(List<? extends IJobQueueOut> l) {
		this.jobQueueOuts = (List<JobQueueOut>) l;
	}
	/**
	 * Unlike the other X setters, a null or empty list returns early and keeps the current
	 * outputs. Each output is linked to this run and numbered in iteration order, so three outputs
	 * get userSeqNo 0, 1 and 2.
	 */
	public void setJobQueueOutsX(List<JobQueueOut> jobQueueOuts) {
		if (jobQueueOuts == null || jobQueueOuts.size() == 0) return;
		int i = 0;
		for ( JobQueueOut out : jobQueueOuts ) {
			out.setJobQueueRun(this);
			out.setUserSeqNo(i++);
		}
		setJobQueueOuts(jobQueueOuts);
	}
	/**
	 * Returns the same list object as getJobQueueOuts, typed through the interface.
	 */
	public List<? extends IJobQueueOut> getIJobQueueOuts() {
		return jobQueueOuts;
	}
	public List<? extends IJobQueueReq> getIJobQueueReqs() {
		return jobQueueReqs;
	}
	public String getGradDate() {
		return gradDate;
	}
	public void setGradDate(String gradDate) {
		this.gradDate = gradDate;
	}
	public String getClients() {
		return clients;
	}
	public void setClients(String clients) {
		this.clients = clients;
	}
	/**
	 * Delegates to JobQueueHostUtil.setHost, passing this run through its JobQueueHost type.
	 */
	public void setHost() {
		JobQueueHostUtil.setHost(this);
	}
	public String getHostName() {
		return hostName;
	}
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	public String getHostIp() {
		return hostIp;
	}
	public void setHostIp(String hostIp) {
		this.hostIp = hostIp;
	}
	public String getUachDir() {
		return uachDir;
	}
	public void setUachDir(String uachDir) {
		this.uachDir = uachDir;
	}
	public String getComkey() {
		return comkey;
	}
	public void setComkey(String comkey) {
		this.comkey = comkey;
	}
	public String getEvalsw() {
		return evalsw;
	}
	public void setEvalsw(String evalsw) {
		this.evalsw = evalsw;
	}
	public Long getElapsedMs() {
		return elapsedMs;
	}
	public void setElapsedMs(Long elapsedMs) {
		this.elapsedMs = elapsedMs;
	}
	/**
	 * Passing a primitive long selects this overload and boxes it. A Long argument selects the
	 * other overload, which is the only way to store null.
	 */
	public void setElapsedMs(long elapsedMs) {
		this.elapsedMs = elapsedMs;
	}

	public String getDprogType() {
		return dprogType;
	}

	public void setDprogType(String dprogType) {
		this.dprogType = dprogType;
	}
}
