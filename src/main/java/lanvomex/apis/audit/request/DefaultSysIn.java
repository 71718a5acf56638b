/*
 * Builds fixed-width text records laid out over 80 columns and collects them in one list. Each add
 * method writes one record: a fixed tag (addON1 has none and starts with its first field), then
 * its arguments in a fixed column order. Text fields go through pad, and signed amounts go through
 * numericPad, each with its own one-character sign field in front. Records pile up in the lines
 * list in the order the add methods are called, and getSysInLines returns that same list. No order
 * between record kinds is enforced here.
 */
package lanvomex.apis.audit.request;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * <p>
 * Default implementation of {@link lanvomex.apis.audit.request.SysIn}.
 * </p>
 */
public class DefaultSysIn implements SysIn {
  /** Expected length of each SYSIN line. */
  public static final int MAX_LINE_LENGTH = 80;

  /**
   * Every add method writes here and getSysInLines reads it. It starts empty and only grows,
   * because nothing here removes or clears entries.
   */
  private List<String> lines = new ArrayList<String>();

  /**
   * Right pads String values with spaces and truncates them to
   * <code>length</code>.
   * 
   * @param value
   *          The value to pad, null is treated as empty.
   * @param length
   *          The length the value should be after padding.
   * @return The value padded to the desired length.
   */
  String pad(String value, int length) {
    // A null value gives a whole field of spaces, so length 3 gives three spaces. Optional
    // arguments can be passed as null without shifting the columns after them.
    if (value == null) {
      return StringUtils.rightPad("", length);
    } else {
      // The value is padded first and then cut to length, so for a non-negative length the result
      // is exactly length characters. For example, pad("AB", 3) gives "AB " and
      // pad("ABCDEFGHIJKLMNOP", 13) gives "ABCDEFGHIJKLM", dropping the overflow on the right.
      return StringUtils.left(StringUtils.rightPad(value, length), length);
    }
  }

  /**
   * Pads a numeric value ensuring that it has the right following number of
   * decimal places, alway padding with zeros on the right before left padding
   * the entire value to <code>length</code>.
   * 
   * @param value
   *          The value to pad.
   * @param length
   *          The length the entire value should be after padding.
   * @param decimalPlaces
   *          The length the value should be after the decimal point.
   * @return The padded numeric.
   */
  String numericPad(String value, int length, int decimalPlaces) {
    // Null is treated like a blank, so a missing amount becomes an all-zero field:
    // numericPad(null, 4, 2) gives "0000".
    if (value == null) {
      value = "";
    }

    // remove any spaces, NOTE: a blank entry is expected to be numeric,
    // i.e. a zero...
    value = StringUtils.trim(value);

    // Without a point, the whole value is the integer part and decimalPlaces zeros are appended.
    // With 2 places "12" becomes "1200"; with 0 places the value is unchanged.
    if (value.indexOf(".") == -1) { // no decimal point, right pad
      value = StringUtils.rightPad(value, value.length() + decimalPlaces, "0"); // pad
      // with
      // zeros following value
    } else { // decimal point handling
      // get the values before the decimal
      String preDecimal = value.substring(0, value.indexOf("."));

      // get the values after the decimal
      String postDecimal = value.substring(value.indexOf(".") + 1, value.length());

      // pad so there are the desired number of values following the decimal
      postDecimal = StringUtils.rightPad(postDecimal, decimalPlaces, "0");

      // it is possible that there are now 'too many' values after the decimal,
      // truncate the value so there are only <decimalPlaces> values after the
      // decimal point
      postDecimal = postDecimal.substring(0, decimalPlaces);

      // The point itself is dropped, leaving an implied decimal. With 2 places "3.5" gives "3" +
      // "50" = "350", and "1.23456" gives "123". Extra digits are cut off, not rounded, so "12.7"
      // with 0 places gives "12".
      value = preDecimal + postDecimal;
    }

    // !Left pad the ENTIRE value with '0'
    value = StringUtils.leftPad(value, length, "0");
    // leftPad only lengthens a value and never shortens it. A value with more digits than length
    // comes back longer and pushes every later column of the record to the right: "123.5" with
    // length 4 and 2 places becomes "12350". A '-' or any other non-digit in value is kept as is;
    // signs go in the separate sign arguments of the add methods.
    return value;
  }

