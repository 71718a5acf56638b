/*
 * Holds one sub-requirement row of a queued job as a serializable bean: a satisfied status code,
 * count, hour and GPA figures, display and print flags, and child lists of courses, accepts and
 * text lines plus a list of applied exceptions. Identity rests only on the composite key comp_id,
 * because equals and hashCode read nothing else, so two instances with the same key are equal
 * whatever their totals. The X list setters call setJobQueueSubreq(this) on each child before
 * storing the given list, and number courses and accepts from zero. The single-item setters wrap
 * their argument and route through those X setters. hasStatus tests the satisfied code against a
 * set of status codes.
 */
package lanvomex.apis.audit;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable bean with no synchronization; every field is read and written only through the
 * accessors below, apart from the two list-taking constructors.
 */
public class JobQueueSubreq implements Serializable {

	/**
	 * Fixed so serialized instances stay readable; changing it makes Java serialization reject
	 * previously written forms with InvalidClassException.
	 */
	private static final long serialVersionUID = -3741699462704180636L;
	
	/**
	 * One-letter status codes meant to be compared with the satisfied field; hasStatus matches
	 * them ignoring case, so a satisfied value of "c" matches STATUS_COMPLETE just as "C" does.
	 */
	public static final String STATUS_COMPLETE = "C";
	public static final String STATUS_COMPLETE_FORCED = "F";
	public static final String STATUS_COMPLETE_INPROGRESS = "I";
	public static final String STATUS_COMPLETE_WHATIF = "W";
	public static final String STATUS_COMPLETE_SUBREQ_NOTNEEDED = "-";
	public static final String STATUS_TEXT_REQ = "T";
	public static final String STATUS_REQ_NOT_USED = "X";
	public static final String STATUS_NOT_COMPLETE = "N";
	
	/**
	 * Sole input to equals and hashCode, so changing it while the instance sits in a HashSet or as
	 * a HashMap key leaves it stored under its old hash and unfindable there.
	 */
	private JobQueueSubreqPK comp_id;
    private String sno;
    private String satisfied;
    private String sortflg;
    private String orsub;
    private String optsub;
    /**
     * The int counters default to 0 and the BigDecimal figures below default to null when a
     * constructor does not set them, so callers doing arithmetic on the decimals must handle null.
     */
    private int reqct;
    private int gotct;
    private int needct;
    private int ipct;
    private int whatifct;
    private BigDecimal maxhrs;
    private BigDecimal reqhrs;
    private String estReqhrsflg;
    private BigDecimal estReqhrs;
    private BigDecimal gothrs;
    private BigDecimal iphrs;
    private BigDecimal whatifhrs;
    private BigDecimal needhrs;
    private BigDecimal reqgpa;
    private BigDecimal gotgpa;
    private BigDecimal needgpa;
    private BigDecimal gotgpahrs;
    private BigDecimal gotgpapts;
    private String reqgpaf;
    private String gpaname;
    private String gpalowyt;
    private String  gpahighyt;
    private String hidden;
    private Integer subreqId;
    private String label;
    private String  stitle;
    private String reuse;
    private String hideTitle;
    private String hideSummary;
    private String hideSelfrmcrs;
    private String hideStucrs;
    /**
     * Primitive flags such as this one start false unless a setter changes them; no constructor
     * sets seqOut or any field declared after hideStucrs.
     */
    private boolean seqOut;
    

    /**
     * Created empty, with initial capacity 0, so a freshly built instance returns a non-null list
     * until a setter or the full constructor stores null.
     */
    private List<JobQueueCourse> jobQueueCourses = new ArrayList<JobQueueCourse>(0);
    
    private List<JobQueueAccept> jobQueueAccepts = new ArrayList<JobQueueAccept>(0);

    private List<JobQueueSubreqText> jobQueueSubreqTexts = new ArrayList<JobQueueSubreqText>(0);

