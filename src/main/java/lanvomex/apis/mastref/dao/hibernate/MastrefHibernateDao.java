/*
 * Reads Mastref (master reference) and TransferInst records keyed by institution qualifier, id and
 * code. It uses three routes: HQL through the inherited find helpers, a native SQL query whose
 * rows are turned into Mastref objects by hand, and a raw JDBC statement on the session's
 * connection. Several lookups keep only the row whose mrfyt..lyt range covers a year-term, or the
 * row with the largest lyt for each source. The initialize methods force the lazy segs and
 * addresses collections to load, first reattaching a passed-in instance with lock(NONE), so
 * callers can use them once the session is gone. Every method that calls getCurrentSession needs
 * an open current session.
 */
package lanvomex.apis.mastref.dao.hibernate;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Hibernate;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.springframework.jdbc.support.JdbcUtils;

import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;
import lanvomex.apis.mastref.CrsMask;
import lanvomex.apis.mastref.Mastref;
import lanvomex.apis.mastref.MastrefPK;
import lanvomex.apis.mastref.TransferInst;
import lanvomex.apis.mastref.TransferInstPK;
import lanvomex.apis.mastref.dao.MastrefDao;

public class MastrefHibernateDao extends SimpleHibernateDao implements MastrefDao {

	/**
	 * Returns the iname of the first row whose inclusive mrfyt..lyt range contains yt for the
	 * given reporting institution; yt is bound twice, once for each bound. Returns null when
	 * nothing matches, and with several matches the pick is arbitrary because the query has no
	 * order by.
	 */
	public String getInameByRptinstid( String yt,  String rptinstid,  String instidq, String instid, String instcd) { 
		String hql = "SELECT iname from Mastref mf where mf.comp_id.mrfyt <= ? and ? <= mf.lyt and mf.rptinstid=? and mf.comp_id.instidq=? and mf.comp_id.instid=? and mf.comp_id.instcd=?";
		// key values are padded to the fixed column widths
		List <String> list = find(hql,new Object[]{yt, yt, StringUtils.rightPad(rptinstid, 8), StringUtils.rightPad(instidq, 2), StringUtils.rightPad(instid, 8), StringUtils.rightPad(instcd, 3)});
		if(list.size()>0)
			return list.get(0);
		return null;	
	}
	
	/**
	 * Lists every year-range row for one institution and source id across all source codes, newest
	 * first by start and then by end year-term.
	 */
	public List<Mastref> findMastrefs( String instidq, String instid, String instcd, String sourceId) {
		String hql= "from Mastref mf where mf.comp_id.instidq=? and mf.comp_id.instid=? and mf.comp_id.instcd=? and mf.comp_id.sourceId=?  order by mf.comp_id.mrfyt desc, mf.lyt desc";
		return find(hql,new Object[] {instidq,instid,instcd,sourceId});
	}

	/**
	 * Both collections are fetch-joined, so the entity comes back with addresses and segs loaded
	 * in one query. The list may hold the same Mastref once per joined row, and the first element
	 * is returned; the result is null when the full key matches nothing.
	 */
	public Mastref loadMastref( String instidq, String instid, String instcd, String sourceId, String sourceCd, String fyt){
		String hql = "from Mastref mf left join fetch mf.mastrefAddresses \tleft join fetch mf.mastrefSegs  where mf.comp_id.instidq=? and mf.comp_id.instid=? and mf.comp_id.instcd=? and mf.comp_id.sourceId=?  and mf.comp_id.sourceCd=? and mf.comp_id.mrfyt = ? ";
		List <Mastref> list = find(hql,new Object[] {instidq,instid,instcd,sourceId,sourceCd,fyt});
		if(list.size()>0)
			return list.get(0);	
		return null;
	}
	
	/**
	 * Load the specific mastref with mastref segs and mastref addresses initialized
	 * @param mastref
	 * @return mastref
	 */
	public Mastref loadMastref(Mastref mastref){
		
		// Only the composite key of the argument is used, so its other field values play no part
		// in the lookup.
		return loadMastref(mastref.getComp_id().getInstidq(), 
				mastref.getComp_id().getInstid(), 
				mastref.getComp_id().getInstcd(), 
				mastref.getComp_id().getSourceId(), 
				mastref.getComp_id().getSourceCd(), 
				mastref.getComp_id().getMrfyt());
	}
	