  /**
   * Returns the live internal list, not a copy. Records added later appear in it, and changes a
   * caller makes to it change what this object holds.
   */
  public List<String> getSysInLines() {
    return lines;
  }

  /**
   * This record has no literal tag: its 15 fields fill columns 1-80 directly, starting with the
   * 13-character STUID. The trailing comments give the last column of each field. The capacity
   * passed to StringBuffer only sizes the buffer and does not limit the line.
   */
  public void addON1(String STUID, String VOPRID, String COMREC,
      String EVALU_SW, String F1OR2, String REPORT, String PNTREQ,
      String LISTALL, String TEST, String FDPROG, String FCATLYT,
      String SINSTID, String SINSTCD, String FDPMASK, String TIME_TOKEN) {
    // 1234567890123456789012345678901234567890123456789012345678901234567890123456789
    lines.add(new StringBuffer(MAX_LINE_LENGTH)
        .append(pad(STUID, 13))       // 13
        .append(pad(VOPRID, 3))       // 16
        .append(pad(COMREC, 5))       // 21
        .append(pad(EVALU_SW, 1))     // 22
        .append(pad(F1OR2, 1))        // 23
        .append(pad(REPORT, 1))       // 24
        .append(pad(PNTREQ, 1))       // 25
        .append(pad(LISTALL, 1))      // 26
        .append(pad(TEST, 1))         // 27
        .append(pad(FDPROG, 15))      // 42
        .append(pad(FCATLYT, 6))      // 48
        .append(pad(SINSTID, 8))      // 56
        .append(pad(SINSTCD, 3))      // 59
        .append(pad(FDPMASK, 15))     // 74
        .append(pad(TIME_TOKEN, 6))   // 80
        .toString());
  }

  /**
   * The fixed tag "ON2" fills columns 1-3, followed by 20 fields of 1 to 13 characters ending at
   * column 80. The FILL arguments fill the filler columns and may be null to leave them blank.
   */
  public void addON2(String LASERTEXT, String FORMAT, String PARSEFLAG,
      String SECURE, String BINSTID, String BINSTCD, String FILL2,
      String BYTTAKEN, String FILL3, String SOPRID, String FILL4,
      String REVART, String FILL5, String CASFLG,
      String PIN, String INSTSTUID, String DEGDATE, String FILL6,
      String WHATIF, String FILL7) {
    // 'ON2' is hardcoded
    // 1234567890123456789012345678901234567890123456789012345678901234567890123456789
    lines.add(new StringBuffer(MAX_LINE_LENGTH)
        .append("ON2")
        .append(pad(LASERTEXT, 1))    // 4
        .append(pad(FORMAT, 1))       // 5
        .append(pad(PARSEFLAG, 1))    // 6
        .append(pad(SECURE, 1))       // 7
        .append(pad(BINSTID, 8))      // 15
        .append(pad(BINSTCD, 3))      // 18
        .append(pad(FILL2, 1))        // 19
        .append(pad(BYTTAKEN, 6))     // 25
        .append(pad(FILL3, 1))        // 26
        .append(pad(SOPRID, 8))       // 34
        .append(pad(FILL4, 1))        // 35
        .append(pad(REVART, 1))       // 36
        .append(pad(FILL5, 3))        // 39
        .append(pad(CASFLG, 1))       // 40
        .append(pad(PIN, 10))         // 50
        .append(pad(INSTSTUID, 13))   // 63
        .append(pad(DEGDATE, 6))      // 69
        .append(pad(FILL6, 1))        // 70
        .append(pad(WHATIF, 1))       // 71
        .append(pad(FILL7, 9))        // 80
        .toString());
  }

  /**
   * After the tag come seven fields. USERID gets 30 columns (34-63) and CLIENT_FILL the last 17,
   * so a longer USERID is cut at 30 characters.
   */
  public void addON3(String XINSTIDQ, String XINSTID, String XINSTCD,
      String EXTERNAL_EVAL, String JOBID, String USERID, String CLIENT_FILL) {
    // 'ON3' is hardcoded
    // 1234567890123456789012345678901234567890123456789012345678901234567890123456789
    lines.add(new StringBuffer(MAX_LINE_LENGTH)
        .append("ON3")
        .append(pad(XINSTIDQ, 2))       // 5
        .append(pad(XINSTID, 8))        // 13
        .append(pad(XINSTCD, 3))        // 16
        .append(pad(EXTERNAL_EVAL, 1))  // 17
        .append(pad(JOBID, 16))         // 33
        .append(pad(USERID, 30))        // 63
        .append(pad(CLIENT_FILL, 17))   // 80
        .toString());
  }