	private String hideNeedsSection;
	private String noList;
	private String ipList;
	private boolean noSeqNo;
	private boolean seqOrder;
	private String listSubreq;
	private String selectRejAcc;
	private Integer skipLines;
	private BigDecimal estHrs;
	private boolean courseAlpha;
	private boolean estHrsFlag;
	private String sortOrder;
	private int skipBCt;
	private boolean gpaPoints;
	private boolean orSubreq;
	private boolean printDescrLines;
	private boolean printConvertedTitle;
	private boolean printSubstMess;
	private boolean printRefTitle;
	private boolean printCourseTitle;
	private boolean printMemo;
	private boolean rqdSubReq;
	private boolean resCheck;
	private boolean useMax;
	private boolean useVarCalc;
	private boolean hideGotCount;
	private boolean hideGotHours;
	private boolean hideGotGpa;
	private boolean hideRqdCount;
	private boolean hideRqdHours;
	private boolean hideRqdGpa;
	private boolean selIp;
	private boolean suppressA;
	private boolean suppressR;
	private boolean textSubreq;
	private boolean optional;
	/**
	 * Also starts as an empty list, and no constructor replaces it; only setAppliedExceptionList
	 * can swap in another list or null.
	 */
	private List<JobQueueExceptions> appliedExceptionList = new ArrayList<JobQueueExceptions>();
	private int absSubreqNo;
	private boolean printStop;
	private boolean countc;
	private String catlyt;
	
	private boolean sovr_smet;
	private boolean sovr_fsmet;
	private boolean rovr_smet_sovr_sno;
    
    /**
     * Leaves the key null, so until setComp_id is called every other instance with a null key
     * compares equal to this one.
     */
    public JobQueueSubreq() {}

	/**
	 * Sets only the key; counts stay 0, decimals and strings null, and the child lists empty.
	 */
	public JobQueueSubreq(JobQueueSubreqPK comp_id) {
		super();
		this.comp_id = comp_id;
	}
	
	/**
	 * Assigns each argument straight to its field with no checks, so null values and null lists
	 * are kept as given. The lists are stored without calling setJobQueueSubreq or setUserSeqNo on
	 * their elements; use the X setters afterwards when children need those set.
	 */
	public JobQueueSubreq(JobQueueSubreqPK comp_id, String sno,
			String satisfied, String sortflg, String orsub, String optsub,
			int reqct, int gotct, int needct, int ipct, int whatifct,
			BigDecimal maxhrs, BigDecimal reqhrs, String estReqhrsflg, BigDecimal estReqhrs,
			BigDecimal gothrs, BigDecimal iphrs, BigDecimal whatifhrs,
			BigDecimal needhrs, BigDecimal reqgpa, BigDecimal gotgpa,
			BigDecimal needgpa, BigDecimal gotgpahrs, BigDecimal gotgpapts,
			String reqgpaf, String gpaname, String gpalowyt, String gpahighyt,
			String hidden, Integer subreqId, String label, String stitle
			, String reuse, String hideTitle, String hideSummary, String hideSelfrmcrs, String hideStucrs
			, List<JobQueueCourse> jobQueueCourse
			, List<JobQueueAccept> jobQueueAccept
			, List<JobQueueSubreqText> jobQueueSubreqText
			) {
		super();
		this.comp_id = comp_id;
		this.sno = sno;
		this.satisfied = satisfied;
		this.sortflg = sortflg;
		this.orsub = orsub;
		this.optsub = optsub;
		this.reqct = reqct;
		this.gotct = gotct;
		this.needct = needct;
		this.ipct = ipct;
		this.whatifct = whatifct;
		this.maxhrs = maxhrs;
		this.reqhrs = reqhrs;
		this.estReqhrsflg = estReqhrsflg;
		this.estReqhrs = estReqhrs;
		this.gothrs = gothrs;
		this.iphrs = iphrs;
		this.whatifhrs = whatifhrs;
		this.needhrs = needhrs;
		this.reqgpa = reqgpa;
		this.gotgpa = gotgpa;
		this.needgpa = needgpa;
		this.gotgpahrs = gotgpahrs;
		this.gotgpapts = gotgpapts;
		this.reqgpaf = reqgpaf;
		this.gpaname = gpaname;
		this.gpalowyt = gpalowyt;
		this.gpahighyt = gpahighyt;
		this.hidden = hidden;
		this.subreqId = subreqId;
		this.label = label;
		this.stitle = stitle;
		this.reuse = reuse;
		this.hideTitle = hideTitle;
		this.hideSummary = hideSummary;
		this.hideSelfrmcrs = hideSelfrmcrs;
		this.hideStucrs = hideStucrs;
		// These assign the caller's own list objects, so later additions or removals through the
		// caller's reference show up here too.
		this.jobQueueCourses = jobQueueCourse;
		this.jobQueueAccepts = jobQueueAccept;
		this.jobQueueSubreqTexts = jobQueueSubreqText;
	}

