/*
 * Holds one student's demographic record as a serializable bean keyed by a StuDemoPK, with most
 * string fields carrying a Hibernate Validator maximum length. The setters and constructors store
 * values without checking them, so the length and not-null limits only matter when a validator
 * inspects the instance. Identity rests on the key alone: equals, hashCode and toString all read
 * comp_id and ignore every other field. Two records with equal keys are therefore equal even if
 * their names, dates or addresses differ.
 */
package lanvomex.apis.student;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.validator.Length;
import org.hibernate.validator.NotNull;

public class StuDemo implements java.io.Serializable {

    // Fields    


    private static final long serialVersionUID = 1141435448639363956L;

    /**
     * The validator rejects a null key, but the no-arg constructor leaves it null. Until it is
     * set, the record hashes to 0, prints as "null" and equals only itself.
     */
    @NotNull
    private StuDemoPK comp_id;

    /**
     * The limit is not enforced on assignment, so a 40-character name can be set and held. It is
     * only reported when a validator checks the object.
     */
    @Length(max = 35)
    private String stuname;

    @Length(max = 2)
    private String stuidq;

    @Length(max = 80)
    private String stuiddesc;

    /**
     * The date of birth is kept as a plain string of at most 6 characters with no parsing, so its
     * format is whatever callers write.
     */
    @Length(max = 6)
    private String dob;

    @Length(max = 3)
    private String birthcountry;

    @Length(max = 2)
    private String birthstate;

    @Length(max = 5)
    private String birthcounty;

    @Length(max = 30)
    private String birthcity;

    @Length(max = 2)
    private String citizenstatus;

    @Length(max = 3)
    private String citizencountry;

    @Length(max = 3)
    private String nativelang;

    @Length(max = 3)
    private String englprof;

    @Length(max = 1)
    private String marital;

    @Length(max = 1)
    private String gender;

    @Length(max = 1)
    private String race;

    @Length(max = 3)
    private String hsgradtype;

    /**
     * It allows 8 characters where dob allows 6, so the two date strings on this record are not
     * held to the same width.
     */
    @Length(max = 8)
    private String hsgraddate;

    @Length(max = 30)
    private String hs;

    @Length(max = 6)
    private String tctlast;

    @Length(max = 1)
    private String nodflt;

    @Length(max = 2)
    private String bdverif;

    @Length(max = 3)
    private String spokeninhome;

    @Length(max = 3)
    private String correslang;

    @Length(max = 2)
    private String subnatq;

    @Length(max = 20)
    private String subnational;

    /**
     * At 255 characters, memo has the widest limit of the validated fields.
     */
    @Length(max = 255)
    private String memo;

    /**
     * This field and lastModDate carry no validator annotations, so no length or null rule applies
     * to them.
     */
    private String lastModUser;

    private java.sql.Timestamp lastModDate;

    /**
     * A fresh instance starts with an empty list, not null, so getStuAddresses can be iterated at
     * once. Only the full constructor or setStuAddresses can put null here.
     */
    private List<StuAddress> stuAddresses = new ArrayList<StuAddress>(0);

    /**
     * Every field except stuAddresses starts null.
     */
    public StuDemo() {
    }

