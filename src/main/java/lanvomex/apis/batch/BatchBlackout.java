package lanvomex.apis.batch;

import java.io.Serializable;

/**
 * A CommonReporting pojo for batch blackout: a time window, for one datasource and institution,
 * that repeats daily, weekly or monthly. BlackoutDAO reads these windows to decide whether a
 * given moment falls inside one.
 * 
 */
public class BatchBlackout implements Serializable {

	private static final long serialVersionUID = 5395264331258018604L;

	/**
	 * Generated on save; null until then.
	 */
	private Long id;
	private String description;
	private String datasource;
	/**
	 * Start and end of the window as "HH:mm:ss" text. The DAO compares them as strings against
	 * the zero-padded 24-hour time of the date being checked.
	 */
	private String starttime;
	private String endtime;
	/**
	 * 'd' daily, 'w' weekly or 'm' monthly.
	 */
	private Character frequency;
	/**
	 * Used when frequency is 'w': seven flags, index 0 for Monday through index 6 for Sunday,
	 * where 'Y' marks a blackout day.
	 */
	private String dayoftheweek;
	/**
	 * Used when frequency is 'm': a day number such as "15", or "EOM" for the last day of the
	 * month.
	 */
	private String dayofthemonth;
	private String instidq;
	private String instid;
	private String instcd;

	public BatchBlackout() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDatasource() {
		return this.datasource;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}

	public String getStarttime() {
		return this.starttime;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public String getEndtime() {
		return this.endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public Character getFrequency() {
		return this.frequency;
	}

	public void setFrequency(Character frequency) {
		this.frequency = frequency;
	}

	public String getDayoftheweek() {
		return this.dayoftheweek;
	}

	public void setDayoftheweek(String dayoftheweek) {
		this.dayoftheweek = dayoftheweek;
	}

	public String getDayofthemonth() {
		return this.dayofthemonth;
	}

	public void setDayofthemonth(String dayofthemonth) {
		this.dayofthemonth = dayofthemonth;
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

}
