/*
 * Binds arrays of Object parameters onto a PreparedStatement and runs them as one update or as a
 * list of rows sent in chunks. For each position, bindParameter picks a setter from the declared
 * Class. executeBatch adds one row per loop and calls execute every batchSize rows, and once more
 * for any remainder; execute then checks the per-row result codes. When logging is on,
 * bindParameters appends each row's values to a per-thread buffer, and execute prints and discards
 * that buffer before each batch. The close variants always close the statement and then clear the
 * per-thread logging state.
 */
package lanvomex.apis.common.batchinserts;

import java.io.ByteArrayInputStream;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.lang.UnhandledException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binds Object parameters by their declared Class and runs single updates or batches. The
 * insert-logging flag and buffer are kept per thread, so every instance on one thread shares them.
 */
public class PreparedStatementHelper {

    protected final static Logger logger = LoggerFactory.getLogger(PreparedStatementHelper.class);

    /**
     * executeBatch takes rownum modulo this value, so it has to be at least 1. With the default of
     * 1, each row is sent as its own batch.
     */
    private int batchSize = 1;
    /**
     * Any constructor call or resetStaticMembers changes this flag for all instances on the
     * calling thread at once; helpers on other threads keep their own.
     */
    private static final ThreadLocal<Boolean> logInserts = new ThreadLocal<Boolean>() {
	// A thread that never built a helper starts with logging off.
	protected Boolean initialValue() { return Boolean.FALSE; }
    };
    /**
     * There is no initial value: the buffer stays null until bindParameters creates it while
     * logging is on.
     */
    private static final ThreadLocal<StringBuilder> rowsToLog = new ThreadLocal<StringBuilder>();
    /**
     * rownum counts the rows of the current executeBatch call. batchNum is never reset, so a
     * second executeBatch call on the same instance keeps numbering batches from the last one.
     */
    private int rownum = 0;
    private int batchNum = 0;

    public PreparedStatementHelper() {
	logInserts.set(false);
    }

    public PreparedStatementHelper(int batchSize, boolean logInserts) {
	this.batchSize = batchSize;
	// The class name is needed here because the parameter has the same name as the static field.
	PreparedStatementHelper.logInserts.set(logInserts);
    }

    /**
     * The statement is closed in the finally block whatever the update does. A failed close is
     * only logged, so it never replaces the update's own result or exception. The logging state is
     * reset only when pst is not null.
     */
    public static int executeUpdateAndClosePreparedStatement(PreparedStatement pst)
	    throws SQLException {
	try {
	    return executeUpdate(pst);
	} finally {
	    if (pst != null) {
		try {
		    pst.close();
		} catch (Exception e) {
		    logger.warn("Problem closing preparedstatement: {}", e.getMessage());
		}
		finally {
		    resetStaticMembers();
		}
	    }
	}
    }

    /**
     * Binds nothing, so any parameters must already be set on pst.
     */
    public static int executeUpdate(PreparedStatement pst) throws SQLException {
	return pst.executeUpdate();
    }

    public static int executeUpdateAndClosePreparedStatement(PreparedStatement pstmt,
	    Object[] params, Class[] paramTypes, ConnectionContext connectCtx) throws SQLException {
	try {
	    return executeUpdate(pstmt, params, paramTypes, connectCtx);
	} finally {
	    if (pstmt != null) {
		try {
		    pstmt.close();
		} catch (Exception e) {
		    logger.warn("Problem closing preparedstatement: {}", e.getMessage());
		}
		finally {
		    resetStaticMembers();
		}
	    }
	}
    }

    /**
     * Values go to 1-based positions in array order: params[0] goes to position 1.
     */
    public static int executeUpdate(PreparedStatement pstmt, Object[] params, Class[] paramTypes,
	    ConnectionContext connectCtx) throws SQLException {
	bindParameters(pstmt, params, paramTypes, connectCtx);
	return pstmt.executeUpdate();
    }

    /**
     * This is an instance method because batchSize and batchNum live on the helper.
     */
    public void executeBatchAndClosePreparedStatement(PreparedStatement pstmt,
	    List<Object[]> paramsRows, Class[] paramTypes, ConnectionContext connectCtx)
		    throws SQLException {
	try {
	    executeBatch(pstmt, paramsRows, paramTypes, connectCtx);
	} finally {
	    if (pstmt != null) {
		try {
		    pstmt.close();
		} catch (Exception e) {
		    logger.warn("Problem closing preparedstatement: {}", e.getMessage());
		}
		finally {
		    resetStaticMembers();
		}
	    }
	}
    }