	/**
	 * @return the comp_id
	 */
	public JobQueueSubreqPK getComp_id() {
		return comp_id;
	}
	/**
	 * @param comp_id the comp_id to set
	 */
	public void setComp_id(JobQueueSubreqPK comp_id) {
		this.comp_id = comp_id;
	}

	/**
	 * @return the sno
	 */
	public String getSno() {
		return sno;
	}

	/**
	 * @param sno the sno to set
	 */
	public void setSno(String sno) {
		this.sno = sno;
	}

	/**
	 * @return the satisfied
	 */
	public String getSatisfied() {
		return satisfied;
	}

	/**
	 * @param satisfied the satisfied to set
	 */
	public void setSatisfied(String satisfied) {
		this.satisfied = satisfied;
	}

	/**
	 * @return the sortflg
	 */
	public String getSortflg() {
		return sortflg;
	}

	/**
	 * @param sortflg the sortflg to set
	 */
	public void setSortflg(String sortflg) {
		this.sortflg = sortflg;
	}

	/**
	 * @return the orsub
	 */
	public String getOrsub() {
		return orsub;
	}

	/**
	 * @param orsub the orsub to set
	 */
	public void setOrsub(String orsub) {
		this.orsub = orsub;
	}

	/**
	 * @return the optsub
	 */
	public String getOptsub() {
		return optsub;
	}

	/**
	 * @param optsub the optsub to set
	 */
	public void setOptsub(String optsub) {
		this.optsub = optsub;
	}

	/**
	 * @return the reqct
	 */
	public int getReqct() {
		return reqct;
	}

	/**
	 * @param reqct the reqct to set
	 */
	public void setReqct(int reqct) {
		this.reqct = reqct;
	}

	/**
	 * @return the gotct
	 */
	public int getGotct() {
		return gotct;
	}

	/**
	 * @param gotct the gotct to set
	 */
	public void setGotct(int gotct) {
		this.gotct = gotct;
	}

	/**
	 * @return the needct
	 */
	public int getNeedct() {
		return needct;
	}

	/**
	 * @param needct the needct to set
	 */
	public void setNeedct(int needct) {
		this.needct = needct;
	}

	/**
	 * @return the ipct
	 */
	public int getIpct() {
		return ipct;
	}

	/**
	 * @param ipct the ipct to set
	 */
	public void setIpct(int ipct) {
		this.ipct = ipct;
	}

	/**
	 * @return the whatifct
	 */
	public int getWhatifct() {
		return whatifct;
	}

	/**
	 * @param whatifct the whatifct to set
	 */
	public void setWhatifct(int whatifct) {
		this.whatifct = whatifct;
	}

	/**
	 * @return the maxhrs
	 */
	public BigDecimal getMaxhrs() {
		return maxhrs;
	}

	/**
	 * @param maxhrs the maxhrs to set
	 */
	public void setMaxhrs(BigDecimal maxhrs) {
		this.maxhrs = maxhrs;
	}

	/**
	 * @return the reqhrs
	 */
	public BigDecimal getReqhrs() {
		return reqhrs;
	}

	/**
	 * @param reqhrs the reqhrs to set
	 */
	public void setReqhrs(BigDecimal reqhrs) {
		this.reqhrs = reqhrs;
	}

	/**
	 * @return the estReqhrsflg
	 */
	public String getEstReqhrsflg() {
		return estReqhrsflg;
	}

	/**
	 * @param estReqhrsflg the estReqhrsflg to set
	 */
	public void setEstReqhrsflg(String estReqhrsflg) {
		this.estReqhrsflg = estReqhrsflg;
	}

	/**
	 * @return the estReqhrs
	 */
	public BigDecimal getEstReqhrs() {
		return estReqhrs;
	}

	/**
	 * @param estReqhrs the estReqhrs to set
	 */
	public void setEstReqhrs(BigDecimal estReqhrs) {
		this.estReqhrs = estReqhrs;
	}

	/**
	 * @return the gothrs
	 */
	public BigDecimal getGothrs() {
		return gothrs;
	}

	/**
	 * @param gothrs the gothrs to set
	 */
	public void setGothrs(BigDecimal gothrs) {
		this.gothrs = gothrs;
	}

