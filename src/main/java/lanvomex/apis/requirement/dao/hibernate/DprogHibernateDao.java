/*
 * Runs HQL queries on Dprog records for an institution key (instidq, instid, instcd), mostly
 * narrowed to one program and year term. Most bind named parameters from a DprogPK, and several
 * first pass it through formatPK, which right-pads each field and writes the padded values back
 * into the caller's object. On no match some single-value lookups return null while findWebtitle
 * and findProgramTitle throw DataRetrievalFailureException. initializeDprog reattaches a record to
 * the current session before loading its requirements collection.
 */
package lanvomex.apis.requirement.dao.hibernate;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Hibernate;
import org.hibernate.LockMode;
import org.springframework.dao.DataRetrievalFailureException;

import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;
import lanvomex.apis.requirement.Dprog;
import lanvomex.apis.requirement.DprogPK;
import lanvomex.apis.requirement.dao.DprogDao;

/**
 * default implementation of DprogDao
 * 
 */
public class DprogHibernateDao extends SimpleHibernateDao implements
		DprogDao {

	/**
	 * Returns the latest dpfyt at or before the key's dpfyt for this program; rows 200701 and
	 * 200901 with key 200805 give 200701. The key is used unpadded here.
	 */
	public String findMostRecentYearTerm(DprogPK dprogPK){
		String hql = "select max(dprog.comp_id.dpfyt)" +
				" from Dprog dprog" +
				" where dprog.comp_id.instidq=:instidq" +
				" and dprog.comp_id.instid=:instid" +
				" and dprog.comp_id.instcd=:instcd" +
				" and dprog.comp_id.dprog = :dprog" +
				" and dprog.comp_id.dpfyt <= :dpfyt";
		
		// findByValueBean fills the :param keys of the hql from the bean's properties
		List result = findByValueBean(hql, dprogPK);
		
		if (result.isEmpty()){
			if (logger.isDebugEnabled())
				logger.debug("no results found for dprogPk [" + dprogPK + "], returning null");
			return null;
		}
		else return (String)result.iterator().next();
	}
	
	/**
	 * Returns the earliest dpfyt over every version of the program, ignoring the key's own dpfyt;
	 * the key is not padded first.
	 */
	public String findFirstYearTerm(DprogPK dprogPK){
		
		final String HQL= "select min(dp.comp_id.dpfyt) "
			+ "from Dprog dp "
			+ "where dp.comp_id.instidq=:instidq "
			+ "and dp.comp_id.instid=:instid "
			+ "and dp.comp_id.instcd=:instcd "
			+ "and dp.comp_id.dprog=:dprog ";
		return (String)findByValueBean(HQL, dprogPK).iterator().next();
	}
	public String findLastYearTerm(DprogPK dprogPK){
		final String HQL= "select max(dp.lyt) "
			+ "from Dprog dp "
			+ "where dp.comp_id.instidq=:instidq "
			+ "and dp.comp_id.instid=:instid "
			+ "and dp.comp_id.instcd=:instcd "
			+ "and dp.comp_id.dprog=:dprog ";
		
		return (String)findByValueBean(HQL, dprogPK).iterator().next();
	}

	/**
	 * Binds four positional parameters in order; the key's fields go in as given, without padding,
	 * and its dprog and dpfyt are not used.
	 */
	public List findAllWithDpstatus(String dpstatus, DprogPK dprogPK){
		return find("from Dprog dprog" +
				" where dprog.comp_id.instidq=?" +
				" and dprog.comp_id.instid=?" +
				" and dprog.comp_id.instcd=?" +
				" and dprog.dpstatus=?",
				new Object[]{
				dprogPK.getInstidq(),
				dprogPK.getInstid(),
				dprogPK.getInstcd(),
				dpstatus
		});
	}
	/**
	 * LockMode.NONE reattaches a detached record to the current session without a database lock;
	 * this must come first so Hibernate.initialize can load the lazy dprogReqs collection. The
	 * same object is returned.
	 */
	public Dprog initializeDprog(Dprog dprog){
		getCurrentSession().lock(dprog, LockMode.NONE);
		Hibernate.initialize(dprog.getDprogReqs());
		return dprog;
	}
/**
 * 
 * @param dprogPK: requires yearterm
 */
	@SuppressWarnings("unchecked")
	public List<Dprog> findByYearTerm(DprogPK dprogPK) {
		// Picks the program version whose span covers the term: dpfyt at or before it and lyt at
		// or after it. With dpfyt 200701, lyt 201002 and term 200905 the row matches; 201005 does
		// not.
		String query = "from Dprog dprog " +
				"where dprog.comp_id.instidq=:instidq " +
				"and dprog.comp_id.instid=:instid " +
				"and dprog.comp_id.instcd=:instcd " +
				"and dprog.comp_id.dprog=:dprog " +
				"and dprog.comp_id.dpfyt<=:dpfyt " +
				"and dprog.lyt>=:dpfyt";
		return (List<Dprog>) findByValueBean(query, formatPK(dprogPK));
	}
	
	@SuppressWarnings("unchecked")
	public String findDPmaskByYearTerm(DprogPK dprogPK) {
		String query = "select dprog.dpmask from Dprog dprog " +
				"where dprog.comp_id.instidq=:instidq " +
				"and dprog.comp_id.instid=:instid " +
				"and dprog.comp_id.instcd=:instcd " +
				"and dprog.comp_id.dprog=:dprog " +
				"and dprog.comp_id.dpfyt<=:dpfyt " +
				"and dprog.lyt>=:dpfyt";
		// Same span test as findByYearTerm; only the first dpmask is returned, and null when the
		// list is null or empty.
		List<String> list = (List<String>) findByValueBean(query, formatPK(dprogPK));
		if(list != null && !list.isEmpty())
			return list.get(0);
		else
			return null;
	}

	/**
	 * 
	 * @param dprogPK: requires institution info
	 */
	@SuppressWarnings("unchecked")
	public List<Dprog> findAll(DprogPK dprogPK) {
		return findByValueBean("from Dprog dprog " +
				"where dprog.comp_id.instidq=:instidq " +
				"and dprog.comp_id.instid=:instid " +
				"and dprog.comp_id.instcd=:instcd", formatPK(dprogPK));
	}
	/**
	 * 
	 * @param dprogPK: requires yearterm
	 */
	@SuppressWarnings("unchecked")
	public String findWebtitle(DprogPK dprogPK) {
		// Matches dpfyt exactly rather than by span, so the key must hold a version's own first
		// year term.
		String hql = "select dp.webtitle from Dprog dp " +
				"where dp.comp_id.instidq=:instidq " +
				"and dp.comp_id.instid=:instid " +
				"and dp.comp_id.instcd=:instcd " +
				"and dp.comp_id.dprog=:dprog " +
				"and dp.comp_id.dpfyt=:dpfyt";

		List<String> list = (List<String>) findByValueBean(hql, formatPK(dprogPK));

		if(list.iterator().hasNext())
			return list.iterator().next();
		else
			throw new DataRetrievalFailureException("no DprogReq record exists with instidq=[" + dprogPK.getInstidq() + "], " +
					"instcd=[" + dprogPK.getInstcd() + "], " +
					"instid=[" + dprogPK.getInstid() + "], " +
					"dprog=[" + dprogPK.getDprog() + "], " +
					"dpfyt=[" + dprogPK.getDpfyt() + "]");
	}

	/**
	 * rightPad appends spaces up to the given width and leaves longer values and null as they are;
	 * instcd "AB" becomes "AB " and dprog "BSCS" gains 11 spaces. The key is changed in place, so
	 * callers see the padded values afterwards.
	 */
	private DprogPK formatPK(DprogPK pk) {
		pk.setInstcd(StringUtils.rightPad(pk.getInstcd(), 3));
		pk.setInstid(StringUtils.rightPad(pk.getInstid(), 8));
		pk.setInstidq(StringUtils.rightPad(pk.getInstidq(), 2));
		pk.setDprog(StringUtils.rightPad(pk.getDprog(), 15));
		pk.setDpfyt(StringUtils.rightPad(pk.getDpfyt(), 6));
		return pk;
	}
	
	/**
	 * 
	 * @param dprogPK: requires yearterm
	 * @param titleColumn: column name is given
	 */
	@SuppressWarnings("unchecked")
	public String findProgramTitle(DprogPK dprogPK, String titleColumn) {
		// the column name is put into the hql as is, so only plain property names are allowed
		if (titleColumn != null && !titleColumn.matches("[A-Za-z_][A-Za-z0-9_]*"))
			throw new IllegalArgumentException("invalid title column [" + titleColumn + "]");
		// Same exact-dpfyt lookup as findWebtitle but for the property titleColumn names; the
		// pattern check above admits a single identifier such as webtitle and rejects anything
		// with spaces or dots.
		String hql = new StringBuilder().append("select dp.")
				.append(titleColumn)
				.append(" from Dprog dp ")
				.append("where dp.comp_id.instidq=:instidq ")
				.append("and dp.comp_id.instid=:instid ")
				.append("and dp.comp_id.instcd=:instcd ")
				.append("and dp.comp_id.dprog=:dprog ")
				.append("and dp.comp_id.dpfyt=:dpfyt").toString();

		List<String> list = (List<String>) findByValueBean(hql, formatPK(dprogPK));

		if(list.iterator().hasNext())
			return list.iterator().next();
		else
			throw new DataRetrievalFailureException("no DprogReq record exists with instidq=[" + dprogPK.getInstidq() + "], " +
					"instcd=[" + dprogPK.getInstcd() + "], " +
					"instid=[" + dprogPK.getInstid() + "], " +
					"dprog=[" + dprogPK.getDprog() + "], " +
					"dpfyt=[" + dprogPK.getDpfyt() + "]");
	}
}
