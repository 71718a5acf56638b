/*
 * Drives one audit request through the library inside a single process. A Spring context built
 * from ClassPathXmlContextManager supplies two things: the DAO beans handed to an
 * AuditEngineStandIn, and the facade that submits the request and waits for its run. The run is
 * then loaded again by its int sequence number through the loader bean and printed. The engine is
 * started before the request goes in, and it is stopped in the finally block before the context
 * closes.
 */
package lanvomex.apis.example;

import org.springframework.context.support.ClassPathXmlApplicationContext;

import lanvomex.apis.audit.JobQueueDetail;
import lanvomex.apis.audit.JobQueueList;
import lanvomex.apis.audit.JobQueueListPK;
import lanvomex.apis.audit.JobQueueRun;
import lanvomex.apis.audit.dao.JobQueueListDao;
import lanvomex.apis.audit.dao.JobQueueRunDao;
import lanvomex.apis.audit.jobqueueloader.JobQueueRunLoader;
import lanvomex.apis.audit.request.DefaultSysIn;
import lanvomex.apis.audit.request.RequestAuditFacade;
import lanvomex.apis.context.ClassPathXmlContextManager;
import lanvomex.apis.engine.AuditEngineStandIn;

/**
 * Requests an audit for one student, waits for the audit-engine stand-in to run it, loads the run
 * back and prints it. Run it with the command in README.md.
 */
public class AuditExample {

	public static void main(String[] args) throws Exception {
		ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext(ClassPathXmlContextManager.getContext());
		AuditEngineStandIn engine = new AuditEngineStandIn(ctx.getBean("jobQueueListDao", JobQueueListDao.class),
				ctx.getBean("jobQueueRunDao", JobQueueRunDao.class), "EXAMPLE", 100);
		engine.start();
		try {
			String stuno = "000123456", dprog = "BSCS", catlyt = "2024";
			// The key repeats the values given to addON3 below, and the EXAMPLE value the engine
			// was built with.
			JobQueueList request = new JobQueueList(new JobQueueListPK("01", "UNIV", "MN", "EX00000000000001", "webuser"), "EXAMPLE", null);
			JobQueueDetail detail = new JobQueueDetail();
			detail.setStuno(stuno);
			detail.setFdprog(dprog);
			detail.setFcatlyt(catlyt);
			request.setJobQueueDetail(detail);
			DefaultSysIn sysIn = new DefaultSysIn();
			// The ON1 card carries the same stuno, dprog and catlyt as the detail and the facade
			// call; its other positions stay null.
			sysIn.addON1(stuno, null, null, "E", null, null, null, null, null, dprog, catlyt, "UNIV", "MN", null, null);
			sysIn.addON3("01", "UNIV", "MN", null, "EX00000000000001", "webuser", null);
			request.setSysIn(sysIn);

			RequestAuditFacade facade = ctx.getBean("requestAuditFacade", RequestAuditFacade.class);
			facade.setTries(50);
			facade.setSleepBetweenTries(200);
			JobQueueRun done = facade.requestAuditAndWaitForCompletion(request, stuno, dprog, catlyt);

			JobQueueRun run = ctx.getBean("jobQueueRunLoader", JobQueueRunLoader.class).loadJobQueueRun(done.getIntSeqNo());
			System.out.println("jobid=" + run.getJobid() + " stuno=" + run.getStuno() + " dprog=" + run.getDprog()
					+ " catlyt=" + run.getCatlyt());
		} finally {
			engine.stop();
			ctx.close();
		}
	}
}
