/*
 * Compares the host stamps with InetAddress.getLocalHost and the user.dir property.
 * JobQueueRun.setHost fills the run's host name, IP and directory. The static
 * JobQueueHostUtil.setHost fills a JobQueueList and returns a text that must repeat the request's
 * name and IP after their padded labels, and the directory.
 */
package lanvomex.apis.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;

import org.junit.Test;

import lanvomex.apis.audit.JobQueueList;
import lanvomex.apis.audit.JobQueueRun;

/** Stamping the running host on a run or a request. */
public class JobQueueHostUtilTest {

	@Test
	public void setHostFillsNameAddressAndDirectory() throws Exception {
		InetAddress local = InetAddress.getLocalHost();
		JobQueueRun run = new JobQueueRun();
		run.setHost();
		assertEquals(local.getHostName(), run.getHostName());
		assertEquals(local.getHostAddress(), run.getHostIp());
		assertEquals(System.getProperty("user.dir"), run.getUachDir());

		JobQueueList request = new JobQueueList("SRV", "N");
		String text = JobQueueHostUtil.setHost(request);
		assertNotNull(request.getHostName());
		assertTrue(text, text.contains("Host Name : " + request.getHostName()));
		assertTrue(text, text.contains("Host IP   : " + request.getHostIp()));
		assertTrue(text, text.contains(System.getProperty("user.dir")));
	}
}