    public void executeBatch(PreparedStatement pstmt, List<Object[]> paramsRows, Class[] paramTypes,
	    ConnectionContext connectCtx) throws SQLException {

	long t0 = System.currentTimeMillis();
	rownum = 0;
	// Example: batchSize 100 and 250 rows run batches at rows 100 and 200 inside the loop, then
	// the last 50 rows after it, because 250 % 100 = 50.
	for (Object[] p : paramsRows) {
	    rownum++;
	    bindParameters(pstmt, p, paramTypes, connectCtx);

	    pstmt.addBatch();

	    // execute the block of batched inserts
	    if (rownum % batchSize == 0) {
		execute(pstmt);
	    }

	}
	// Skipped when the row count is an exact multiple, and when the list is empty.
	if (rownum % batchSize != 0) {
	    execute(pstmt);
	}
	t0 = System.currentTimeMillis() - t0;
	// A run under one millisecond gives seconds 0, so the logged rate is Infinity, or NaN for an
	// empty list. Float division does not throw.
	float seconds = t0 / 1000F;
	logger.info("rows/sec={} rows={} seconds={} ", rownum / seconds, rownum, seconds);

    }

    protected void execute(PreparedStatement pst) throws SQLException {
	int[] rc = null;
	try {
	    // The count goes up before anything can fail, so log lines and error messages give 1-based
	    // batch numbers.
	    ++batchNum;
	    if (logInserts.get()) {
		logger.info("executing batch#{} data:\n{}", batchNum, rowsToLog.get().toString());
		// Nulling the buffer makes the next bindParameters start a fresh one, so each log shows
		// only one batch's rows.
		rowsToLog.set(null);
	    }
	    rc = pst.executeBatch();
	    if (logInserts.get()) {
		logger.info("back from executeBatch()");
	    }
	} catch (Exception e) {
	    // Any failure, including a SQLException from the driver, turns logging off and is rethrown
	    // unchecked. The batch is not cleared on this path.
	    logger.warn("Problem with batch#{} batchSize={}", batchNum, batchSize);
	    resetStaticMembers();
	    throw new UnhandledException(e);
	}
	// The per-row codes are checked only when executeBatch returned normally.
	throwExceptionWhensBatchFails(rc);
	// The batch is cleared after a good run so the next chunk does not send these rows again.
	pst.clearBatch();
    }

    /**
     * Row numbers are 1-based within this batch, not across the whole list. Example: codes {1, -3,
     * 1, -3} give "failed rows in batch=2, 4". Other negative codes, such as SUCCESS_NO_INFO, are
     * not counted as failures.
     */
    protected void throwExceptionWhensBatchFails(int[] rc) throws SQLException {
	boolean failed = false;
	StringBuilder buf = new StringBuilder(256);
	for (int i = 0; i < rc.length; i++) {
	    // -3 is Statement.EXECUTE_FAILED
	    if (rc[i] == Statement.EXECUTE_FAILED) {
		failed = true;
		if (buf.length() != 0) {
		    buf.append(", ");
		}
		buf.append(i + 1);
	    }
	}
	if (failed) {
	    String msg = "Insert/Update failed batch#" + batchNum + " batchSize=" + batchSize
		    + "; failed rows in batch=" + buf.toString();
	    logger.warn(msg);
	    throw new SQLException(msg);
	}
    }

    private static void bindParameters(PreparedStatement preparedStmt, Object[] args,
	    Class[] argTypes, ConnectionContext connectCtx) throws SQLException {

	if (logInserts.get() && rowsToLog.get() == null) {
	    // for logging
	    rowsToLog.set(new StringBuilder(63750));
	}
	int idx = 1;
	int i = 0;
	// A null args binds nothing. argTypes must be at least as long as args.
	while (args != null && i < args.length) {
	    bindParameter(preparedStmt, idx, args[i], argTypes[i], connectCtx);
	    // Logged rows are values separated by "|", one line per row.
	    if (logInserts.get())
		rowsToLog.get().append(String.valueOf(args[i])).append("|");
	    i++;
	    idx++;
	}
	if (logInserts.get())
	    rowsToLog.get().append("\n");
    }

