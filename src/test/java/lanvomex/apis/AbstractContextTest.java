package lanvomex.apis;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import lanvomex.apis.context.ClassPathXmlContextManager;

/**
 * Opens the library's own contexts once for a test class, before its own set-up, and closes them after it.
 */
public abstract class AbstractContextTest {

	protected static ClassPathXmlApplicationContext ctx;

	@BeforeClass
	public static void openContext() {
		ctx = new ClassPathXmlApplicationContext(ClassPathXmlContextManager.getContext());
	}

	@AfterClass
	public static void closeContext() {
		ctx.close();
	}
}
