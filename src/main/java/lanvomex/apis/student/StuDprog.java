/*
 * Holds one student degree-program entry as a serializable bean keyed by a StuDprogPK, with
 * validator length limits on most strings. It also carries a list of StuMarkerReq, a free-form
 * attached object and two text buffers, topText and bottomText. The buffers can be replaced by
 * setters or grown piece by piece through addTopText and addBottomText. Unlike StuDemo, this class
 * does not override equals or hashCode, so two instances compare by object identity even when
 * their keys match. toString reports only the key and three of the fields.
 */
package lanvomex.apis.student;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.validator.Length;
import org.hibernate.validator.NotNull;

public class StuDprog implements java.io.Serializable {

    // Fields    


    private static final long serialVersionUID = -7824583080841652342L;

    /**
     * The key is marked not-null for validation, but the no-arg constructor leaves it null until
     * setComp_id is called.
     */
    @NotNull
    private StuDprogPK comp_id;

    @Length(max = 6)
    private String drcatlyt;

    /**
     * The mask field allows 15 characters, the same width StuDprogPK allows for dprog.
     */
    @Length(max = 15)
    private String dpmask;

    /**
     * acatlyt1 through acatlyt9 are nine separate fields, each capped at 6 characters, not an
     * array. Code that treats them as a group must call each getter or setter by name.
     */
    @Length(max = 6)
    private String acatlyt1;

    @Length(max = 6)
    private String acatlyt2;

    @Length(max = 6)
    private String acatlyt3;

    @Length(max = 6)
    private String acatlyt4;

    @Length(max = 6)
    private String acatlyt5;

    @Length(max = 6)
    private String acatlyt6;

    @Length(max = 6)
    private String acatlyt7;

    @Length(max = 6)
    private String acatlyt8;

    @Length(max = 6)
    private String acatlyt9;

    @Length(max = 1)
    private String whatif;

    @Length(max = 3)
    private String degreecd;

    /**
     * Entry and exit years are strings of at most 4 characters; nothing here checks that they are
     * numeric or that exit follows entry.
     */
    @Length(max = 4)
    private String entryyr;

    @Length(max = 4)
    private String exityr;

    @Length(max = 1)
    private String trmodmet;

    @Length(max = 1)
    private String degreestatus;

    @Length(max = 3)
    private String honorslevel;

    @Length(max = 255)
    private String memo;

    /**
     * degreeDate allows 10 characters, and like the other values it is stored as text without date
     * parsing.
     */
    @Length(max = 10)
    private String degreeDate;

    /**
     * This field has no type, annotation or constructor parameter and is left out of toString.
     * Because it is a non-transient field of a Serializable class, serializing this record fails
     * with NotSerializableException if the attached object is not serializable.
     */
    private Object customObject;

    private String lastModUser;

    private java.sql.Timestamp lastModDate;

    /**
     * Starts as an empty list so a fresh instance can be iterated without a null check.
     */
    private List<StuMarkerReq> stuMarkerReqs = new ArrayList<StuMarkerReq>(0);

    /**
     * topText and bottomText are not parameters of any constructor. They start null and change
     * only through their setters or the add methods.
     */
    private String topText;

    private String bottomText;

    /**
     * All fields except stuMarkerReqs start null, the key included.
     */
    public StuDprog() {
    }

