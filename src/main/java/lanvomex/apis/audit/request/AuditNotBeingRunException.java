/*
 * Signals that a submitted audit was apparently never run, the case the facade picks when the
 * request record still has status N after polling. getMessage prefixes guidance to the detail.
 */
package lanvomex.apis.audit.request;

public class AuditNotBeingRunException extends AuditRequestException {
	private static final long serialVersionUID = -4255917156201990752L;

	public AuditNotBeingRunException() {
		super();
	}

	public AuditNotBeingRunException(String message, Throwable cause) {
		super(message, cause);
	}

	public AuditNotBeingRunException(String message) {
		super(message);
	}

	public AuditNotBeingRunException(Throwable cause) {
		super(cause);
	}
	
	/**
	 * The fixed advice always comes first. The detail, which for the facade is the timing summary,
	 * is appended and reads null when no message was given.
	 */
	@Override
	public String getMessage() {
		return "Audit was not run. It appears that the audit engine may not be running. Please ensure that audits that are submitted are being run.  If they are, you may wish to change the number of tries or the sleepBetweenTries value. " + super.getMessage();
	}
}
