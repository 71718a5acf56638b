/*
 * Holds one student course record: a composite key (StuAcadrecPK) plus many optional course
 * fields, with Hibernate Validator not-null and length limits on the fields. createCourse builds a
 * new record by filling a fresh key and a few record fields, and the constructors assign fields
 * directly. Identity comes from the key alone: equals and hashCode both delegate to comp_id, so
 * the key must be set before a record is compared or put in a hash collection. The linked
 * StuEgrpCourse list starts empty and can be replaced wholesale or through the single-item helper.
 */
package lanvomex.apis.student;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.validator.Length;
import org.hibernate.validator.NotNull;

public class StuAcadrec  implements java.io.Serializable {

	/**
	 * Kept fixed so that records serialized with this value can still be read back while the field
	 * layout stays compatible.
	 */
	private static final long serialVersionUID = 7004933574298169028L;

	public static StuAcadrec createCourse(String course, String title,String pseudo,String yearTerm, String evalflg,
			String grade, BigDecimal registeredCredit, String sourceId, String sourceCd, String dpmask, StuMaster stuMaster) {
		StuAcadrec stua = new StuAcadrec();
		StuAcadrecPK pk = new StuAcadrecPK();
		// The key is attached before it is filled. This works because the record holds the same
		// object, so the setters that follow still show through getComp_id.
		stua.setComp_id(pk);
		pk.setStuMaster(stuMaster);
		pk.setSourceId(sourceId);
		pk.setSourceCd(sourceCd);
		pk.setCrsNum(course);
		pk.setCrsYt(yearTerm);
		pk.setCdpmask(dpmask);
		// The sequence starts at the default; saveCourseSetSeqNo moves it on when the key is taken.
		pk.setCrsSeq(CourseUtils.DEFAULT_CRS_SEQ_VALUE);
		stua.setCtitle(title);
		stua.setRcredit(registeredCredit);
		stua.setGrade(grade);
		stua.setEvalflg(evalflg);
		stua.setPflg(pseudo);
		return stua;
	}

	/**
	 * Leaves every field null except stuEgrpCourses, which starts as an empty list from its
	 * initializer.
	 */
	public StuAcadrec() {
     }

	public StuAcadrec(StuAcadrecPK comp_id, String evalflg, String certify) {
        this.comp_id = comp_id;
        this.evalflg = evalflg;
        this.certify = certify;
    }

   /**
    * Assigns every persistent field directly and does no checks. The list argument replaces the
    * default empty list, so passing null leaves stuEgrpCourses null. customObject is not among the
    * arguments and stays null.
    */
   public StuAcadrec(StuAcadrecPK comp_id, String section, String pflg, BigDecimal rcredit, String grade, String ctitle, String rtext, String condc, String cline, String xcourse, BigDecimal ecredit, BigDecimal gpahrs, BigDecimal gpapts, String linkno, String xpflg, String rtitle, String evalflg, String bacc, String actc, String agclc, String honors, String repeatf, String iflg1, String iflg2, String iflg3, String iflg4, String iflg5, String acourse1, String apflg1, String acourse2, String apflg2, String acourse3, String apflg3, String gradeq, String rgrade, String certify, String subjArea, String gradelev, String drpdate, String ovacadsrc, String securityFlag, String dataSource, String memo, String lastModUser, Date lastModDate, List<StuEgrpCourse> stuEgrpCourses) {
       this.comp_id = comp_id;
       this.section = section;
       this.pflg = pflg;
       this.rcredit = rcredit;
       this.grade = grade;
       this.ctitle = ctitle;
       this.rtext = rtext;
       this.condc = condc;
       this.cline = cline;
       this.xcourse = xcourse;
       this.ecredit = ecredit;
       this.gpahrs = gpahrs;
       this.gpapts = gpapts;
       this.linkno = linkno;
       this.xpflg = xpflg;
       this.rtitle = rtitle;
       this.evalflg = evalflg;
       this.bacc = bacc;
       this.actc = actc;
       this.agclc = agclc;
       this.honors = honors;
       this.repeatf = repeatf;
       this.iflg1 = iflg1;
       this.iflg2 = iflg2;
       this.iflg3 = iflg3;
       this.iflg4 = iflg4;
       this.iflg5 = iflg5;
       this.acourse1 = acourse1;
       this.apflg1 = apflg1;
       this.acourse2 = acourse2;
       this.apflg2 = apflg2;
       this.acourse3 = acourse3;
       this.apflg3 = apflg3;
       this.gradeq = gradeq;
       this.rgrade = rgrade;
       this.certify = certify;
       this.subjArea = subjArea;
       this.gradelev = gradelev;
       this.drpdate = drpdate;
       this.ovacadsrc = ovacadsrc;
       this.securityFlag = securityFlag;
       this.dataSource = dataSource;
       this.memo = memo;
       this.lastModUser = lastModUser;
       this.lastModDate = lastModDate;
       this.stuEgrpCourses = stuEgrpCourses;
    }
   
	
    public StuAcadrecPK getComp_id() {
        return this.comp_id;
    }
	/**
	 * equals and hashCode call methods on this key without a null check, so a record whose key is
	 * null throws NullPointerException when compared or hashed.
	 */
	@NotNull
	private StuAcadrecPK comp_id;
	
