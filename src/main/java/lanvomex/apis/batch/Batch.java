/*
 * Batch is a serializable, cloneable value holder for a batch definition. It carries scalar
 * settings, three institution keys, run status fields, and two child lists of criteria and shares
 * that point back to it. Identity rests on the numeric id alone, and that id drives equality,
 * hashing and any set or map keyed by batches.
 */
package lanvomex.apis.batch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A CommonReporting pojo for batch.
 * 
 */
public class Batch implements Serializable, Cloneable {

	/**
	 * Primary key, and the only field equals and hashCode look at. Changing it after the batch is
	 * placed in a hash set or map leaves the batch unreachable there.
	 */
	private long id;
	private String description;
	/**
	 * The single-character flags are boxed Characters, so unlike the primitive fields they may be
	 * null when never set.
	 */
	private Character type;
	private String datasource;
	private String comkey;
	private String degree;
	private String term;
	private String mask;
	private Character includeplanned;
	private Character excludeinprogress;
	private Character report;
	private Character printreq;
	private Character listall;
	private String owner;
	/**
	 * A primitive long, so it reads 0 rather than null when a constructor does not set it.
	 */
	private long retentionperiod;
	private String servername;
	/**
	 * No constructor fills status, rundate or statusdate; they stay null until their setters run.
	 */
	private String status;
	private String rundate;
	private String statusdate;
	private String soprid;
	private String instidq;
	private String instid;
	private String instcd;
	/**
	 * Starting with empty lists gives callers of the no-argument and short constructors lists to
	 * add to instead of null. Capacity 0 only delays allocation until the first add.
	 */
	private List<BatchCriteria> batchCriterias = new ArrayList<BatchCriteria>(0);
	private List<BatchShare> batchShares = new ArrayList<BatchShare>(0);

	public Batch() {
	}

	/**
	 * Leaves type, datasource and the other flag and text settings null, and keeps the empty child
	 * lists.
	 */
	public Batch(long id, String description, long retentionperiod, String servername, String soprid, String instidq, String instid, String instcd) {
		this.id = id;
		this.description = description;
		this.retentionperiod = retentionperiod;
		this.servername = servername;
		this.soprid = soprid;
		this.instidq = instidq;
		this.instid = instid;
		this.instcd = instcd;
	}
	
	/**
	 * Stores the given lists as they are. A null argument replaces the empty default with null,
	 * and later changes made by the caller show up in this batch.
	 */
	public Batch(long id, String description, Character type, String datasource, String comkey, String degree, String term, String mask, Character includeplanned, Character excludeinprogress, Character report, Character printreq, Character listall, String owner, long retentionperiod, String servername, String soprid, String instidq, String instid, String instcd, List<BatchCriteria> batchCriterias, List<BatchShare> batchShares) {
		this.id = id;
		this.description = description;
		this.type = type;
		this.datasource = datasource;
		this.comkey = comkey;
		this.degree = degree;
		this.term = term;
		this.mask = mask;
		this.includeplanned = includeplanned;
		this.excludeinprogress = excludeinprogress;
		this.report = report;
		this.printreq = printreq;
		this.listall = listall;
		this.owner = owner;
		this.retentionperiod = retentionperiod;
		this.servername = servername;
		this.soprid = soprid;
		this.instidq = instidq;
		this.instid = instid;
		this.instcd = instcd;
		this.batchCriterias = batchCriterias;
		this.batchShares = batchShares;
	}

	public long getId() {
		return this.id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Character getType() {
		return this.type;
	}

	public void setType(Character type) {
		this.type = type;
	}

	public String getDatasource() {
		return this.datasource;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	public String getComkey() {
		return this.comkey;
	}

	public void setComkey(String comkey) {
		this.comkey = comkey;
	}

	public String getDegree() {
		return this.degree;
	}

	public void setDegree(String degree) {
		this.degree = degree;
	}

	public String getTerm() {
		return this.term;
	}

	public void setTerm(String term) {
		this.term = term;
	}

	public String getMask() {
		return this.mask;
	}

	public void setMask(String mask) {
		this.mask = mask;
	}

	public Character getIncludeplanned() {
		return this.includeplanned;
	}

	public void setIncludeplanned(Character includeplanned) {
		this.includeplanned = includeplanned;
	}

	public Character getExcludeinprogress() {
		return this.excludeinprogress;
	}

	public void setExcludeinprogress(Character excludeinprogress) {
		this.excludeinprogress = excludeinprogress;
	}

	public Character getReport() {
		return this.report;
	}

	public void setReport(Character report) {
		this.report = report;
	}

	public Character getPrintreq() {
		return this.printreq;
	}

	public void setPrintreq(Character printreq) {
		this.printreq = printreq;
	}

	public Character getListall() {
		return this.listall;
	}

	public void setListall(Character listall) {
		this.listall = listall;
	}

	public String getOwner() {
		return this.owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public long getRetentionperiod() {
		return this.retentionperiod;
	}

	public void setRetentionperiod(long retentionperiod) {
		this.retentionperiod = retentionperiod;
	}

	public String getServername() {
		return this.servername;
	}

	public void setServername(String servername) {
		this.servername = servername;
	}
	
	public String getSoprid() {
		return this.soprid;
	}

	public void setSoprid(String soprid) {
		this.soprid = soprid;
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

	public List<BatchCriteria> getBatchCriterias() {
		return this.batchCriterias;
	}

	/**
	 * The list reference is kept, not copied. Nothing here sets each item's batch back-reference,
	 * so callers must keep both sides matching.
	 */
	public void setBatchCriterias(List<BatchCriteria> batchCriterias) {
		this.batchCriterias = batchCriterias;
	}

	public List<BatchShare> getBatchShares() {
		return this.batchShares;
	}

	public void setBatchShares(List<BatchShare> batchShares) {
		this.batchShares = batchShares;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRundate() {
		return rundate;
	}

	public void setRundate(String rundate) {
		this.rundate = rundate;
	}

	public String getStatusdate() {
		return statusdate;
	}

	public void setStatusdate(String statusdate) {
		this.statusdate = statusdate;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into 32 bits by XOR of its high and low halves; for id 5 the result
		// is 31 * 1 + 5 = 36.
		result = prime * result + (int) (id ^ (id >>> 32));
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
		Batch other = (Batch) obj;
		// Only ids are compared, so two distinct batches left at the default id 0 count as equal.
		if (id != other.id)
			return false;
		return true;
	}
        
        /**
         * Object.clone copies fields one by one, so the copy shares both child lists and their
         * items with the original. Adding a criteria row through one shows in the other.
         */
        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException ex) {
                // not expected, the class is Cloneable
                throw new Error("Error when cloning object");
            }
        }
}
