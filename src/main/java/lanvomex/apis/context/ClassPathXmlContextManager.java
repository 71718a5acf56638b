/*
 * Supplies the classpath locations of three fixed Spring XML context files, optionally placed
 * after the caller's own files, for building one combined context.
 */
package lanvomex.apis.context;

public class ClassPathXmlContextManager {

	public static final String[] XML_CONTEXT_FILES = new String[] {
			"lanvomex/apis/context/uachieveapi_daoContext.xml",
			"lanvomex/apis/context/uachieveapi_dataAccessContext-local.xml",
			"lanvomex/apis/context/uachieveapi_hibernateContext.xml",

	};

	/**
	 * Returns the shared public array itself, so changing an element changes it for every later
	 * caller.
	 */
	public static String[] getContext() {
		return XML_CONTEXT_FILES;
	}

	public static String[] getContext(String appContextFile) {
		return getContext(new String[] { appContextFile });
	}

	/**
	 * Caller files come first. For example, two caller files give a length-5 array with the fixed
	 * files at indexes 2 to 4.
	 */
	public static String[] getContext(String[] appContextFiles) {
		String[] combinedContext = new String[appContextFiles.length
				+ XML_CONTEXT_FILES.length];
		System.arraycopy(appContextFiles, 0, combinedContext, 0,
				appContextFiles.length);
		System.arraycopy(XML_CONTEXT_FILES, 0, combinedContext,
				appContextFiles.length, XML_CONTEXT_FILES.length);
		return combinedContext;
	}

}