    /**
     * ClassUtils.isAssignable(X.class, argType) is true when argType is X or a supertype of X, and
     * the first matching branch wins. A null arg takes the first branch whatever argType is, and
     * connectCtx is read only there. Integer is widened through setLong and Float through
     * setDouble. The Reader branch expects a String and the Blob branch a byte[], each streamed
     * with its length. Any other argType raises IllegalArgumentException naming the position and
     * class.
     */
    public static void bindParameter(PreparedStatement prepStmt, int idx, Object arg,
	    Class argType, ConnectionContext connectCtx) throws SQLException {
	// Do the mapping from Column to Setter

	if (arg == null) {
	    // NULL
	    if (connectCtx.isDb2()) {
		// DB2 equivalent
		prepStmt.setNull(idx, Types.VARCHAR);
	    } else {
		prepStmt.setNull(idx, Types.NULL);
	    }
	} else if (ClassUtils.isAssignable(Integer.class, argType)) {
	    // INT
	    prepStmt.setLong(idx, ((Integer) arg).intValue());
	} else if (ClassUtils.isAssignable(Character.class, argType)) {
	    // CHAR
	    prepStmt.setString(idx, arg.toString());
	} else if (ClassUtils.isAssignable(String.class, argType)) {
	    // VARCHAR, TEXT
	    prepStmt.setString(idx, (String) arg);
	} else if (ClassUtils.isAssignable(Long.class, argType)) {
	    // BIGINT
	    prepStmt.setLong(idx, (Long) arg);
	} else if (ClassUtils.isAssignable(Double.class, argType)) {
	    // DOUBLE
	    prepStmt.setDouble(idx, (Double) arg);
	} else if (ClassUtils.isAssignable(Float.class, argType)) {
	    // FLOAT
	    prepStmt.setDouble(idx, (Float) arg);
	} else if (ClassUtils.isAssignable(Boolean.class, argType)) {
	    // BOOLEAN
	    prepStmt.setBoolean(idx, (Boolean) arg);
	} else if (ClassUtils.isAssignable(Date.class, argType)) {
	    // TIMESTAMP
	    setDateTime(prepStmt, (Date) arg, idx);
	} else if (ClassUtils.isAssignable(Timestamp.class, argType)) {
	    // TIMESTAMP
	    prepStmt.setTimestamp(idx, (Timestamp) arg);
	} else if (ClassUtils.isAssignable(BigDecimal.class, argType)) {
	    // DECIMAL
	    prepStmt.setBigDecimal(idx, (BigDecimal) arg);
	} else if (ClassUtils.isAssignable(Reader.class, argType)) {
	    // CLOB
	    String text = (String) arg;
	    prepStmt.setCharacterStream(idx, new StringReader(text), text.length());
	} else if (ClassUtils.isAssignable(Blob.class, argType)) {
	    // BLOB
	    byte[] image = (byte[]) arg;
	    prepStmt.setBinaryStream(idx, new ByteArrayInputStream(image), image.length);
	} else {
	    throw new IllegalArgumentException("Unmapped datatype param#" + idx + " type="
		    + argType.getName());
	}
    }

    /**
     * Both attempts use the same milliseconds. The Timestamp keeps the time of day; the
     * java.sql.Date fallback runs after any exception from setTimestamp.
     */
    protected static void setDateTime(PreparedStatement prepStmt, Date date, int idx)
	    throws SQLException {
	try {
	    prepStmt.setTimestamp(idx, new java.sql.Timestamp(date.getTime()));
	} catch (Exception e) {
	    logger.warn("setTimestamp failed: ", e);
	    // fall back to a plain date
	    try {
		prepStmt.setDate(idx, new java.sql.Date(date.getTime()));
	    } catch (SQLException f) {
		logger.warn("Unable to setDate() on PreparedStatement:", f);
		// Logging is turned off before the second failure is rethrown.
		resetStaticMembers();
		throw f;
	    }
	}
    }

    /**
     * Turns insert logging off for every instance on this thread until a constructor enables it
     * again.
     */
    private static void resetStaticMembers() {
	logInserts.set(false);
	// Rows that were buffered but not yet logged are dropped. bindParameters will not make a new
	// buffer while the flag is false.
	rowsToLog.set(null);
    }

}
