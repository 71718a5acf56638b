package lanvomex.apis.cas.dao;

import java.util.List;
import java.util.Set;

import lanvomex.apis.mastref.Mastref;
import lanvomex.apis.mastref.MastrefPK;
import lanvomex.apis.transfer.TcaRule;

/**
 * Methods returning a raw List give elements with no type, so callers must cast them; the other
 * methods state their element type.
 */
public interface CasDarsDao {

    //Mastref methods

    /*
      * Description: for mastref methods
      * select all records form mastref which
      * status is not set to 'H'
      *
      */

    /**
     * Get all source institutions for the given institution(receiving inst)
     * and returns all the mastref  records.
     *
     * @param instidq to search
     * @param instid  to search
     * @param instcd  to search
     * @return sources Mastref list for the given institution ids in the MASTREF table
     */
    List<Mastref> getSources(String instidq, String instid, String instcd);


    /**
     * returns list of Mastref given instidq,instid,instcd,sourceId,sourceCd
     * whose year term range contains the given year term.
     *
     * @param instidq       to search
     * @param instid        to search
     * @param instcd        to search
     * @param sourceId      to search
     * @param sourceCd      to search
     * @param yearTermToMatch to search
     * @return mastref list
     */
    List<Mastref> findMastref(String instidq, String instid, String instcd, String sourceId, String sourceCd, String yearTermToMatch);

    /**
     * returns list of Mastref given instidq,instid,instcd and institution name.
     *
     * @param instidq   to search
     * @param instid    to search
     * @param instcd    to search
     * @param iname      to search (wild card)
     * @return mastref
     */
    List<Mastref> findSourcesByName(String instidq, String instid, String instcd, String iname);

    /*
      * Description: for mastref methods
      * select all records form mastref which
      * status is not set to 'H'
      */

    /**
     * Gets a list of all states that represent at least one of the states available source institutions.
     *
     * @param instidq to search
     * @param instid  to search
     * @param instcd  to search
     * @return list of states
     */
    List findSourceStates(String instidq, String instid, String instcd);

    /**
     * Get all target information for the given institution(receiving inst), alternate id and schoolName.
     * schoolName should match with iname in Mastref.
     *
     * @param instidq      to search
     * @param instid       to search
     * @param instcd       to search
     * @param schoolName   to search (wild card)
     * @return tca rules
     */
    List<TcaRule> getRulesMatchingAlternateTargetId(String instidq, String instid, String instcd, String alternateId, Set<String> states, String schoolName);

    /**
     * Get all target information for the given institution(receiving inst) and schoolName and record it.
     * schoolName should match with iname in Mastref.
     *
     * @param instidq                  to search
     * @param instid                   to search
     * @param instcd                   to search
     * @param targetCourseDepartment   to search (wild card)
     * @param targetCourseNumber       to search (wild card)
     * @param states                   to search
     * @param schoolName               to search (wild card)
     * @return tca rules
     */
    List<TcaRule> getRulesMatchingTargetCourse(String instidq, String instid, String instcd, String targetCourseDepartment, String targetCourseNumber, Set<String> states, String schoolName);


    /**
     * Get all target rule information for the given mastrefPk. That is rules
     * for the given source,fyt
     *
     * @param mastrefPk MastrefPK is MastrefPK for sourceMastref.
     * @return tca rules
     */
    List<TcaRule> getRules(MastrefPK mastrefPk);

    //TcaSource, Tca target methods ends

    // list of distinct department from source course string as a List.

    /**
     * Returns list of distinct department from source course string as a List.
     *
     * @param sourcePk          MastrefPK is MastrefPK for source mastref.
     * @return list of distinct department
     */
    List<String> getDistinctSourceDepartments(MastrefPK sourcePk);

    /**
     * Returns list of distinct department from target course string as a List.
     *
     * @param sourcePk          MastrefPK is MastrefPK for source mastref.
     * @param targetPk          MastrefPK is MastrefPK for target mastref.
     * @return list of distinct department
     */
    List<String> getDistinctTargetDepartments(MastrefPK targetPk, MastrefPK sourcePk);

    /**
     * Return rules whose source course department matches the given department
     *
     * @param sourcePk mastrefpk of the source institution
     * @param deptNo department to search
     * @return list of rules
     */
    List getRulesMatchingSourceDeparment(MastrefPK sourcePk, String deptNo);

    /**
     * Return rules whose target course department matches the given department
     *
     * @param targetPk MastrefPK is MastrefPK for target mastref.
     * @param sourcePk MastrefPK is MastrefPK for source mastref.
     * @param deptNo   department to search
     * @return list of rules
     */
    List getRulesMatchingTargetDeparment(MastrefPK targetPk, MastrefPK sourcePk, String deptNo);


    //end of list of distinct department

    /**
     * Returns sources institutions for the given state
     * returns list of mastrefs
     *
     * @param instidq to search
     * @param instid  to search
     * @param instcd  to search
     * @param state   to search
     * @return list of mastrefs
     */
    List<Mastref> getSourcesByState(String instidq, String instid, String instcd, String state);


}
