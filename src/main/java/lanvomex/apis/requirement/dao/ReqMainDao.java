/*
 * Declares the lookups for ReqMain requirement records by year term and for their SubReq and
 * SubReqAr children. Most lookups come in pairs that differ only by a trailing boolean
 * forceRefresh argument, and findByYearTerm accepts either a ReqMainPK key or a whole ReqMain.
 */
package lanvomex.apis.requirement.dao;

import java.util.List;

import lanvomex.apis.common.dao.LanvomexDao;
import lanvomex.apis.requirement.ReqMain;
import lanvomex.apis.requirement.ReqMainPK;
import lanvomex.apis.requirement.SubReq;
import lanvomex.apis.requirement.SubReqAr;

public interface ReqMainDao extends LanvomexDao {
	
	public List<ReqMain> findByYearTerm(ReqMainPK reqMainPK, boolean forceRefresh);
	public List<ReqMain> findByYearTerm(ReqMainPK reqMainPK);
	public List<ReqMain> findByYearTerm(ReqMain reqMain, boolean forceRefresh);
	public List<ReqMain> findByYearTerm(ReqMain reqMain);
	
	public ReqMain initializeReqMain(ReqMain reqMain, boolean forceRefresh);
	public ReqMain initializeReqMain(ReqMain reqMain);
    public ReqMain initializeFullReqMainSkipCache(ReqMain reqMain);
	/**
	 * get subrequirement course list by reqmain pk
	 * @param requirement
	 */
	public List<SubReqAr> getCourseListByRequirement(ReqMainPK requirement);
	
	/**
	 * SubReq records and their course lists are fetched by the Integer subReqSeqNo alone, without
	 * any ReqMain key.
	 */
	public SubReq loadSubReq(Integer subReqSeqNo);
	public List<SubReqAr> loadSubReqArCourseLists(Integer subReqSeqNo);
	public List<SubReq> loadRequirementSubreqs(ReqMain reqMain, boolean forceRefresh);
	public List<SubReq> loadRequirementSubreqs(ReqMain reqMain);

}
