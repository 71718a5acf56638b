/*
 * Reports an audit run that ended in error, keeping the degree program and catalogue year so that
 * getMessage can name them.
 */
package lanvomex.apis.audit.request;

public class AuditResultedInErrorException extends AuditRequestException {
	
	/**
	 * dprog and catlyt are set only by the three-string constructor. With any other constructor
	 * they stay null, and the message prints null inside the brackets.
	 */
	private String dprog;
	private String catlyt;

	public AuditResultedInErrorException() {
		super();
	}

	public AuditResultedInErrorException(String message, Throwable cause) {
		super(message, cause);
	}

	public AuditResultedInErrorException(String message) {
		super(message);
	}
	
	public AuditResultedInErrorException(String message, String dprog, String catlyt) { 
		super(message);
		this.dprog=dprog;
		this.catlyt=catlyt;
		
	}

	public AuditResultedInErrorException(Throwable cause) {
		super(cause);
	}
	
	@Override
	public String getMessage() {
		return "Audit run resulted in an error. There was an error encountered when running the audit. You may want to test the encoding of the degree program [" + dprog + "] with catalogue year [" + catlyt + "]. " + super.getMessage();
	}

}