	/**
	 * @return the iphrs
	 */
	public BigDecimal getIphrs() {
		return iphrs;
	}

	/**
	 * @param iphrs the iphrs to set
	 */
	public void setIphrs(BigDecimal iphrs) {
		this.iphrs = iphrs;
	}

	/**
	 * @return the whatifhrs
	 */
	public BigDecimal getWhatifhrs() {
		return whatifhrs;
	}

	/**
	 * @param whatifhrs the whatifhrs to set
	 */
	public void setWhatifhrs(BigDecimal whatifhrs) {
		this.whatifhrs = whatifhrs;
	}

	/**
	 * @return the needhrs
	 */
	public BigDecimal getNeedhrs() {
		return needhrs;
	}

	/**
	 * @param needhrs the needhrs to set
	 */
	public void setNeedhrs(BigDecimal needhrs) {
		this.needhrs = needhrs;
	}

	/**
	 * @return the reqgpa
	 */
	public BigDecimal getReqgpa() {
		return reqgpa;
	}

	/**
	 * @param reqgpa the reqgpa to set
	 */
	public void setReqgpa(BigDecimal reqgpa) {
		this.reqgpa = reqgpa;
	}

	/**
	 * @return the gotgpa
	 */
	public BigDecimal getGotgpa() {
		return gotgpa;
	}

	/**
	 * @param gotgpa the gotgpa to set
	 */
	public void setGotgpa(BigDecimal gotgpa) {
		this.gotgpa = gotgpa;
	}

	/**
	 * @return the needgpa
	 */
	public BigDecimal getNeedgpa() {
		return needgpa;
	}

	/**
	 * @param needgpa the needgpa to set
	 */
	public void setNeedgpa(BigDecimal needgpa) {
		this.needgpa = needgpa;
	}

	/**
	 * @return the gotgpahrs
	 */
	public BigDecimal getGotgpahrs() {
		return gotgpahrs;
	}

	/**
	 * @param gotgpahrs the gotgpahrs to set
	 */
	public void setGotgpahrs(BigDecimal gotgpahrs) {
		this.gotgpahrs = gotgpahrs;
	}

	/**
	 * @return the gotgpapts
	 */
	public BigDecimal getGotgpapts() {
		return gotgpapts;
	}

	/**
	 * @param gotgpapts the gotgpapts to set
	 */
	public void setGotgpapts(BigDecimal gotgpapts) {
		this.gotgpapts = gotgpapts;
	}

	/**
	 * @return the reqgpaf
	 */
	public String getReqgpaf() {
		return reqgpaf;
	}

	/**
	 * @param reqgpaf the reqgpaf to set
	 */
	public void setReqgpaf(String reqgpaf) {
		this.reqgpaf = reqgpaf;
	}

	/**
	 * @return the gpaname
	 */
	public String getGpaname() {
		return gpaname;
	}

	/**
	 * @param gpaname the gpaname to set
	 */
	public void setGpaname(String gpaname) {
		this.gpaname = gpaname;
	}

	/**
	 * @return the gpalowyt
	 */
	public String getGpalowyt() {
		return gpalowyt;
	}

	/**
	 * @param gpalowyt the gpalowyt to set
	 */
	public void setGpalowyt(String gpalowyt) {
		this.gpalowyt = gpalowyt;
	}

	/**
	 * @return the gpahighyt
	 */
	public String getGpahighyt() {
		return gpahighyt;
	}

	/**
	 * @param gpahighyt the gpahighyt to set
	 */
	public void setGpahighyt(String gpahighyt) {
		this.gpahighyt = gpahighyt;
	}

	/**
	 * @return the hidden
	 */
	public String getHidden() {
		return hidden;
	}

	/**
	 * @param hidden the hidden to set
	 */
	public void setHidden(String hidden) {
		this.hidden = hidden;
	}

	/**
	 * @return the subreqId
	 */
	public Integer getSubreqId() {
		return subreqId;
	}

	/**
	 * @param subreqId the subreqId to set
	 */
	public void setSubreqId(Integer subreqId) {
		this.subreqId = subreqId;
	}

	/**
	 * @return the jobQueueCourses
	 */
	public List<JobQueueCourse> getJobQueueCourses() {
		// Returns the stored list itself, not a copy, so adding to it changes this instance but
		// bypasses the numbering and back-reference done by setJobQueueCoursesX.
		return jobQueueCourses;
	}

