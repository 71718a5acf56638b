/*
 * Writes one JobQueueRun as a row of job_queue_run and stores its integer sequence number back on
 * the object. Both insert methods wrap the run in a one-element list, take the single value row
 * that assignParams returns, bind each value by position through PreparedStatementHelper and
 * execute once. The non-Oracle path lets the database assign the key and reads it back after the
 * insert. The Oracle path draws the key from jobqr_seq_no before the insert and sends it as
 * int_seq_no, a column that both maps here add only when the connection is Oracle.
 */
package lanvomex.apis.common.batchinserts.audit;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import lanvomex.apis.audit.JobQueueRun;
import lanvomex.apis.common.batchinserts.ConnectionContext;
import lanvomex.apis.common.batchinserts.InsertHelper;
import lanvomex.apis.common.batchinserts.PreparedStatementHelper;

public class JobQueueRunInsertHelper extends InsertHelper {

	public JobQueueRunInsertHelper(ConnectionContext connectCtx) {
		super(connectCtx);
	}

	public String getTableName() {
		return "job_queue_run";
	}

	public void insertJobQueueRun(JobQueueRun jobQueueRun) throws SQLException {
		if (debug)
			logger.debug("insertJobQueueRun()");

		String sql = buildInsertStatement();
		List<Object> runs = new ArrayList<Object>();
		runs.add(jobQueueRun);
		// A one-element list is passed, so params.get(0) below is this run's value row.
		List<Object[]> params = assignParams(runs);
		// argTypes[i] is read alongside args[i] in the binding loop, so the two arrays must come
		// out in the same column order.
		Class[] argTypes = buildParamTypes();

		Object[] args = params.get(0);

		// RETURN_GENERATED_KEYS is what lets getGeneratedKeys below return the key the database
		// assigned, since int_seq_no is not among the columns sent on this path.
		PreparedStatement preparedStmt = connectCtx.getConnection()
				.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);

		// JDBC parameters start at 1, so idx runs one ahead of i: args[0] binds to parameter 1,
		// args[1] to parameter 2, and so on; a null args array binds nothing.
		int idx = 1;
		for (int i = 0; (args != null) && (i < args.length); i++, idx++) {
			PreparedStatementHelper.bindParameter(preparedStmt, idx, args[i],
					argTypes[i], connectCtx);
		}

		preparedStmt.executeUpdate();

		ResultSet generatedKeys = preparedStmt.getGeneratedKeys();
		// Only the first column of the first key row is read; if the driver returns no row,
		// intSeqNo keeps whatever value it already had.
		if (generatedKeys.next()) {
			jobQueueRun.setIntSeqNo(generatedKeys.getInt(1));
		}