	/**
	 * When initialize is true, each result's segs are loaded through initializeMastrefSegs, which
	 * costs one extra load per row, while addresses stay lazy.
	 */
	public List<Mastref> findMastref( String instidq, String instid, String instcd, String sourceId, String sourceCd, boolean initialize){
		String hql = "from Mastref mf where mf.comp_id.instidq=? and mf.comp_id.instid=? and mf.comp_id.instcd=? and mf.comp_id.sourceId=? and mf.comp_id.sourceCd=? order by mf.comp_id.mrfyt desc, mf.lyt desc";
		List <Mastref> list = find(hql,new Object[] {instidq,instid,instcd,sourceId,sourceCd});
		
		if(initialize){
            for (Mastref m:list){
            	initializeMastrefSegs(m);
            }
		}
		
		return list;
	}
	
	
	
	public List<CrsMask> generateCrsMasks(String instidq, String instid , String instcd, String source_id,String source_cd) {
		// Matches all year-term ranges for the five key parts, and the order follows the query,
		// which has no order by. The named parameters come from the MastrefPK filled below, whose
		// mrfyt is left unset and is not referenced by the query.
		String hql="from Mastref m where m.comp_id.instidq=:instidq and m.comp_id.instid=:instid and m.comp_id.instcd=:instcd and m.comp_id.sourceCd=:sourceCd and m.comp_id.sourceId=:sourceId";
		MastrefPK mpk=new MastrefPK();
		mpk.setInstidq(instidq);
		mpk.setInstid(instid);
		mpk.setInstcd(instcd);
		mpk.setSourceId(source_id);
		mpk.setSourceCd(source_cd);
		List<Mastref> list=findByValueBean(hql,mpk);
		List<CrsMask> ml=new ArrayList<CrsMask>();
		for(Mastref mrf:list){
			ml.add(transform(mrf));
		}
		return ml;
	}
	
	/**
	 * Copies course mask, case, department range, course-number range, year-terms and three key
	 * parts; source id and code are not copied, so masks from different sources carry the same key
	 * fields.
	 */
	private CrsMask transform(Mastref mrf) {
		CrsMask c=new CrsMask();
		c.setCrsmask(mrf.getCrsmask());
		c.setCrscase(mrf.getCrscase());
		c.setDptBeg(mrf.getDeptbgn());
		c.setDptEnd(mrf.getDeptend());
		c.setNumBeg(mrf.getCrsbgn());
		c.setNumEnd(mrf.getCrsend());
		c.setFyt(mrf.getComp_id().getMrfyt());
		c.setLyt(mrf.getLyt());
		c.setInstcd(mrf.getComp_id().getInstcd());
		c.setInstid(mrf.getComp_id().getInstid());
		c.setInstidq(mrf.getComp_id().getInstidq());
		return c;
	}


	public Mastref initializeMastrefSegs(MastrefPK id) {
		// Reads the entity by its key and forces its segs to load so they can be walked after the
		// session ends; addresses stay lazy.
		Mastref mastref = (Mastref) load(Mastref.class, id);
		Hibernate.initialize(mastref.getMastrefSegs());
		return mastref;
	}

	public Mastref initializeMastrefSegs(Mastref mastref) {
		// LockMode.NONE reattaches a detached instance to the current session without a database
		// lock or version check; without it, initializing a detached collection fails with a lazy
		// initialization error.
		getCurrentSession().lock(mastref, LockMode.NONE);
		Hibernate.initialize(mastref.getMastrefSegs());
		return mastref;
	}
	
	public Mastref initializeMastref(MastrefPK id) {
		// Same as initializeMastrefSegs by key, but loads both addresses and segs.
		Mastref mf = (Mastref) load(Mastref.class, id);
		Hibernate.initialize(mf.getMastrefAddresses());
		Hibernate.initialize(mf.getMastrefSegs());
		
		return mf;
	}
	
	public Mastref initializeMastref(Mastref mastref) {
		getCurrentSession().lock(mastref, LockMode.NONE);
		Hibernate.initialize(mastref.getMastrefSegs());
		Hibernate.initialize(mastref.getMastrefAddresses());
		return mastref;
	}

