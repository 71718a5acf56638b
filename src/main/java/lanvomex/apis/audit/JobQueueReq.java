/*
 * Holds one requirement row of an audit job queue run, keyed by a JobQueueReqPK, together with its
 * status code, its count, hour and GPA figures, its display flags and two child lists of
 * sub-requirements and text rows. The X setters attach children: they point each child's key back
 * at this requirement before storing the list. JobQueueReqText copies its sequence number and
 * rtabx from this object's key, so the key must be set before texts are attached. Identity,
 * hashing and the hex part of toString all come from comp_id alone. hasStatus and
 * getCompletedSubRequirements read single-letter status codes from satisfied fields, compared
 * without regard to case.
 */
package lanvomex.apis.audit;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redlantern.commons.model.IJobQueueReq;
import redlantern.commons.model.IJobQueueReqPK;

/**
 * Implements IJobQueueReq over the concrete JobQueueReqPK, JobQueueSubreq and JobQueueReqText
 * types; the interface-typed key setter casts down, so callers must pass the concrete class.
 */
public class JobQueueReq implements IJobQueueReq, Serializable {
	private static final long serialVersionUID = 2877507277393910257L;
	
	/**
	 * Single-letter codes stored in satisfied. hasStatus matches against any caller-chosen set of
	 * them. getCompletedSubRequirements counts C, F, I, - and W as done on sub-requirements and
	 * leaves T, X and N out.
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
     * Sole input to equals and hashCode, so changing it while this object sits in a hash-based
     * collection makes it unfindable there.
     */
    private JobQueueReqPK comp_id;

    private String rno;
    private String rname;
    private String psname;
    private String category;
    private String summaryGrp;
    private String transcript;
    private String totalHour;
    private String totalGpa;    
    private String hidefromchart;
    private String satisfied;
    private String summary;
    private String sortflg;
    private String orreq;
    private String optreq;
    /**
     * Count fields are primitives and read as 0 when never set. The BigDecimal fields below stay
     * null until assigned, so callers must null-check them before arithmetic.
     */
    private int reqsrq;
    private int gotsrq;
    private int needsrq;
    private int reqct;
    private int gotct;
    private int ipct;
    private int whatifct;
    private int needct; 
    private BigDecimal maxhrs;
    private BigDecimal reqhrs;
    private BigDecimal estReqhrs;
    private BigDecimal gothrs;
    private BigDecimal iphrs;
    private BigDecimal whatifhrs;
    private BigDecimal needhrs;
    private BigDecimal gotgpahrs;
    private BigDecimal gotgpapts;
    private BigDecimal reqgpa;
    private BigDecimal gotgpa;
    private BigDecimal needgpa;
    private String reqgpaf;
    private String gpaname;
    private String gpalowyt;
    private String gpahighyt;
    private String hidden;
    private String hidecategorygpa;
    private String group1;
    private String group2;
    private String reuse;
    private String label;
    private String hideHeadTitle;
    private String hideNeedsSummary;
    private String hideSelfrmcrs;
    private String hidemtchdcrs;
    private String forceschemainclude;
    
    /**
     * Both short constructors start these child lists empty. The full constructor stores whatever
     * it is given, null included.
     */
    private List<JobQueueSubreq> jobQueueSubreqs;
    private List<JobQueueReqText> jobQueueReqTexts;
    
    /**
     * No constructor takes these fields, so fyt, catlyt, noList, noCompl, ipList, varrGpa and
     * forceschemainclude stay null until their setters run.
     */
    private String fyt;
    private String catlyt;
    private String noList;
    private String noCompl;
    private String ipList;
    private Boolean varrGpa;
    /**
     * Initialised at declaration, so every constructor leaves it as an empty list until
     * setAppliedExceptionList replaces it.
     */
    private List<JobQueueExceptions> appliedExceptionList = new ArrayList<JobQueueExceptions>();
    
	/**
	 * Leaves comp_id null, so toString prints the null-key notice. Attaching any text through
	 * setJobQueueReqTextsX fails until setComp_id has run.
	 */
	public JobQueueReq() {
		jobQueueSubreqs = new ArrayList<JobQueueSubreq>(0);
		jobQueueReqTexts = new ArrayList<JobQueueReqText>(0);
	}
	
