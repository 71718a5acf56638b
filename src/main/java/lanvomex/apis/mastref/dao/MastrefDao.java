package lanvomex.apis.mastref.dao;

import java.util.List;

import lanvomex.apis.common.dao.LanvomexDao;
import lanvomex.apis.mastref.CrsMask;
import lanvomex.apis.mastref.Mastref;
import lanvomex.apis.mastref.MastrefPK;
import lanvomex.apis.mastref.TransferInst;

/**
 * Lookups mostly take the key parts in the order instidq, instid, instcd, sourcesId.
 * generateCrsMasks puts sourcesId first, and findTransferInsts leaves it out entirely.
 */
public interface MastrefDao extends LanvomexDao {

	/**
	 * Use the Reporting Unit ID to return the institution name
	 * @param instidq
	 * @param instid
	 * @param instcd
	 * @param sourcesId
	 * @param rptinstid
	 * @return String
	 */
	public String getInameByRptinstid(String instidq, String instid, String instcd, String sourcesId, String rptinstid);
	
	/**
	 * Return a List of Mastrefs by Instid Codes 
	 * @param instidq
	 * @param instid
	 * @param instcd
	 * @param sourcesId
	 * @return List<Mastref>
	 */
	public List<Mastref> findMastrefs(String instidq, String instid, String instcd, String sourcesId);
 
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
	 * @param sourcesId
	 * @return TransferInst
	 */
	public TransferInst loadTransferInst(String instidq, String instid, String instcd, String sourcesId);
	
	public Mastref loadMastref(String instidq, String instid, String instcd, String sourcesId,
			String memo, String segment);
 
    public Mastref loadMastref(Mastref mastref);

    /**
     * List form of findMastref. The single-result overload below adds mstype between sourcesId and
     * policyYear.
     */
    public List<Mastref> findMastref(String instidq, String instid, String instcd, String sourcesId, 
    		String policyYear, boolean validOnly);
    
    /**
     * Find a single Mastref by Instid Codes
     * @param instidq
     * @param instid
     * @param instcd
     * @param sourcesId
     * @param mstype
     * @param policyYear
     * @param validOnly
     * @return Mastref
     */
    public Mastref findMastref(String instidq, String instid, String instcd, String sourcesId, String mstype, 
    		String policyYear, boolean validOnly);
 
 	/**
 	 * sourcesId comes first here, unlike the other methods, which place it after instcd. Every
 	 * argument is a String, so the compiler will not catch a swapped order at call sites.
 	 */
 	public List<CrsMask> generateCrsMasks(String sourcesId, String instidq, String instid, 
			 String instcd, String policyYear);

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
 	 * @param sourcesId
 	 * @return List<String[]>
 	 */
	public List<String[]> getDistinctInstFromStudentProps(String instidq, String instid, String instcd, 
														String sourcesId);
}
