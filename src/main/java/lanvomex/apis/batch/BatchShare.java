/*
 * Records one user's access to a batch as five single-character flags, linked back to its Batch. A
 * long id alone decides equality and hashing.
 */
package lanvomex.apis.batch;

import java.io.Serializable;

/**
 * A CommonReporting pojo for batch share.
 * 
 */
public class BatchShare implements Serializable {

	private long id;
	/**
	 * As with criteria rows, setting this back-reference does not place the share in the batch's
	 * share list.
	 */
	private Batch batch;
	private String userid;
	private char viw;
	private char edt;
	private char dlt;
	private char run;
	private char sch;

	public BatchShare() {
	}

	public BatchShare(long id, Batch batch, String userid, char viw, char edt, char dlt, char run, char sch) {
		this.id = id;
		this.batch = batch;
		this.userid = userid;
		this.viw = viw;
		this.edt = edt;
		this.dlt = dlt;
		this.run = run;
		this.sch = sch;
	}

	public long getId() {
		return this.id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public Batch getBatch() {
		return this.batch;
	}

	public void setBatch(Batch batch) {
		this.batch = batch;
	}

	public String getUserid() {
		return this.userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public char getViw() {
		return this.viw;
	}

	public void setViw(char viw) {
		this.viw = viw;
	}

	public char getEdt() {
		return this.edt;
	}

	public void setEdt(char edt) {
		this.edt = edt;
	}

	public char getDlt() {
		return this.dlt;
	}

	public void setDlt(char dlt) {
		this.dlt = dlt;
	}

	public char getRun() {
		return this.run;
	}

	public void setRun(char run) {
		this.run = run;
	}

	public char getSch() {
		return this.sch;
	}

	public void setSch(char sch) {
		this.sch = sch;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Same folding as Batch: id 7 gives 31 + 7 = 38. A share and a batch with equal ids hash
		// alike, but equals keeps them apart by class.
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
		BatchShare other = (BatchShare) obj;
		if (id != other.id)
			return false;
		return true;
	}
	
}
