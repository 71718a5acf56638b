package lanvomex.apis.transfer.dao;

import java.util.List;

import lanvomex.apis.common.dao.LanvomexDao;
import lanvomex.apis.transfer.TcaMaster;
import lanvomex.apis.transfer.TcaMasterPK;

/**
 * DAO for managing TcaMaster objects.
 */
public interface TcaMasterDao extends LanvomexDao {
    
    /**
     * Locate and initialize a {@link TcaMaster} instance.  This method will locate and load
     *  any {@link TcaRule}s that are found for the specified master record. 
     *  
     * @param tcaMaster The tcaMaster configuration to initialize.
     * @param forceRefresh Force cache content refresh
     * @return The tcaMaster with the @{link TcaRule}s loaded into the entity.
     */
    public TcaMaster initializeTcaMaster(TcaMaster tcaMaster, boolean forceRefresh);
    
    /**
     * Locate and initialize a {@link TcaMaster} instance.  This method will locate and load
     *  any {@link TcaRule}s that are found for the specified master record. 
     *  
     * @param tcaMaster The tcaMaster configuration to initialize.
     * @return The tcaMaster with the @{link TcaRule}s loaded into the entity.
     */
    public TcaMaster initializeTcaMaster(TcaMaster tcaMaster);
    
    /**
     * Locate and initialize a {@link TcaMaster} instance.  This method will locate and load
     *  any {@link TcaRule}s that are found for the specified master record. 
     *  
     * @param tcaMasterPk The tcaMaster composite primary key to initialize.
     * @return The tcaMaster with the @{link TcaRule}s loaded into the entity.
     */
    public TcaMaster initializeTcaMaster(TcaMasterPK tcaMasterPk);
    
    /**
     * Find tcaMaster and bring initialized tcaRules, if desired.
     * 
     * @param instidq Institution qualifier.
     * @param instid Institutional id.
     * @param instcd Insitutional code.
     * @param sourceId Source catalog identifier.
     * @param sourceCd Source catalog code.
     * @param dpmask Degree program mask.
     * @param initialize Set to true if tcaRules are to be initialized.
     * @param forceRefresh Set to true if cache refresh desired
     * @return An ordered list of tcaMaster entries for this key, descending fyt.
     */
    public List findTcaMaster(String instidq, String instid, String instcd, 
    		String sourceId, String sourceCd, String dpmask, boolean initialize,
    		boolean forceRefresh);
    
    /**
     * Find tcaMaster and bring initialized tcaRules, if desired.
     * 
     * @param instidq Institution qualifier.
     * @param instid Institutional id.
     * @param instcd Insitutional code.
     * @param sourceId Source catalog identifier.
     * @param sourceCd Source catalog code.
     * @param dpmask Degree program mask.
     * @param initialize Set to true if tcaRules are to be initialized.
     * @return An ordered list of tcaMaster entries for this key, descending fyt.
     */
    public List findTcaMaster(String instidq, String instid, String instcd, 
    		String sourceId, String sourceCd, String dpmask, boolean initialize);
    
    /**
     * Find tcaMaster and bring initialized tcaRules, if desired.
     * 
     * @param instidq Institution qualifier.
     * @param instid Institutional id.
     * @param instcd Insitutional code.
     * @param sourceId Source catalog identifier.
     * @param sourceCd Source catalog code.
     * @param dpmask Degree program mask.
     * @param yearTerm Return the TcaMaster for this year/term.
     * @param initialize Set to true if tcaRules are to be initialized.
     * @param forceRefresh Force cache refresh
     * @return The tcaMaster in effect for the year/term, or null if none.
     */
    public TcaMaster findTcaMaster(String instidq, String instid, String instcd, 
    		String sourceId, String sourceCd, String dpmask, String yearTerm, boolean initialize, boolean forceRefresh);
    
    /**
     * Find tcaMaster and bring initialized tcaRules, if desired.
     * 
     * @param instidq Institution qualifier.
     * @param instid Institutional id.
     * @param instcd Insitutional code.
     * @param sourceId Source catalog identifier.
     * @param sourceCd Source catalog code.
     * @param dpmask Degree program mask.
     * @param yearTerm Return the TcaMaster for this year/term.
     * @param initialize Set to true if tcaRules are to be initialized.
     * @return The tcaMaster in effect for the year/term, or null if none.
     */
    public TcaMaster findTcaMaster(String instidq, String instid, String instcd, 
    		String sourceId, String sourceCd, String dpmask, String yearTerm, 
    		boolean initialize);
    
    /**
     * Find tcaMaster
     * 
     * @param instidq Institution qualifier.
     * @param instid Institutional id.
     * @param instcd Insitutional code.
     * @param sourceId Source catalog identifier.
     * @return An ordered list of tcaMaster entries for this key, descending fyt.
     */
    public List<TcaMaster> findTcaMaster(String instidq, String instid, String instcd, 
    		String sourceId);

    /**
     * Fully load a TcaMaster record, including segments, rules and the rules' sources and targets.
     * @param instidq Institution qualifier.
     * @param instid Institutional id.
     * @param instcd Insitutional code.
     * @param sourceId Source catalog identifier.
     * @param sourceCd Source catalog code.
     * @param dpmask Degree program mask.
     * @param fyt First year/term of the TcaMaster.
     * @return The loaded TcaMaster, or null if none.
     */
    public TcaMaster loadTcaMaster(String instidq, String instid, String instcd, String sourceId, String sourceCd, String dpmask, String fyt);
    
    /**
     * Fully load a TcaMaster record, including segments, rules and the rules' sources and targets.
     * @param tcaMaster Reference TcaMaster.
     * @return The loaded TcaMaster, or null if none.
     */
    public TcaMaster loadTcaMaster(TcaMaster tcaMaster);

}
