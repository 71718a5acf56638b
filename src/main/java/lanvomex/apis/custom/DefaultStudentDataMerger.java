/*
 * Merges two StuMaster records of one student into a new copy of the default record, with the
 * other record taking priority field by field. Both public merge methods share the same logic and
 * differ only in their log text. Key fields are combined first, and a student-number mismatch
 * throws. Then demographics, StuDprogs and exceptions are combined in that order. Demographics are
 * kept only where a demo's source id matches the INSTID com field, and each demo's addresses are
 * cut to one. Course lists are joined separately through combineCourses.
 */
package lanvomex.apis.custom;

import com.redlantern.interfaces.student.StudentDataMerger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.CollectionUtils;

import lanvomex.apis.common.ObjectFactory;
import lanvomex.apis.student.StuAcadrec;
import lanvomex.apis.student.StuAddress;
import lanvomex.apis.student.StuDemo;
import lanvomex.apis.student.StuException;
import lanvomex.apis.student.StuMaster;
import lanvomex.apis.support.ComHelper;

public class DefaultStudentDataMerger implements StudentDataMerger {

  /**
   * Zero-padded year-month-day strings sort in date order, which the plain string comparisons in
   * loopDemoAddress rely on.
   */
  final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd");

  /**
   * Passed to prioritizeItem so that the default value wins unless it is blank; only tctlast uses
   * it.
   */
  private static boolean REVERSE = true;

  // result = DARS stu_master merged with stu_master from SIS; SIS data takes priority
  public StuMaster mergeFromSIS(StuMaster darsStuMaster,
                                StuMaster sisStuMaster,
                                ComHelper comHelper) {
    comHelper.getLogger().debug("  merge from SIS");

    return merge(darsStuMaster, sisStuMaster, comHelper);

  }

  // result = merged stu_master combined with the priority stu_master.
  // the merged stu_master is the default while the priority stu_master will take priority.
  public StuMaster mergeFromAudit(StuMaster mergedStuMaster,
                                  StuMaster priorityStuMaster,
                                  ComHelper comHelper) {
    comHelper.getLogger().debug("  merge from Audit");

    return merge(mergedStuMaster, priorityStuMaster, comHelper);

  }

  private StuMaster merge(StuMaster defaultStuMaster, StuMaster priorityStuMaster, ComHelper comHelper) {
    // If one side is null the other is returned as is, not copied; if both are null the result is
    // null.
    if (defaultStuMaster == null && priorityStuMaster != null) {
      comHelper.getLogger().debug("    return priority stu master [default is NULL]");
      return priorityStuMaster;
    } else if (defaultStuMaster != null && priorityStuMaster == null) {
      comHelper.getLogger().debug("    return default stu master [priority is NULL]");
      return defaultStuMaster;
    } else if (defaultStuMaster == null && priorityStuMaster == null) {
      comHelper.getLogger().debug("    return priority stu master [both are NULL]");
      return defaultStuMaster;
    }

    // get data from default object and set the values into the combined one
    StuMaster combinedStuData = (StuMaster) ObjectFactory.createCopy(defaultStuMaster);

    // populate the combined with values from the priority and default
    combineStuMaster(combinedStuData, defaultStuMaster, priorityStuMaster, comHelper);
    // These run only once combineStuMaster has found matching student numbers, since it throws on
    // a mismatch.
    combineDemographics(combinedStuData, defaultStuMaster, priorityStuMaster, comHelper);
    combinePrograms(combinedStuData, defaultStuMaster, priorityStuMaster, comHelper);
    combineExceptions(combinedStuData, defaultStuMaster, priorityStuMaster);

    return combinedStuData;
  }

