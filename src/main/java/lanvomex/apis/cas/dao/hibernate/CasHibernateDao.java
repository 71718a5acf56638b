package lanvomex.apis.cas.dao.hibernate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;
import org.springframework.dao.DataRetrievalFailureException;

import lanvomex.apis.cas.dao.CasDarsDao;
import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;
import lanvomex.apis.mastref.Mastref;
import lanvomex.apis.mastref.MastrefPK;
import lanvomex.apis.transfer.TcaRule;

/**
 * Hibernate implementation of CasDarsDao. Every query is set read-only. Wherever a status is
 * tested, 'H' excludes the row and a null status counts as not hidden.
 */
public class CasHibernateDao extends SimpleHibernateDao implements CasDarsDao {

    /**
     * TCASOURCE DARS SPECIFIC QUERIES (SIMPLIFICATION OF TCASOURCE QUERYS)
     */

    private List<String> getDistinctDepartments(String table, MastrefPK mastrefPk, Integer[] crsmask) {
        // tseg and userSeqNo are selected because the result is ordered by them, and many
        // databases reject ORDER BY columns missing from a DISTINCT select list. DISTINCT then
        // applies to the whole triple, so a department can repeat: rows (MATH,1,1) and (MATH,1,2)
        // give [MATH, MATH].
        StringBuffer hql = new StringBuffer();
        hql.append("SELECT DISTINCT SUBSTRING(s.course, ?, ?), r.tseg, r.userSeqNo FROM ");
        // table is concatenated into the text as an entity name, not bound, and callers pass only
        // TcaSource or TcaTarget.
        hql.append(table);
        hql.append(
                " s, TcaRule r WHERE  (pflg !='P' or pflg IS NULL) AND ((s.tcaRule.tastatus!='H') OR (s.tcaRule.tastatus IS NULL)) AND s.tcaRule.tcaMaster.comp_id.instidq=? AND s.tcaRule.tcaMaster.comp_id.instid=? AND s.tcaRule.tcaMaster.comp_id.instcd=? AND s.tcaRule.tcaMaster.comp_id.sourceId=? AND s.tcaRule.tcaMaster.comp_id.sourceCd=? AND s.tcaRule.tcaMaster.comp_id.fyt=?"
                        + " AND s.tcaRule.intSeqNo = r.intSeqNo AND EXISTS (select intSeqNo from TcaTarget t where s.tcaRule.intSeqNo = t.tcaRule.intSeqNo and (tastatus!='H' OR (tastatus IS NULL))) order by r.tseg asc, r.userSeqNo asc"
        );

        Query query = getCurrentSession().createQuery(hql.toString());
        query.setReadOnly(true);
        // The two mask values come first because the SUBSTRING markers come before the six key
        // markers in the text.
        bindParameters(query, new Object[]{
                crsmask[0], crsmask[1], mastrefPk.getInstidq(), mastrefPk.getInstid(), mastrefPk.getInstcd(), mastrefPk.getSourceId(), mastrefPk.getSourceCd(), mastrefPk.getMrfyt()
        });

        List results = query.list();
        List<String> justDepts = new ArrayList<String>();
        // each row holds department, tseg and userSeqNo; only the department is kept
        for (int i = 0; i < results.size(); i++)
            justDepts.add((String) ((Object[]) results.get(i))[0]);
        return justDepts;
    }

    // select all source/target records which
    // status is not set to 'H' and properties
    // match the given deptNo/deptVal pairs.
    // return list of TcaSource / TcaTarget records