    public void setComp_id(StuAcadrecPK comp_id) {
        this.comp_id = comp_id;
    }
    public String getSection() {
        return this.section;
    }
    
    public void setSection(String section) {
        this.section = section;
    }
	@Length(max=3)
	private String section;
    public String getPflg() {
        return this.pflg;
    }
    
    public void setPflg(String pflg) {
        this.pflg = pflg;
    }
	/**
	 * createCourse stores its pseudo argument here. Longer values are only rejected when the
	 * validator runs, not by the setter.
	 */
	@Length(max=1)
	private String pflg;
	public BigDecimal getRcredit() {
        return this.rcredit;
    }
    
    public void setRcredit(BigDecimal rcredit) {
        this.rcredit = rcredit;
    }
	/**
	 * None of the BigDecimal credit and GPA fields carry validation annotations; createCourse sets
	 * only this one, from registeredCredit.
	 */
	private BigDecimal rcredit;
	public String getGrade() {
        return this.grade;
    }
    
    public void setGrade(String grade) {
        this.grade = grade;
    }
	@Length(max=4)
	private String grade;
	public String getCtitle() {
        return this.ctitle;
    }
    
    public void setCtitle(String ctitle) {
        this.ctitle = ctitle;
    }
	@Length(max=30)
	private String ctitle;
	public String getRtext() {
        return this.rtext;
    }
    
    public void setRtext(String rtext) {
        this.rtext = rtext;
    }
	@Length(max=2)
	private String rtext;
	public String getCondc() {
        return this.condc;
    }
    
    public void setCondc(String condc) {
        this.condc = condc;
    }
	@Length(max=12)
	private String condc;
	public String getCline() {
        return this.cline;
    }
    
    public void setCline(String cline) {
        this.cline = cline;
    }
	@Length(max=30)
	private String cline;
	public String getXcourse() {
        return this.xcourse;
    }
    
    public void setXcourse(String xcourse) {
        this.xcourse = xcourse;
    }
	@Length(max=15)
	private String xcourse;
	public BigDecimal getEcredit() {
        return this.ecredit;
    }
    
    public void setEcredit(BigDecimal ecredit) {
        this.ecredit = ecredit;
    }
	private BigDecimal ecredit;
	public BigDecimal getGpahrs() {
        return this.gpahrs;
    }
    
    public void setGpahrs(BigDecimal gpahrs) {
        this.gpahrs = gpahrs;
    }
	private BigDecimal gpahrs;
	public BigDecimal getGpapts() {
        return this.gpapts;
    }
    
    public void setGpapts(BigDecimal gpapts) {
        this.gpapts = gpapts;
    }
	private BigDecimal gpapts;
	public String getLinkno() {
        return this.linkno;
    }
    
    public void setLinkno(String linkno) {
        this.linkno = linkno;
    }
	@Length(max=2)
	private String linkno;
	public String getXpflg() {
        return this.xpflg;
    }
    
    public void setXpflg(String xpflg) {
        this.xpflg = xpflg;
    }
	@Length(max=1)
	private String xpflg;
	public String getRtitle() {
        return this.rtitle;
    }
    
    public void setRtitle(String rtitle) {
        this.rtitle = rtitle;
    }
	@Length(max=30)
	private String rtitle;
	public String getEvalflg() {
        return this.evalflg;
    }
    
