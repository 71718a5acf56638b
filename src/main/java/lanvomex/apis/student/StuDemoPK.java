package lanvomex.apis.student;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.validator.Length;
import org.hibernate.validator.NotNull;

/**
 * Composite key of a student demographic record (StuDemo): the owning StuMaster and the source id
 * the demographics came from.
 */
public class StuDemoPK implements java.io.Serializable {

	// Fields

	private static final long serialVersionUID = -2290815763041187355L;

	@NotNull
	private StuMaster stuMaster;

	@NotNull
	@Length(max = 8)
	private String sourceId;

	public StuDemoPK() {
	}

	public StuMaster getStuMaster() {
		return stuMaster;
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

	@Override
	public String toString() {
		ToStringBuilder b = new ToStringBuilder(this);
		// Prints the student's intSeqNo rather than the whole StuMaster.
		if (getStuMaster() != null) {
			b.append("stuMaster.intSeqNo", getStuMaster().getIntSeqNo());
		}
		b.append("sourceId", getSourceId());
		return b.toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null) return false;
		if (!(other instanceof StuDemoPK)) return false;
		StuDemoPK castOther = (StuDemoPK) other;
		// Null-safe per field: two nulls match, and a null never matches a non-null value.
		return (this.getStuMaster() == castOther.getStuMaster() || (this.getStuMaster() != null && castOther.getStuMaster() != null && this.getStuMaster().equals(castOther.getStuMaster())))
				&& (this.getSourceId() == castOther.getSourceId() || (this.getSourceId() != null && castOther.getSourceId() != null && this.getSourceId().equals(castOther.getSourceId())));
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal keys hash alike. A null field adds 0.
		int result = 17;
		result = 37 * result + (getStuMaster() == null ? 0 : this.getStuMaster().hashCode());
		result = 37 * result + (getSourceId() == null ? 0 : this.getSourceId().hashCode());
		return result;
	}

}
