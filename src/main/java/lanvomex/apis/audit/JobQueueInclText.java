/*
 * Holds one piece of text attached to a job queue run, tagged with a one-character type and keyed
 * by its own sequence number together with the run's sequence number. Linking a run through
 * setJobQueueRun also copies the run's sequence number into jobqSeqNo, so the key that equals and
 * hashCode use follows the link. The text can be read as a string or streamed through a Reader.
 */
package lanvomex.apis.audit;

import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;

public class JobQueueInclText implements Serializable {
	private static final long serialVersionUID = 5958246149623117331L;
	private Integer 					intSeqNo			;
	private JobQueueRun					jobQueueRun			;
	private Integer						jobqSeqNo			;
	/**
	 * A primitive char, so an instance made by the no-argument constructor holds the char value
	 * zero until it is set.
	 */
	private char 						textType			;
	private String 						text				;
	
	public JobQueueInclText() {
		
	}
	
	/**
	 * Leaves jobqSeqNo and text null, so getTextAsReader fails until setText is called.
	 */
	public JobQueueInclText(Integer intSeqNo, char textType) {
		this.intSeqNo = intSeqNo;
		this.textType = textType;
	} 	
	
	public JobQueueInclText(Integer intSeqNo, Integer jobqSeqNo, char textType, String text) {
		this.intSeqNo = intSeqNo;
		this.jobqSeqNo = jobqSeqNo;
		this.textType = textType;
		this.text = text;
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
	 * @return the jobQueueRun
	 */
	public JobQueueRun getJobQueueRun() {
		return jobQueueRun;
	}
	/**
	 * @param jobQueueRun the jobQueueRun to set
	 */
	public void setJobQueueRun(JobQueueRun jobQueueRun) {
		this.jobQueueRun = jobQueueRun;
		// jobQueueRun must be non-null because its sequence number is read here; this keeps
		// jobqSeqNo, part of the equality key, in step with the linked run.
		this.jobqSeqNo = jobQueueRun.getIntSeqNo();			
	}
	/**
	 * @return the textType
	 */
	public char getTextType() {
		return textType;
	}
	/**
	 * @param textType the textType to set
	 */
	public void setTextType(char textType) {
		this.textType = textType;
	}
	/**
	 * @return the text
	 */
	public String getText() {
		return text;
	}
	/**
	 * @param text the text to set
	 */
	public void setText(String text) {
		this.text = text;
	}
	
	public Reader getTextAsReader() {
		// Returns a new reader over the current text on each call; text must be non-null, because
		// StringReader reads its length when it is built.
		return new StringReader(this.text);
	}
    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
	public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: intSeqNo 1 and jobqSeqNo 2 give 31 * (31 + 1) + 2 = 994; a null part counts as
        // 0.
        result = prime * result + ((intSeqNo == null) ? 0 : intSeqNo.hashCode());
        result = prime * result + ((jobqSeqNo == null) ? 0 : jobqSeqNo.hashCode());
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        JobQueueInclText other = (JobQueueInclText) obj;
        // Two null values count as equal here, so two instances with both key parts null compare
        // equal.
        if (intSeqNo == null) {
            if (other.intSeqNo != null) {
                return false;
            }
        } else if (!intSeqNo.equals(other.intSeqNo)) {
            return false;
        }
        if (jobqSeqNo == null) {
            if (other.jobqSeqNo != null) {
                return false;
            }
        } else if (!jobqSeqNo.equals(other.jobqSeqNo)) {
            return false;
        }
        return true;
    }	
	
	
	
	

}