    /**
     * @param pluralPropTableName TcaSource or tcaTarget
     * @param mastrefPk           data source mastref
     * @param sourceDept          dept
     * @param crsmask             start and length of the department within the course
     * @return rules
     */
    private List getRulesMatchingDepartment(String pluralPropTableName, MastrefPK mastrefPk, String sourceDept, Integer[] crsmask) {

        StringBuffer hql = new StringBuffer();
        // paramList must follow marker order: six key parts, then mask start, mask length and the
        // department for the course SUBSTRING.
        ArrayList<Object> paramList = new ArrayList<Object>();
        paramList.add(mastrefPk.getInstidq());
        paramList.add(mastrefPk.getInstid());
        paramList.add(mastrefPk.getInstcd());
        paramList.add(mastrefPk.getSourceId());
        paramList.add(mastrefPk.getSourceCd());
        paramList.add(mastrefPk.getMrfyt());
        paramList.add(crsmask[0]);
        paramList.add(crsmask[1]);
        paramList.add(sourceDept);

        hql.append(
                "FROM TcaRule r "
        );
        hql.append("WHERE r.tcaMaster.comp_id.instidq=? AND r.tcaMaster.comp_id.instid=? AND r.tcaMaster.comp_id.instcd=? AND r.tcaMaster.comp_id.sourceId=? AND r.tcaMaster.comp_id.sourceCd=? AND r.tcaMaster.comp_id.fyt=? AND ((r.tastatus!='H') OR (r.tastatus IS NULL))"
                        + " AND r.intSeqNo IN ( select tcaRule.intSeqNo FROM " + pluralPropTableName + " p "
                        + "WHERE SUBSTRING(p.course, ?, ?)=? ");

        //TCATARGET SPECIFIC CLAUSE
        if (pluralPropTableName.equalsIgnoreCase("TcaTarget")) {
            // A TcaTarget row also matches when any of its three alternate courses has the
            // department, unless that slot's hide flag is 'P'. Each of the three added marker
            // triples is bound by the adds below, in the same order.
            hql.append("OR "
                    + " (  (SUBSTRING(p.acourse1, ?, ?)=? and ((p.hideAcourse1 IS NULL) or (p.hideAcourse1 != 'P'))) "
                    + " or (SUBSTRING(p.acourse2, ?, ?)=? and ((p.hideAcourse2 IS NULL) or (p.hideAcourse2 != 'P'))) "
                    + " or (SUBSTRING(p.acourse3, ?, ?)=? and ((p.hideAcourse3 IS NULL) or (p.hideAcourse3 != 'P'))))");
            paramList.add(crsmask[0]);
            paramList.add(crsmask[1]);
            paramList.add(sourceDept);
            paramList.add(crsmask[0]);
            paramList.add(crsmask[1]);
            paramList.add(sourceDept);
            paramList.add(crsmask[0]);
            paramList.add(crsmask[1]);
            paramList.add(sourceDept);
        }

        // Closes the IN subquery. It must come after the optional TcaTarget clause so that clause
        // stays inside the subquery.
        hql.append(")");

        logger.debug(hql);


        Query query = getCurrentSession().createQuery(hql.toString());
        query.setReadOnly(true);
        bindParameters(query, paramList.toArray());

        return query.list();
    }


    /**
     * Returns the department SUBSTRING start and length from the Mastref row matching all six key
     * parts, as Integers. If no row matches it throws DataRetrievalFailureException, so no
     * department query runs without a mask.
     */
    private Integer[] getDptCrsMsk(MastrefPK mastrefPk) {
        String hql = "SELECT m.deptbgn, m.deptend FROM Mastref m "
                + "WHERE m.comp_id.instidq=? AND m.comp_id.instid=? AND m.comp_id.instcd=? AND m.comp_id.sourceId=? AND m.comp_id.sourceCd=? AND m.comp_id.mrfyt=?";
        List list = find(hql, new Object[]{
                mastrefPk.getInstidq(), mastrefPk.getInstid(), mastrefPk.getInstcd(), mastrefPk.getSourceId(), mastrefPk.getSourceCd(), mastrefPk.getMrfyt()
        });
        for (Iterator iter = list.iterator(); iter.hasNext(); ) {
            Object[] o = (Object[]) iter.next();
            logger.debug("dpmask for " + mastrefPk.getInstid() + " " + mastrefPk.getSourceId() + " is:" + o[0] + " - " + o[1]);
            // Returns on the first row; any further matching rows are ignored.
            return new Integer[]{(Integer) o[0], (Integer) o[1] - (Integer) o[0] + 1};
        }

        throw new DataRetrievalFailureException("crsmask dept data could not be loaded.  No Mastref record exists with instidq of [" +
                mastrefPk.getInstidq() + "], instid of [" +
                mastrefPk.getInstid() + "], instcd of [" +
                mastrefPk.getInstcd() + "], " +
                "source_id of [" +
                mastrefPk.getSourceId() + "], source_cd of [" +
                mastrefPk.getSourceCd() + "], " +
                "and fyt of [" +
                mastrefPk.getMrfyt() + "]");
    }


