/*
 * Models a student master record: identifying strings, PIN values and five child lists, each
 * started as an empty list. Equality and hashing use only intSeqNo. The X setters and the
 * single-item setters point each acadrec or evalgrp child's comp_id back at this master before
 * storing the list, so children keep a link to their owner. findStuAcadrecs, deleteStuAcadrecs and
 * getHomeStuAcadrecs filter the stored acadrec list by source code and source id, and toString
 * prints the PIN fields masked.
 */
package lanvomex.apis.student;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.validator.Length;

/**
 * StuMaster entity.
 */
public class StuMaster implements Serializable {

	private static final long serialVersionUID = -968175649878948705L;
	
	/**
	 * The only field read by equals and hashCode; the full-argument constructor does not set it.
	 */
	private Integer intSeqNo;
    @Length(max=2)
    private String instidq;
    @Length(max=8)
    private String instid;
    @Length(max=13)
    private String stuno;
    @Length(max=6)
    private String tctlast;
    @Length(max=255)
    private String memo;
    private String lastModUser;
    private Timestamp lastModDate;
    @Length(max=1)
    private String nodflt;
    @Length(max=20)
    private String pin;
    @Length(max=80)
    private String encryptedPin;
    /**
     * These lists start empty, but the full constructor and the setters store whatever list they
     * are given, including null.
     */
    private List<StuEvalgrp> stuEvalgrps = new ArrayList<StuEvalgrp>( 0 );
    private List<StuException> stuExceptions = new ArrayList<StuException>( 0 );
    private List<StuDemo> stuDemos = new ArrayList<StuDemo>( 0 );
    private List<StuAcadrec> stuAcadrecs = new ArrayList<StuAcadrec>( 0 );
    private List<StuDprog> stuDprogs = new ArrayList<StuDprog>( 0 );
    /**
     * Not part of toString, equals or hashCode.
     */
    private Object customObject;
    
    /**
     * Default constructor
     */
    public StuMaster() {
    }

    public StuMaster( Integer intSeqNo ) {
        this.intSeqNo = intSeqNo;
    }
    
    public StuMaster(String instidq, String instid, String stuno,
			String tctlast, String memo, String lastModUser,
			Timestamp lastModDate, String nodflt, String pin,
			String encryptedPin, List<StuEvalgrp> stuEvalgrps,
			List<StuException> stuExceptions, List<StuDemo> stuDemos,
			List<StuAcadrec> stuAcadrecs, List<StuDprog> stuDprogs) {
		super();
		this.instidq = instidq;
		this.instid = instid;
		this.stuno = stuno;
		this.tctlast = tctlast;
		this.memo = memo;
		this.lastModUser = lastModUser;
		this.lastModDate = lastModDate;
		this.nodflt = nodflt;
		this.pin = pin;
		this.encryptedPin = encryptedPin;
		this.stuEvalgrps = stuEvalgrps;
		this.stuExceptions = stuExceptions;
		this.stuDemos = stuDemos;
		this.stuAcadrecs = stuAcadrecs;
		this.stuDprogs = stuDprogs;
	}

	// Property accessors

    public Integer getIntSeqNo() {
        return this.intSeqNo;
    }

    public void setIntSeqNo( Integer intSeqNo ) {
        this.intSeqNo = intSeqNo;
    }

    public String getInstidq() {
        return this.instidq;
    }

    public void setInstidq( String instidq ) {
        this.instidq = instidq;
    }

    public String getInstid() {
        return this.instid;
    }

    public void setInstid( String instid ) {
        this.instid = instid;
    }

    public String getStuno() {
        return this.stuno;
    }

    public void setStuno( String stuno ) {
        this.stuno = stuno;
    }

    public String getTctlast() {
        return this.tctlast;
    }

    public void setTctlast( String tctlast ) {
        this.tctlast = tctlast;
    }

    public String getMemo() {
        return this.memo;
    }

    public void setMemo( String memo ) {
        this.memo = memo;
    }

    public String getLastModUser() {
        return this.lastModUser;
    }

    public void setLastModUser( String lastModUser ) {
        this.lastModUser = lastModUser;
    }

    public Timestamp getLastModDate() {
        return this.lastModDate;
    }

    public void setLastModDate( Timestamp lastModDate ) {
        this.lastModDate = lastModDate;
    }

