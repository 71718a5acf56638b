package lanvomex.apis.student;

import java.io.Serializable;

/**
 * An address of a student, held in the address list of its StuDemo. The from and to dates are
 * strings; DefaultStudentDataMerger compares them as text against today's date in yyyy-MM-dd form
 * to pick the current address.
 */
public class StuAddress implements Serializable {

	private static final long serialVersionUID = 6051972846331209718L;
	// Fields
	/**
	 * The owning demographic record.
	 */
	private StuDemo stuDemo;
	private String fromDate;
	private String toDate;

	// Constructors

	/** default constructor */
	public StuAddress() {
		// default constructor
	}

	// Property accessors

	public StuDemo getStuDemo() {
		return this.stuDemo;
	}

	public void setStuDemo(StuDemo stuDemo) {
		this.stuDemo = stuDemo;
	}

	public String getFromDate() {
		return this.fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public String getToDate() {
		return this.toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

}