	@SuppressWarnings("unchecked")
	public List<Mastref> getMaxLytInstitutions(String instidq, String instid,
			String instcd) {
		// For each source id and code pair, keeps the rows whose lyt equals that pair's largest
		// lyt, so a tie on lyt yields more than one row. Key columns are cast to varchar widths 2,
		// 8, 3, 8, 3 and 6, while the parameters are bound unpadded.
		Query query = getCurrentSession()
				.createSQLQuery("select cast (instidq as varchar(2)) as instidq, cast (instid as varchar(8)) as instid, cast (instcd as varchar(3)) as instcd, cast (source_Id as varchar(8)) as source_id, cast (source_Cd as varchar(3)) as source_cd, cast (mrfyt as varchar(6)) as mrfyt, cast (lyt as varchar(6)) as lyt, iname, cast (rptinstid as varchar(8)) as rptinstid from Mastref mf where mf.instidq=:instidq and mf.instid=:instid and mf.instcd=:instcd and mf.lyt = " +
						"(select max(lyt) from Mastref where instidq=:instidq and instid=:instid and instcd=:instcd " +
						"and source_id=mf.source_Id  and source_cd=mf.source_Cd) order by mf.source_Id, mf.source_Cd");
		query.setParameter("instid", instid);
		query.setParameter("instidq", instidq);
		query.setParameter("instcd", instcd);
		query.setReadOnly(true);
		List<Object[]> rows = query.list();
		List<Mastref> list = new ArrayList<Mastref>();
		for (Object[] row : rows) {
			// Columns 0 to 5 are the key in select order and column 6 is lyt; these are
			// dereferenced without null checks, whereas iname and rptinstid map null to an empty
			// string.
			MastrefPK pk = new MastrefPK(row[0].toString(), row[1].toString(), row[2].toString(), row[3].toString(), row[4].toString(), row[5].toString());
			// Each Mastref is built here from the row rather than loaded by Hibernate, and only
			// the key, lyt, iname and rptinstid are set on it.
			Mastref dto = new Mastref(pk);
			dto.setLyt(row[6].toString());
			if(row[7]!=null){
				dto.setIname(row[7].toString());
			}else{
				dto.setIname("");
			}
			if(row[8]!=null){
				dto.setRptinstid(row[8].toString());
			}else{
				dto.setRptinstid("");
			}
			list.add(dto);
		}
		return list;
	}	