    /**
     * select all source records which
     * status is not set to 'H'.
     * return distinct department from source
     * course string as a List.
     *
     * @param sourcePk mastref of source school
     * @return list of distinct department from source course string
     */
    @Override
    public List getDistinctSourceDepartments(MastrefPK sourcePk) {
        Integer[] crsmask;
        try {
            crsmask = getDptCrsMsk(sourcePk);

        } catch (DataRetrievalFailureException e) {
            throw e;
        }
        return getDistinctDepartments("TcaSource", sourcePk, crsmask);
    }

    /**
     * select all target records which
     * status is not set to 'H'.
     * return distinct department from target
     * course string as a List.
     *
     * @param targetPk mastref of target school
     * @param sourcePk mastref of source school
     * @return List of string
     */
    @Override
    public List getDistinctTargetDepartments(MastrefPK targetPk, MastrefPK sourcePk) {
        Integer[] crsmask;
        try {
            crsmask = getDptCrsMsk(targetPk);

        } catch (DataRetrievalFailureException e) {
            throw e;
        }
        // The department positions come from the target's Mastref, while the rows are selected by
        // the source key.
        return getDistinctDepartments("TcaTarget", sourcePk, crsmask);
    }


    /**
     * Return rules whose source course department matches the given department
     *
     * @param sourcePk                   mastref
     * @param sourceDeptNoWithAsterisk   dept
     * @return List of rules
     */
    @Override
    public List getRulesMatchingSourceDeparment(MastrefPK sourcePk, String sourceDeptNoWithAsterisk) {
        Integer[] crsmask;
        try {
            crsmask = getDptCrsMsk(sourcePk);
        } catch (DataRetrievalFailureException e) {
            throw e;
        }
        return getRulesMatchingDepartment("TcaSource", sourcePk, sourceDeptNoWithAsterisk, crsmask);
    }

    /**
     * Return rules whose target course department matches the given department
     *
     * @param targetPk                   target mastref
     * @param sourcePk                   mastref
     * @param targetDeptNoWithAsterisk   dept
     * @return List of rules
     */
    @Override
    public List getRulesMatchingTargetDeparment(MastrefPK targetPk, MastrefPK sourcePk, String targetDeptNoWithAsterisk) {
        Integer[] crsmask;
        try {
            crsmask = getDptCrsMsk(targetPk);
        } catch (DataRetrievalFailureException e) {
            throw e;
        }
        // The mask comes from targetPk while the rules are selected by sourcePk.
        return getRulesMatchingDepartment("TcaTarget", sourcePk, targetDeptNoWithAsterisk, crsmask);
    }

    //Mastref methods
    // select all records form mastref which
    // status is not set to 'H'

    /**
     * Get all target rule information for the given mastrefPk. That is rules
     * for the given source,fyt
     * This method is for getting all rules for source identified by mastrefpk.
     *
     * @param mastrefPk MastrefPK is MastrefPK for sourceMastref.
     * @return List of tcarule
     */
    @Override
    public List<TcaRule> getRules(MastrefPK mastrefPk) {
        String hql = "from TcaRule r "
                + "WHERE r.tcaMaster.comp_id.instidq=? AND r.tcaMaster.comp_id.instid=? AND r.tcaMaster.comp_id.instcd=? AND r.tcaMaster.comp_id.sourceId=? AND r.tcaMaster.comp_id.sourceCd=? AND r.tcaMaster.comp_id.fyt=? AND (tastatus!='H'"
                + " OR tastatus IS NULL)";
        Query query = getCurrentSession().createQuery(hql);
        query.setReadOnly(true);
        // The key's mrfyt is bound against the master's fyt.
        bindParameters(query, new Object[]{
                mastrefPk.getInstidq(), mastrefPk.getInstid(), mastrefPk.getInstcd(), mastrefPk.getSourceId(), mastrefPk.getSourceCd(), mastrefPk.getMrfyt()
        });
        return query.list();
    }

