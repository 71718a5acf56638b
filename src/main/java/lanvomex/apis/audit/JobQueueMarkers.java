package lanvomex.apis.audit;

import java.io.Serializable;

/**
 * Row attached to a JobQueueRun. Identity rests on intSeqNo alone. Unlike JobQueueExceptions, no
 * field here carries a length constraint.
 */
public class JobQueueMarkers implements Serializable {
	private static final long serialVersionUID = 4656880007499699888L;

	private Integer 					intSeqNo			;
	private Integer						jobqSeqNo			;
	private Integer						userSeqNo			;

	private String 						rname				;
	private String						drval				;
	/**
	 * Character, so it may be null, unlike the primitive textType in JobQueueInclText.
	 */
	private Character					drtype				;
	private String						catlyt				;
	private String						title1				;
	private String						title2				;
	private String						webtitle			;
	private JobQueueRun					jobQueueRun			;

	/**
	 * @return the intSeqNo
	 */
	public Integer getIntSeqNo() {
		return intSeqNo;
	}
	/**
	 * @param intSeqNo the intSeqNo to set
	 */
	public void setIntSeqNo(Integer intSeqNo) {
		this.intSeqNo = intSeqNo;
	}
	/**
	 * @return the jobqSeqNo
	 */
	public Integer getJobqSeqNo() {
		return jobqSeqNo;
	}
	/**
	 * @param jobqSeqNo the jobqSeqNo to set
	 */
	public void setJobqSeqNo(Integer jobqSeqNo) {
		this.jobqSeqNo = jobqSeqNo;
	}
	/**
	 * @param jobQueueRun the jobQueueRun to set
	 */
	public void setJobQueueRun(JobQueueRun jobQueueRun) {
		// The run's intSeqNo is copied first so that jobqSeqNo always names the stored run. A null
		// run throws NullPointerException before either field changes.
		this.jobqSeqNo = jobQueueRun.getIntSeqNo();
		this.jobQueueRun = jobQueueRun;
	}
	/**
	 * @return the userSeqNo
	 */
	public Integer getUserSeqNo() {
		return userSeqNo;
	}
	/**
	 * @param userSeqNo the userSeqNo to set
	 */
	public void setUserSeqNo(Integer userSeqNo) {
		this.userSeqNo = userSeqNo;
	}
	/**
	 * @return the rname
	 */
	public String getRname() {
		return rname;
	}
	/**
	 * @param rname the rname to set
	 */
	public void setRname(String rname) {
		this.rname = rname;
	}
	/**
	 * @return the drval
	 */
	public String getDrval() {
		return drval;
	}
	/**
	 * @param drval the drval to set
	 */
	public void setDrval(String drval) {
		this.drval = drval;
	}
	/**
	 * @return the drtype
	 */
	public Character getDrtype() {
		return drtype;
	}
	/**
	 * @param drtype the drtype to set
	 */
	public void setDrtype(Character drtype) {
		this.drtype = drtype;
	}
	/**
	 * @return the catlyt
	 */
	public String getCatlyt() {
		return catlyt;
	}
	/**
	 * @param catlyt the catlyt to set
	 */
	public void setCatlyt(String catlyt) {
		this.catlyt = catlyt;
	}
	/**
	 * @return the title1
	 */
	public String getTitle1() {
		return title1;
	}
	/**
	 * @param title1 the title1 to set
	 */
	public void setTitle1(String title1) {
		this.title1 = title1;
	}
	/**
	 * @return the title2
	 */
	public String getTitle2() {
		return title2;
	}
	/**
	 * @param title2 the title2 to set
	 */
	public void setTitle2(String title2) {
		this.title2 = title2;
	}
	/**
	 * @return the webtitle
	 */
	public String getWebtitle() {
		return webtitle;
	}
	/**
	 * @param webtitle the webtitle to set
	 */
	public void setWebtitle(String webtitle) {
		this.webtitle = webtitle;
	}
	/**
	 * @return the jobQueueRun
	 */
	public JobQueueRun getJobQueueRun() {
		return jobQueueRun;
	}
    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
	public int hashCode() {
        // The hash uses only intSeqNo, matching equals. Every marker with a null intSeqNo hashes
        // to 31 and equals every other such marker.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((intSeqNo == null) ? 0 : intSeqNo.hashCode());
        return result;
    }
    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
	public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // This is an exact class match, so an instance of a subclass never equals a plain
        // JobQueueMarkers, even with the same intSeqNo.
        if (getClass() != obj.getClass()) {
            return false;
        }
        JobQueueMarkers other = (JobQueueMarkers) obj;
        if (intSeqNo == null) {
            if (other.intSeqNo != null) {
                return false;
            }
        } else if (!intSeqNo.equals(other.intSeqNo)) {
            return false;
        }
        return true;
    }

}
