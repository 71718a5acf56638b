/*
 * Fills a JobQueueHost with the local machine's IP address, host name and working directory, then
 * returns those values as a labelled multi-line text block. The class is abstract and has only
 * static members, so callers use it through the class name.
 */
package lanvomex.apis.host;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.log4j.Logger;

/**
 * Common "helper" routines for the JobQueue host entity.
 *
 */
public abstract class JobQueueHostUtil  {		
	protected static final Logger logger = Logger.getLogger(JobQueueHostUtil.class);
	public static final String LINE_SEPARATOR = System.getProperty("line.separator");


	/**
	 * Set the host information into the entity
	 */
	public static String setHost( JobQueueHost jobqHost ) {
		// This stays empty if any step throws, and the host may then hold only the values set
		// before the failure.
		String locDetails = "";
		try {
			StringBuffer locBuffer = new StringBuffer(256);
			// getLocalHost is the static InetAddress method, so the address may be IPv4 or IPv6.
			InetAddress thisIp = Inet6Address.getLocalHost();
			jobqHost.setHostIp(thisIp.getHostAddress());
			jobqHost.setHostName(thisIp.getHostName());
			jobqHost.setUachDir(System.getProperty("user.dir"));
			
			locBuffer.append("u.achieve Server Location:  " + LINE_SEPARATOR);
			locBuffer.append("          Host Name : " + jobqHost.getHostName() + LINE_SEPARATOR);
			locBuffer.append("          Host IP   : " + jobqHost.getHostIp() + LINE_SEPARATOR);
			locBuffer.append("          u.achv Dir: " + jobqHost.getUachDir() + LINE_SEPARATOR);
			locDetails = locBuffer.toString();
		}
		catch(UnknownHostException e) {
			logger.error("exception trying to retrieve host information:  " + e.getLocalizedMessage());
		}
		catch(Exception e) {
			logger.warn("exception trying to process host information:  " + e.getLocalizedMessage() );
		}
		return locDetails;
	}

}