    /**
     * Gets a list of all states that represent at least one of the states available source institutions.
     *
     * @param instidq to search
     * @param instid  to search
     * @param instcd  to search
     */
    @Override
    public List findSourceStates(String instidq, String instid, String instcd) {


        logger.info("instidq=" + instidq + ".");
        logger.info("instid=" + instid + ".");
        logger.info("instcd=" + instcd + ".");


        // Each state appears once, sorted. States come from addresses of sources under the
        // receiving institution that have at least one rule and a Mastref whose status is not 'H'.
        // Null states are left out.
        String hql = "SELECT distinct A.state "
                + " FROM MastrefAddress A "
                + " WHERE A.mastref.comp_id.instidq = ? AND A.mastref.comp_id.instid = ? AND A.mastref.comp_id.instcd = ? "
                + " AND NOT A.state IS NULL "
                + " AND  exists (SELECT R.intSeqNo "
                + " FROM TcaRule R, Mastref MM WHERE "
                + " R.tcaMaster.comp_id.instid = A.mastref.comp_id.instid "
                + " AND R.tcaMaster.comp_id.instidq = A.mastref.comp_id.instidq "
                + " AND R.tcaMaster.comp_id.instcd = A.mastref.comp_id.instcd "
                + " AND R.tcaMaster.comp_id.sourceId = A.mastref.comp_id.sourceId "
                + " AND R.tcaMaster.comp_id.sourceCd = A.mastref.comp_id.sourceCd "
                + " AND MM.comp_id.instidq = A.mastref.comp_id.instidq "
                + " AND MM.comp_id.instid = A.mastref.comp_id.instid "
                + " AND MM.comp_id.instcd = A.mastref.comp_id.instcd "
                + " AND MM.comp_id.sourceId = A.mastref.comp_id.sourceId "
                + " AND MM.comp_id.sourceCd = A.mastref.comp_id.sourceCd "
                + " AND A.state is not null AND ((MM.status != 'H') OR (MM.status IS NULL)) "
                + " ) order by A.state";

        Query query = getCurrentSession().createQuery(hql);
        query.setReadOnly(true);
        bindParameters(query, new Object[]{instidq, instid, instcd});

        return query.list();
    }

    /**
     * Get all source information for the given institution(receiving inst)
     * and returns all the mastref  records.
     *
     * @param instidq to search
     * @param instid  to search
     * @param instcd  to search
     * @return List<Mastref>
     */
    @Override
    public List<Mastref> getSources(String instidq, String instid, String instcd) {
        // Sources under the receiving institution whose status is not 'H' and that have at least
        // one rule. The rule's own status is not tested here.
        String hql = "from Mastref M where M.comp_id.instidq=? AND M.comp_id.instid=? AND M.comp_id.instcd=? AND ((M.status != 'H')"
                + " OR (M.status IS NULL)) AND EXISTS (SELECT R.intSeqNo FROM TcaRule R WHERE M.comp_id.instidq = R.tcaMaster.comp_id.instidq AND M.comp_id.instid = R.tcaMaster.comp_id.instid "
                + "AND M.comp_id.instcd = R.tcaMaster.comp_id.instcd AND M.comp_id.sourceId = R.tcaMaster.comp_id.sourceId AND M.comp_id.sourceCd = R.tcaMaster.comp_id.sourceCd "
                + ")";

        Query query = getCurrentSession().createQuery(hql);
        query.setReadOnly(true);
        bindParameters(query, new Object[]{instidq, instid, instcd});
        return query.list();

    }


    /**
     * Builds a quoted, comma separated HQL "in" list from the given strings.
     *
     * @param things set of strings
     * @return buffer
     */
    StringBuffer buildInStructure(Set<String> things) {
        // Builds the in list, for example {MN, WI} gives ('MN','WI') and O'X gives 'O''X'. An
        // empty set gives "()", so callers add the clause only when the set has elements.
        StringBuffer buf = new StringBuffer();
        Iterator<String> j = things.iterator();
        buf.append("(");
        int i = 0;
        while (j.hasNext()) {
            String thing = j.next();
            // quotes are doubled so a value cannot end the literal
            buf.append("'" + (thing == null ? null : thing.replace("'", "''")) + "'");
            // A comma follows every value but the last, counted against the set size.
            if (i != things.size() - 1) buf.append(",");
            i++;
        }
        buf.append(")");

        return buf;
    }