    public void setEvalflg(String evalflg) {
        this.evalflg = evalflg;
    }
	/**
	 * Required and one character long. createCourse and the setter pass the value through
	 * unchecked, so a null or longer value surfaces only at validation.
	 */
	@NotNull
	@Length(max=1)
	private String evalflg;
	public String getBacc() {
        return this.bacc;
    }
    
    public void setBacc(String bacc) {
        this.bacc = bacc;
    }
	@Length(max=1)
	private String bacc;
	public String getActc() {
        return this.actc;
    }
    
    public void setActc(String actc) {
        this.actc = actc;
    }
	@Length(max=1)
    private String actc;
	public String getAgclc() {
        return this.agclc;
    }
    
    public void setAgclc(String agclc) {
        this.agclc = agclc;
    }
	@Length(max=2)
	private String agclc;
	public String getHonors() {
        return this.honors;
    }
    
    public void setHonors(String honors) {
        this.honors = honors;
    }
	@Length(max=1)
	private String honors;
	public String getRepeatf() {
        return this.repeatf;
    }
    
    public void setRepeatf(String repeatf) {
        this.repeatf = repeatf;
    }
	@Length(max=1)
	private String repeatf;
    public String getIflg1() {
        return this.iflg1;
    }
    
    public void setIflg1(String iflg1) {
        this.iflg1 = iflg1;
    }
	@Length(max=3)
	private String iflg1;
    public String getIflg2() {
        return this.iflg2;
    }
    
    public void setIflg2(String iflg2) {
        this.iflg2 = iflg2;
    }
	@Length(max=3)
	private String iflg2;
	public String getIflg3() {
        return this.iflg3;
    }
    
    public void setIflg3(String iflg3) {
        this.iflg3 = iflg3;
    }
	@Length(max=3)
	private String iflg3;
	
	public String getIflg4() {
        return this.iflg4;
    }
    
    public void setIflg4(String iflg4) {
        this.iflg4 = iflg4;
    }
	@Length(max=3)
	private String iflg4;
	public String getIflg5() {
        return this.iflg5;
    }
    
    public void setIflg5(String iflg5) {
        this.iflg5 = iflg5;
    }
	@Length(max=3)
	private String iflg5;
	public String getAcourse1() {
        return this.acourse1;
    }
    
    public void setAcourse1(String acourse1) {
        this.acourse1 = acourse1;
    }
	@Length(max=15)
	private String acourse1;
	public String getApflg1() {
        return this.apflg1;
    }
    
    public void setApflg1(String apflg1) {
        this.apflg1 = apflg1;
    }
	@Length(max=1)
	private String apflg1;
	public String getAcourse2() {
        return this.acourse2;
    }
    
    public void setAcourse2(String acourse2) {
        this.acourse2 = acourse2;
    }
	@Length(max=15)
	private String acourse2;
	public String getApflg2() {
        return this.apflg2;
    }
    
    public void setApflg2(String apflg2) {
        this.apflg2 = apflg2;
    }
	@Length(max=1)
	private String apflg2;
	public String getAcourse3() {
        return this.acourse3;
    }
    
    public void setAcourse3(String acourse3) {
        this.acourse3 = acourse3;
    }
	@Length(max=15)
	private String acourse3;
	public String getApflg3() {
        return this.apflg3;
    }
    
    public void setApflg3(String apflg3) {
        this.apflg3 = apflg3;
    }
	@Length(max=1)
	private String apflg3;
	public String getGradeq() {
        return this.gradeq;
    }
    
    public void setGradeq(String gradeq) {
        this.gradeq = gradeq;
    }
	@Length(max=3)
	private String gradeq;
	public String getRgrade() {
        return this.rgrade;
    }
    
    public void setRgrade(String rgrade) {
        this.rgrade = rgrade;
    }
	@Length(max=4)
	private String rgrade;
	public String getCertify() {
        return this.certify;
    }
    
    public void setCertify(String certify) {
        this.certify = certify;
    }
	/**
	 * Required by annotation, yet createCourse never sets it. Records built that way need
	 * setCertify before validation.
	 */
	@NotNull
	@Length(max=1)
	private String certify;
	public String getSubjArea() {
        return this.subjArea;
    }
    
    public void setSubjArea(String subjArea) {
        this.subjArea = subjArea;
    }
	@Length(max=17)
	private String subjArea;
	public String getGradelev() {
        return this.gradelev;
    }
    
    public void setGradelev(String gradelev) {
        this.gradelev = gradelev;
    }
	@Length(max=2)
	private String gradelev;
	public String getDrpdate() {
        return this.drpdate;
    }
    
