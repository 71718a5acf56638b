package lanvomex.apis.host;

/**
 * POJO to hold a lightweight host resource..
 */
public interface JobQueueHost {

	/**
	 * JobQueueHostUtil.setHost fills all three values from the running machine.
	 */
	public String getHostName ();
	public void setHostName ( String hostName );
	public String getHostIp ();
	public void setHostIp ( String hostIp );
	public String getUachDir ();
	public void setUachDir ( String uachDir );
}