    /**
     * Get all target information for the given institution(receiving inst) and schoolName and record it.
     * schoolName should match with iname in Mastref.
     *
     * @param instidq                  instidq to search
     * @param instid                   instid to search
     * @param instcd                   instcd to search
     * @param targetCourseDepartment   targetCourseDepartment to search (wild card)
     * @param targetCourseNumber       targetCourseNumber to search (wild card)
     * @param states                   states to search
     * @param schoolName               schoolName to search (wild card)
     * @return tca rules list
     */
    @Override
    public List<TcaRule> getRulesMatchingTargetCourse(String instidq, String instid, String instcd, String targetCourseDepartment, String targetCourseNumber, Set<String> states, String schoolName) {

        // With department MATH and number 101 the pattern is %MATH%101%, which matches MATH 101
        // and MATH1010 once uppercased.
        String targetCourse = "%" + targetCourseDepartment + "%" + targetCourseNumber + "%";
        logger.debug(targetCourse);
        String hql = "FROM TcaRule r WHERE ((r.tastatus!='H') OR (r.tastatus IS NULL)) AND r.tcaMaster.comp_id.instidq=? AND r.tcaMaster.comp_id.instid=? AND r.tcaMaster.comp_id.instcd=?"
                + " AND "
                + "upper(r.tcaMaster.iname) like ? AND ((r.tcaMaster.tastatus!='H') OR (r.tcaMaster.tastatus IS NULL)) AND ";
        // An empty set adds no state filter, and a null set throws NullPointerException. States go
        // into the text as literals, so they take no ? position and the bound values keep their
        // order.
        if (states.size() > 0) {
            hql += "exists ( select state from MastrefAddress M where "
                    + "M.mastref.comp_id.instidq = r.tcaMaster.comp_id.instidq "
                    + "AND M.mastref.comp_id.instid = r.tcaMaster.comp_id.instid "
                    + "AND M.mastref.comp_id.instcd = r.tcaMaster.comp_id.instcd "
                    + "AND M.mastref.comp_id.sourceId = r.tcaMaster.comp_id.sourceId "
                    + "AND M.mastref.comp_id.sourceCd = r.tcaMaster.comp_id.sourceCd "
                    + "AND M.mastref.comp_id.mrfyt = r.tcaMaster.comp_id.fyt "
                    + "AND M.state in " + buildInStructure(states) + " ) AND ";
        }
        // The previous part ends with AND, so this part must start with a condition.
        hql += "r.intSeqNo IN "
                + "(select tcaRule.intSeqNo from TcaTarget t where "
                + "upper(t.course) like ?"
                + ") "
                + "AND exists ("
                + "SELECT iname "
                + "FROM Mastref M "
                + "WHERE  "
                + "M.comp_id.instidq = r.tcaMaster.comp_id.instidq "
                + "AND M.comp_id.instid = r.tcaMaster.comp_id.instid "
                + "AND M.comp_id.instcd = r.tcaMaster.comp_id.instcd "
                + "AND M.comp_id.sourceId = r.tcaMaster.comp_id.sourceId "
                + "AND M.comp_id.sourceCd = r.tcaMaster.comp_id.sourceCd "
                + "AND M.comp_id.mrfyt = r.tcaMaster.comp_id.fyt "
                + "AND ((M.status != 'H') OR (M.status IS NULL))"
                + ") ";

        Query query = getCurrentSession().createQuery(hql);
        query.setReadOnly(true);
        // schoolName is uppercased and wrapped in % so it matches anywhere in the uppercased
        // iname. A null schoolName throws NullPointerException.
        bindParameters(query, new Object[]{
                instidq, instid, instcd, "%" + schoolName.toUpperCase() + "%", targetCourse.toUpperCase()
        });

        return query.list();
    }

    /**
     * Binds values to the ? markers by zero-based position. Each array must list its values in the
     * same order as the markers appear in the query text.
     */
    private void bindParameters(Query query, Object[] objs) {
        for (int i = 0; i < objs.length; i++) {
            query.setParameter(i, objs[i]);
        }
    }

