/*
 * Holds one delivery target for a job queue run: a URL and output format, plus send status, error
 * count and message, and last and next send dates, all keyed by a composite JobQueueDestinationPK.
 * The key is exposed both as its concrete type and through the interface type. setJobQueueRun
 * writes through to that key, so the key has to be set first. Equality and hashing use only the
 * key.
 */
package lanvomex.apis.audit;

import java.io.Serializable;
import java.util.Date;

import redlantern.commons.model.IBaseJobQueueDestinationPK;
import redlantern.commons.model.IJobQueueDestination;

public class JobQueueDestination implements IJobQueueDestination, Serializable {
	private static final long serialVersionUID = 7519248935734224716L;
	private JobQueueDestinationPK comp_id;
	private String destinationUrl;
	private String outputFormat;
	private Integer sendErrorCount;
	private String sendErrorMessage;
	private String status;
	private Date sendDate;
	private Date nextSendDate;
	public JobQueueDestinationPK getComp_id() {
		return comp_id;
	}
	public IBaseJobQueueDestinationPK getIComp_id() {
		return comp_id;
	}
	/**
	 * The argument is cast to JobQueueDestinationPK, so any other implementation of the interface
	 * throws ClassCastException here; null is accepted.
	 */
	public void setComp_id(IBaseJobQueueDestinationPK comp_id) {
		this.comp_id = (JobQueueDestinationPK) comp_id;
	}
	public String getDestinationUrl() {
		return destinationUrl;
	}
	public void setDestinationUrl(String destinationUrl) {
		this.destinationUrl = destinationUrl;
	}
	public String getOutputFormat() {
		return outputFormat;
	}
	public void setOutputFormat(String outputFormat) {
		this.outputFormat = outputFormat;
	}
	public Integer getSendErrorCount() {
		return sendErrorCount;
	}
	public void setSendErrorCount(Integer sendErrorCount) {
		this.sendErrorCount = sendErrorCount;
	}
	public String getSendErrorMessage() {
		return sendErrorMessage;
	}
	public void setSendErrorMessage(String sendErrorMessage) {
		this.sendErrorMessage = sendErrorMessage;
	}
	public Date getSendDate() {
		return sendDate;
	}
	public void setSendDate(Date sendDate) {
		this.sendDate = sendDate;
	}
	/**
	 * @return the nextSendDate
	 */
	public Date getNextSendDate() {
		return nextSendDate;
	}
	/**
	 * @param nextSendDate the nextSendDate to set
	 */
	public void setNextSendDate(Date nextSendDate) {
		this.nextSendDate = nextSendDate;
	}
	/**
	 * Delegates to the key rather than storing a field, so calling it before setComp_id throws
	 * NullPointerException.
	 */
	public void setJobQueueRun(JobQueueRun jobQueueRun) {
		comp_id.setJobQueueRun(jobQueueRun);
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the key feeds the hash, matching equals; a null key gives 31.
		result = prime * result + ((comp_id == null) ? 0 : comp_id.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		JobQueueDestination other = (JobQueueDestination) obj;
		if (comp_id == null) {
			if (other.comp_id != null)
				return false;
		} else if (!comp_id.equals(other.comp_id))
			return false;
		return true;
	}

}
