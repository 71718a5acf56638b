/*
 * Represents one job queue entry: a composite key, status, server, scheduling and logging
 * settings, host details, and two child lists of sysin lines and detail records. The
 * interface-typed accessors expose the same objects under the shared model interfaces, and the
 * setters cast them back to the concrete types. setSysIn, setJobQueueSysinsX, setJobQueueSysin,
 * setJobQueueDetail and setJobQueueDetailsX build the child lists, point each child back at this
 * entry and number the children from 0 in order. Equality and hashing rest only on comp_id, which
 * must be set before either is used.
 */
package lanvomex.apis.audit;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.validator.Length;
import org.hibernate.validator.NotEmpty;
import org.hibernate.validator.NotNull;

import redlantern.commons.model.IJobQueueDetail;
import redlantern.commons.model.IJobQueueList;
import redlantern.commons.model.IJobQueueListPK;
import redlantern.commons.model.IJobQueueSysin;

import lanvomex.apis.audit.request.SysIn;
import lanvomex.apis.host.JobQueueHost;

public class JobQueueList implements IJobQueueList, Serializable, JobQueueHost
{
    private static final long serialVersionUID = 8095674240945516389L;

    /**
     * These are the values defined for readSysin; readSysin itself is stored as given and is not
     * checked against them here.
     */
    public static final String  READ_SYSIN_TRUE  = "Y";
    public static final String  READ_SYSIN_FALSE = "";

    /**
     * The validator annotations are checked only when a validator runs over the object; no setter
     * or constructor here enforces them, so for example a six-character starttime is stored as
     * given.
     */
    @NotNull
    private JobQueueListPK comp_id;
    @NotEmpty @Length(max = 1)
    private String status;
    private Integer priority;
    @Length(max = 10)
    private String startdate;
    @Length(max = 5)
    private String starttime;
    @Length(max = 1)
    private String externalEval;
    @Length(max = 1)
    private String readSysin;
    @NotNull @Length(max = 10)
    private String servername;

    @Length(max = 30)
    private String lastModUser;
    private Timestamp lastModDate;

    @Length(max = 5)
    private String comkey;
    @Length(max = 1)
    private String logLevel;
    @Length(max = 1)
    private String ignoreCache;
    @Length(max = 10)
    private String reportType;


    @Length(max = 255)
    private String hostName;
    @Length(max = 255)
    private String hostIp;
    @Length(max = 255)
    private String uachDir;

    /**
     * Both lists start empty, but the long constructors and the setters may replace them with
     * null; setSysIn puts an empty list back in that case before appending.
     */
    private List<JobQueueSysin>        jobQueueSysins = new ArrayList<JobQueueSysin>(0);
    private List<JobQueueDetail>       jobQueueDetails = new ArrayList<JobQueueDetail>(0);

    public JobQueueList()
    {
    }

    /**
     * Leaves comp_id null, so equals and hashCode throw NullPointerException until setComp_id is
     * called.
     */
    public JobQueueList(String servername, String status) {
		this.servername = servername;
		this.status = status;
    }

    public JobQueueList(JobQueueListPK comp_id, String servername, String status) {
		this.comp_id = comp_id;
		this.servername = servername;
		this.status = status;
    }

    /**
     * Assigns the child lists by reference without setting each child's parent or userSeqNo; the
     * host fields stay null.
     */
    public JobQueueList(
    						String			comkey,
                            JobQueueListPK 			comp_id,
                            String 					externalEval,
                            String 					ignoreCache,
                            List<JobQueueDetail>  	jobQueueDetails,
                            List<JobQueueSysin>    	jobQueueSysins,
                            Timestamp 				lastModDate,
                            String 				lastModUser,
                            String 				logLevel,
                            Integer						priority,
                            String							readSysin,
                            String							reportType,
                            String							servername,
                            String							startdate,
                            String							starttime,
                            String						status)
    {
    	this.comkey					= comkey;
        this.comp_id                = comp_id;
        this.externalEval           = externalEval;
        this.ignoreCache            = ignoreCache;
        this.jobQueueDetails        = jobQueueDetails;
        this.jobQueueSysins         = jobQueueSysins;
        this.lastModDate            = lastModDate;
        this.lastModUser            = lastModUser;
        this.logLevel               = logLevel;
        this.priority               = priority;
        this.readSysin              = readSysin;
        this.reportType             = reportType;
        this.servername             = servername;
        this.startdate              = startdate;
        this.starttime              = starttime;
        this.status                 = status;
    }