  /**
   * RCREDIT is the only numeric field. numericPad with width 4 and 2 decimals gives columns 38-41
   * two implied decimal places: "3" becomes "0300" and "3.5" becomes "0350". Its sign is carried
   * separately in column 37, and EVALLOCK closes the line at column 80.
   */
  public void addCRS(String INSTID,
      String INSTCD,
      String YT,
      String COURSE,
      String RCREDIT_SIGN,
      String RCREDIT,
      String GRADE,
      String CTITLE,
      String PFLG,
      String IFLAG1,
      String EVALFLG,
      String EVALLOCK) {
    // 1234567890123456789012345678901234567890123456789012345678901234567890123456789
    lines.add(new StringBuffer(MAX_LINE_LENGTH)
        .append("CRS")                      // 3
        .append(pad(INSTID, 8))             // 11
        .append(pad(INSTCD, 3))             // 14
        .append(pad(YT, 6))                 // 20
        .append(pad(COURSE, 16))            // 36
        .append(pad(RCREDIT_SIGN, 1))       // 37
        .append(numericPad(RCREDIT, 4, 2))  // 41
        .append(pad(GRADE, 4))              // 45
        .append(pad(CTITLE, 29))            // 74
        .append(pad(PFLG, 1))               // 75
        .append(pad(IFLAG1, 3))             // 78
        .append(pad(EVALFLG, 1))            // 79
        .append(pad(EVALLOCK, 1)).toString());
  }

  /**
   * Three amounts use 5 implied decimals. CREDIT and GPAHRS, in 7 columns each, keep 2 integer
   * digits ("3" becomes "0300000"). GPAPTS, in 8 columns, keeps 3 ("12.25" becomes "01225000").
   * Each amount follows its own sign column, at 56, 64 and 72.
   */
  public void addCR2(String CONDC, String XCOURSE, String XPFLG,
      String IFLAG2, String IFLAG3, String IFLAG4, String IFLAG5,
      String BACC, String ACTC, String AGCLC, String HONORS, String REPEATF,
      String GRADEQ, String EVALGRP,
      String CREDIT_SIGN, String CREDIT,
      String GPAHRS_SIGN, String GPAHRS,
      String GPAPTS_SIGN, String GPAPTS) {
    // 1234567890123456789012345678901234567890123456789012345678901234567890123456789
    lines.add(
        new StringBuffer(MAX_LINE_LENGTH)
        .append("CR2")                       // 3
        .append(pad(CONDC, 12))              // 15
        .append(pad(XCOURSE, 15))            // 30
        .append(pad(XPFLG, 1))               // 31
        .append(pad(IFLAG2, 3))              // 34
        .append(pad(IFLAG3, 3))              // 37
        .append(pad(IFLAG4, 3))              // 40
        .append(pad(IFLAG5, 3))              // 43
        .append(pad(BACC, 1))                // 44
        .append(pad(ACTC, 1))                // 45
        .append(pad(AGCLC, 2))               // 47
        .append(pad(HONORS, 1))              // 48
        .append(pad(REPEATF, 1))             // 49
        .append(pad(GRADEQ, 3))              // 52
        .append(pad(EVALGRP, 3))             // 55
        .append(pad(CREDIT_SIGN, 1))         // 56
        .append(numericPad(CREDIT, 7, 5))    // 63
        .append(pad(GPAHRS_SIGN, 1))         // 64
        .append(numericPad(GPAHRS, 7, 5))    // 71
        .append(pad(GPAPTS_SIGN, 1))         // 72
        .append(numericPad(GPAPTS, 8, 5))    // 80
        .toString()
        );
  }