	public JobQueueReq(JobQueueReqPK comp_id) {
		this.comp_id = comp_id;
		
		jobQueueSubreqs = new ArrayList<JobQueueSubreq>(0);
		jobQueueReqTexts = new ArrayList<JobQueueReqText>(0);
	}

	/**
	 * Assigns every argument by reference, lists included. Unlike setJobQueueSubreqsX and
	 * setJobQueueReqTextsX, it does not point the children's keys back at this instance.
	 */
	public JobQueueReq(
    	JobQueueReqPK comp_id,
    	String rno,
		String rname,
		String psname,
		String category,
		String summaryGrp,
		String transcript,
		String totalHour,
		String totalGpa,		
		String hidefromchart,
		String satisfied,
		String summary,
		String sortflg,
		String orreq,
		String optreq,
		int reqsrq,
		int gotsrq,
		int needsrq,
		int reqct,
		int gotct,
		int ipct,
		int whatifct,
	    int needct, 
	    BigDecimal maxhrs,
	    BigDecimal reqhrs,
	    BigDecimal estReqhrs,
	    BigDecimal gothrs,
	    BigDecimal iphrs,
	    BigDecimal whatifhrs,
	    BigDecimal needhrs,
	    BigDecimal gotgpahrs,
	    BigDecimal gotgpapts,
	    BigDecimal reqgpa,
	    BigDecimal gotgpa,
	    BigDecimal needgpa,
	    String reqgpaf,
	    String gpaname,
	    String gpalowyt,
	    String gpahighyt,
	    String hidden,
	    String hidecategorygpa,
	    String group1,
	    String group2,	    
	    String reuse,
	    String label,
	    String hideHeadTitle,
	    String hideNeedsSummary,
	    String hideSelfrmcrs,
	    String hidemtchdcrs, 
	    List<JobQueueSubreq> jobQueueSubreqs,
	    List<JobQueueReqText> jobQueueReqTexts
	     
	) {
		this.comp_id = comp_id;
		this.rno = rno;
		this.rname = rname;
		this.psname = psname;
		this.category = category;
		this.summaryGrp = summaryGrp;
		this.transcript = transcript;
		this.totalHour = totalHour;
		this.totalGpa = totalGpa;		
		this.hidefromchart = hidefromchart;
		this.satisfied = satisfied;
		this.summary = summary;
		this.sortflg = sortflg;
		this.orreq = orreq;
		this.optreq = optreq;
		this.reqsrq = reqsrq;
		this.gotsrq = gotsrq;
		this.needsrq = needsrq;
		this.reqct = reqct;
		this.gotct = gotct;
		this.ipct = ipct;
		this.whatifct = whatifct;
		this.needct = needct;
		this.maxhrs = maxhrs;
		this.reqhrs = reqhrs;
		this.estReqhrs = estReqhrs;
		this.gothrs = gothrs;
		this.iphrs = iphrs;
		this.whatifhrs = whatifhrs;
		this.needhrs = needhrs;
		this.gotgpahrs = gotgpahrs;
		this.gotgpapts = gotgpapts;
		this.reqgpa = reqgpa;
		this.gotgpa = gotgpa;
		this.needgpa = needgpa;
		this.reqgpaf = reqgpaf;
		this.gpaname = gpaname;
		this.gpalowyt = gpalowyt;
		this.gpahighyt = gpahighyt;
		this.hidden = hidden;
		this.hidecategorygpa = hidecategorygpa;
		this.group1 = group1;
		this.group2 = group2;		
		this.reuse = reuse;
		this.label = label;
		this.hideHeadTitle = hideHeadTitle;
		this.hideNeedsSummary = hideNeedsSummary;
		this.hideSelfrmcrs = hideSelfrmcrs;
		this.hidemtchdcrs = hidemtchdcrs;
		this.jobQueueSubreqs = jobQueueSubreqs;
		this.jobQueueReqTexts = jobQueueReqTexts;
		
	}
	
    public JobQueueReqPK getComp_id() {
        return this.comp_id;
    }
    
    /**
     * Returns the same object as getComp_id, typed as the interface.
     */
    public IJobQueueReqPK getIComp_id() {
		return this.comp_id;
	}
    
    /**
     * The cast makes any other IJobQueueReqPK implementation fail with ClassCastException; null
     * passes the cast and clears the key.
     */
    public void setComp_id(IJobQueueReqPK comp_id) {
		this.comp_id = (JobQueueReqPK)comp_id;
	}
    