    public String getNodflt() {
        return this.nodflt;
    }

    public void setNodflt( String nodflt ) {
        this.nodflt = nodflt;
    }

    public String getPin() {
        return this.pin;
    }

    public void setPin( String pin ) {
        this.pin = pin;
    }

    public String getEncryptedPin() {
        return this.encryptedPin;
    }

    public void setEncryptedPin( String encryptedPin ) {
        this.encryptedPin = encryptedPin;
    }

    public List<StuEvalgrp> getStuEvalgrps() {
        return this.stuEvalgrps;
    }

    public void setStuEvalgrps( List<StuEvalgrp> stuEvalgrps ) {
        this.stuEvalgrps = stuEvalgrps;
    }

    public List<StuException> getStuExceptions() {
        return this.stuExceptions;
    }

    public void setStuExceptions( List<StuException> stuExceptions ) {
        this.stuExceptions = stuExceptions;
    }

    public List<StuDemo> getStuDemos() {
        return this.stuDemos;
    }

    public void setStuDemos( List<StuDemo> stuDemos ) {
        this.stuDemos = stuDemos;
    }

    public List<StuAcadrec> getStuAcadrecs() {
        return this.stuAcadrecs;
    }

    public void setStuAcadrecs( List<StuAcadrec> stuAcadrecs ) {
        this.stuAcadrecs = stuAcadrecs;
    }

    public List<StuDprog> getStuDprogs() {
        return this.stuDprogs;
    }

    public void setStuDprogs( List<StuDprog> stuDprogs ) {
        this.stuDprogs = stuDprogs;
    }
    
    public void setCustomObject( Object customObject ) {
        this.customObject = customObject;
    }
    
    public Object getCustomObject() {
        return this.customObject;
    }
    
