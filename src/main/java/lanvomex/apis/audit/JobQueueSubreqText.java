/*
 * Serializable holder of a text string keyed by a JobQueueSubreqTextPK, with equality and hashing
 * based solely on that key and never on the text. Linking it to a JobQueueSubreq builds the key if
 * needed and fills the key's three shared parts from the subrequest, so only textType has to be
 * set on the key separately.
 */
package lanvomex.apis.audit;

import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;

public class JobQueueSubreqText implements Serializable {
    private static final long serialVersionUID = -6227297902182348524L;

    private JobQueueSubreqTextPK comp_id;
    private String text;
    
    private JobQueueSubreq jobQueueSubreq;

    /**
     * The key is created lazily so a text can be linked before any key was assigned; the three
     * parts are copied here and again inside comp_id.setJobQueueSubreq, which also stores the back
     * reference. The argument must be non-null with a non-null composite id.
     */
    public void setJobQueueSubreq(JobQueueSubreq jobQueueSubreq) {
        if (comp_id == null) {
            comp_id = new JobQueueSubreqTextPK();
        }

        
        this.jobQueueSubreq = jobQueueSubreq;

        comp_id.setJobqSeqNo(jobQueueSubreq.getComp_id().getJobqSeqNo());
        comp_id.setRtabx(jobQueueSubreq.getComp_id().getRtabx());
        comp_id.setStabx(jobQueueSubreq.getComp_id().getStabx());

        comp_id.setJobQueueSubreq(jobQueueSubreq);
    }
    
    public JobQueueSubreq getJobQueueSubreq() {
        return jobQueueSubreq;
    }
    
    public JobQueueSubreqTextPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(JobQueueSubreqTextPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Each call wraps the current text in a new StringReader, so callers get independent readers
     * starting at the first character.
     */
    public Reader getTextAsReader() {
        return new StringReader(text);
    }

    /**
     * Delegates to the key, which has no toString of its own, so the result is its class name and
     * hex hashCode; comp_id must be set.
     */
    public String toString() {
        return comp_id.toString();
    }

    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((comp_id == null) ? 0 : comp_id.hashCode());
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final JobQueueSubreqText other = (JobQueueSubreqText) obj;
        if (comp_id == null) {
            if (other.comp_id != null)
                return false;
        } else if (!comp_id.equals(other.comp_id))
            return false;
        return true;
    }
}