	/**
	 * @param jobQueueCourses the jobQueueCourses to set
	 */
	public void setJobQueueCourses(List<JobQueueCourse> jobQueueCourses) {
		this.jobQueueCourses = jobQueueCourses;
	}

	/**
	 * @return the jobQueueAccepts
	 */
	public List<JobQueueAccept> getJobQueueAccepts() {
		return jobQueueAccepts;
	}

	/**
	 * @param jobQueueAccepts the jobQueueAccepts to set
	 */
	public void setJobQueueAccepts(List<JobQueueAccept> jobQueueAccepts) {
		this.jobQueueAccepts = jobQueueAccepts;
	}

	/**
	 * @return the jobQueueSubreqTexts
	 */
	public List<JobQueueSubreqText> getJobQueueSubreqTexts() {
		return jobQueueSubreqTexts;
	}

	/**
	 * @param jobQueueSubreqTexts the jobQueueSubreqTexts to set
	 */
	public void setJobQueueSubreqTexts(List<JobQueueSubreqText> jobQueueSubreqTexts) {
		this.jobQueueSubreqTexts = jobQueueSubreqTexts;
	}
	
	/**
	 * Walks the given list in iteration order, giving each accept a user sequence number starting
	 * at 0 and pointing it back at this sub-requirement, then stores that same list as the new
	 * accept list. For three accepts the numbers are 0, 1 and 2. The old list is replaced, not
	 * extended.
	 */
	public void setJobQueueAcceptsX(List<JobQueueAccept> jobQueueAccepts) {

		if (getJobQueueAccepts() == null) {
			setJobQueueAccepts(new ArrayList<JobQueueAccept>());
		}
		int i = 0;
		if (jobQueueAccepts != null && jobQueueAccepts.size() > 0) {
			for (JobQueueAccept accept : jobQueueAccepts) {
				// The number is the element's position at the moment of the call, so reordering
				// the list later does not renumber it unless this method runs again.
				accept.setUserSeqNo(Integer.valueOf(i));
				accept.setJobQueueSubreq(this);
				i++;
			}
		}
		// Stores the caller's list object itself, so the caller and this instance share one list
		// from here on.
		this.setJobQueueAccepts(jobQueueAccepts);
	}

	/**
	 * Wraps the single accept in a new one-element list and hands it to setJobQueueAcceptsX, so it
	 * gets sequence number 0 and replaces every accept stored before. A null argument is ignored
	 * and the current list is left as it was.
	 */
	public void setJobQueueAccept(JobQueueAccept jobQueueAccept) {
		if (jobQueueAccept != null) {
			List<JobQueueAccept> l = new ArrayList<JobQueueAccept>();
			l.add(jobQueueAccept);
			setJobQueueAcceptsX(l);
		}
	}

	/**
	 * Same steps as setJobQueueAcceptsX, applied to courses: each course is numbered from 0 in
	 * iteration order, gets setJobQueueSubreq(this), and the given list then replaces the stored
	 * one. Null or empty input skips the loop and is stored as given.
	 */
	public void setJobQueueCoursesX(List<JobQueueCourse> jobQueueCourses) {

		if (getJobQueueCourses() == null) {
			setJobQueueCourses(new ArrayList<JobQueueCourse>());
		}
		int i = 0;
		if (jobQueueCourses != null && jobQueueCourses.size() > 0) {
			for (JobQueueCourse course : jobQueueCourses) {
				// Sequence numbers follow list position, so for courses A, B, C the values are 0,
				// 1 and 2; a null element throws NullPointerException here.
				course.setUserSeqNo(Integer.valueOf(i));
				course.setJobQueueSubreq(this);
				i++;
			}
		}
		this.setJobQueueCourses(jobQueueCourses);
	}

	/**
	 * Replaces the whole course list with a new list holding only this course, numbered 0; a null
	 * argument leaves the existing list untouched.
	 */
	public void setJobQueueCourse(JobQueueCourse jobQueueCourse) {
		if (jobQueueCourse != null) {
			List<JobQueueCourse> l = new ArrayList<JobQueueCourse>();
			l.add(jobQueueCourse);
			setJobQueueCoursesX(l);
		}
	}

