/*
 * Row object pairing an IncludeTextId composite key with a Clob text body and the user and
 * timestamp of the last change. It does not override equals or hashCode, so two instances are
 * equal only if they are the same object, even when their ids match. The minimal constructor sets
 * only the key. The full constructor fills all four fields.
 */
package lanvomex.apis.audit;

import java.io.Serializable;
import java.sql.Clob;
import java.sql.Timestamp;

/**
 * IncludeText entity.
 */

public class IncludeText implements Serializable {

	// Fields

	private static final long serialVersionUID = -5294217275487524161L;
	private IncludeTextId id;
	private Clob text;
	private String lastModUser;
	private Timestamp lastModDate;

	// Constructors

	/** default constructor */
	public IncludeText() {
	}

	/** minimal constructor */
	public IncludeText(IncludeTextId id) {
		// Leaves text, lastModUser and lastModDate null until set.
		this.id = id;
	}

	/** full constructor */
	public IncludeText(IncludeTextId id, Clob text, String lastModUser, Timestamp lastModDate) {
		this.id = id;
		this.text = text;
		this.lastModUser = lastModUser;
		this.lastModDate = lastModDate;
	}

	// Property accessors

	public IncludeTextId getId() {
		return this.id;
	}

	public void setId(IncludeTextId id) {
		this.id = id;
	}

	public Clob getText() {
		return this.text;
	}

	public void setText(Clob text) {
		this.text = text;
	}

	public String getLastModUser() {
		return this.lastModUser;
	}

	public void setLastModUser(String lastModUser) {
		this.lastModUser = lastModUser;
	}

	public Timestamp getLastModDate() {
		return this.lastModDate;
	}

	public void setLastModDate(Timestamp lastModDate) {
		this.lastModDate = lastModDate;
	}

}