  protected void combineStuMaster(StuMaster combinedStuData, StuMaster defaultStuMaster, StuMaster priorityStuMaster, ComHelper comHelper) {

    // Student numbers are compared trimmed, with null taken as empty, so " 12" matches "12" and
    // null matches "". IntSeqNo always comes from the default record; instid, instidq and stuno
    // always come from priority.
    if (StringUtils.equals(StringUtils.trimToEmpty(priorityStuMaster.getStuno()), StringUtils.trimToEmpty(defaultStuMaster.getStuno()))) {
      combinedStuData.setIntSeqNo(defaultStuMaster.getIntSeqNo());
      combinedStuData.setInstidq(priorityStuMaster.getInstidq());
      combinedStuData.setInstid(priorityStuMaster.getInstid());
      combinedStuData.setStuno(priorityStuMaster.getStuno());

      // tctlast keeps the default value unless it is blank, the reverse of memo and nodflt, where
      // priority wins unless blank. customObject takes priority unless it is null.
      combinedStuData.setTctlast(prioritizeItem(priorityStuMaster.getTctlast(), defaultStuMaster.getTctlast(), REVERSE));
      combinedStuData.setMemo(prioritizeItem(priorityStuMaster.getMemo(), defaultStuMaster.getMemo()));
      combinedStuData.setCustomObject(prioritizeObject(priorityStuMaster.getCustomObject(), defaultStuMaster.getCustomObject()));
      combinedStuData.setNodflt(prioritizeItem(priorityStuMaster.getNodflt(), defaultStuMaster.getNodflt()));

      // The PIN and encrypted PIN come as a pair from one side. A priority record with a blank PIN
      // but a non-blank encrypted PIN still supplies both values, blank PIN included.
      if (StringUtils.isNotBlank(priorityStuMaster.getPin()) || StringUtils.isNotBlank(priorityStuMaster.getEncryptedPin())) {
        combinedStuData.setPin(priorityStuMaster.getPin());
        combinedStuData.setEncryptedPin(priorityStuMaster.getEncryptedPin());
      } else {
        combinedStuData.setPin(defaultStuMaster.getPin());
        combinedStuData.setEncryptedPin(defaultStuMaster.getEncryptedPin());
      }
    } else {
      throw new IllegalArgumentException("Attempt to combine student records with non-matching key values: " + priorityStuMaster.getStuno() + ", " + defaultStuMaster.getStuno());
    }
  }

  /**
   * Priority demos are used whole if it has any, otherwise the default's. If both are empty, the
   * combined record's demos are left as the copy made them.
   */
  protected void combineDemographics(StuMaster combinedStuMaster, StuMaster defaultStuMaster, StuMaster priorityStuMaster, ComHelper comHelper) {
    comHelper.getLogger().debug("    combine stu demo");
    if (!CollectionUtils.isEmpty(priorityStuMaster.getStuDemos())) {

      comHelper.getLogger().debug("    use priority stu demos");
      loopDemoAddress(combinedStuMaster, priorityStuMaster, comHelper);
    } else if (!CollectionUtils.isEmpty(defaultStuMaster.getStuDemos())) {
      comHelper.getLogger().debug("    use default stu demos");
      loopDemoAddress(combinedStuMaster, defaultStuMaster, comHelper);
    }
  }

  /**
   * The combined record always ends with a new list holding the priority entries if there are any,
   * otherwise the default entries, otherwise none. The entries are the same objects, not copies.
   */
  protected void combinePrograms(StuMaster combinedStuMaster, StuMaster defaultStuMaster, StuMaster priorityStuMaster, ComHelper comHelper) {
    // make sure the combined has a StuDprogs list
    if (combinedStuMaster.getStuDprogs() == null) {
      combinedStuMaster.setStuDprogs(new ArrayList<>());
    }
    // if the priority Master contain StuDprogs then use that
    if (!CollectionUtils.isEmpty(priorityStuMaster.getStuDprogs())) {
      combinedStuMaster.setStuDprogs(new ArrayList<>());
      combinedStuMaster.getStuDprogs().addAll(priorityStuMaster.getStuDprogs());
    } else {
      // if the priority does not then load them from the default Master
      combinedStuMaster.setStuDprogs(new ArrayList<>());
      if (defaultStuMaster.getStuDprogs() != null) {
        combinedStuMaster.getStuDprogs().addAll(defaultStuMaster.getStuDprogs());
      }
    }
  }

  /**
   * Unlike the other parts, exceptions from both sides are kept.
   */
  protected void combineExceptions(StuMaster combinedStuMaster, StuMaster defaultStuMaster, StuMaster priorityStuMaster) {
    List<StuException> combinedExceptions = new ArrayList<StuException>();
    // Default exceptions come first, then priority ones; no duplicates are removed. A null list
    // adds none.
    if (defaultStuMaster.getStuExceptions() != null) {
      combinedExceptions.addAll(defaultStuMaster.getStuExceptions());
    }
    if (priorityStuMaster.getStuExceptions() != null) {
      combinedExceptions.addAll(priorityStuMaster.getStuExceptions());
    }
    combinedStuMaster.setStuExceptions(combinedExceptions);
  }

  /**
   * Appends list1, then list2, to the combined record's existing acadrecs, with no duplicate
   * check; null or empty lists are skipped. For example, 2 existing records, 3 in list1 and an
   * empty list2 give 5.
   */
  public void combineCourses(StuMaster combinedStuMaster, List<StuAcadrec> courseList1, List<StuAcadrec> courseList2) {
    List<StuAcadrec> combineAcadrec = new ArrayList<StuAcadrec>();
    if (!CollectionUtils.isEmpty(courseList1)) {
      combineAcadrec.addAll(courseList1);
    }
    if (!CollectionUtils.isEmpty(courseList2)) {
      combineAcadrec.addAll(courseList2);
    }
    if (combinedStuMaster.getStuAcadrecs() == null) {
      combinedStuMaster.setStuAcadrecs(new ArrayList<StuAcadrec>());
    }
    combinedStuMaster.getStuAcadrecs().addAll(combineAcadrec);
  }