	/**
	 * Replaces all stored text lines with a one-element list holding this text, passed through
	 * setJobQueueSubreqTextsX; a null argument changes nothing.
	 */
	public void setJobQueueSubreqText(JobQueueSubreqText jobQueueSubreqText) {
		if (jobQueueSubreqText != null) {
			List<JobQueueSubreqText> l = new ArrayList<JobQueueSubreqText>();
			l.add(jobQueueSubreqText);
			setJobQueueSubreqTextsX(l);
		}
	}
	
	/**
	 * Links each text line to this sub-requirement through setJobQueueSubreq and then stores the
	 * given list in place of the old one. Unlike courses and accepts, text lines receive no user
	 * sequence number here.
	 */
	public void setJobQueueSubreqTextsX(List<JobQueueSubreqText> jobQueueSubreqTexts) {

		if (getJobQueueSubreqTexts() == null) {
			setJobQueueSubreqTexts(new ArrayList<JobQueueSubreqText>());
		}
		int i = 0;
		if (jobQueueSubreqTexts != null && jobQueueSubreqTexts.size() > 0) {
			for (JobQueueSubreqText jobQueueSubreqText : jobQueueSubreqTexts) {
				// Runs for each element in iteration order; a null element throws
				// NullPointerException at this call.
				jobQueueSubreqText.setJobQueueSubreq(this);
				i++;
			}
		}
		this.setJobQueueSubreqTexts(jobQueueSubreqTexts);
	}
	
    @Override
	public String toString() {
	    StringBuffer buffer = new StringBuffer();	        
	    if(this.getComp_id() != null) {
	    	buffer.append(this.getComp_id().toString());
	    } else {
	    	buffer.append("Composite ID is null. ");
	    }
	    buffer.append(super.toString());
	    return buffer.toString();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// With one field the result is 31 * 1 + comp_id.hashCode(), and a null key yields 31, so
		// equal keys always give equal hashes as equals requires.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((comp_id == null) ? 0 : comp_id.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means an instance of a subclass never equals a JobQueueSubreq,
		// even when both hold the same key.
		if (getClass() != obj.getClass())
			return false;
		JobQueueSubreq other = (JobQueueSubreq) obj;
		// Two instances whose keys are both null count as equal; a null key never equals a
		// non-null one.
		if (comp_id == null) {
			if (other.comp_id != null)
				return false;
		} else if (!comp_id.equals(other.comp_id))
			return false;
		return true;
	}
	