	/* (non-Javadoc)
	 * @see lanvomex.apis.mastref.dao.MastrefDao#getDistinctInstFromStudentProps(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public List<String[]> getDistinctInstFromStudentProps(String instidq,
			String instid, String instcd, String intSeqNo) {
		// the connection belongs to the current session and is not closed here
		Connection conn = getCurrentSession().connection();
		List<String[]> results = new ArrayList<String[]>();
		PreparedStatement ps = null;
		try {
			// Links the student's academic records to their master row and to Mastref rows of the
			// same source and institution, keeping each source's latest lyt under instcd. Each
			// array holds source_id, source_cd, cdpmask, mrfyt, lyt and rptinstid in that order.
			// instcd and the institution ids are bound twice, once for the outer filter and once
			// for the max subquery.
			ps = conn.prepareStatement("SELECT DISTINCT a.source_id, a.source_cd, a.cdpmask, b.mrfyt, b.lyt, b.rptinstid FROM stu_acadrec AS a INNER JOIN stu_master AS m ON a.stu_mast_no = m.int_seq_no INNER JOIN mastref AS b ON a.source_id = b.source_id AND a.source_cd = b.source_cd AND m.instidq = b.instidq AND m.instid = b.instid WHERE (b.instcd = ?) AND (b.lyt = (SELECT MAX(lyt) FROM mastref WHERE (instidq = ?) AND (instid = ?) AND (instcd = ?) AND (source_id = a.source_id) AND (source_cd = a.source_cd))) AND  (m.instidq = ?) AND (m.instid = ?) AND (m.int_seq_no = ?)");
			ps.setString(1, instcd);
			ps.setString(2, instidq);
			ps.setString(3, instid);
			ps.setString(4, instcd);
			ps.setString(5, instidq);
			ps.setString(6, instid);
			ps.setString(7, intSeqNo);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				String[] t = new String[6];
				t[0] = rs.getString(1);
				t[1] = rs.getString(2);
				t[2] = rs.getString(3);
				t[3] = rs.getString(4);
				t[4] = rs.getString(5);
				t[5] = rs.getString(6);
				results.add(t);
			}

		} catch (SQLException e) {
			// The exception is only logged, so callers get the rows read so far, possibly none,
			// and cannot tell a failure from no match.
			logger.error(e.getMessage());
		} finally {
			// closing the statement closes its result set too
			JdbcUtils.closeStatement(ps);
		}
		return results;
	}

	public Mastref findMastref( String instidq,  String instid, String instcd, String sourceId, String sourceCd, String yearTerm, boolean initialize) {
	    // Example: a row with mrfyt 200501 and lyt 200912 matches yearTerm 200703 because 200501
	    // <= 200703 <= 200912, but it does not match 201001. With overlapping ranges, the first
	    // row returned is arbitrary because the query has no order by.
	    String hql = "from Mastref mf where mf.comp_id.instidq=? and mf.comp_id.instid=? and mf.comp_id.instcd=? and mf.comp_id.sourceId=? and mf.comp_id.sourceCd=? and mf.comp_id.mrfyt <= ? and ? <= mf.lyt";
		List <Mastref> list = find(hql,new Object[] {instidq, instid, instcd, sourceId, sourceCd, yearTerm, yearTerm});
		if(list.size()>0){
			if(initialize){
			  // Segs are loaded through the reattaching overload, and the result is the same
			  // instance the query returned.
			  return initializeMastrefSegs(list.get(0));
			}else{
				return list.get(0);
			}
		}
		return null;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<TransferInst> findTransferInsts(String instidq, String instid, String instcd){
		// For each transfer institution, returns its source id, its name and two correlated
		// counts: Mastref rows and TcaMaster rows sharing the same four key parts.
		Query query = getCurrentSession().createQuery("select "
				+ "  i.comp_id.sourceId, i.instName, (select count(*) from Mastref m where m.comp_id.instidq = i.comp_id.instidq and "
				                                                 + "m.comp_id.instid = i.comp_id.instid and "
								                                 + "m.comp_id.instcd = i.comp_id.instcd and "
								                                 + "m.comp_id.sourceId = i.comp_id.sourceId) as mastrefCount, "
							+ "(select count(*) from TcaMaster t where t.comp_id.instidq = i.comp_id.instidq and "
						                                     + "t.comp_id.instid = i.comp_id.instid and "
						                                     + "t.comp_id.instcd = i.comp_id.instcd and "
						                                     + "t.comp_id.sourceId = i.comp_id.sourceId) as tcaMasterCount "
				+ "from TransferInst i where i.comp_id.instidq = ? and i.comp_id.instid = ? and i.comp_id.instcd = ? order by i.comp_id.sourceId");
		query.setParameter(0, instidq);
		query.setParameter(1, instid);
		query.setParameter(2, instcd);
		List<Object[]> list = query.list();
		List<TransferInst> transferInsts = new ArrayList<TransferInst>();
		for (Object[] row : list) {
			// The key is assembled from the arguments plus the row's source id; a null name leaves
			// instName unset.
			TransferInstPK transferInstPK = new TransferInstPK();
			TransferInst transferInst = new TransferInst();
			transferInstPK.setInstidq(instidq);
			transferInstPK.setInstid(instid);
			transferInstPK.setInstcd(instcd);
			transferInstPK.setSourceId(row[0].toString());
			if(row[1] != null) {
				transferInst.setInstName(row[1].toString());
			}
			// count(*) yields a Long, so columns 2 and 3 are cast to Long before narrowing to int.
			transferInst.setMastrefCount(((Long)row[2]).intValue());
			transferInst.setTcaMasterCount(((Long)row[3]).intValue());
			transferInst.setComp_id(transferInstPK);
			transferInsts.add(transferInst);
		}
		return transferInsts;
	}

	@SuppressWarnings("unchecked")
	@Override
	public TransferInst loadTransferInst(String instidq, String instid,
			String instcd, String sourceId) {
		// Returns the first TransferInst matching all four key parts, or null; the parameters are
		// bound by zero-based position.
		Query query = getCurrentSession().createQuery("from TransferInst i where "
				                                    + "i.comp_id.instidq = ? and i.comp_id.instid = ? "
				                                    + "and i.comp_id.instcd = ? and i.comp_id.sourceId = ?");
		query.setParameter(0,  instidq);
		query.setParameter(1,  instid);
		query.setParameter(2,  instcd);
		query.setParameter(3,  sourceId);
		
		List<TransferInst> list = query.list();
		if(list.size()>0){
			return list.get(0);
		}
		return null;
	}

}