    /**
     * Get all target information for the given institution(receiving inst) and schoolName and record it.
     * schoolName should match with iname in mastref.
     * The alternate id is matched without wild card.
     *
     * @param instidq         instidq to search
     * @param instid          instid to search
     * @param instcd          instcd to search
     * @param alternateId      alternateId to search
     * @param states          states to search
     * @param institutionName institutionName to search (with wild card)
     * @return tca rule list
     */
    @Override
    public List<TcaRule> getRulesMatchingAlternateTargetId(String instidq, String instid, String instcd, String alternateId, Set<String> states, String institutionName) {

        String hql = "FROM TcaRule r WHERE ((r.tastatus!='H') OR (r.tastatus IS NULL)) AND r.tcaMaster.comp_id.instidq=? AND r.tcaMaster.comp_id.instid=? AND r.tcaMaster.comp_id.instcd=?"
                + " AND "
                + "upper(r.tcaMaster.iname) like ? AND ((r.tcaMaster.tastatus!='H') OR (r.tcaMaster.tastatus IS NULL)) AND ";
        // Same state filter as for target courses: it is skipped on an empty set and written as
        // literals, so it takes no ? position.
        if (states.size() > 0) {
            hql += "exists ( select state from MastrefAddress M where "
                    + "M.mastref.comp_id.instidq = r.tcaMaster.comp_id.instidq "
                    + "AND M.mastref.comp_id.instid = r.tcaMaster.comp_id.instid "
                    + "AND M.mastref.comp_id.instcd = r.tcaMaster.comp_id.instcd "
                    + "AND M.mastref.comp_id.sourceId = r.tcaMaster.comp_id.sourceId "
                    + "AND M.mastref.comp_id.sourceCd = r.tcaMaster.comp_id.sourceCd "
                    + "AND M.mastref.comp_id.mrfyt = r.tcaMaster.comp_id.fyt "
                    + "AND M.state in " + buildInStructure(states) + " ) AND ";
        }

        // The IN subquery needs a TcaTarget whose status is not 'H' and whose alternate course
        // equals the id exactly, with no wildcard. A slot whose hide flag is 'P' is ignored.
        hql +=
                "((r.tastatus!='H') OR (r.tastatus IS NULL)) AND "

                + "r.intSeqNo IN "
                + "(select tcaRule.intSeqNo from TcaTarget t where "
                + " ((t.tastatus!='H') or (t.tastatus IS NULL)) AND "
                + " (  (upper(t.acourse1)=? and ((t.hideAcourse1 IS NULL) or (t.hideAcourse1 != 'P'))) "
                + " or (upper(t.acourse2)=? and ((t.hideAcourse2 IS NULL) or (t.hideAcourse2 != 'P'))) "
                + " or (upper(t.acourse3)=? and ((t.hideAcourse3 IS NULL) or (t.hideAcourse3 != 'P'))))"
                + ") "
                + "AND exists ("
                + "SELECT iname "
                + "FROM Mastref M "
                + "WHERE  "
                + "M.comp_id.instidq = r.tcaMaster.comp_id.instidq "
                + "AND M.comp_id.instid = r.tcaMaster.comp_id.instid "
                + "AND M.comp_id.instcd = r.tcaMaster.comp_id.instcd "
                + "AND M.comp_id.sourceId = r.tcaMaster.comp_id.sourceId "
                + "AND M.comp_id.sourceCd = r.tcaMaster.comp_id.sourceCd "
                + "AND M.comp_id.mrfyt = r.tcaMaster.comp_id.fyt "
                + "AND ((M.status != 'H') OR (M.status IS NULL))"
                + ") ";


        Query query = getCurrentSession().createQuery(hql);
        query.setReadOnly(true);
        // alternateId is uppercased and bound three times, once per alternate course slot. A null
        // alternateId or institutionName throws NullPointerException.
        bindParameters(query, new Object[]{
                instidq, instid, instcd, "%" + institutionName.toUpperCase() + "%", alternateId.toUpperCase(), alternateId.toUpperCase(), alternateId.toUpperCase()
        });
        return query.list();
    }