	public String getRno() {
        return this.rno;
    }
    
    public void setRno(String rno) {
        this.rno = rno;
    }
    
	public String getRname() {
        return this.rname;
    }
    
    public void setRname(String rname) {
        this.rname = rname;
    }
    
	public String getPsname() {
        return this.psname;
    }
    
    public void setPsname(String psname) {
        this.psname = psname;
    }
    
	public String getCategory() {
        return this.category;
    }
    
    public void setCategory(String category) {
        this.category = category;
    }
    
	public String getSummaryGrp() {
        return this.summaryGrp;
    }
    
    public void setSummaryGrp(String summaryGrp) {
        this.summaryGrp = summaryGrp;
    }
    
	public String getTranscript() {
        return this.transcript;
    }
    
    public void setTranscript(String transcript) {
        this.transcript = transcript;
    }
    
	public String getTotalHour() {
        return this.totalHour;
    }
    
    public void setTotalHour(String totalHour) {
        this.totalHour = totalHour;
    }
    
	public String getTotalGpa() {
        return this.totalGpa;
    }
    
    public void setTotalGpa(String totalGpa) {
        this.totalGpa = totalGpa;
    }
    
	public String getHidefromchart() {
        return this.hidefromchart;
    }
    
    public void setHidefromchart(String hidefromchart) {
        this.hidefromchart = hidefromchart;
    }
    
	public String getSatisfied() {
        return this.satisfied;
    }
    
    public void setSatisfied(String satisfied) {
        this.satisfied = satisfied;
    }
    
	public String getSummary() {
        return this.summary;
    }
    
    public void setSummary(String summary) {
        this.summary = summary;
    }
    
	public String getSortflg() {
        return this.sortflg;
    }
    
    public void setSortflg(String sortflg) {
        this.sortflg = sortflg;
    }
    
	public String getOrreq() {
        return this.orreq;
    }
    
    public void setOrreq(String orreq) {
        this.orreq = orreq;
    }
    
	public String getOptreq() {
        return this.optreq;
    }
    
    public void setOptreq(String optreq) {
        this.optreq = optreq;
    }
    
	public int getReqsrq() {
        return this.reqsrq;
    }
    
    public void setReqsrq(int reqsrq) {
        this.reqsrq = reqsrq;
    }
    
	public int getGotsrq() {
        return this.gotsrq;
    }
    
    public void setGotsrq(int gotsrq) {
        this.gotsrq = gotsrq;
    }
    
	public int getNeedsrq() {
        return this.needsrq;
    }
    
    public void setNeedsrq(int needsrq) {
        this.needsrq = needsrq;
    }
    
	public int getReqct() {
        return this.reqct;
    }
    
    public void setReqct(int reqct) {
        this.reqct = reqct;
    }
    
	public int getGotct() {
        return this.gotct;
    }
    
    public void setGotct(int gotct) {
        this.gotct = gotct;
    }
    
	public int getIpct() {
        return this.ipct;
    }
    
    public void setIpct(int ipct) {
        this.ipct = ipct;
    }
    
	public int getWhatifct() {
        return this.whatifct;
    }
    
    public void setWhatifct(int whatifct) {
        this.whatifct = whatifct;
    }
    
	public int getNeedct() {
        return this.needct;
    }
    
    public void setNeedct(int needct) {
        this.needct = needct;
    }
    
	public BigDecimal getMaxhrs() {
        return this.maxhrs;
    }
    
    public void setMaxhrs(BigDecimal maxhrs) {
        this.maxhrs = maxhrs;
    }
        
	public BigDecimal getReqhrs() {
        return this.reqhrs;
    }
    
    public void setReqhrs(BigDecimal reqhrs) {
        this.reqhrs = reqhrs;
    }
    
    
	public BigDecimal getEstReqhrs() {
		return this.estReqhrs;
	}

	public void setEstReqhrs(BigDecimal estReqhrs) {
		this.estReqhrs = estReqhrs;
	}

	public BigDecimal getGothrs() {
        return this.gothrs;
    }
    
    public void setGothrs(BigDecimal gothrs) {
        this.gothrs = gothrs;
    }
    
	public BigDecimal getIphrs() {
        return this.iphrs;
    }
    
    public void setIphrs(BigDecimal iphrs) {
        this.iphrs = iphrs;
    }
    
	public BigDecimal getWhatifhrs() {
        return this.whatifhrs;
    }
    
