package lanvomex.apis.student;

import java.util.List;

import org.hibernate.validator.Length;
import org.hibernate.validator.NotNull;
import org.springframework.util.StringUtils;

import lanvomex.apis.mastref.CrsMask;

/**
 * Composite key of a course row: student, source id and code, course mask, year-term, course
 * number and sequence. Every field is mutable and must not change while the key sits in a hashed
 * collection.
 */
public class StuAcadrecPK  implements java.io.Serializable {

	private static final long serialVersionUID = 7592502645544395053L;


	public StuAcadrecPK() {
     }

	public StuAcadrecPK(StuMaster stuMaster,String sourceId, String sourceCd, String cdpmask, String crsYt, String crsNum, String crsSeq) {
		this.stuMaster = stuMaster;
		this.sourceId = sourceId;
        this.sourceCd = sourceCd;
        this.cdpmask = cdpmask;
        this.crsYt = crsYt;
        this.crsNum = crsNum;
        this.crsSeq = crsSeq;
    }
   
   @NotNull
   private StuMaster stuMaster;
   @NotNull
   @Length(max = 8)
   private String sourceId;
   @NotNull
   @Length(max = 3)
   private String sourceCd;
   @NotNull
   @Length(max = 15)
   private String cdpmask;
	public StuMaster getStuMaster() {
		return this.stuMaster;
	}
	
	public void setStuMaster(StuMaster stuMaster) {
		this.stuMaster = stuMaster;
	}
	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public String getSourceCd() {
		return sourceCd;
	}

	public void setSourceCd(String sourceCd) {
		this.sourceCd = sourceCd;
	}

	public String getCdpmask() {
		return cdpmask;
	}

	public void setCdpmask(String cdpmask) {
		this.cdpmask = cdpmask;
	}
	public String getCrsYt() {
        return this.crsYt;
    }
    
    public void setCrsYt(String crsYt) {
        this.crsYt = crsYt;
    }
	@NotNull
	@Length(max=6)
	private String crsYt;
	@NotNull
	@Length(max=15)
	private String crsNum;


	
	public String getCrsNum() {
        return this.crsNum;
    }
    
    public void setCrsNum(String crsNum) {
        this.crsNum = crsNum;
    }
	@NotNull
	@Length(max=3)
	
	private String crsSeq;
	
	public String getCrsSeq() {
        return this.crsSeq;
    }
    
    public void setCrsSeq(String crsSeq) {
        this.crsSeq = crsSeq;
    }

	public String toString() {
		org.apache.commons.lang.builder.ToStringBuilder b = 
			new org.apache.commons.lang.builder.ToStringBuilder(this,org.apache.commons.lang.builder.ToStringStyle.SHORT_PREFIX_STYLE);
		// Prints the student's internal sequence number rather than the whole StuMaster. A missing
		// student prints as null.
		if (this.stuMaster != null) {
			b.append("stuMaster", getStuMaster().getIntSeqNo());
		} else { b.append("stuMaster", this.stuMaster); }
		b.append("sourceId", getSourceId());
		b.append("sourceCd", getSourceCd());
		b.append("cdpmask", getCdpmask());
		b.append("crsYt", getCrsYt());
		b.append("crsNum", getCrsNum());
		b.append("crsSeq", getCrsSeq());
		return b.toString();
	}


