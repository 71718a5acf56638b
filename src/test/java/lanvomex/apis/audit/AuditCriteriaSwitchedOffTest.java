package lanvomex.apis.audit;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import lanvomex.apis.audit.dao.JobQueueRunDao;
import lanvomex.apis.audit.jobqueueloader.JobQueueRunLoader;
import lanvomex.apis.context.ClassPathXmlContextManager;

/**
 * Loading an audit with the hidden-requirement, no-required-hours and rejected-accept criteria
 * switched off by an application's file: their records are kept, the other criteria still apply.
 */
public class AuditCriteriaSwitchedOffTest {

	static ClassPathXmlApplicationContext ctx;

	@BeforeClass
	public static void setUp() {
		ctx = new ClassPathXmlApplicationContext(
				ClassPathXmlContextManager.getContext("lanvomex/apis/audit/criteriaSwitchedOff.xml"));
	}

	@AfterClass
	public static void tearDown() {
		ctx.close();
	}

	@Test
	public void switchedOffCriteriaKeepTheirRecords() {
		Integer key = (Integer) ctx.getBean("jobQueueRunDao", JobQueueRunDao.class).saveJobQueueRunAll(AuditResultsTest.run("OFF"));
		JobQueueRun r = ctx.getBean("jobQueueRunLoader", JobQueueRunLoader.class).loadJobQueueRun(key);
		assertEquals("01[rt01;A(ACC0,REJ2,CRS0*,CRS1,st01A)C()]02[A()]03[] incl markers=2 exceptions=2 outs=0,1,2, report",
				AuditResultsTest.describe(r));
	}
}
