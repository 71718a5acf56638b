package lanvomex.apis.mastref.dao;

import java.util.List;

import lanvomex.apis.common.dao.LanvomexDao;
import lanvomex.apis.mastref.CrsMask;
import lanvomex.apis.mastref.Mastref;
import lanvomex.apis.mastref.MastrefPK;
import lanvomex.apis.mastref.TransferInst;

/**
 * Lookups mostly take the key parts in the order instidq, instid, instcd, sourceId.
 * getInameByRptinstid puts the year/term and rptinstid first, and findTransferInsts leaves
 * sourceId out entirely.
 */
public interface MastrefDao extends LanvomexDao {

	/**
	 * Use the Reporting Unit ID to return the institution name
	 * @param yt year/term that the Mastref's mrfyt to lyt range must cover
	 * @param rptinstid
	 * @param instidq
	 * @param instid
	 * @param instcd
	 * @return String
	 */
	public String getInameByRptinstid(String yt, String rptinstid, String instidq, String instid, String instcd);
	
	/**
	 * Return a List of Mastrefs by Instid Codes 
	 * @param instidq
	 * @param instid
	 * @param instcd
	 * @param sourceId
	 * @return List<Mastref>
	 */
	public List<Mastref> findMastrefs(String instidq, String instid, String instcd, String sourceId);
 
	/**
	 * Return a List of TransferInsts by Instid Codes 
	 * @param instidq
	 * @param instid
	 * @param instcd
	 * @return List<TransferInst>
	 */
	public List<TransferInst> findTransferInsts(String instidq, String instid, String instcd);
 
	/**
	 * Return a 'Transfer Institution' by Instid Codes
	 * @param instidq
	 * @param instid
	 * @param instcd
	 * @param sourceId
	 * @return TransferInst
	 */
	public TransferInst loadTransferInst(String instidq, String instid, String instcd, String sourceId);
	
	public Mastref loadMastref(String instidq, String instid, String instcd, String sourceId,
			String sourceCd, String fyt);
 
    public Mastref loadMastref(Mastref mastref);

    /**
     * List form of findMastref: every year/term of the source code, newest first. The
     * single-result overload below adds the year/term after sourceCd.
     */
    public List<Mastref> findMastref(String instidq, String instid, String instcd, String sourceId, 
    		String sourceCd, boolean initialize);
    
    /**
     * Find a single Mastref by Instid Codes
     * @param instidq
     * @param instid
     * @param instcd
     * @param sourceId
     * @param sourceCd
     * @param yearTerm year/term that the Mastref's mrfyt to lyt range must cover
     * @param initialize true to initialize the Mastref's segments
     * @return Mastref
     */
    public Mastref findMastref(String instidq, String instid, String instcd, String sourceId, String sourceCd, 
    		String yearTerm, boolean initialize);
 
 	/**
 	 * The course masks of a source code, one for each of its Mastref year/terms.
 	 */
 	public List<CrsMask> generateCrsMasks(String instidq, String instid, 
			 String instcd, String source_id, String source_cd);

 	/**
 	 * Initialize a Mastref 
 	 * @param parent
 	 * @return Mastref
 	 */
 	public Mastref initializeMastref(Mastref parent);
 	/**
 	 * Initialize a Mastref given the Primary Key object
 	 * @param pk
 	 * @return Mastref
 	 */
 	public Mastref initializeMastref(MastrefPK pk);
 	
 	/**
 	 * Find the Mastref institutions with the maximum LYT
 	 * @param instidq
 	 * @param instid
 	 * @param instcd
 	 * @return List<Mastref>
 	 */
 	public List<Mastref> getMaxLytInstitutions(String instidq, String instid, String instcd);
 
 	/**
 	 * Find all distinct institution from Student Properties
 	 * 
 	 * @param instidq
 	 * @param instid
 	 * @param instcd
 	 * @param intSeqNo the student's int_seq_no (stu_master)
 	 * @return List<String[]>
 	 */
	public List<String[]> getDistinctInstFromStudentProps(String instidq, String instid, String instcd, 
														String intSeqNo);
}