    public void setWhatifhrs(BigDecimal whatifhrs) {
        this.whatifhrs = whatifhrs;
    }
        
	public BigDecimal getNeedhrs() {
        return this.needhrs;
    }
    
    public void setNeedhrs(BigDecimal needhrs) {
        this.needhrs = needhrs;
    }
    
	public BigDecimal getGotgpahrs() {
        return this.gotgpahrs;
    }
    
    public void setGotgpahrs(BigDecimal gotgpahrs) {
        this.gotgpahrs = gotgpahrs;
    }
    
	public BigDecimal getGotgpapts() {
        return this.gotgpapts;
    }
    
    public void setGotgpapts(BigDecimal gotgpapts) {
        this.gotgpapts = gotgpapts;
    }
    
	public BigDecimal getReqgpa() {
        return this.reqgpa;
    }
    
    public void setReqgpa(BigDecimal reqgpa) {
        this.reqgpa = reqgpa;
    }
    
	public BigDecimal getGotgpa() {
        return this.gotgpa;
    }
    
    public void setGotgpa(BigDecimal gotgpa) {
        this.gotgpa = gotgpa;
    }

	public BigDecimal getNeedgpa() {
        return this.needgpa;
    }
    
    public void setNeedgpa(BigDecimal needgpa) {
        this.needgpa = needgpa;
    }
    
	public String getReqgpaf() {
        return this.reqgpaf;
    }
    
    public void setReqgpaf(String reqgpaf) {
        this.reqgpaf = reqgpaf;
    }
    
	public String getGpaname() {
        return this.gpaname;
    }
    
    public void setGpaname(String gpaname) {
        this.gpaname = gpaname;
    }

	public String getGpalowyt() {
        return this.gpalowyt;
    }
    
    public void setGpalowyt(String gpalowyt) {
        this.gpalowyt = gpalowyt;
    }

	public String getGpahighyt() {
        return this.gpahighyt;
    }
    
    public void setGpahighyt(String gpahighyt) {
        this.gpahighyt = gpahighyt;
    }
    
	public String getHidden() {
        return this.hidden;
    }
    
    public void setHidden(String hidden) {
        this.hidden = hidden;
    }
    
    public String getHidecategorygpa() {
		return hidecategorygpa;
	}

	public void setHidecategorygpa(String hidecategorygpa) {
		this.hidecategorygpa = hidecategorygpa;
	}

	/**
	 * Returns the live list, not a copy, so adding through this getter changes this requirement's
	 * children directly.
	 */
	public List<JobQueueSubreq> getJobQueueSubreqs() {
        return this.jobQueueSubreqs;
    }
	
	/**
	 * Returns the identical list reference as getJobQueueSubreqs.
	 */
	public List<JobQueueSubreq> getIJobQueueSubreqs() {
		return this.jobQueueSubreqs;
	}
    
    /**
     * Takes a raw List, so element types are not checked here. A non-JobQueueSubreq element fails
     * only later, with ClassCastException, where code reads it as JobQueueSubreq.
     */
    @SuppressWarnings("unchecked")
	public void setJobQueueSubreqs(List jobQueueSubreqs) {
        this.jobQueueSubreqs = jobQueueSubreqs;
    }
    
	public List<JobQueueReqText> getJobQueueReqTexts() {
        return this.jobQueueReqTexts;
    }
    
    public void setJobQueueReqTexts(List<JobQueueReqText> jobQueueReqTexts) {
        this.jobQueueReqTexts = jobQueueReqTexts;
    }
    
    
    /**
     * Points each incoming sub-requirement's key at this requirement, then stores the given list
     * itself. It replaces the current children rather than merging with them.
     */
    public void setJobQueueSubreqsX(List<JobQueueSubreq> jobQueueSubreqs) {
    	if (getJobQueueSubreqs() == null) {
    		setJobQueueSubreqs(new ArrayList<JobQueueSubreq>());
    	}
    	if (jobQueueSubreqs != null && jobQueueSubreqs.size() > 0){
    		Iterator<JobQueueSubreq> iterator = jobQueueSubreqs.iterator();
    		while (iterator.hasNext()){
    			JobQueueSubreq subreq = iterator.next();
    			// Each element and its comp_id must be non-null, since both are dereferenced here.
    			subreq.getComp_id().setJobQueueReq(this);
    		}	
    	}
    	// The argument list itself becomes the field, so later changes the caller makes to that
    	// list show up here too.
    	this.setJobQueueSubreqs(jobQueueSubreqs);
    	return;
    }
    
