/*
 * Signals that an audit was submitted but no completed run appeared before polling ended.
 * getMessage puts advice about the tries and sleepBetweenTries settings in front of the detail
 * text.
 */
package lanvomex.apis.audit.request;

public class AuditDidNotCompleteInTimeException extends AuditRequestException {
	private static final long serialVersionUID = 5364896502310249323L;

	public AuditDidNotCompleteInTimeException() {
		super();
	}

	public AuditDidNotCompleteInTimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public AuditDidNotCompleteInTimeException(String message) {
		super(message);
	}

	public AuditDidNotCompleteInTimeException(Throwable cause) {
		super(cause);
	}
	
	/**
	 * The detail from super.getMessage() is appended after the fixed text. With the no-argument
	 * constructor that detail is null and shows as the word null.
	 */
	@Override
	public String getMessage() {
		return "Audit did not complete in specified time period. The audit may still complete. If this occurs frequently, you may wish to change the number of tries or the sleepBetweenTries value. " + super.getMessage();
	}
}