    /**
     * Sets only the key; all data fields stay null and the address list stays empty.
     */
    public StuDemo(StuDemoPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Each argument is assigned as given, with no length checks or defaults. A null for any field
     * simply leaves that field null.
     */
    public StuDemo(StuDemoPK comp_id, String stuname, String stuidq, String stuiddesc, String dob, String birthcountry, String birthstate, String birthcounty, String birthcity, String citizenstatus, String citizencountry, String nativelang, String englprof, String marital, String gender, String race, String hsgradtype, String hsgraddate, String hs, String tctlast, String nodflt, String bdverif, String spokeninhome, String correslang, String subnatq, String subnational, String memo, String lastModUser, java.sql.Timestamp lastModDate, List<StuAddress> stuAddresses) {
        this.comp_id = comp_id;
        this.stuname = stuname;
        this.stuidq = stuidq;
        this.stuiddesc = stuiddesc;
        this.dob = dob;
        this.birthcountry = birthcountry;
        this.birthstate = birthstate;
        this.birthcounty = birthcounty;
        this.birthcity = birthcity;
        this.citizenstatus = citizenstatus;
        this.citizencountry = citizencountry;
        this.nativelang = nativelang;
        this.englprof = englprof;
        this.marital = marital;
        this.gender = gender;
        this.race = race;
        this.hsgradtype = hsgradtype;
        this.hsgraddate = hsgraddate;
        this.hs = hs;
        this.tctlast = tctlast;
        this.nodflt = nodflt;
        this.bdverif = bdverif;
        this.spokeninhome = spokeninhome;
        this.correslang = correslang;
        this.subnatq = subnatq;
        this.subnational = subnational;
        this.memo = memo;
        this.lastModUser = lastModUser;
        this.lastModDate = lastModDate;
        // The caller's list object itself is kept, so later changes to it through either reference
        // show up in both places. Passing null replaces the default empty list with null.
        this.stuAddresses = stuAddresses;
    }

    public StuDemoPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(StuDemoPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getStuname() {
        return stuname;
    }

    public void setStuname(String stuname) {
        this.stuname = stuname;
    }

    public String getStuidq() {
        return stuidq;
    }

    public void setStuidq(String stuidq) {
        this.stuidq = stuidq;
    }

    public String getStuiddesc() {
        return stuiddesc;
    }

    public void setStuiddesc(String stuiddesc) {
        this.stuiddesc = stuiddesc;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getBirthcountry() {
        return birthcountry;
    }

    public void setBirthcountry(String birthcountry) {
        this.birthcountry = birthcountry;
    }

    public String getBirthstate() {
        return birthstate;
    }

    public void setBirthstate(String birthstate) {
        this.birthstate = birthstate;
    }

    public String getBirthcounty() {
        return birthcounty;
    }

    public void setBirthcounty(String birthcounty) {
        this.birthcounty = birthcounty;
    }

    public String getBirthcity() {
        return birthcity;
    }

    public void setBirthcity(String birthcity) {
        this.birthcity = birthcity;
    }

    public String getCitizenstatus() {
        return citizenstatus;
    }

    public void setCitizenstatus(String citizenstatus) {
        this.citizenstatus = citizenstatus;
    }

    public String getCitizencountry() {
        return citizencountry;
    }

    public void setCitizencountry(String citizencountry) {
        this.citizencountry = citizencountry;
    }

    public String getNativelang() {
        return nativelang;
    }

    public void setNativelang(String nativelang) {
        this.nativelang = nativelang;
    }

    public String getEnglprof() {
        return englprof;
    }

    public void setEnglprof(String englprof) {
        this.englprof = englprof;
    }

    public String getMarital() {
        return marital;
    }

    public void setMarital(String marital) {
        this.marital = marital;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getRace() {
        return race;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public String getHsgradtype() {
        return hsgradtype;
    }

    public void setHsgradtype(String hsgradtype) {
        this.hsgradtype = hsgradtype;
    }

    public String getHsgraddate() {
        return hsgraddate;
    }

    public void setHsgraddate(String hsgraddate) {
        this.hsgraddate = hsgraddate;
    }

    public String getHs() {
        return hs;
    }

    public void setHs(String hs) {
        this.hs = hs;
    }

    public String getTctlast() {
        return tctlast;
    }

    public void setTctlast(String tctlast) {
        this.tctlast = tctlast;
    }

    public String getNodflt() {
        return nodflt;
    }

    public void setNodflt(String nodflt) {
        this.nodflt = nodflt;
    }

    public String getBdverif() {
        return bdverif;
    }

    public void setBdverif(String bdverif) {
        this.bdverif = bdverif;
    }

    public String getSpokeninhome() {
        return spokeninhome;
    }

    public void setSpokeninhome(String spokeninhome) {
        this.spokeninhome = spokeninhome;
    }

    public String getCorreslang() {
        return correslang;
    }

    public void setCorreslang(String correslang) {
        this.correslang = correslang;
    }

    public String getSubnatq() {
        return subnatq;
    }

    public void setSubnatq(String subnatq) {
        this.subnatq = subnatq;
    }

    public String getSubnational() {
        return subnational;
    }

    public void setSubnational(String subnational) {
        this.subnational = subnational;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getLastModUser() {
        return lastModUser;
    }

    public void setLastModUser(String lastModUser) {
        this.lastModUser = lastModUser;
    }

    public java.sql.Timestamp getLastModDate() {
        return lastModDate;
    }

    public void setLastModDate(java.sql.Timestamp lastModDate) {
        this.lastModDate = lastModDate;
    }

    /**
     * Returns the live list, so a caller adding or removing elements changes this record's
     * addresses directly.
     */
    public List<StuAddress> getStuAddresses() {
        return stuAddresses;
    }

    /**
     * Replaces the list reference outright; the previous list is not cleared or merged.
     */
    public void setStuAddresses(List<StuAddress> stuAddresses) {
        this.stuAddresses = stuAddresses;
    }

    @Override
    public int hashCode() {
        // The hash comes only from the key, which matches equals: records with equal keys hash
        // alike whatever their other fields hold.
        return getComp_id() == null ? 0 : getComp_id().hashCode();
    }

    @Override
    public String toString() {
        // Prints just the key through its own toString, so no personal fields appear in the
        // output.
        return String.valueOf(getComp_id());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        // The instanceof test also accepts subclasses of StuDemo.
        if (!(other instanceof StuDemo)) return false;
        StuDemo castOther = (StuDemo) other;
        // A record whose key is set is compared by passing the other's key, possibly null, to
        // StuDemoPK.equals. For example, two distinct instances both built with new StuDemo() give
        // false here.
        return getComp_id() != null && getComp_id().equals(castOther.getComp_id());
    }
}