    public String toString() {
    	StringBuffer buffer = new StringBuffer();
        // The hex part comes from hashCode, which reads only intSeqNo, so masters with the same
        // intSeqNo print the same hex value.
        buffer.append(getClass().getName()).append("@").append(Integer.toHexString(hashCode())).append(" [");
		buffer.append("instidq").append("='").append(getInstidq()).append("' ");			
		buffer.append("instid").append("='").append(getInstid()).append("' ");			
		buffer.append("stuno").append("='").append(getStuno()).append("' ");			
		buffer.append("tctlast").append("='").append(getTctlast()).append("' ");			
		buffer.append("memo").append("='").append(getMemo()).append("' ");			
		buffer.append("lastModUser").append("='").append(getLastModUser()).append("' ");			
		buffer.append("lastModDate").append("='").append(getLastModDate()).append("' ");			
		buffer.append("nodflt").append("='").append(getNodflt()).append("' ");			
		// The PIN values are masked so they never reach a log.
		buffer.append("pin").append("='").append(getPin() == null ? null : "****").append("' ");			
		buffer.append("encryptedPin").append("='").append(getEncryptedPin() == null ? null : "****").append("' ");			
		buffer.append("]");
        		
		return buffer.toString();   	
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof StuMaster) ) return false;
		StuMaster castOther = ( StuMaster ) other; 
         
		// Two null intSeqNo values pass the == test, so any two masters without an intSeqNo are
		// equal; otherwise the values are compared with equals.
		return (
				(this.getIntSeqNo()==castOther.getIntSeqNo()) || 
				( 	(this.getIntSeqNo()!=null && castOther.getIntSeqNo()!=null)
						&& this.getIntSeqNo().equals(castOther.getIntSeqNo()))
				);
   }
    
	@Override
	public int hashCode() {
        int result = 17;
		
		// Example: intSeqNo 12 gives 37 * 17 + 12 = 641, and null gives 629.
		result = 37 * result + (getIntSeqNo() == null ? 0 : this.getIntSeqNo().hashCode());
		return result;   
	}
	
	/**
	 * Every element must have a non-null comp_id, or setting the master link throws
	 * NullPointerException. The given list then replaces the stored list as it is, so a null or
	 * empty list is stored without touching any element.
	 */
	public void setStuAcadrecsX(List<StuAcadrec> list) {
		if(this.getStuAcadrecs() == null){
			setStuAcadrecs(new ArrayList<StuAcadrec>());
		}
		if(list != null && list.size() > 0){
			for(StuAcadrec obj : list){
				obj.getComp_id().setStuMaster(this);
			}
		}
		setStuAcadrecs(list);
	}
	
	/**
	 * Replaces the whole acadrec list with a new one-element list; a null argument leaves the
	 * stored list unchanged.
	 */
	public void setStuAcadrec(StuAcadrec obj) {
		if(obj != null){
			List<StuAcadrec> l = new ArrayList<StuAcadrec>();
			l.add(obj);
			setStuAcadrecsX(l);
		}
	}
	
	public void setStuEvalgrpsX(List<StuEvalgrp> list) {
		if(this.getStuEvalgrps() == null){
			setStuEvalgrps(new ArrayList<StuEvalgrp>());
		}
		if(list != null && list.size() > 0){
			for(StuEvalgrp obj : list){
				obj.getComp_id().setStuMaster(this);
			}
		}
		setStuEvalgrps(list);
	}
	
	/**
	 * Replaces the whole evalgrp list with a new one-element list; a null argument leaves the
	 * stored list unchanged.
	 */
	public void setStuEvalgrp(StuEvalgrp obj) {
		if(obj != null){
			List<StuEvalgrp> l = new ArrayList<StuEvalgrp>();
			l.add(obj);
			setStuEvalgrpsX(l);
		}
	}

	/**
	 * Builds a new list of the stored acadrecs whose comp_id sourceCd and sourceId both equal the
	 * arguments. Null arguments throw IllegalStateException. A null stored list is replaced by an
	 * empty one, and an empty result is returned. The returned list is separate from the stored
	 * list, but it holds the same element objects.
	 */
	public List<StuAcadrec> findStuAcadrecs(String sourceCd, String sourceId) {
		if (sourceCd == null || sourceId == null) {
			throw new IllegalStateException("sourceCd ["+sourceCd+"] and sourceId ["+sourceId+"] must not be null");
		}
		List<StuAcadrec> acadrecs = new ArrayList<StuAcadrec>();
		if(this.getStuAcadrecs() == null){
			setStuAcadrecs(new ArrayList<StuAcadrec>());
			return new ArrayList<StuAcadrec>();
		}
		for (StuAcadrec stuAcadrec : this.getStuAcadrecs()) {
			if(sourceCd.equals(stuAcadrec.getComp_id().getSourceCd())
					&& sourceId.equals(stuAcadrec.getComp_id().getSourceId())){
				acadrecs.add(stuAcadrec);
			}
		}
		return acadrecs;
	}
	
	public void deleteStuAcadrecs(String sourceCd, String sourceId) {
		// Removes from the stored list every element equal to one of the matches, relying on
		// StuAcadrec.equals. The matches are found first, as that replaces a null list.
		List<StuAcadrec> matches = findStuAcadrecs(sourceCd, sourceId);
		getStuAcadrecs().removeAll(matches);
	}
	
	/**
	 * 
	 * @param sourceId
	 * @param sourceCd
	 * @param dpmask
	 * @return copy of only Home StuAcadrecs db refs with evalflg != 'E' and cdpmask is blank
	 */
	public List<StuAcadrec> getHomeStuAcadrecs(String sourceId, String sourceCd, String dpmask) {
		// Matching uses StringUtils.equals, so a null argument matches a null field instead of
		// throwing. The parameter order is sourceId then sourceCd, the reverse of findStuAcadrecs.
		// The stored list must not be null here.
		List<StuAcadrec> acadrecs = new ArrayList<StuAcadrec>();
		for (StuAcadrec stuAcadrec : this.getStuAcadrecs()) {
			// Example: an element with matching source fields, evalflg null and cdpmask "" is
			// kept, because null is not equal to "E" and an empty cdpmask counts as blank. The
			// same element with evalflg "E" is dropped.
			if(StringUtils.equals(stuAcadrec.getComp_id().getSourceId(), sourceId)
					&& StringUtils.equals(stuAcadrec.getComp_id().getSourceCd(), sourceCd)
					&& !StringUtils.equals(stuAcadrec.getEvalflg(), "E")
					&& StringUtils.isEmpty(stuAcadrec.getComp_id().getCdpmask())
					){
				acadrecs.add(stuAcadrec);
			}
		}
		return acadrecs;
	}
}
