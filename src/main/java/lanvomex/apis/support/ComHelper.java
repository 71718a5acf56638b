/*
 * Looks up configuration values by field name from a list of ComTable rows, each holding a field
 * name and a value, with a per-instance layer of edits that takes precedence over those rows.
 * editByComfield records an override, findByComfield checks the overrides before scanning the
 * rows, and getEditedList turns the overrides back into new ComTable rows through createComTable.
 * The helper also carries a Logger and a lazily created list of StuMarkerReq entries numbered in
 * the order they are added. The long run of static strings at the end defines field names whose
 * values equal their own identifiers, so they can be passed as keys to the lookup and edit
 * methods.
 */
package lanvomex.apis.support;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

import lanvomex.apis.common.logger.Logger;
import lanvomex.apis.student.StuMarkerReq;

/**
 * State is per instance: two helpers built on the same comList see the same rows, but each keeps
 * its own edits, logger and markers.
 */
public class ComHelper {
	
	/**
	 * Rows searched by findByComfield; the constructors keep the caller's list reference, so rows
	 * the caller adds or removes later are visible to lookups.
	 */
	private List<ComTable> comList;
	/**
	 * Overrides keyed by the exact string given to editByComfield; a second edit of the same key
	 * replaces the first, and no shown method removes entries.
	 */
	private Map<String,String> editedMap;
	/**
	 * Only stored and returned here; the one-argument constructor leaves it null until setLogger
	 * is called.
	 */
	private Logger logger;
	/**
	 * Stays null until setMarkers or addMarker gives it a list.
	 */
	private List<StuMarkerReq> markers;
	
	
	/**
	 * Use this as default ComHelper 
	 * 
	 * @param comList
	 */
    public ComHelper(List<ComTable> comList) {
	      // If comList is null, findByComfield throws a NullPointerException once it reaches the
	      // row scan, which happens for any key without an edit.
	      this.comList = comList;
	      // Each helper starts with no edits, so lookups first reflect only the stored rows.
	      this.editedMap = new HashMap<>();
	}

    /**
	 * The logger use to log the result from comhelper. 
	 * 
	 * @param comList
	 * @param logger
	 */
   public ComHelper(List<ComTable> comList, Logger logger) {
	      this.comList = comList;
	      this.editedMap = new HashMap<>();
	      // Unlike the one-argument form, getLogger returns this logger straight away instead of
	      // null.
	      this.logger = logger;
   }

    /**
	 * Update the com value 
	 * 
	 * @param comfield
	 * @param newvalue
	 */
	public void editByComfield(String comfield, String newvalue){	
		// HashMap accepts a null value here; findByComfield then returns null for that key instead
		// of falling back to the rows, because it tests containsKey rather than a non-null get.
		this.editedMap.put(comfield, newvalue);	
	}
	
	/**
	 * find the right com item, and give the proper value. If a com value is updated
	 * use the updated value.
	 * @param comfield
	 */
	public String findByComfield(String comfield){
		
		// Edit keys are matched exactly and case-sensitively, unlike the row scan below: after
		// editByComfield("gpascale", "2"), findByComfield("GPASCALE") skips the edit and reads the
		// stored row.
		if(this.editedMap.containsKey(comfield)){
			return editedMap.get(comfield);
		}
		
		// Linear scan in list order; if two rows differ only by case or surrounding spaces, the
		// first one wins.
		for(ComTable comTable: comList){
			// Only the stored name is trimmed: a stored "GPASCALE  " matches the key "GPASCALE",
			// but the key " GPASCALE" does not match a stored "GPASCALE". A row whose key object
			// or field name is null throws here.
			String storedField = comTable.getComp_id().getComfield().trim();
			// StringUtils.equalsIgnoreCase returns false when only one side is null, so a null key
			// never matches a trimmed stored name and falls through to the empty result.
			if(StringUtils.equalsIgnoreCase(comfield, storedField)){
			    // The stored value is returned as is, without trimming.
			    return comTable.getComvalue();
			}
		}
		
		// A missing field and a stored empty value both come back as "", so callers cannot tell
		// them apart by the result.
		return "";
	}
	
	/**
	 * Builds new rows from the edits only, not from comList; order follows HashMap iteration, not
	 * the order of the edit calls.
	 */
	public List<ComTable> getEditedList(){
		
		// A fresh list on every call, so changing it or its rows does not alter editedMap.
		List<ComTable> editedCom = new ArrayList<ComTable>();
		Set<Map.Entry<String, String>> set = editedMap.entrySet();
		Iterator<Map.Entry<String, String>> iter = set.iterator();
	
		while(iter.hasNext()){
			Map.Entry<String, String> entry = iter.next();
			// Keys keep the exact text given to editByComfield, with no trimming or case change.
			editedCom.add(createComTable(entry.getKey(), entry.getValue()));
		}
		
		return editedCom;
	}
	