    /**
     * Sources with an address in the given state whose status is not 'H'. At least one rule must
     * have a status other than 'H' under a master whose status is also not 'H'.
     */
    @Override
    public List<Mastref> getSourcesByState(String instidq, String instid, String instcd, String state) {
        // returns Mastref list
        String hql =
                "FROM Mastref M WHERE M.comp_id.instidq =? AND M.comp_id.instid =? AND M.comp_id.instcd =? AND exists ("
                + "select MA.intSeqNo from MastrefAddress MA where MA.state=? AND MA.state is not null AND M.comp_id = MA.mastref.comp_id)"
                + " AND ((M.status != 'H') OR (M.status IS NULL)) AND EXISTS (SELECT R.intSeqNo FROM TcaRule R WHERE ((R.tastatus!='H') OR (R.tastatus IS NULL)) "
                + "AND M.comp_id.instid = R.tcaMaster.comp_id.instid AND M.comp_id.instcd = R.tcaMaster.comp_id.instcd "
                + "AND M.comp_id.instidq = R.tcaMaster.comp_id.instidq AND M.comp_id.sourceId = R.tcaMaster.comp_id.sourceId "
                + "AND M.comp_id.sourceCd = R.tcaMaster.comp_id.sourceCd "
                + "AND ((R.tcaMaster.tastatus!='H') OR (R.tcaMaster.tastatus IS NULL)) ) ";
        Query query = getCurrentSession().createQuery(hql);
        query.setReadOnly(true);
        bindParameters(query, new Object[]{
                instidq, instid, instcd, state
        });

        return query.list();
    }

    /**
     * returns list of Mastref given instidq,instid,instcd and institution name.
     *
     * @param instidq   instidq to search
     * @param instid    instid to search
     * @param instcd    instcd to search
     * @param iname      iname to search (wild card)
     * @return mastref list
     */
    @Override
    public List<Mastref> findSourcesByName(String instidq, String instid, String instcd, String iname) {
        // Name is matched case-insensitively anywhere in iname. A source needs an address with a
        // non-null state and at least one rule with a status other than 'H' under a master whose
        // status is also not 'H'.
        String hql = "FROM Mastref M WHERE M.comp_id.instidq =? AND M.comp_id.instid =? AND M.comp_id.instcd =?"
                + " AND upper(M.iname) like ? AND ((M.status != 'H') OR (M.status IS NULL)) AND EXISTS ( Select mastref from MastrefAddress MM where M = MM.mastref and MM.state is not null )"
                + "AND EXISTS (SELECT intSeqNo FROM TcaRule R WHERE ((R.tastatus!='H') OR (R.tastatus IS NULL)) "
                + "AND M.comp_id.instid = R.tcaMaster.comp_id.instid AND M.comp_id.instcd = R.tcaMaster.comp_id.instcd "
                + "AND M.comp_id.instidq = R.tcaMaster.comp_id.instidq AND M.comp_id.sourceId = R.tcaMaster.comp_id.sourceId "
                + "AND M.comp_id.sourceCd = R.tcaMaster.comp_id.sourceCd AND ((R.tcaMaster.tastatus!='H') OR (R.tcaMaster.tastatus IS NULL)) ) ";
        Query query = getCurrentSession().createQuery(hql);
        query.setReadOnly(true);
        bindParameters(query, new Object[]{
                instidq, instid, instcd, "%" + iname.toUpperCase() + "%"
        });

        return query.list();
    }

    /**
     * returns list of Mastref given instidq,instid,instcd,sourceId,sourceCd
     * whose year term range contains the given year term.
     *
     * @param instidq          instidq to search
     * @param instid           instid to search
     * @param instcd           instcd to search
     * @param sourceId         sourceId to search
     * @param sourceCd         sourceCd to search
     * @param yearTermToMatch yearterm to search
     * @return mastref list
     */
    @Override
    public List<Mastref> findMastref(String instidq, String instid, String instcd, String sourceId, String sourceCd, String yearTermToMatch) {
        // The range includes mrfyt and excludes lyt, compared by column type. With mrfyt 20091 and
        // lyt 20121, the year term 20111 matches and 20121 does not.
        String hql = "FROM Mastref m WHERE "
                + "m.comp_id.instidq=? "
                + "AND m.comp_id.instid=? AND m.comp_id.instcd=? AND m.comp_id.sourceId=? AND m.comp_id.sourceCd=? "
                + "AND ? >= m.comp_id.mrfyt "
                + "AND ? < m.lyt";
        Query query = getCurrentSession().createQuery(hql);
        query.setReadOnly(true);
        bindParameters(query, new Object[]{
                instidq, instid, instcd, sourceId, sourceCd, yearTermToMatch, yearTermToMatch
        });
        return query.list();
    }

}