    public void setDrpdate(String drpdate) {
        this.drpdate = drpdate;
    }
	/**
	 * Kept as a string of up to six characters rather than a Date, so no date parsing or checking
	 * happens here.
	 */
	@Length(max=6)
	private String drpdate;
	public String getOvacadsrc() {
        return this.ovacadsrc;
    }
    
    public void setOvacadsrc(String ovacadsrc) {
        this.ovacadsrc = ovacadsrc;
    }
	@Length(max=2)
	private String ovacadsrc;
	public String getSecurityFlag() {
        return this.securityFlag;
    }
    
    public void setSecurityFlag(String securityFlag) {
        this.securityFlag = securityFlag;
    }
	@Length(max=1)
	private String securityFlag;
	public String getDataSource() {
        return this.dataSource;
    }
    
    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }
	@Length(max=1)
	private String dataSource;
	public String getMemo() {
        return this.memo;
    }
    
    public void setMemo(String memo) {
        this.memo = memo;
    }
	@Length(max=155)
	private String memo;
	public String getLastModUser() {
        return this.lastModUser;
    }
    
    public void setLastModUser(String lastModUser) {
        this.lastModUser = lastModUser;
    }
	/**
	 * Neither audit field has an annotation, and createCourse sets neither one; callers fill them.
	 */
	private String lastModUser;
	public Date getLastModDate() {
        return this.lastModDate;
    }
    
    public void setLastModDate(Date lastModDate) {
        this.lastModDate = lastModDate;
    }
	private Date lastModDate;
	
	public Object getCustomObject() {
		return this.customObject;
	}
	
	public void setCustomObject(Object customObject) {
		this.customObject = customObject;
	}
	/**
	 * The field is not transient and is typed Object, so Java serialization of the record fails if
	 * the attached object is not serializable. It takes no part in equals, hashCode or toString.
	 */
	private Object customObject; // Holds any object the class instantiator may want to attach.
	
	public List<StuEgrpCourse> getStuEgrpCourses() {
        return this.stuEgrpCourses;
    }
    
    public void setStuEgrpCourses(List<StuEgrpCourse> stuEgrpCourses) {
        this.stuEgrpCourses = stuEgrpCourses;
    }
	/**
	 * Initialized with capacity 0, so the getter returns an empty list rather than null until a
	 * setter or the full constructor supplies null.
	 */
	private List<StuEgrpCourse> stuEgrpCourses = new ArrayList<StuEgrpCourse>(0);


	/**
	 * Prints only the key and ecredit, in short-prefix style, for example
	 * StuAcadrec[comp_id=...,ecredit=3]. The key part comes from StuAcadrecPK.toString, and all
	 * other fields are omitted.
	 */
	public String toString() {
		org.apache.commons.lang.builder.ToStringBuilder b =
			new org.apache.commons.lang.builder.ToStringBuilder(this, org.apache.commons.lang.builder.ToStringStyle.SHORT_PREFIX_STYLE);
		b.append("comp_id", getComp_id());
		b.append("ecredit", getEcredit());
		return b.toString();
	}


	/*
	 * Convenience method: replaces the course list with a list holding only the given course.
	 */
	public void setStuEgrpCourse(StuEgrpCourse obj) {
		// A null argument is ignored and the current list stays in place. Otherwise a new list is
		// built, so the caller's earlier list object is left unmodified rather than cleared.
		if(obj != null) {
			List<StuEgrpCourse> l = new ArrayList<StuEgrpCourse>();
			l.add(obj);
			setStuEgrpCourses(l);
		}
	}
	
	@Override
	public boolean equals(Object other) {
	    // Two records with equal keys are equal even when grade, credits or any other field
	    // differ. For example, the same key with grades A and B compares equal.
	    if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof StuAcadrec) ) return false;
		 StuAcadrec castOther = (StuAcadrec) other; 
		 
		 // Relies on StuAcadrecPK.equals, which compares the student and all six key strings,
		 // treating a pair of nulls as a match.
		 return this.getComp_id().equals(castOther.getComp_id());
	}
	
	@Override
	public int hashCode() {
        // Consistent with equals because both use only comp_id. If key fields are changed after
        // the record is placed in a HashSet or used as a HashMap key, its hash changes and lookups
        // no longer find it.
        return this.getComp_id().hashCode();
    }

}