	/**
	 * Builds a detached row: only the key's field name and the value are set, and no other key or
	 * row properties are filled in.
	 */
	public ComTable createComTable(String comfield, String comvalue){
		
		ComTable comTable = new ComTable();
		ComTablePK pk = new ComTablePK();
		// Attaching the key before setting its field still works, because the row holds the same
		// ComTablePK object that is updated on the next line.
		comTable.setComp_id(pk);
		pk.setComfield(comfield);		
		comTable.setComvalue(comvalue);		
		
		return comTable;
	}

	/**
	 * @return the logger
	 */
	public Logger getLogger() {
		return logger;
	}

	/**
	 * @param logger the logger to set
	 */
	public void setLogger(Logger logger) {
		this.logger = logger;
	}

	/**
	 * @return the markers
	 */
	public List<StuMarkerReq> getMarkers() {
		// Returns the live list, so changes the caller makes to it affect later addMarker
		// numbering; null if no marker was ever added or set.
		return markers;
	}

	/**
	 * @param markers the markers to set
	 */
	public void setMarkers(List<StuMarkerReq> markers) {
		// Replaces the list outright; later addMarker calls append to the list given here and
		// continue numbering from its size.
		this.markers = markers;
	}
	
	public void addMarker(String rname, String course, String drtype, String instcd, String catlyt){
		
		// Lazy creation lets addMarker be the first call without a prior setMarkers.
		if(markers == null){
			markers = new ArrayList<StuMarkerReq>();
		}
		
		// markers.size() is read before the add, so each marker gets its zero-based position: the
		// first gets 0, the next 1, and after setMarkers with three entries the next gets 3.
		markers.add(new StuMarkerReq(markers.size(), rname, course, drtype, instcd, catlyt));
		
		
	}
	 /**
	  * Each constant's value is the exact text of its own name, so
	  * findByComfield(ComHelper.ACATLYT1) looks for a row whose trimmed field name equals
	  * "ACATLYT1" ignoring case. Using the same constant for editByComfield and findByComfield
	  * keeps both paths on one spelling, which matters because edits are matched case-sensitively.
	  */
	 public static String ACATLYT1 ="ACATLYT1";
     public static String ACATLYT2 ="ACATLYT2";
	 public static String ACATLYT3 ="ACATLYT3";
     public static String ACATLYT4 ="ACATLYT4";
     public static String ACATLYT5 ="ACATLYT5";
	 public static String ACATLYT6 ="ACATLYT6";
	 public static String ACATLYT7 ="ACATLYT7";
     public static String ACATLYT8 ="ACATLYT8";
	 public static String ACATLYT9 ="ACATLYT9";
	 /**
	  * Underscores are part of the value, so "ALTCATLYT_SIZE" and "ALTCATLYTSIZE" are different
	  * keys to both lookup paths.
	  */
	 public static String ALTCATLYT_SIZE ="ALTCATLYT_SIZE";
	 public static String DO_NOT_TRIM_FIELDS ="DO_NOT_TRIM_FIELDS";
	 public static String FIELDCOMPARATOR ="FIELDCOMPARATOR";
	 public static String LOG4JLOGGER ="LOG4JLOGGER";
	 public static String REFCRSES_MAX ="REFCRSES_MAX";
	 public static String REFCRSES_SIZE ="REFCRSES_SIZE";
	 public static String REFVALS_MAX ="REFVALS_MAX";
	 public static String REFVALS_SIZE ="REFVALS_SIZE";
	 public static String RIGHT_TRIM_FIELDS ="RIGHT_TRIM_FIELDS";
	 public static String XBESTGPA ="XBESTGPA";
	 public static String XCKTITLE ="XCKTITLE";
	 public static String XCONVERT ="XCONVERT";
	 public static String XCROSS ="XCROSS";
	 public static String XCROSSCKD ="XCROSSCKD";
	 public static String XDFLAG ="XDFLAG";
	 public static String XDRPFLAG ="XDRPFLAG";
	 public static String XDUPLIC ="XDUPLIC";
	 public static String XFPASSED ="XFPASSED";
	 public static String XIGNORE ="XIGNORE";
	 public static String XIP ="XIP";
	 public static String XLINKCRS ="XLINKCRS";
	 public static String XNOTFIRST ="XNOTFIRST";
	 public static String XNOTLAST ="XNOTLAST";
	 public static String XREPEAT ="XREPEAT";
	 public static String XREPEATCRD ="XREPEATCRD";
	 public static String XSPLITCRS ="XSPLITCRS";
	 public static String XSPLITNEW ="XSPLITNEW";
	 public static String XWHATIF ="XWHATIF";
	 /**
	  * Matching compares whole strings, not prefixes, so ACATLYT finds only a row named "ACATLYT"
	  * and never the rows for ACATLYT1 through ACATLYT9.
	  */
	 public static String ACATLYT ="ACATLYT";
	 public static String ADDSTU ="ADDSTU";
	 public static String ADJALLC ="ADJALLC";
	 public static String ADJDOWN ="ADJDOWN";
	 public static String ADJUSTFLG ="ADJUSTFLG";
	 public static String AESTRFLG ="AESTRFLG";
	 public static String ALLOWGPA ="ALLOWGPA";
	 public static String ALLOWSPLIT ="ALLOWSPLIT";
	 public static String ALTCFLG ="ALTCFLG";
	 public static String ALTTEXT ="ALTTEXT";
	 public static String ANYC ="ANYC";
	 public static String ANYCSTRING ="ANYCSTRING";
	 public static String ARROWTEXT ="ARROWTEXT";
	 public static String ARTHOMETA ="ARTHOMETA";
	 public static String ASSIGNC2 ="ASSIGNC2";
	 public static String ASSIGNM ="ASSIGNM";
	 public static String AUDITEXCPS ="AUDITEXCPS";
	 public static String AUDITSW ="AUDITSW";
	 public static String AUTHSPACES ="AUTHSPACES";
	 public static String BACKOUT ="BACKOUT";
	 public static String BCRSBGN ="BCRSBGN";
	 public static String BCRSEND ="BCRSEND";
	 public static String BDEPTBGN ="BDEPTBGN";
	 public static String BDEPTEND ="BDEPTEND";
	 public static String BGNINDX ="BGNINDX";
	 public static String BINAME ="BINAME";
	 public static String BINSTCD ="BINSTCD";
	 public static String BINSTID ="BINSTID";
	 public static String BLANKC ="BLANKC";
	 public static String BLANKCRGRD ="BLANKCRGRD";
	 public static String BLK ="BLK";
	 public static String BOTCTL ="BOTCTL";
	 public static String BSYSCOND ="BSYSCOND";
	 public static String BYTTAKEN ="BYTTAKEN";
	 public static String CALCFLG ="CALCFLG";
	 public static String CALCGRP ="CALCGRP";
	 public static String CASSYSC ="CASSYSC";
	 /**
	  * CATLYT and ACATLYT are separate keys; a row stored under one is never returned for the
	  * other.
	  */
	 public static String CATLYT ="CATLYT";
	 public static String CATLYTASYT ="CATLYTASYT";
	 public static String CATLYTTXT ="CATLYTTXT";
	 public static String CC ="CC";
	 public static String CCOVR ="CCOVR";
	 public static String CCPOS ="CCPOS";
	 public static String CDLOOK ="CDLOOK";
	 public static String CHEAD ="CHEAD";
	 public static String CHGBEST2 ="CHGBEST2";
	 public static String CKTITLE ="CKTITLE";
	 public static String CLIENTS ="CLIENTS";	 
	 public static String CMESS ="CMESS";
	 public static String CMPRBGN ="CMPRBGN";
	 public static String CMPREND ="CMPREND";
	 public static String CNCFLG ="CNCFLG";
	 public static String CNCSEP ="CNCSEP";
	 public static String COL ="COL";
	 public static String COMBINETR0 ="COMBINETR0";
	 public static String COMKEY ="COMKEY";
	 public static String COMPLETE ="COMPLETE";
	 public static String CONDDUPL ="CONDDUPL";
	 public static String CONDS ="CONDS";
	 public static String CONDSR ="CONDSR";
	 public static String CONDSYSR ="CONDSYSR";
	 public static String CONDTB ="CONDTB";
	 public static String CONDTBRES ="CONDTBRES";
	 /**
	  * CONDTBUS1 to CONDTBUS4 each need their own row or edit; a row for CONDTB does not answer
	  * any of them.
	  */
	 public static String CONDTBUS1 ="CONDTBUS1";
	 public static String CONDTBUS2 ="CONDTBUS2";
	 public static String CONDTBUS3 ="CONDTBUS3";
	 public static String CONDTBUS4 ="CONDTBUS4";
	 public static String CONDTBX ="CONDTBX";
	 public static String CONFLCHR ="CONFLCHR";
	 public static String COPY2 ="COPY2";
	 public static String COURSE ="COURSE";
	 public static String COURSESTEXT ="COURSESTEXT";
	 public static String COURSETEXT ="COURSETEXT";
	 public static String CREDITCOMPARISONROUNDING ="CREDITCOMPARISONROUNDING";
	 public static String CREDITCOMPARISONSCALE ="CREDITCOMPARISONSCALE";
	 public static String CREDITMATHCONTEXT ="CREDITMATHCONTEXT";
	 public static String CRLINK ="CRLINK";
	 public static String CRLINSTCD ="CRLINSTCD";
	 public static String CRLLIM ="CRLLIM";
	 public static String CRLSTRFLG ="CRLSTRFLG";
	 public static String CRPCRSE ="CRPCRSE";
	 public static String CRSBGN ="CRSBGN";
	 public static String CRSBLK ="CRSBLK";
	 public static String CRSEND ="CRSEND";
	 public static String CRSFLG ="CRSFLG";
	 public static String CRSLNG ="CRSLNG";
	 public static String CSRUN ="CSRUN";
	 public static String CSTAKENTEXT ="CSTAKENTEXT";
	 public static String CTAKENTEXT ="CTAKENTEXT";
	 public static String CTITLEFLG ="CTITLEFLG";
	 public static String CTLCD ="CTLCD";
	 public static String CURYT ="CURYT";
	 public static String CURYTSKIP ="CURYTSKIP";
	 public static String CVTDLIM ="CVTDLIM";
	 public static String CVTINSTCD ="CVTINSTCD";
	 public static String CVTSW ="CVTSW";
	 public static String CVTTEXT ="CVTTEXT";
	 public static String DASHS ="DASHS";
	 public static String DATE ="DATE";
	 public static String DBANYC ="DBANYC";
	 public static String DEFAULTROUNDINGMODE ="DEFAULTROUNDINGMODE";
	 public static String DEFAULTSCALE ="DEFAULTSCALE";
	 public static String DEGDATE ="DEGDATE";
	 public static String DEGDATETXT ="DEGDATETXT";
	 public static String DEMO ="DEMO";
	 public static String DEPTBGN ="DEPTBGN";
	 public static String DEPTLNG ="DEPTLNG";
	 public static String DEPTPAD ="DEPTPAD";
	 public static String DERC ="DERC";
	 public static String DERCSTRING ="DERCSTRING";
	 public static String DETAILSEQNO ="DETAILSEQNO";
	 public static String DITTO ="DITTO";
	 public static String DOLOW ="DOLOW";
	 public static String DOMORE ="DOMORE";	 
	 public static String DPMASK ="DPMASK";
	 public static String DPMASKCTL ="DPMASKCTL";
	 public static String DPMASKSOURCE ="DPMASKSOURCE";
	 public static String DPROG ="DPROG";
	 public static String DPROGTXT ="DPROGTXT";
	 public static String DPROGTXTSH ="DPROGTXTSH";
	 public static String DROPDUP ="DROPDUP";
	 public static String DRPCHR ="DRPCHR";
	 public static String DRTYPE ="DRTYPE";
	 public static String DRVAL ="DRVAL";
	 public static String DUPCHR ="DUPCHR";
	 public static String DUPLCTL ="DUPLCTL";
	 public static String DUPLCTL41 ="DUPLCTL41";
	 public static String EARNEDTEXT ="EARNEDTEXT";
	 public static String ENABLEDREPORTS ="ENABLEDREPORTS";
	 public static String ENDTEXT ="ENDTEXT";
	 public static String EOL ="EOL";
	 public static String ERRCODE ="ERRCODE";
	 public static String ERRORMESS ="ERRORMESS";
	 public static String EVALDEL ="EVALDEL";
	 public static String EVALHOME ="EVALHOME";
	 public static String EVALLOCKC ="EVALLOCKC";
	 public static String EVALRUN ="EVALRUN";
	 public static String EVALSAVE ="EVALSAVE";
	 public static String EXCCTL ="EXCCTL";
	 public static String EXCCVTFLG ="EXCCVTFLG";
	 public static String EXCLIM ="EXCLIM";
	 public static String EXTOUT ="EXTOUT";
	 public static String EXTSYSUCONDS ="EXTSYSUCONDS";
	 public static String FILENAMEINCLUDETEXTBOTTOM ="FILENAMEINCLUDETEXTBOTTOM";
	 public static String FILENAMEINCLUDETEXTERROR ="FILENAMEINCLUDETEXTERROR";
	 public static String FILENAMEINCLUDETEXTTOP ="FILENAMEINCLUDETEXTTOP";
	 public static String FIRSTYT ="FIRSTYT";
	 public static String FORCECATALOG ="FORCECATALOG";
	 public static String FORCEDPROG ="FORCEDPROG";
	 public static String FORCEINSTCD ="FORCEINSTCD";
	 public static String FORCEINSTID ="FORCEINSTID";
	 public static String FORCEM ="FORCEM";
	 public static String FORCEREPORTS ="FORCEREPORTS";
	 public static String FULLDEMO ="FULLDEMO";
	 public static String GCATLYT ="GCATLYT";
	 public static String GINSTCD ="GINSTCD";
	 public static String GPACALCSCALE ="GPACALCSCALE";
	 public static String GPADRPCHR ="GPADRPCHR";
	 public static String GPAHRSTEXT ="GPAHRSTEXT";
	 public static String GPAHRTEXT ="GPAHRTEXT";
	 public static String GPAMATHCONTEXT ="GPAMATHCONTEXT";
	 public static String GPAORDER ="GPAORDER";
	 public static String GPAPTSTEXT ="GPAPTSTEXT";
	 public static String GPAROUND ="GPAROUND";
	 public static String GPAROUNDINGMODE ="GPAROUNDINGMODE";
	 public static String GPASCALE ="GPASCALE";
	 public static String GPATEST ="GPATEST";
	 public static String GPATESTSTRING ="GPATESTSTRING";
	 public static String GPATEXT ="GPATEXT";
	 public static String GPAWEIGHT ="GPAWEIGHT";
	 public static String GRADE4 ="GRADE4";
	 public static String GRADEKEY ="GRADEKEY";
	 public static String GRADELNG ="GRADELNG";
	 public static String GRADEOUT ="GRADEOUT";
	 public static String GROUPSTEXT ="GROUPSTEXT";
	 public static String GROUPTEXT ="GROUPTEXT";
	 public static String GRP ="GRP";
	 public static String GSTAKENTEXT ="GSTAKENTEXT";
	 public static String GTAKENTEXT ="GTAKENTEXT";
	 /**
	  * The value keeps the underscore and upper case of the name, like HOLD_SRTITLE1 below; a
	  * stored row in lower case still matches through the case-insensitive scan.
	  */
	 public static String H_PREPARED ="H_PREPARED";
	 public static String HADDEDTEXT ="HADDEDTEXT";
	 public static String HCMAXCTL ="HCMAXCTL";
	 public static String HIDESELECT ="HIDESELECT";
	 public static String HINSTCD ="HINSTCD";
	 public static String HINSTCDSW ="HINSTCDSW";
	 public static String HOLD_SRTITLE1 ="HOLD_SRTITLE1";
	 public static String HOURSDROPLIMIT ="HOURSDROPLIMIT";
	 public static String HOURSTEXT ="HOURSTEXT";
	 public static String HOURTEXT ="HOURTEXT";
	 public static String HRSDEC ="HRSDEC";
	 public static String HRSOUTU ="HRSOUTU";
	 public static String HRSSCALE ="HRSSCALE";
	 public static String HSADDEDTEXT ="HSADDEDTEXT";
	 public static String HSEP ="HSEP";
	 public static String HSTAKENTEXT ="HSTAKENTEXT";
	 public static String HTAKENTEXT ="HTAKENTEXT";
	 public static String IDPROG ="IDPROG";
	 public static String IDPROGX ="IDPROGX";
	 public static String IGNOREIP ="IGNOREIP";
	 public static String ILYT ="ILYT";
	 public static String INCLTXTKEY ="INCLTXTKEY";
	 public static String INCLUDETEXTBOTTOM ="INCLUDETEXTBOTTOM";
	 public static String INCLUDETEXTERROR ="INCLUDETEXTERROR";
	 public static String INCLUDETEXTTOP ="INCLUDETEXTTOP";
	 public static String INITFLG ="INITFLG";
	 public static String INSTCD ="INSTCD";
	 public static String INSTID ="INSTID";
	 public static String INSTIDQ ="INSTIDQ";
	 public static String INSTITLE1 ="INSTITLE1";
	 public static String INSTITLE2 ="INSTITLE2";
	 public static String IP ="IP";
	 public static String IPCHR ="IPCHR";
	 public static String IPMESS ="IPMESS";
	 public static String IPSRSTUB ="IPSRSTUB";
	 public static String IPSRTEXT ="IPSRTEXT";
	 public static String IPSTUB ="IPSTUB";
	 public static String IPSYMBOL ="IPSYMBOL";
	 public static String IPTEXT ="IPTEXT";
	 public static String IPTOTALFLG ="IPTOTALFLG";
	 public static String IRNAME ="IRNAME";
	 public static String IRNAME2 ="IRNAME2";
	 public static String IRQSEQ ="IRQSEQ";
	 public static String JBCHANGE ="JBCHANGE";
	 public static String JOBID ="JOBID";
	 public static String JOBINSTCD ="JOBINSTCD";
	 public static String JOBINSTID ="JOBINSTID";
	 public static String JOBINSTIDQ ="JOBINSTIDQ";
	 public static String KEEPCDS ="KEEPCDS";
	 public static String KEEPCOND ="KEEPCOND";
	 public static String KEEPCONDS ="KEEPCONDS";
	 /**
	  * KEEPSYSUC and its numbered forms KEEPSYSUC1 to KEEPSYSUC5 are six independent keys, each
	  * looked up separately.
	  */
	 public static String KEEPSYSUC ="KEEPSYSUC";
	 public static String KEEPSYSUC1 ="KEEPSYSUC1";
	 public static String KEEPSYSUC2 ="KEEPSYSUC2";
	 public static String KEEPSYSUC3 ="KEEPSYSUC3";
	 public static String KEEPSYSUC4 ="KEEPSYSUC4";
	 public static String KEEPSYSUC5 ="KEEPSYSUC5";
	 public static String KORDCTL ="KORDCTL";
	 public static String LACADYT ="LACADYT";
	 public static String LASER ="LASER";
	 public static String LIMITSPLIT ="LIMITSPLIT";
	 public static String LINKFOUND ="LINKFOUND";
	 public static String LINKMAX ="LINKMAX";
	 public static String LINKREPT ="LINKREPT";
	 public static String LISTALL ="LISTALL";
	 public static String LISTIPFLG ="LISTIPFLG";
	 public static String LISTREUSE ="LISTREUSE";
	 public static String LNKBEFDUP ="LNKBEFDUP";
	 public static String LOADLOCALSTUDENTDATA ="LOADLOCALSTUDENTDATA";
	 public static String LOADSISSTUDENTDATA ="LOADSISSTUDENTDATA";
	 public static String LOCKHCMIN ="LOCKHCMIN";
	 public static String LOCKTRAN ="LOCKTRAN";
	 public static String LOWINSTCD ="LOWINSTCD";
	 public static String LOWINSTID ="LOWINSTID";
	 public static String LSTEVALGRP ="LSTEVALGRP";
	 public static String LTEXT ="LTEXT";
	 public static String LTEXT1 ="LTEXT1";
	 public static String LTEXT2 ="LTEXT2";
	 public static String LTEXT3 ="LTEXT3";
	 public static String LTEXT4 ="LTEXT4";
	 public static String MAIL ="MAIL";
	 public static String MAILPAGE ="MAILPAGE";
	 public static String MAILPOS ="MAILPOS";
	 public static String MAKESPLIT ="MAKESPLIT";
	 public static String MAPDARSC ="MAPDARSC";
	 public static String MAPDARSC1 ="MAPDARSC1";
	 public static String MAPDARSC2 ="MAPDARSC2";
	 public static String MAPDARSC3 ="MAPDARSC3";
	 public static String MAPDARSC4 ="MAPDARSC4";
	 public static String MAPDARSC5 ="MAPDARSC5";
	 public static String MAPSYSUC ="MAPSYSUC";
	 /**
	  * The numbered MAPSYSUC and MAPDARSC keys follow the same rule: the digit is part of the
	  * string compared against each row.
	  */
	 public static String MAPSYSUC1 ="MAPSYSUC1";
	 public static String MAPSYSUC2 ="MAPSYSUC2";
	 public static String MAPSYSUC3 ="MAPSYSUC3";
	 public static String MAPSYSUC4 ="MAPSYSUC4";
	 public static String MAPSYSUC5 ="MAPSYSUC5";
	 public static String MARKERC ="MARKERC";
	 public static String MARKERS ="MARKERS";
	 public static String MATCH2 ="MATCH2";
	 public static String MATCHONE ="MATCHONE";
	 public static String MINSTCD ="MINSTCD";
	 public static String MINSTID ="MINSTID";
	 public static String MLINE ="MLINE";
	 public static String MODFLG ="MODFLG";
	 public static String MREFKEY ="MREFKEY";
	 public static String NAME ="NAME";
	 public static String NAMERPT ="NAMERPT";
	 public static String NCMESS ="NCMESS";
	 public static String NCOL ="NCOL";
	 public static String NEEDSTEXT ="NEEDSTEXT";
	 public static String NHEAD ="NHEAD";
	 public static String NLP ="NLP";
	 public static String NMAIL ="NMAIL";
	 public static String NOCRSCOMPR ="NOCRSCOMPR";
	 public static String NOCVTPNT ="NOCVTPNT";
	 public static String NODEGDATE ="NODEGDATE";
	 public static String NODFLT ="NODFLT";
	 public static String NODPCENTER ="NODPCENTER";
	 public static String NOMESS ="NOMESS";
	 public static String NOPLIMIT ="NOPLIMIT";
	 public static String NOREPORT ="NOREPORT";
	 public static String NORPTPNT ="NORPTPNT";
	 public static String NOSEQNO ="NOSEQNO";
	 public static String NOSTRPNT ="NOSTRPNT";
	 public static String NOTAPNT ="NOTAPNT";
	 public static String NOTEXT ="NOTEXT";
	 public static String NOTTEXT ="NOTTEXT";
	 public static String NULLTEXT ="NULLTEXT";
	 public static String OKMESS ="OKMESS";
	 public static String OKTEXT ="OKTEXT";
	 public static String ONLY1CRS ="ONLY1CRS";
	 public static String OPTFLG ="OPTFLG";
	 public static String ORAFTER ="ORAFTER";
	 public static String ORFLG ="ORFLG";
	 public static String ORIGTEXT ="ORIGTEXT";
	 public static String ORMAXHRS ="ORMAXHRS";
	 public static String ORSYSCONDS ="ORSYSCONDS";
	 public static String ORTEXT ="ORTEXT";
	 public static String PARENFLG ="PARENFLG";
	 public static String PGRMID ="PGRMID";
	 public static String PNTGRP ="PNTGRP";
	 public static String PNTREQ ="PNTREQ";
	 public static String PNTREQNO ="PNTREQNO";
	 public static String POSTCOND ="POSTCOND";
	 public static String POSTTR ="POSTTR";
	 public static String PREPDT ="PREPDT";
	 public static String PREPTXT ="PREPTXT";
	 public static String RANGETEXT ="RANGETEXT";
	 public static String RASSIGN ="RASSIGN";
	 public static String RCATEGORY ="RCATEGORY";
	 public static String RECALC ="RECALC";
	 public static String REDEF56 ="REDEF56";
	 public static String REFCRSES ="REFCRSES";
	 public static String REFERENCEARTICULATION ="REFERENCEARTICULATION";
	 public static String REFGROUPS ="REFGROUPS";
	 public static String REFINSTTXT ="REFINSTTXT";
	 public static String REFLEFT ="REFLEFT";
	 public static String REFRIGHT ="REFRIGHT";
	 public static String REFVALS ="REFVALS";
	 public static String REFVFLG ="REFVFLG";
	 public static String REFY ="REFY";
	 public static String REFYQ ="REFYQ";
	 public static String REFYS ="REFYS";
	 public static String REFYTTXT ="REFYTTXT";
	 /**
	  * As a static field this is shared by every ComHelper instance and can be read without
	  * creating one.
	  */
	 public static String RELEASE_REPEAT ="RELEASE_REPEAT";
	 public static String REPEATATT ="REPEATATT";
	 public static String REPEATC ="REPEATC";
	 public static String REPEATFLG ="REPEATFLG";
	 public static String REPEATGPA ="REPEATGPA";
	 public static String REPORTCTL ="REPORTCTL";
	 public static String REPORTFILENAME ="REPORTFILENAME";
	 public static String REPORTSAVEOPTIONS ="REPORTSAVEOPTIONS";
	 public static String REPORTSAVEPATH ="REPORTSAVEPATH";
	 public static String REPTDEPT ="REPTDEPT";
	 public static String REQLOGGER ="REQLOGGER";
	 public static String REQSTEXT ="REQSTEXT";
	 public static String REQTEXT ="REQTEXT";
	 public static String REQUTEXT ="REQUTEXT";
	 public static String RETAINCONDS ="RETAINCONDS";
	 public static String RETAKECHR ="RETAKECHR";
	 public static String REVART ="REVART";
	 public static String REVARTOK ="REVARTOK";
	 public static String REVYT ="REVYT";
	 public static String REXCFLG ="REXCFLG";
	 public static String RLOVR ="RLOVR";
	 public static String RMODCTLX ="RMODCTLX";
	 public static String RMODTEXT ="RMODTEXT";
	 public static String RNAME ="RNAME";
	 public static String RPTCATLYT ="RPTCATLYT";
	 public static String RPTCFLG ="RPTCFLG";
	 public static String RPTCHR ="RPTCHR";
	 public static String RPTCRDCHR ="RPTCRDCHR";
	 public static String RPTDLIM ="RPTDLIM";
	 public static String RPTEXC1SR ="RPTEXC1SR";
	 public static String RPTINSTCD ="RPTINSTCD";
	 public static String RPTINSTIDINAMEMAP ="RPTINSTIDINAMEMAP";
	 public static String RPTRQCATL ="RPTRQCATL";
	 public static String RPTSW ="RPTSW";
	 public static String RPTTYPE ="RPTTYPE";
	 public static String RPTUSED ="RPTUSED";
	 public static String RQ2KEY ="RQ2KEY";
	 public static String RQKEY ="RQKEY";
	 public static String RSCALE ="RSCALE";
	 public static String RUNAUDIT ="RUNAUDIT";
	 public static String RUNSTATUS ="RUNSTATUS";
	 public static String RUNSTATUSTYPE ="RUNSTATUSTYPE";
	 public static String RUNTRANSFER ="RUNTRANSFER";
	 public static String SAVEHOMEC ="SAVEHOMEC";
	 public static String SAVESYSUCONDS ="SAVESYSUCONDS";
	 public static String SDLCALLCOUNT ="SDLCALLCOUNT";
	 public static String SDLCALLMAX ="SDLCALLMAX";
	 public static String SECTIONSORT ="SECTIONSORT";
	 public static String SECURE ="SECURE";
	 public static String SELECTTEXT ="SELECTTEXT";
	 public static String SELIPCTL ="SELIPCTL";
	 public static String SEP ="SEP";
	 public static String SEQCHK ="SEQCHK";
	 public static String SEQOUT ="SEQOUT";
	 public static String SERSTU ="SERSTU";
	 public static String SETANDTXT ="SETANDTXT";
	 public static String SETCTITLE ="SETCTITLE";
	 public static String SETCTLSET ="SETCTLSET";
	 public static String SETORTXT ="SETORTXT";
	 public static String SETSKIPBCT ="SETSKIPBCT";
	 public static String SETXCOURSE ="SETXCOURSE";
	 public static String SETXREPEAT ="SETXREPEAT";
	 public static String SGRPSTEXT ="SGRPSTEXT";
	 public static String SGRPTEXT ="SGRPTEXT";
	 public static String SINSTCD ="SINSTCD";
	 public static String SINSTID ="SINSTID";
	 public static String SKIP1CHR ="SKIP1CHR";
	 public static String SKIPIGNORE ="SKIPIGNORE";
	 public static String SOPRID ="SOPRID";
	 public static String SORTCOURSESYT ="SORTCOURSESYT";	 
	 public static String SORTFLG ="SORTFLG";
	 public static String SPACES ="SPACES";
	 public static String SPEEDTCA ="SPEEDTCA";
	 public static String SPLITCHR ="SPLITCHR";
	 public static String SRASTRIX ="SRASTRIX";
	 public static String SRBLANK ="SRBLANK";
	 public static String SREFKEY ="SREFKEY";
	 public static String SRMINUS ="SRMINUS";
	 public static String SRPLUS ="SRPLUS";
	 public static String STRINSTCD ="STRINSTCD";
	 public static String STRSW ="STRSW";
	 public static String STUID ="STUID";
	 public static String STUIDEDIT ="STUIDEDIT";
	 public static String STUIDRPT ="STUIDRPT";
	 public static String STUMASTNO ="STUMASTNO";
	 public static String SUMGRP ="SUMGRP";
	 public static String SVDPV ="SVDPV";
	 public static String SYMBOL ="SYMBOL";
	 public static String SYSCONDSET ="SYSCONDSET";
	 /**
	  * Lookups with this key are case-insensitive only against stored rows; an edit made under a
	  * lower-case spelling would not be found through this constant.
	  */
	 public static String SYSINACATLYTS ="SYSINACATLYTS";	
	 public static String SYSINCODE ="SYSINCODE";	
	 public static String SYSUCONDS ="SYSUCONDS";
	 public static String TAGPAHIGH ="TAGPAHIGH";
	 public static String TAKEY ="TAKEY";
	 public static String TCATLYT ="TCATLYT";
	 public static String TCT ="TCT";
	 public static String TCTENDPOS ="TCTENDPOS";
	 public static String TCTINC ="TCTINC";
	 public static String TDEFROUND ="TDEFROUND";
	 public static String TERMTEXT ="TERMTEXT";
	 public static String TEST ="TEST";
	 public static String TESTMESS ="TESTMESS";
	 public static String TEXTLIMIT ="TEXTLIMIT";
	 public static String TEXTORDER ="TEXTORDER";
	 public static String TEXTPNT ="TEXTPNT";
	 public static String TGPTSFACT ="TGPTSFACT";
	 public static String THREADSAFEREPORTWRITER ="THREADSAFEREPORTWRITER";
	 public static String THROUGH ="THROUGH";
	 public static String TIME ="TIME";
	 public static String TINSTCD ="TINSTCD";
	 public static String TINSTID ="TINSTID";
	 public static String TITLCASENS ="TITLCASENS";
	 public static String TOPCTL ="TOPCTL";
	 public static String TOTALDUP ="TOTALDUP";
	 public static String TRANBACC ="TRANBACC";	 
	 public static String TRANSORT ="TRANSORT";
	 public static String TRANYT ="TRANYT";	 
	 public static String TRLOOKUP ="TRLOOKUP";	 
	 public static String TRLOWYT ="TRLOWYT";
	 public static String TT ="TT";
	 public static String TTOVR ="TTOVR";
	 public static String TTYR ="TTYR";
	 public static String UGMARK ="UGMARK";
	 public static String UMESS ="UMESS";
	 public static String UNIQUE ="UNIQUE";
	 public static String URLDC ="URLDC";
	 public static String URLE ="URLE";
	 public static String URLS ="URLS";
	 public static String URLSEP ="URLSEP";
	 public static String USEALTGPA ="USEALTGPA";
	 public static String USEAUTHCODES ="USEAUTHCODES";
	 public static String USECRSLNG ="USECRSLNG";
	 public static String USECTX ="USECTX";
	 public static String USEDUPR ="USEDUPR";
	 public static String USEMREF ="USEMREF";
	 public static String USERID ="USERID";
	 public static String USETADEF ="USETADEF";
	 public static String USETARGET ="USETARGET";
	 public static String UWEIGHT ="UWEIGHT";
	 public static String VARTEXT ="VARTEXT";
	 public static String VSEP ="VSEP";
	 public static String WEBOPTION ="WEBOPTION";
	 public static String WEBTITLE ="WEBTITLE";
	 public static String WHATIFCC ="WHATIFCC";
	 public static String WIFCHR ="WIFCHR";
	 public static String WIFMESS ="WIFMESS";
	 public static String WIFREAD ="WIFREAD";
	 public static String WIFSRSTUB ="WIFSRSTUB";
	 public static String WIFSRTEXT ="WIFSRTEXT";
	 public static String WIFSTUB ="WIFSTUB";
	 public static String WIFSYMBOL ="WIFSYMBOL";
	 public static String WIFTEXT ="WIFTEXT";
	 /**
	  * Passing any of these constants to createComTable yields a row whose field name is exactly
	  * the constant's text, matching what getEditedList produces for an edit made with that
	  * constant.
	  */
	 public static String YFLAG ="YFLAG";
	
}