    /**
     * Replaces all existing sub-requirements with a one-element list holding the argument. For
     * example, three children followed by setJobQueueSubreq(s) leaves exactly [s]. Null does
     * nothing, so this method cannot clear the list.
     */
    public void setJobQueueSubreq(JobQueueSubreq jobQueueSubreq) {
    	if (jobQueueSubreq != null) {
    		List<JobQueueSubreq> l = new java.util.ArrayList<JobQueueSubreq>();
    		l.add(jobQueueSubreq);
    		this.setJobQueueSubreqsX(l);
    	}
    	return;
    }
    
    /**
     * Follows the same pattern as setJobQueueSubreqsX, but for text rows. Each text's
     * setJobQueueReq reads jobqSeqNo and rtabx from this object's comp_id, so comp_id must be
     * non-null before a non-empty list arrives.
     */
    public void setJobQueueReqTextsX(List<JobQueueReqText> jobQueueReqTexts) {
    	if (getJobQueueReqTexts() == null) {
    		setJobQueueReqTexts(new ArrayList<JobQueueReqText>());
    	}
    	int i = 0;
    	if (jobQueueReqTexts != null && jobQueueReqTexts.size() > 0){
    		Iterator<JobQueueReqText> iterator = jobQueueReqTexts.iterator();
    		while (iterator.hasNext()){
    			JobQueueReqText jobQueueReqText = iterator.next();
    			jobQueueReqText.setJobQueueReq(this);
    			i++;
    		}
    	}
    	this.setJobQueueReqTexts(jobQueueReqTexts);
    	return;
    }
    
    /**
     * Like setJobQueueSubreq, the single text replaces the whole list, and null is ignored.
     */
    public void setJobQueueReqText(JobQueueReqText jobQueueReqText) {
    	if (jobQueueReqText != null) {
    		List<JobQueueReqText> l = new java.util.ArrayList<JobQueueReqText>();
    		l.add(jobQueueReqText);
    		this.setJobQueueReqTextsX(l);
    	}
    	return;
    }
    
    /**
     * Prints the key's text, or a fixed notice when the key is null, followed by Object.toString.
     * Its hex part comes from the hashCode below, so it is also derived from comp_id only. For
     * example, with no key the output starts with Composite ID is null.
     */
    public String toString() {
		StringBuffer buffer = new StringBuffer();
		if(getComp_id() != null){
			buffer.append(getComp_id().toString());
		} else {
			buffer.append("Composite ID is null. ");
		}
		buffer.append(super.toString());
		return buffer.toString();
	}
    
    /**
     * Returns true when satisfied equals any entry ignoring case. For example, satisfied c with
     * statuses {C, F} gives true. A null satisfied gives false for every array, and an empty array
     * also gives false.
     */
    public boolean hasStatus(String[] statuses) {
    	for (int i = 0; i < statuses.length; i++) {
    		if (this.getSatisfied() != null && this.getSatisfied().equalsIgnoreCase(statuses[i])) {
    			return true;
			}
		}
    	return false;
    }
    
    /**
     * Builds a new list of children whose satisfied code is C, F, I, - or W in either case,
     * keeping their stored order. The result is separate from the stored list, so adding to it
     * does not change this requirement.
     */
    public List<JobQueueSubreq> getCompletedSubRequirements() {
    	List<JobQueueSubreq> completed = new ArrayList<JobQueueSubreq>();
    	// Iterates the stored list directly, so jobQueueSubreqs must be non-null here.
    	for (JobQueueSubreq jqs : this.getJobQueueSubreqs()) {
    		if (
				jqs.getSatisfied().equalsIgnoreCase("C")
    			|| jqs.getSatisfied().equalsIgnoreCase("F")
    			|| jqs.getSatisfied().equalsIgnoreCase("I")
    			|| jqs.getSatisfied().equalsIgnoreCase("-")
    			|| jqs.getSatisfied().equalsIgnoreCase("W")
    		) {
    			completed.add(jqs);
    		}
		}
    	return completed;
    }
    
	/**
	 * @return the group1
	 */
	public String getGroup1() {
		return group1;
	}

	/**
	 * @param group1 the group1 to set
	 */
	public void setGroup1(String group1) {
		this.group1 = group1;
	}

