/*
 * Checked base exception for failed audit requests. The facade throws it directly when the stored
 * request status is null.
 */
package lanvomex.apis.audit.request;

public class AuditRequestException extends Exception {
	private static final long serialVersionUID = 8669903244304072663L;

	public AuditRequestException() {
		super();
	}

	public AuditRequestException(String message, Throwable cause) {
		super(message, cause);
	}

	public AuditRequestException(String message) {
		super(message);
	}

	public AuditRequestException(Throwable cause) {
		super(cause);
	}
}
