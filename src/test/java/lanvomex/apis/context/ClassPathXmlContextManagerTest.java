/*
 * Checks that getContext returns the library's context files with any given application files in
 * front of them, and that these files load into a context defining currentJobsDao.
 */
package lanvomex.apis.context;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import lanvomex.apis.audit.dao.CurrentJobsDao;

public class ClassPathXmlContextManagerTest {

	@Test
	public void libraryFilesLoadAndApplicationFilesComeFirst() {
		// The no-argument form returns the array itself, not a copy.
		assertSame(ClassPathXmlContextManager.XML_CONTEXT_FILES, ClassPathXmlContextManager.getContext());
		String[] files = ClassPathXmlContextManager.XML_CONTEXT_FILES;
		// The expected arrays assume exactly three library files.
		assertArrayEquals(new String[] { "app.xml", files[0], files[1], files[2] },
				ClassPathXmlContextManager.getContext("app.xml"));
		assertArrayEquals(new String[] { "a.xml", "b.xml", files[0], files[1], files[2] },
				ClassPathXmlContextManager.getContext(new String[] { "a.xml", "b.xml" }));

		ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext(ClassPathXmlContextManager.getContext());
		try {
			assertNotNull(ctx.getBean("currentJobsDao", CurrentJobsDao.class));
		} finally {
			// Closed in finally so the context is released even when the lookup fails.
			ctx.close();
		}
	}
}