    /**
     * Sets only the key and leaves the data fields null.
     */
    public StuDprog(StuDprogPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Assigns each argument unchanged; topText, bottomText and customObject are not among the
     * parameters and stay null.
     */
    public StuDprog(StuDprogPK comp_id, String drcatlyt, String dpmask, String acatlyt1, String acatlyt2, String acatlyt3, String acatlyt4, String acatlyt5, String acatlyt6, String acatlyt7, String acatlyt8, String acatlyt9, String whatif, String degreecd, String entryyr, String exityr, String trmodmet, String degreestatus, String honorslevel, String memo, String degreeDate, String lastModUser, java.sql.Timestamp lastModDate, List<StuMarkerReq> stuMarkerReqs) {
        this.comp_id = comp_id;
        this.drcatlyt = drcatlyt;
        this.dpmask = dpmask;
        this.acatlyt1 = acatlyt1;
        this.acatlyt2 = acatlyt2;
        this.acatlyt3 = acatlyt3;
        this.acatlyt4 = acatlyt4;
        this.acatlyt5 = acatlyt5;
        this.acatlyt6 = acatlyt6;
        this.acatlyt7 = acatlyt7;
        this.acatlyt8 = acatlyt8;
        this.acatlyt9 = acatlyt9;
        this.whatif = whatif;
        this.degreecd = degreecd;
        this.entryyr = entryyr;
        this.exityr = exityr;
        this.trmodmet = trmodmet;
        this.degreestatus = degreestatus;
        this.honorslevel = honorslevel;
        this.memo = memo;
        this.degreeDate = degreeDate;
        this.lastModUser = lastModUser;
        this.lastModDate = lastModDate;
        // Keeps the caller's list object itself, so both sides share it; a null argument replaces
        // the default empty list.
        this.stuMarkerReqs = stuMarkerReqs;
    }

    public StuDprogPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(StuDprogPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getDrcatlyt() {
        return drcatlyt;
    }

    public void setDrcatlyt(String drcatlyt) {
        this.drcatlyt = drcatlyt;
    }

    public String getDpmask() {
        return dpmask;
    }

    public void setDpmask(String dpmask) {
        this.dpmask = dpmask;
    }

    public String getAcatlyt1() {
        return acatlyt1;
    }

    public void setAcatlyt1(String acatlyt1) {
        this.acatlyt1 = acatlyt1;
    }

    public String getAcatlyt2() {
        return acatlyt2;
    }

    public void setAcatlyt2(String acatlyt2) {
        this.acatlyt2 = acatlyt2;
    }

    public String getAcatlyt3() {
        return acatlyt3;
    }

    public void setAcatlyt3(String acatlyt3) {
        this.acatlyt3 = acatlyt3;
    }

    public String getAcatlyt4() {
        return acatlyt4;
    }

    public void setAcatlyt4(String acatlyt4) {
        this.acatlyt4 = acatlyt4;
    }

    public String getAcatlyt5() {
        return acatlyt5;
    }

    public void setAcatlyt5(String acatlyt5) {
        this.acatlyt5 = acatlyt5;
    }

    public String getAcatlyt6() {
        return acatlyt6;
    }

    public void setAcatlyt6(String acatlyt6) {
        this.acatlyt6 = acatlyt6;
    }

    public String getAcatlyt7() {
        return acatlyt7;
    }

    public void setAcatlyt7(String acatlyt7) {
        this.acatlyt7 = acatlyt7;
    }

    public String getAcatlyt8() {
        return acatlyt8;
    }

    public void setAcatlyt8(String acatlyt8) {
        this.acatlyt8 = acatlyt8;
    }

    public String getAcatlyt9() {
        return acatlyt9;
    }

    public void setAcatlyt9(String acatlyt9) {
        this.acatlyt9 = acatlyt9;
    }

    public String getWhatif() {
        return whatif;
    }

    public void setWhatif(String whatif) {
        this.whatif = whatif;
    }

    public String getDegreecd() {
        return degreecd;
    }

    public void setDegreecd(String degreecd) {
        this.degreecd = degreecd;
    }

    public String getEntryyr() {
        return entryyr;
    }

    public void setEntryyr(String entryyr) {
        this.entryyr = entryyr;
    }

    public String getExityr() {
        return exityr;
    }

    public void setExityr(String exityr) {
        this.exityr = exityr;
    }

    public String getTrmodmet() {
        return trmodmet;
    }

    public void setTrmodmet(String trmodmet) {
        this.trmodmet = trmodmet;
    }

    public String getDegreestatus() {
        return degreestatus;
    }

    public void setDegreestatus(String degreestatus) {
        this.degreestatus = degreestatus;
    }

    public String getHonorslevel() {
        return honorslevel;
    }

    public void setHonorslevel(String honorslevel) {
        this.honorslevel = honorslevel;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getDegreeDate() {
        return degreeDate;
    }

    public void setDegreeDate(String degreeDate) {
        this.degreeDate = degreeDate;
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

    public Object getCustomObject() {
        return customObject;
    }

    public void setCustomObject(Object customObject) {
        this.customObject = customObject;
    }

    public List<StuMarkerReq> getStuMarkerReqs() {
        return stuMarkerReqs;
    }

    public void setStuMarkerReqs(List<StuMarkerReq> stuMarkerReqs) {
        this.stuMarkerReqs = stuMarkerReqs;
    }

    public String getTopText() {
        return topText;
    }

    /**
     * Replaces the whole accumulated text. Setting null makes the next addTopText call start over
     * with just its argument.
     */
    public void setTopText(String topText) {
        this.topText = topText;
    }

    /**
     * Uses plain string concatenation. While topText is null, the given text becomes the whole
     * text, so addTopText("A") on a fresh instance yields "A". Passing null to a set text appends
     * "null". Each call copies the whole accumulated text into a new String.
     */
    public void addTopText(String addText) {
        // On a fresh instance, addTopText(null) leaves topText null, because the null branch
        // assigns the argument unchanged.
        this.topText = topText == null ? addText : topText + addText;
    }

    public String getBottomText() {
        return bottomText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    /**
     * Follows the same concatenation rule as addTopText: a fresh instance given "B" ends up with
     * "B".
     */
    public void addBottomText(String addText) {
        // As with topText, adding null while bottomText is still null leaves it null.
        this.bottomText = bottomText == null ? addText : bottomText + addText;
    }

    /**
     * This overrides Object.toString even without an annotation. It omits the acatlyt fields, the
     * dates, the lists, the text buffers and customObject.
     */
    public String toString() {
        ToStringBuilder b = new ToStringBuilder(this);
        // The key is rendered through StuDprogPK.toString, so its instcd, dprog and master
        // intSeqNo appear nested inside this output.
        b.append("comp_id", getComp_id());
        b.append("drcatlyt", getDrcatlyt());
        b.append("dpmask", getDpmask());
        b.append("whatif", getWhatif());
        return b.toString();
    }   
}