  private String prioritizeItem(String priority, String defaulted) {
    return prioritizeItem(priority, defaulted, false);
  }

  /**
   * With reverse false, priority "A" and default "B" give "A"; with reverse true they give "B".
   * Either way, a blank winner falls back to the other value, so priority "A" with default " "
   * gives "A".
   */
  private String prioritizeItem(String priority, String defaulted, boolean reverse) {
    if (reverse) {
      if (StringUtils.isBlank(defaulted)) {
        return priority;
      } else {
        return defaulted;
      }
    }
    if (StringUtils.isBlank(priority)) {
      return defaulted;
    } else {
      return priority;
    }
  }

  private Object prioritizeObject(Object priority, Object defaulted) {
    return prioritizeObject(priority, defaulted, false);
  }

  /**
   * Same rule as prioritizeItem, but null is the only empty case; an empty string still counts as
   * a value.
   */
  private Object prioritizeObject(Object priority, Object defaulted, boolean reverse) {
    if (reverse) {
      if (defaulted == null) {
        return priority;
      } else {
        return defaulted;
      }
    }

    if (priority == null) {
      return defaulted;
    }
    return priority;
  }

  /**
   * Clears the combined demos first, so they stay null when no demo's source id matches INSTID.
   * Address lists are cut on the source record's own StuDemo objects, including demos that are not
   * kept.
   */
  protected void loopDemoAddress(StuMaster combineStuMaster, StuMaster stuMaster, ComHelper comHelper) {
    // set com StuDemos
    combineStuMaster.setStuDemos(null);
    if (CollectionUtils.isEmpty(stuMaster.getStuDemos())) {
      return;
    }
    List<StuDemo> stuDemos = new ArrayList<StuDemo>();
    for (StuDemo stuDemo : stuMaster.getStuDemos()) {

      if (comHelper.findByComfield("INSTID").equalsIgnoreCase(stuDemo.getComp_id().getSourceId())) {
        stuDemos.add(stuDemo);
        combineStuMaster.setStuDemos(stuDemos);
      } else {
        comHelper.getLogger().debug("    com INSTID [" + comHelper.findByComfield("INSTID") + "] did not match SOURCE ID [" + stuDemo.getComp_id().getSourceId() + "] on STUDEMO");
      }

      List<StuAddress> studentAddresses = new ArrayList<StuAddress>();
      // The first address is always kept as a fallback. Later ones are skipped unless their demo's
      // source id matches INSTID. The first whose dates bracket today (a missing date is open)
      // replaces the fallback and ends the search.
      boolean firstAddress = true;
      for (StuAddress stuAddress : stuDemo.getStuAddresses()) {
        if (firstAddress) {
          studentAddresses.clear();
          studentAddresses.add(stuAddress);
          firstAddress = false;
          continue;
        }
        // check INSTID match SOURCE_ID
        if (!comHelper.findByComfield("INSTID").equalsIgnoreCase(stuAddress.getStuDemo().getComp_id().getSourceId())) {
          comHelper.getLogger().debug("    com INSTID [" + comHelper.findByComfield("INSTID") + "] did not match SOURCE ID [" + stuDemo.getComp_id().getSourceId() + "] on STUADRESS");
          continue;
        }
        String fromDate = stuAddress.getFromDate();
        if(fromDate == null){
        	comHelper.getLogger().debug("    from date null");
        	fromDate = "";
        }
        String toDate = stuAddress.getToDate();
        if(toDate == null){
        	comHelper.getLogger().debug("    to date null");
        	toDate = "";
        }
        // Both comparisons are strict, so an address whose from or to date is today does not count
        // as current. An empty fromDate always passes, since any non-empty string compares greater
        // than "".
        String todaysDate = getToday();
        // check dates; an address with no end date is still current
        if (todaysDate.compareTo(fromDate) > 0
            && (toDate.isEmpty() || todaysDate.compareTo(toDate) < 0)) {
          studentAddresses.clear();
          studentAddresses.add(stuAddress);
          break;
        }
      }
      // Leaves an empty list when the demo has no addresses, otherwise exactly one address.
      stuDemo.setStuAddresses(studentAddresses);
    }
  }

  /**
   * Overriding this changes which addresses loopDemoAddress treats as current.
   */
  protected String getToday() {
    return SDF.format(Calendar.getInstance().getTime());
  }

}
