/*
 * Declares the lookups for Dprog program records, each taking a DprogPK as the search criteria:
 * year-term bounds, mask, titles and record lists, plus a call that loads a record's lazy parts.
 */
package lanvomex.apis.requirement.dao;

import java.util.List;

import lanvomex.apis.common.dao.LanvomexDao;
import lanvomex.apis.requirement.Dprog;
import lanvomex.apis.requirement.DprogPK;

public interface DprogDao extends LanvomexDao {

	public String findMostRecentYearTerm(DprogPK dprogPK);
	public String findFirstYearTerm(DprogPK dprogPK);
	public String findLastYearTerm(DprogPK dprogPK);
	public String findDPmaskByYearTerm(DprogPK dprogPK);
	public List<Dprog> findByYearTerm(DprogPK dprogPk);
	public List<Dprog> findAll(DprogPK dprogPK);
	public List findAllWithDpstatus(String dpstatus, DprogPK dprogPK);
	public String findWebtitle(DprogPK dprogPK);
	
	public Dprog initializeDprog(Dprog dprog);
	
	/**
	 * titleColumn names the Dprog property whose value is returned.
	 */
	public String findProgramTitle(DprogPK dprogPK, String titleColumn);
}