	/**
	 * Same as the previous constructor, plus the three host fields whose accessors JobQueueHost
	 * declares.
	 */
	public JobQueueList(
						String			comkey,
						JobQueueListPK 			comp_id,
						String 					externalEval,
						String 					ignoreCache,
						List<JobQueueDetail>  	jobQueueDetails,
						List<JobQueueSysin>    	jobQueueSysins,
						Timestamp 				lastModDate,
						String 				lastModUser,
						String 				logLevel,
						Integer						priority,
						String							readSysin,
						String							reportType,
						String							servername,
						String							startdate,
						String							starttime,
						String						status,
						String						hostName,
						String						hostIp,
						String						uachDir) {

		this.comkey					= comkey;
		this.comp_id                = comp_id;
		this.externalEval           = externalEval;
		this.ignoreCache            = ignoreCache;
		this.jobQueueDetails        = jobQueueDetails;
		this.jobQueueSysins         = jobQueueSysins;
		this.lastModDate            = lastModDate;
		this.lastModUser            = lastModUser;
		this.logLevel               = logLevel;
		this.priority               = priority;
		this.readSysin              = readSysin;
		this.reportType             = reportType;
		this.servername             = servername;
		this.startdate              = startdate;
		this.starttime              = starttime;
		this.status                 = status;
		this.hostName				= hostName;
		this.hostIp					= hostIp;
		this.uachDir				= uachDir;
	}

    /**
	 * @return the reportType
	 */
	public String getReportType() {
		return reportType;
	}

	/**
	 * @param reportType the reportType to set
	 */
	public void setReportType(String reportType) {
		this.reportType = reportType;
	}

	public JobQueueListPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Returns the same key object as getComp_id, typed as the shared interface.
     */
    public IJobQueueListPK getIComp_id() {
        return this.comp_id;
    }

    public void setComp_id(IJobQueueListPK comp_id) {
        // Any IJobQueueListPK that is not a JobQueueListPK causes a ClassCastException here.
        this.comp_id = (JobQueueListPK) comp_id;
    }


    public String getIgnoreCache() {
        return this.ignoreCache;
    }