	/**
	 * @return the group2
	 */
	public String getGroup2() {
		return group2;
	}

	/**
	 * @param group2 the group2 to set
	 */
	public void setGroup2(String group2) {
		this.group2 = group2;
	}
	/**
	 * @return the reuse
	 */
	public String getReuse() {
		return reuse;
	}

	/**
	 * @param reuse the reuse to set
	 */
	public void setReuse(String reuse) {
		this.reuse = reuse;
	}

	/**
	 * @return the label
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * @param label the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * @return the hideHeadTitle
	 */
	public String getHideHeadTitle() {
		return hideHeadTitle;
	}

	/**
	 * @param hideHeadTitle the hideHeadTitle to set
	 */
	public void setHideHeadTitle(String hideHeadTitle) {
		this.hideHeadTitle = hideHeadTitle;
	}

	/**
	 * @return the hideNeedsSummary
	 */
	public String getHideNeedsSummary() {
		return hideNeedsSummary;
	}

	/**
	 * @param hideNeedsSummary the hideNeedsSummary to set
	 */
	public void setHideNeedsSummary(String hideNeedsSummary) {
		this.hideNeedsSummary = hideNeedsSummary;
	}

	/**
	 * @return the hideSelfrmcrs
	 */
	public String getHideSelfrmcrs() {
		return hideSelfrmcrs;
	}

	/**
	 * @param hideSelfrmcrs the hideSelfrmcrs to set
	 */
	public void setHideSelfrmcrs(String hideSelfrmcrs) {
		this.hideSelfrmcrs = hideSelfrmcrs;
	}

	/**
	 * @return the hidemtchdcrs
	 */
	public String getHidemtchdcrs() {
		return hidemtchdcrs;
	}	
	
	/**
	 * @param hidemtchdcrs the hidemtchdcrs to set
	 */
	public void setHidemtchdcrs(String hidemtchdcrs) {
		this.hidemtchdcrs = hidemtchdcrs;
	}

	/**
	 * Depends only on comp_id: the result is 31 when the key is null, otherwise 31 plus the key's
	 * own hash, which matches equals below.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((comp_id == null) ? 0 : comp_id.hashCode());
		return result;
	}

	/**
	 * The getClass comparison means a subclass instance never equals a JobQueueReq, even with the
	 * same key. Two requirements with equal keys are equal whatever their other fields hold.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		JobQueueReq other = (JobQueueReq) obj;
		if (comp_id == null) {
			if (other.comp_id != null)
				return false;
		} else if (!comp_id.equals(other.comp_id))
			return false;
		return true;
	}
	public String getNoList() {
		return noList;
	}
	public void setNoList(String noList) {
		this.noList = noList;
	}
	public String getNoCompl() {
		return noCompl;
	}
	public void setNoCompl(String noCompl) {
		this.noCompl = noCompl;
	}
	public String getIpList() {
		return ipList;
	}
	public void setIpList(String ipList) {
		this.ipList = ipList;
	}
	/**
	 * The value is boxed, so it can be null; unboxing an unset value throws NullPointerException.
	 */
	public Boolean getVarrGpa() {
		return varrGpa;
	}
	public void setVarrGpa(Boolean varrGpa) {
		this.varrGpa = varrGpa;
	}

	/**
	 * @return the forceschemainclude
	 */
	public String getForceschemainclude() {
		return forceschemainclude;
	}

	/**
	 * @param forceschemainclude the forceschemainclude to set
	 */
	public void setForceschemainclude(String forceschemainclude) {
		this.forceschemainclude = forceschemainclude;
	}

	/**
	 * Returns the live list, which is non-null unless setAppliedExceptionList has stored null.
	 */
	public List<JobQueueExceptions> getAppliedExceptionList() {
		return appliedExceptionList;
	}

	/**
	 * Stores the argument by reference; null is accepted, after which getAppliedExceptionList
	 * returns null.
	 */
	public void setAppliedExceptionList(
			List<JobQueueExceptions> appliedExceptionList) {
		this.appliedExceptionList = appliedExceptionList;
	}

	public String getCatlyt() {
		return catlyt;
	}

	public void setCatlyt(String catlyt) {
		this.catlyt = catlyt;
	}

	public String getFyt() {
		return fyt;
	}

	public void setFyt(String fyt) {
		this.fyt = fyt;
	}
	
	
}