    /**
     * Checks whether the satisfied status matches any of the given statuses, ignoring case.
     * @param statuses the statuses to compare against
     * @return true if one of the statuses matches
     */
    public boolean hasStatus(String[] statuses) {
    	// Returns true at the first code that equals satisfied ignoring case, and false for an
    	// empty array. A null array throws NullPointerException. A null satisfied value also
    	// throws once the array has an element, while a null element only fails to match, since
    	// equalsIgnoreCase(null) returns false.
    	for(int i = 0; i < statuses.length; i++) {
        	if(getSatisfied().equalsIgnoreCase(statuses[i]))
        		return true;
    	}
    	return false;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Label, title, reuse and the hide fields below are plain strings stored and returned
	 * unchanged, so callers compare their values themselves.
	 */
	public String getStitle() {
		return stitle;
	}

	public void setStitle(String stitle) {
		this.stitle = stitle;
	}

	public String getReuse() {
		return reuse;
	}

	public void setReuse(String reuse) {
		this.reuse = reuse;
	}

	public String getHideTitle() {
		return hideTitle;
	}

	public void setHideTitle(String hideTitle) {
		this.hideTitle = hideTitle;
	}

	public String getHideSummary() {
		return hideSummary;
	}

	public void setHideSummary(String hideSummary) {
		this.hideSummary = hideSummary;
	}

	public String getHideSelfrmcrs() {
		return hideSelfrmcrs;
	}

	public void setHideSelfrmcrs(String hideSelfrmcrs) {
		this.hideSelfrmcrs = hideSelfrmcrs;
	}

	public String getHideStucrs() {
		return hideStucrs;
	}

	public void setHideStucrs(String hideStucrs) {
		this.hideStucrs = hideStucrs;
	}

	public boolean isSeqOut() {
		return seqOut;
	}

	public void setSeqOut(boolean seqOut) {
		this.seqOut = seqOut;
	}

	public String getNoList() {
		return noList;
	}

	public void setNoList(String noList) {
		this.noList = noList;
	}

	public boolean isPrintDescrLines() {
		return printDescrLines;
	}

	public void setPrintDescrLines(boolean printDescrLines) {
		this.printDescrLines = printDescrLines;
	}

	public String getIpList() {
		return ipList;
	}

	public void setIpList(String ipList) {
		this.ipList = ipList;
	}

	public boolean isNoSeqNo() {
		return noSeqNo;
	}

	public void setNoSeqNo(boolean noSeqNo) {
		this.noSeqNo = noSeqNo;
	}

	public String getListSubreq() {
		return listSubreq;
	}

	public void setListSubreq(String listSubreq) {
		this.listSubreq = listSubreq;
	}

	public String getSelectRejAcc() {
		return selectRejAcc;
	}

	public void setSelectRejAcc(String selectRejAcc) {
		this.selectRejAcc = selectRejAcc;
	}

	/**
	 * Boxed Integer, so unlike the int skipBCt it may be null and must be checked before unboxing.
	 */
	public Integer getSkipLines() {
		return skipLines;
	}

	public void setSkipLines(Integer skipLines) {
		this.skipLines = skipLines;
	}

	public BigDecimal getEstHrs() {
		return estHrs;
	}

	public void setEstHrs(BigDecimal estHrs) {
		this.estHrs = estHrs;
	}

	/**
	 * Boolean read through a get prefix rather than is, so callers and any bean tooling must use
	 * getCourseAlpha and getEstHrsFlag, not isCourseAlpha or isEstHrsFlag.
	 */
	public boolean getCourseAlpha() {
		return courseAlpha;
	}

	public void setCourseAlpha(boolean courseAlpha) {
		this.courseAlpha = courseAlpha;
	}

	public boolean getEstHrsFlag() {
		return estHrsFlag;
	}

	public void setEstHrsFlag(boolean estHrsFlag) {
		this.estHrsFlag = estHrsFlag;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	/**
	 * The parameter is named orderBy but is stored in sortOrder and read back through
	 * getSortOrder.
	 */
	public void setSortOrder(String orderBy) {
		this.sortOrder = orderBy;
	}

	/**
	 * Stores the int as given with no range check, so negative values are kept as they are.
	 */
	public void setSkipBCt(int i) {
		this.skipBCt = i;
		
	}

	public int getSkipBCt() {
		return skipBCt;
	}

	public void setGpaPoints(boolean useGpaPoints) {
		this.gpaPoints = useGpaPoints;
		
	}

	public boolean isGpaPoints() {
		return gpaPoints;
	}

	public void setOrSubreq(boolean orSubreq) {
		this.orSubreq = orSubreq;
	}
	
	public boolean isOrSubreq() {
		return orSubreq;
	}

	public void setPrintConvertedTitle(boolean printConvertedTitle) {
		this.printConvertedTitle = printConvertedTitle;
	}

	public boolean isPrintConvertedTitle() {
		return printConvertedTitle;
	}

	public void setPrintSubstMess(boolean printSubstMess) {
		this.printSubstMess = printSubstMess;
	}

	public boolean isPrintSubstMess() {
		return printSubstMess;
	}

	public void setPrintRefTitle(boolean printRefTitle) {
		this.printRefTitle = printRefTitle;
	}

	public boolean isPrintRefTitle() {
		return printRefTitle;
	}

	public void setPrintCourseTitle(boolean printCourseTitle) {
		this.printCourseTitle = printCourseTitle;
	}

	public boolean isPrintCourseTitle() {
		return printCourseTitle;
	}

	public void setPrintMemo(boolean printMemo) {
		this.printMemo = printMemo;
	}

	public boolean isPrintMemo() {
		return printMemo;
	}

	public void setRqdSubReq(boolean rqdSubReq) {
		this.rqdSubReq = rqdSubReq;
	}

	public boolean isRqdSubReq() {
		return rqdSubReq;
	}

	public void setResCheck(boolean resCheck) {
		this.resCheck = resCheck;
	}

	public boolean isResCheck() {
		return resCheck;
	}

	public void setUseMax(boolean useMax) {
		this.useMax = useMax;
	}

	public boolean isUseMax() {
		return useMax;
	}

	public boolean isUseVarCalc() {
		return useVarCalc;
	}

	public void setUseVarCalc(boolean useVarCalc) {
		this.useVarCalc = useVarCalc;
	}

	public void setHideGotCount(boolean hideGotCount) {
		this.hideGotCount = hideGotCount;
	}

	public boolean isHideGotCount() {
		return hideGotCount;
	}

	public void setHideGotHours(boolean hideGotHours) {
		this.hideGotHours = hideGotHours;
	}

	public boolean isHideGotHours() {
		return hideGotHours;
	}

	public void setHideGotGpa(boolean hideGotGpa) {
		this.hideGotGpa = hideGotGpa;
	}

	public boolean isHideGotGpa() {
		return hideGotGpa;
	}

	public void setHideRqdCount(boolean hideRqdCount) {
		this.hideRqdCount = hideRqdCount;
	}

	public boolean isHideRqdCount() {
		return hideRqdCount;
	}

	public void setHideRqdHours(boolean hideRqdHours) {
		this.hideRqdHours = hideRqdHours;
	}

	public boolean isHideRqdHours() {
		return hideRqdHours;
	}

	public void setHideRqdGpa(boolean hideRqdGpa) {
		this.hideRqdGpa = hideRqdGpa;
	}

	public boolean isHideRqdGpa() {
		return hideRqdGpa;
	}

	public void setSelIp(boolean selIp) {
		this.selIp = selIp;
	}

	public boolean isSelIp() {
		return selIp;
	}

	public void setSuppressA(boolean suppressA) {
		this.suppressA = suppressA;
	}

	public boolean isSuppressA() {
		return suppressA;
	}

	public void setSuppressR(boolean suppressR) {
		this.suppressR = suppressR;
	}

	public boolean isSuppressR() {
		return suppressR;
	}

	public void setTextSubreq(boolean textSubreq) {
		this.textSubreq = textSubreq;
	}

	public boolean isTextSubreq() {
		return textSubreq;
	}

	public void setOptional(boolean optional) {
		this.optional = optional;
	}

	public boolean isOptional() {
		return optional;
	}

	/**
	 * Stored alongside the key without taking part in equals or hashCode, so two instances with
	 * the same key but different values here still compare equal.
	 */
	public void setAbsSubreqNo(int absSubreqNo) {
		this.absSubreqNo = absSubreqNo;
	}

	public int getAbsSubreqNo() {
		return absSubreqNo;
	}

	public void setPrintStop(boolean printStop) {
		this.printStop = printStop;
	}

	public boolean isPrintStop() {
		return printStop;
	}

	public void setSeqOrder(boolean seqOrder) {
		this.seqOrder = seqOrder;
	}

	public boolean isSeqOrder() {
		return seqOrder;
	}

	public boolean isCountc() {
		return countc;
	}

	public void setCountc(boolean countc) {
		this.countc = countc;
	}

	/**
	 * Returns the live list, not a copy, so entries added through it stay on this instance; the
	 * list is empty until filled or replaced.
	 */
	public List<JobQueueExceptions> getAppliedExceptionList() {
		return appliedExceptionList;
	}

	/**
	 * Stores the given list object as is, including null, which makes later
	 * getAppliedExceptionList calls return null.
	 */
	public void setAppliedExceptionList(List<JobQueueExceptions> appliedExceptionList) {
		this.appliedExceptionList = appliedExceptionList;
	}

	public String getHideNeedsSection() {
		return hideNeedsSection;
	}

	public void setHideNeedsSection(String hideNeedsSection) {
		this.hideNeedsSection = hideNeedsSection;
	}

	public String getCatlyt() {
		return catlyt;
	}

	public void setCatlyt(String catlyt) {
		this.catlyt = catlyt;
	}

	/**
	 * These three override flags start false and change only through their setters; equals and
	 * hashCode ignore them as they do every field but comp_id.
	 */
	public boolean isSovr_smet() {
		return sovr_smet;
	}

	public void setSovr_smet(boolean sovr_smet) {
		this.sovr_smet = sovr_smet;
	}

	public boolean isSovr_fsmet() {
		return sovr_fsmet;
	}

	public void setSovr_fsmet(boolean sovr_fsmet) {
		this.sovr_fsmet = sovr_fsmet;
	}

	public boolean isRovr_smet_sovr_sno() {
		return rovr_smet_sovr_sno;
	}

	public void setRovr_smet_sovr_sno(boolean rovr_smet_sovr_sno) {
		this.rovr_smet_sovr_sno = rovr_smet_sovr_sno;
	}

}