		preparedStmt.close();

	}

	/**
	 * The key is fixed on the object before the row is built, so the int_seq_no parameter and
	 * later child rows see the same number.
	 */
	public void insertJobQueueRunOracle(JobQueueRun jobQueueRun)
			throws SQLException {
		if (debug)
			logger.debug("insertJobQueueRun()");
		
		// Oracle has no generated keys here, so the key is taken from the sequence first
		String next_sql="SELECT jobqr_seq_no.NEXTVAL FROM DUAL";
		
		PreparedStatement nextVal = connectCtx.getConnection().prepareStatement(next_sql);
		
		ResultSet rs =  nextVal.executeQuery();
		
		Integer pk = null;
		
		// If the query yields no row, pk stays null; JDBC getInt returns 0 for a SQL NULL value.
		if(rs.next()){
			pk=rs.getInt(1);

		}
		
		nextVal.close();
		
		// Must come before assignParams below, because on Oracle the int_seq_no parameter is read
		// from getIntSeqNo.
		jobQueueRun.setIntSeqNo(pk);
		

		String sql = buildInsertStatement();
		List<Object> runs = new ArrayList<Object>();
		runs.add(jobQueueRun);
		List<Object[]> params = assignParams(runs);
		Class[] argTypes = buildParamTypes();

		Object[] args = params.get(0);

		// No generated-key request here, because the key was already set on the object before the
		// insert.
		PreparedStatement preparedStmt = connectCtx.getConnection()
				.prepareStatement(sql);

		int idx = 1;
		for (int i = 0; (args != null) && (i < args.length); i++, idx++) {
			PreparedStatementHelper.bindParameter(preparedStmt, idx, args[i],
					argTypes[i], connectCtx);
		}

		preparedStmt.executeUpdate();
		preparedStmt.close();

	}

	@Override
	protected Map<String, Class> buildColumnNameToTypeMap() {
		// A TreeMap keeps the columns sorted by name; int_seq_no appears only for Oracle, where
		// the key is sent explicitly rather than read back.
		Map<String, Class> map = new TreeMap<String, Class>();

		if (connectCtx.isOracle()) {

			map.put("int_seq_no", Integer.class);
		}

		map.put("instidq", String.class);
		map.put("instid", String.class);
		map.put("instcd", String.class);
		map.put("jobid", String.class);
		map.put("userid", String.class);
		map.put("soprid", String.class);
		map.put("stuno", String.class);
		map.put("dprog", String.class);
		map.put("dpmask", String.class);
		map.put("catlyt", String.class);
		map.put("ncol", String.class);
		map.put("binstid", String.class);
		map.put("binstcd", String.class);
		map.put("rundate", Timestamp.class);
		map.put("complete", String.class);
		map.put("listall", String.class);
		map.put("teststatus", String.class);
		map.put("ip", String.class);
		map.put("dptitle1", String.class);
		map.put("dptitle2", String.class);
		map.put("webtitle", String.class);
		map.put("detail_seq_no", Integer.class);
		map.put("altstuno", String.class);
		map.put("firstname", String.class);

		map.put("middlename", String.class);
		map.put("lastname", String.class);
		map.put("prefixname", String.class);
		map.put("suffixname", String.class);
		map.put("stuname", String.class);
		map.put("graddate", String.class);
		map.put("report_type", String.class);
		map.put("host_name", String.class);
		map.put("host_ip", String.class);
		map.put("uach_dir", String.class);
		map.put("comkey", String.class);
		map.put("evalsw", String.class);
		map.put("elapsed_ms", Long.class);
		map.put("dprog_type", String.class);

		return map;

	}

	@Override
	protected Map<String, Object> buildColumnNameToParameterValueMap(
			Object objectIn) {

		JobQueueRun m = (JobQueueRun) objectIn;

		// Keys mirror those of buildColumnNameToTypeMap, including the Oracle-only int_seq_no, and
		// each value is read straight from the run, so nulls pass through unchanged.
		Map<String, Object> map = new HashMap<String, Object>();

		if (connectCtx.isOracle()) {
			map.put("int_seq_no", m.getIntSeqNo());
		}
		map.put("instidq", m.getInstidq());
		map.put("instid", m.getInstid());
		map.put("instcd", m.getInstcd());
		map.put("jobid", m.getJobid());
		map.put("userid", m.getUserid());
		map.put("soprid", m.getSoprid());
		map.put("stuno", m.getStuno());
		map.put("dprog", m.getDprog());
		map.put("dpmask", m.getDpmask());
		map.put("catlyt", m.getCatlyt());
		map.put("ncol", m.getNcol());
		map.put("binstid", m.getBinstid());
		map.put("binstcd", m.getBinstcd());
		map.put("rundate", m.getRundate());
		map.put("complete", m.getComplete());
		map.put("listall", m.getListAll());
		map.put("teststatus", m.getTestStatus());
		map.put("ip", m.getIp());
		map.put("dptitle1", m.getDptitle1());
		map.put("dptitle2", m.getDptitle2());
		map.put("webtitle", m.getWebtitle());

		map.put("detail_seq_no", m.getDetailSeqNo());
		map.put("altstuno", m.getAltStuNo());
		map.put("firstname", m.getFirstName());

		map.put("middlename", m.getMiddleName());
		map.put("lastname", m.getLastName());
		map.put("prefixname", m.getPrefixName());
		map.put("suffixname", m.getSuffixName());
		map.put("stuname", m.getStuName());
		map.put("graddate", m.getGradDate());
		map.put("report_type", m.getReportType());
		map.put("host_name", m.getHostName());
		map.put("host_ip", m.getHostIp());
		map.put("uach_dir", m.getUachDir());
		map.put("comkey", m.getComkey());
		map.put("evalsw", m.getEvalsw());
		map.put("elapsed_ms", m.getElapsedMs());
		map.put("dprog_type", m.getDprogType());

		return map;
	}

}