  /**
   * Three course-and-flag pairs of 15+1 columns sit at 4-19, 20-35 and 36-51. PAD fills the
   * remaining 29 columns.
   */
  public void addCR3(String ACOURSE1, String APFLG1,
      String ACOURSE2, String APFLG2, String ACOURSE3, String APFLG3,
      String PAD) {
    // 1234567890123456789012345678901234567890123456789012345678901234567890123456789
    lines.add(
        new StringBuffer(MAX_LINE_LENGTH)
        .append("CR3")                       // 3
        .append(pad(ACOURSE1, 15))           // 18
        .append(pad(APFLG1, 1))              // 19
        .append(pad(ACOURSE2, 15))           // 34
        .append(pad(APFLG2, 1))              // 35
        .append(pad(ACOURSE3, 15))           // 50
        .append(pad(APFLG3, 1))              // 51
        .append(pad(PAD, 29))                // 80
        .toString()
        );
  }

  /**
   * All fields are text. RTITLE takes 29 columns, like CTITLE in addCRS, and CLINE takes 27, like
   * the CLINE field of addEX2.
   */
  public void addCR4(String RINSTID, String RINSTCD,
      String RTITLE, String CLINE, String PAD) {
    // 1234567890123456789012345678901234567890123456789012345678901234567890123456789
    lines.add(
        new StringBuffer(MAX_LINE_LENGTH)
        .append("CR4")                      // 3
        .append(pad(RINSTID, 8))            // 11
        .append(pad(RINSTCD, 3))            // 14
        .append(pad(RTITLE, 29))            // 43
        .append(pad(CLINE, 27))             // 70
        .append(pad(PAD, 10))               // 80
        .toString()
        );
  }

  /**
   * All fields are text. Seven one-character flags run from ASSIGNC at column 66 to MATCHCTL at
   * column 72, followed by 8 filler columns.
   */
  public void addEX1(String CTLCD, String COURSE,
      String RCOURSE, String PSNAME, String RNAME, String YT, String ASSIGNC,
      String AC1, String AC2, String RC1, String RC2,
      String MAXHRSCK, String MATCHCTL, String FILLER) {
    // 1234567890123456789012345678901234567890123456789012345678901234567890123456789
    lines.add(
        new StringBuffer(MAX_LINE_LENGTH)
        .append("EX1")                      // 3
        .append(pad(CTLCD, 2))              // 5
        .append(pad(COURSE, 15))            // 20
        .append(pad(RCOURSE, 15))           // 35
        .append(pad(PSNAME, 15))            // 50
        .append(pad(RNAME, 9))              // 59
        .append(pad(YT, 6))                 // 65
        .append(pad(ASSIGNC, 1))            // 66
        .append(pad(AC1, 1))                // 67
        .append(pad(AC2, 1))                // 68
        .append(pad(RC1, 1))                // 69
        .append(pad(RC2, 1))                // 70
        .append(pad(MAXHRSCK, 1))           // 71
        .append(pad(MATCHCTL, 1))           // 72
        .append(pad(FILLER, 8))             // 80
        .toString()
        );
  }

  /**
   * Five signed numerics each follow their own sign column. REQCT, MAXCT and VAL take 3 digits
   * with no decimals, so any fraction is dropped: "12.7" becomes "012". MAXHRS and REQHRS take 5
   * digits with 2 implied decimals ("120" becomes "12000"). REQGPA takes 5 digits with 3 ("3.0"
   * becomes "03000").
   */
  public void addEX2(String REQCT_SIGN, String REQCT, 
      String MAXHRS_SIGN, String MAXHRS,
      String REQHRS_SIGN, String REQHRS,
      String REQGPA_SIGN, String REQGPA,
      String CLINE, 
      String MAXCT_SIGN, String MAXCT,
      String VAL_SIGN, String VAL,
      String EFFDTE, String FILLER) {
    // 1234567890123456789012345678901234567890123456789012345678901234567890123456789
    lines.add(
        new StringBuffer(MAX_LINE_LENGTH)
        .append("EX2")                        // 3
        .append(pad(REQCT_SIGN, 1))           // 4
        .append(numericPad(REQCT, 3, 0))      // 7
        .append(pad(MAXHRS_SIGN, 1))          // 8
        .append(numericPad(MAXHRS, 5, 2))     // 13
        .append(pad(REQHRS_SIGN, 1))          // 14
        .append(numericPad(REQHRS, 5, 2))     // 19
        .append(pad(REQGPA_SIGN, 1))          // 20
        .append(numericPad(REQGPA, 5, 3))     // 25
        .append(pad(CLINE, 27))               // 52
        .append(pad(MAXCT_SIGN, 1))           // 53
        .append(numericPad(MAXCT, 3, 0))      // 56
        .append(pad(VAL_SIGN, 1))             // 57
        .append(numericPad(VAL, 3, 0))        // 60
        .append(pad(EFFDTE, 12))              // 72
        .append(pad(FILLER, 8))               // 80
        .toString()
        );
  }

