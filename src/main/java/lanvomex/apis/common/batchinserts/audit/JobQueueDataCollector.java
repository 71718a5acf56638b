package lanvomex.apis.common.batchinserts.audit;

import java.util.ArrayList;
import java.util.List;

import lanvomex.apis.audit.JobQueueAccept;
import lanvomex.apis.audit.JobQueueCourse;
import lanvomex.apis.audit.JobQueueReqText;
import lanvomex.apis.audit.JobQueueRun;
import lanvomex.apis.audit.JobQueueSubreq;
import lanvomex.apis.audit.JobQueueSubreqText;

/**
 * Holds one JobQueueRun, the lists of subrequests, accepts, courses and texts that go with it, and
 * five save flags. It only stores values and applies no rules of its own.
 */
public class JobQueueDataCollector {

    /**
     * Stays null until setJobQueueRun is called.
     */
    JobQueueRun jobQueueRun;
    List<JobQueueSubreq> jobQueueSubreqs;
    /**
     * All four lists start empty, two here and two in the constructor. Getters return non-null
     * lists unless a setter was given null.
     */
    List<JobQueueAccept> jobQueueAccepts = new ArrayList<JobQueueAccept>();
    List<JobQueueCourse> jobQueueCourses = new ArrayList<JobQueueCourse>();
    List<JobQueueSubreqText> jobQueueSubreqTexts;
    List<JobQueueReqText> jobQueueReqTexts = new ArrayList<JobQueueReqText>();
    boolean saveAccepts;
    boolean saveText;
    boolean save40;
    boolean saveHidden;
    boolean reportOnly;

    /**
     * Sets all five flags at once, with the same effect as calling each setter.
     */
    public void setOptions(boolean saveAccepts, boolean saveText, boolean save40,
            boolean saveHidden, boolean reportOnly) {
        this.saveAccepts = saveAccepts;
        this.saveText = saveText;
        this.save40 = save40;
        this.saveHidden = saveHidden;
        this.reportOnly = reportOnly;
    }

    /**
     * @return the jobQueueRun
     */
    public JobQueueRun getJobQueueRun() {
        return jobQueueRun;
    }

    /**
     * @param jobQueueRun the jobQueueRun to set
     */
    public void setJobQueueRun(JobQueueRun jobQueueRun) {
        this.jobQueueRun = jobQueueRun;
    }

    /**
     * @return the jobQueueSubreqs
     */
    public List<JobQueueSubreq> getJobQueueSubreqs() {
        return jobQueueSubreqs;
    }

    public JobQueueDataCollector() {
        jobQueueSubreqs = new ArrayList<JobQueueSubreq>();
        jobQueueSubreqTexts = new ArrayList<JobQueueSubreqText>();
    }

    /**
     * @param jobQueueSubreqs the jobQueueSubreqs to set
     */
    public void setJobQueueSubreqs(List<JobQueueSubreq> jobQueueSubreqs) {
        // Stores the caller's list as given.
        this.jobQueueSubreqs = jobQueueSubreqs;
    }

    /**
     * @return the jobQueueAccepts
     */
    public List<JobQueueAccept> getJobQueueAccepts() {
        // Returns the held list itself, so adding to it changes the collector's contents.
        return jobQueueAccepts;
    }

    /**
     * @param jobQueueAccepts the jobQueueAccepts to set
     */
    public void setJobQueueAccepts(List<JobQueueAccept> jobQueueAccepts) {
        this.jobQueueAccepts = jobQueueAccepts;
    }

    /**
     * @return the jobQueueCourses
     */
    public List<JobQueueCourse> getJobQueueCourses() {
        return jobQueueCourses;
    }

    /**
     * @param jobQueueCourses the jobQueueCourses to set
     */
    public void setJobQueueCourses(List<JobQueueCourse> jobQueueCourses) {
        this.jobQueueCourses = jobQueueCourses;
    }

    /**
     * @return the jobQueueSubreqTexts
     */
    public List<JobQueueSubreqText> getJobQueueSubreqTexts() {
        return jobQueueSubreqTexts;
    }

    /**
     * @param jobQueueSubreqTexts the jobQueueSubreqTexts to set
     */
    public void setJobQueueSubreqTexts(List<JobQueueSubreqText> jobQueueSubreqTexts) {
        this.jobQueueSubreqTexts = jobQueueSubreqTexts;
    }

    /**
     * @return the jobQueueReqTexts
     */
    public List<JobQueueReqText> getJobQueueReqTexts() {
        return jobQueueReqTexts;
    }

    /**
     * @param jobQueueReqTexts the jobQueueReqTexts to set
     */
    public void setJobQueueReqTexts(List<JobQueueReqText> jobQueueReqTexts) {
        this.jobQueueReqTexts = jobQueueReqTexts;
    }

    /**
     * @return the saveAccepts
     */
    public boolean isSaveAccepts() {
        return saveAccepts;
    }

    /**
     * @param saveAccepts the saveAccepts to set
     */
    public void setSaveAccepts(boolean saveAccepts) {
        this.saveAccepts = saveAccepts;
    }

    /**
     * @return the saveText
     */
    public boolean isSaveText() {
        return saveText;
    }

    /**
     * @param saveText the saveText to set
     */
    public void setSaveText(boolean saveText) {
        this.saveText = saveText;
    }

    /**
     * @return the save40
     */
    public boolean isSave40() {
        return save40;
    }

    /**
     * @param save40 the save40 to set
     */
    public void setSave40(boolean save40) {
        this.save40 = save40;
    }

    /**
     * @return the saveHidden
     */
    public boolean isSaveHidden() {
        return saveHidden;
    }

    /**
     * @param saveHidden the saveHidden to set
     */
    public void setSaveHidden(boolean saveHidden) {
        this.saveHidden = saveHidden;
    }

    /**
     * @return the reportOnly
     */
    public boolean isReportOnly() {
        return reportOnly;
    }

    /**
     * @param reportOnly the reportOnly to set
     */
    public void setReportOnly(boolean reportOnly) {
        this.reportOnly = reportOnly;
    }

}