	public boolean equals(Object other) {
		 if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof StuAcadrecPK) ) return false;
		 StuAcadrecPK castOther = (StuAcadrecPK) other; 
		 
		 // Compares the student (by StuMaster.equals) and the six string fields. Each pair matches
		 // when both are null or both hold equal values.
		 return ( (this.getStuMaster() == castOther.getStuMaster()) || ( this.getStuMaster()!=null && castOther.getStuMaster()!=null && this.getStuMaster().equals(castOther.getStuMaster()) ) ) && ( (this.getSourceId() == castOther.getSourceId()) || ( this.getSourceId()!=null && castOther.getSourceId()!=null && this.getSourceId().equals(castOther.getSourceId()) ) ) && ( (this.getSourceCd() == castOther.getSourceCd()) || ( this.getSourceCd()!=null && castOther.getSourceCd()!=null && this.getSourceCd().equals(castOther.getSourceCd()) ) ) && ((this.getCdpmask()==castOther.getCdpmask()) || ( this.getCdpmask()!=null && castOther.getCdpmask() != null && this.getCdpmask().equals(castOther.getCdpmask()) )) && ((this.getCrsYt()==castOther.getCrsYt()) || ( this.getCrsYt()!=null && castOther.getCrsYt()!=null && this.getCrsYt().equals(castOther.getCrsYt()) )) && ((this.getCrsNum()==castOther.getCrsNum()) || ( this.getCrsNum()!=null && castOther.getCrsNum()!=null && this.getCrsNum().equals(castOther.getCrsNum()) )) && ((this.getCrsSeq()==castOther.getCrsSeq()) || ( this.getCrsSeq()!=null && castOther.getCrsSeq()!=null && this.getCrsSeq().equals(castOther.getCrsSeq()) ));
	}


	public int hashCode() {
         int result = 17;
         
         // Uses the same seven fields as equals, so equal keys hash equally. A null field adds 0.
         result = 37 * result + ( getStuMaster() == null ? 0 : this.getStuMaster().hashCode() );
         result = 37 * result + ( getSourceId() == null ? 0 : this.getSourceId().hashCode() );
         result = 37 * result + ( getSourceCd() == null ? 0 : this.getSourceCd().hashCode() );
         result = 37 * result + ( getCdpmask() == null ? 0 : this.getCdpmask().hashCode() );
         result = 37 * result + ( getCrsYt() == null ? 0 : this.getCrsYt().hashCode() );
         result = 37 * result + ( getCrsNum() == null ? 0 : this.getCrsNum().hashCode() );
         result = 37 * result + ( getCrsSeq() == null ? 0 : this.getCrsSeq().hashCode() );
         return result;
   }

	/**
	 * Helper method to assist with logic around CRS_SEQ nuances: sets the sequence that follows currentCrsSeq.
	 * @param currentCrsSeq
	 * @throws NumberFormatException - If currentCrsSeq contains a non-numeric string.
	 */
	public void incrementAndSetCrsSeq(String currentCrsSeq) throws NumberFormatException {
		setCrsSeq(CourseUtils.incrementCrsSeq(currentCrsSeq));
	}
	
	/**
	 * Helper method to assist with logic around CRS_NUM nuances. This method (and other related helper methods)
	 * does not access the datasource.
	 * A course number of the form "dept/num" (or "dept\num") is laid out by the course mask whose year-term
	 * range contains catlyt; any other course number is set unchanged.
	 * @throws IllegalArgumentException - If the catalog year and term is not within the range of any mask supplied in crsMasks
	 * @throws IllegalStateException - If the generated course number is longer than 16 characters
	 */
	public void setCrsNum(String crsNum, String catlyt, List<CrsMask> crsMasks) {
		StringBuffer buffer = new StringBuffer(crsNum);
		int index = buffer.indexOf("/");
		// Index 0 means an empty department, so a leading separator is not a split point. "/101"
		// has no backslash and is stored unchanged.
		if (index <= 0) {
			index = buffer.indexOf("\\");
		}
		if(index > 0) {
			String dept = buffer.substring(0, index);
			// Everything after the separator is the number. "ACCT/" gives an empty number, which
			// buildCrsNum fills with blanks up to numEnd.
			String num = buffer.substring(index + 1, buffer.length());
			dept = StringUtils.trimTrailingWhitespace(dept);
			dept = StringUtils.trimLeadingWhitespace(dept);
			num = StringUtils.trimTrailingWhitespace(num);
			num = StringUtils.trimLeadingWhitespace(num);
			CrsMask matched = null;
			int fyt, lyt;
			// catlyt is parsed only when a separator is found. A null or non-numeric value then
			// throws NumberFormatException, and so does a non-numeric fyt or lyt on a mask.
			int cat = Integer.valueOf(catlyt);
			// The first mask whose inclusive range holds cat wins, so list order decides between
			// overlapping masks. Masks missing fyt or lyt are skipped.
			for(CrsMask crsm : crsMasks) {
				if(crsm.getFyt() == null ||
						crsm.getLyt() == null) {
					continue;
				}
				fyt = Integer.valueOf(crsm.getFyt());
				lyt = Integer.valueOf(crsm.getLyt());
				if(cat >= fyt && cat <= lyt) {
					matched = crsm;
					break;
				}
			}
			if(matched != null) {
				crsNum = buildCrsNum(dept, num, matched);
				if(crsNum.length() > 16) {
					throw new IllegalStateException("Generated crsNum is too large.  Needs to be 16 characters or less.");
				}
			} else {
				throw new IllegalArgumentException("Catalog Year Term (catlyt) does not fit into the date range of any of the supplied crsmasks.  If the matching crsMask has a null value in either the fyt or lyt field, it will be skipped.");
			}
		}
		setCrsNum(crsNum);
	}
	
	/**
	 * Lays dept and num into fixed 1-based columns. dept starts at dptBeg and is padded to dptEnd;
	 * num starts at numBeg and is padded to numEnd. With dptBeg 1, dptEnd 4, numBeg 6 and numEnd
	 * 8, "MA" and "12" give "MA   12 " (8 characters). A part longer than its columns is not cut
	 * and pushes the rest to the right.
	 */
	private String buildCrsNum(String dept, String num, CrsMask crsMask) {
		int dptBeg = crsMask.getDptBeg();
		int dptEnd = crsMask.getDptEnd();
		int numBeg = crsMask.getNumBeg();
		int numEnd = crsMask.getNumEnd();
		StringBuffer buffer = new StringBuffer();
		// pad with blanks so dept and num start and end at the mask's positions
		if(buffer.length() < dptBeg -1) {
			buffer.append(buildBlank(dptBeg - 1 - buffer.length()));
		}
		buffer.append(dept);
		if(buffer.length() < dptEnd) {
			buffer.append(buildBlank(dptEnd - buffer.length()));
		}
		if(buffer.length() < numBeg - 1) {
			buffer.append(buildBlank(numBeg - 1 - buffer.length()));
		}
		buffer.append(num);
		if(buffer.length() < numEnd) {
			buffer.append(buildBlank(numEnd - buffer.length()));
		}
		return buffer.toString();
	}
	
	/**
	 * A count of zero or less yields an empty string.
	 */
	private String buildBlank(int count) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < count; i++) {
			buffer.append(" ");
		}
		return buffer.toString();
	}
}