  /**
   * Two 28-column text blocks sit at 11-38 and 41-68. FILL2 separates them, and FILL1 and FILLER
   * fill the columns before and after. addLT2 uses the same layout under the tag LT2.
   */
  public void addLT1(String FILL1, String LTEXT1, 
      String FILL2, String LTEXT2, String FILLER) {
    // 1234567890123456789012345678901234567890123456789012345678901234567890123456789
    lines.add(
        new StringBuffer(MAX_LINE_LENGTH)
        .append("LT1")                        // 3
        .append(pad(FILL1, 7))                // 10
        .append(pad(LTEXT1, 28))              // 38
        .append(pad(FILL2, 2))                // 40
        .append(pad(LTEXT2, 28))              // 68
        .append(pad(FILLER, 12))              // 80
        .toString()
        );
  }

  /**
   * Same column layout as addLT1; only the tag differs.
   */
  public void addLT2(String FILL1, String LTEXT3, 
      String FILL2, String LTEXT4, String FILLER) {
    // 1234567890123456789012345678901234567890123456789012345678901234567890123456789
    lines.add(
        new StringBuffer(MAX_LINE_LENGTH)
        .append("LT2")                        // 3
        .append(pad(FILL1, 7))                // 10
        .append(pad(LTEXT3, 28))              // 38
        .append(pad(FILL2, 2))                // 40
        .append(pad(LTEXT4, 28))              // 68
        .append(pad(FILLER, 12))              // 80
        .toString()
        );
  }

  /**
   * One 65-column text field fills columns 4-68, followed by 12 pad columns. addBOT uses the same
   * layout.
   */
  public void addTOP(String TOP_TEXT, String PAD) {
    // 1234567890123456789012345678901234567890123456789012345678901234567890123456789
    lines.add(
        new StringBuffer(MAX_LINE_LENGTH)
        .append("TOP")                        // 3
        .append(pad(TOP_TEXT, 65))            // 68
        .append(pad(PAD, 12))                 // 80
        .toString()
        );
  }

  /**
   * Identical to addTOP except for the BOT tag.
   */
  public void addBOT(String BOT_TEXT, String PAD) {
    // 1234567890123456789012345678901234567890123456789012345678901234567890123456789
    lines.add(
        new StringBuffer(MAX_LINE_LENGTH)
        .append("BOT")                        // 3
        .append(pad(BOT_TEXT, 65))            // 68
        .append(pad(PAD, 12))                 // 80
        .toString()
        );
  }

  /**
   * <p>
   * Adds a COM line: the "COM" designation padded to 5 characters, followed
   * by a 10-character pad and 65 characters of text.
   * </p>
   * @param PAD the 10-character pad.
   * @param SRLINE the 65-character text.
   */
  public void addCOMS(String PAD, String SRLINE) {
    // Padding "COM" to 5 leaves columns 4-5 blank. PAD therefore starts at column 6.
    // 1234567890123456789012345678901234567890123456789012345678901234567890123456789
    lines.add(
        new StringBuffer(MAX_LINE_LENGTH)
        .append(pad("COM", 5))         // 5 format COM.
        .append(pad(PAD, 10))          // 15 format STRING.
        .append(pad(SRLINE, 65))       // 80 format STRING.
        .toString()
        );
  }

/**
 * The five arguments fill columns 4-43. The last 37 columns are always blank, because pad is given
 * a literal empty string there rather than an argument.
 */
public void addMRK(String rname, String course, String drtype, String instcd,
    String catyt) {
// 1234567890123456789012345678901234567890123456789012345678901234567890123456789
    lines.add(
        new StringBuffer(MAX_LINE_LENGTH)
        .append("MRK")                        // 3
        .append(pad(rname, 15))                // 18
        .append(pad(course, 15))              // 33
        .append(pad(drtype, 1))               // 34
        .append(pad(instcd, 3))               // 37
        .append(pad(catyt, 6))               // 43
        .append(pad("", 37))               // 80
        .toString()
        );
  }
}