    public void setIgnoreCache(String ignoreCache) {
        this.ignoreCache = ignoreCache;
    }


    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getPriority() {
        return this.priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getStartdate() {
        return this.startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getStarttime() {
        return this.starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }


    public String getExternalEval() {
		return externalEval;
	}

	public void setExternalEval(String externalEval) {
		this.externalEval = externalEval;
	}

	public String getReadSysin() {
        return this.readSysin;
    }

    public void setReadSysin(String readSysin) {
        this.readSysin = readSysin;
    }

    public String getServername() {
        return this.servername;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public String getLastModUser() {
        return this.lastModUser;
    }

    public void setLastModUser(String lastModUser) {
        this.lastModUser = lastModUser;
    }


    public Timestamp getLastModDate() {
        return this.lastModDate;
    }

    public void setLastModDate(Timestamp lastModDate) {
        this.lastModDate = lastModDate;
    }

    public String getComkey()
    {
        return this.comkey;
    }

    public void setComkey(String comkey) {
        this.comkey = comkey;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }

	@Override
	public String getHostName() {
		return hostName;
	}

	@Override
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	@Override
	public String getHostIp() {
		return hostIp;
	}

	@Override
	public void setHostIp(String hostIp) {
		this.hostIp = hostIp;
	}

	@Override
	public String getUachDir() {
		return uachDir;
	}

	@Override
	public void setUachDir(String uachDir) {
		this.uachDir = uachDir;
	}

	public List<JobQueueSysin> getJobQueueSysins() {
		return this.jobQueueSysins;
	}


	/**
	 * Returns the same list object, not a copy, so callers can change the children through it.
	 */
	public List<? extends IJobQueueSysin> getIJobQueueSysins() {
		return this.jobQueueSysins;
	}


    public void setJobQueueSysins(List<? extends IJobQueueSysin> jobQueueSysins)
    {
        // The cast is unchecked: elements are not verified here, so a list of another
        // IJobQueueSysin type fails only when an element is later read as JobQueueSysin.
        this.jobQueueSysins = (List<JobQueueSysin>) jobQueueSysins;
    }

	public List<JobQueueDetail> getJobQueueDetails()
    {
        return this.jobQueueDetails;
    }


    public List<? extends IJobQueueDetail> getIJobQueueDetails()
    {
        return this.jobQueueDetails;
    }

	public void setJobQueueDetails(List<? extends IJobQueueDetail> jobQueueDetails)
    {
        // An unchecked cast, with the same element rule as setJobQueueSysins.
        this.jobQueueDetails = (List<JobQueueDetail>) jobQueueDetails;
    }

	public void setSysIn(SysIn sysIn) {
		 // Appends to the current list rather than replacing it; a null list is first replaced by
		 // an empty one.
		 if (getJobQueueSysins() == null )  {
			 setJobQueueSysins(new ArrayList<JobQueueSysin>());
		 }
		// Numbering restarts at 0 on every call, whatever entries are already present; for
		// example, lines A, B, C become userSeqNo 0, 1, 2, each with this entry as parent.
		int userSeqNo = 0;
		// A raw iterator: every element of getSysInLines must be a String, or the cast below
		// throws ClassCastException; a null sysIn throws NullPointerException.
		Iterator iter = sysIn.getSysInLines().iterator();
		while(iter.hasNext()) {
			String line = (String) iter.next();
			JobQueueSysin jobQueueSysin = new JobQueueSysin();
			jobQueueSysin.setSysin(line);
			jobQueueSysin.setJobQueueList(this);
			jobQueueSysin.setUserSeqNo(new Integer(userSeqNo));
			userSeqNo++;
			getJobQueueSysins().add(jobQueueSysin);
		}
	}

	/**
	 * Replaces the list and does not append. Each element gets this entry as its parent and a
	 * userSeqNo of 0, 1, 2… in list order. A null argument leaves the list null, since the last line
	 * overwrites the empty list made above.
	 */
	public void setJobQueueSysinsX(List<JobQueueSysin> jobQueueSysins) {
		if (getJobQueueSysins() == null )
		{
			 setJobQueueSysins(new ArrayList<JobQueueSysin>());
		}

		int userSeqNo = 0;
		if (jobQueueSysins != null && jobQueueSysins.size() > 0)
		{
			for(JobQueueSysin sysin : jobQueueSysins)
			{
				sysin.setJobQueueList(this);
				sysin.setUserSeqNo(new Integer(userSeqNo));
				userSeqNo++;
			}
		}

		// The caller's list object itself becomes the field, so later changes the caller makes to
		// it show up here.
		setJobQueueSysins(jobQueueSysins);
	}

	/**
	 * A null jobQueueSysin is ignored and the current list is kept. Otherwise the whole list
	 * becomes this one element, numbered 0.
	 */
	public void setJobQueueSysin(JobQueueSysin jobQueueSysin) {
		if (jobQueueSysin != null) {
			List<JobQueueSysin> l = new ArrayList<JobQueueSysin>();
			l.add(jobQueueSysin);
			setJobQueueSysinsX(l);
		}
	}

	public void setJobQueueDetail(JobQueueDetail jobQueueDetail) {
		// A null detail is ignored; otherwise the list is replaced by this one detail, which
		// setJobQueueDetailsX numbers 0.
		if (jobQueueDetail != null) {
			List<JobQueueDetail> l = new ArrayList<JobQueueDetail>();
			jobQueueDetail.setJobQueueList(this);
			l.add(jobQueueDetail);
			setJobQueueDetailsX(l);
		}
	}

	/**
	 * Replaces the details list with the argument, as setJobQueueSysinsX does for sysins: each
	 * detail gets this entry as parent and userSeqNo 0, 1, 2… in list order, and a null argument
	 * leaves the list null.
	 */
	public void setJobQueueDetailsX(List<JobQueueDetail> jobQueueDetails) {
		if (getJobQueueDetails() == null )
		{
			setJobQueueDetails(new ArrayList<JobQueueDetail>());
		}

		int userSeqNo = 0;
		if (jobQueueDetails != null && jobQueueDetails.size() > 0)
		{
			for(JobQueueDetail detail : jobQueueDetails)
			{
				detail.setJobQueueList(this);
				detail.setUserSeqNo(new Integer(userSeqNo));
				userSeqNo++;
			}
		}

		// Stores the caller's list by reference, not a copy.
		setJobQueueDetails(jobQueueDetails);
	}

	public boolean equals(Object other)
    {
        if ( (this == other ) ) return true;
        if ( (other == null ) ) return false;
        // Uses instanceof, so a subclass instance with an equal key also compares equal.
        if ( !(other instanceof JobQueueList) ) return false;
        JobQueueList castOther = (JobQueueList) other;

		// Only comp_id decides equality; status, server and the child lists are ignored, and a
		// null comp_id on this side throws NullPointerException.
		return this.getComp_id().equals(castOther.getComp_id());
    }


    /**
     * Shows the key, status, server, comkey, logLevel and reportType only; the child lists are
     * left out.
     */
    public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("JobQueueList [comp_id=");
		sb.append(this.comp_id);
		sb.append(", status=");
		sb.append(this.status);
		sb.append(", servername=");
		sb.append(this.servername);
		sb.append(", comkey=");
		sb.append(this.comkey);
		sb.append(", logLevel=");
		sb.append(this.logLevel);
		sb.append(", reportType=");
		sb.append(this.reportType);
		sb.append("]");
		return sb.toString();
	}

    public int hashCode()
    {
        // Consistent with equals because both use only comp_id; changing comp_id while the entry
        // sits in a hash-based collection makes it unreachable there.
        return this.getComp_id().hashCode();
    }
}
