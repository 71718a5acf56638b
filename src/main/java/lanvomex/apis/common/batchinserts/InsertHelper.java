package lanvomex.apis.common.batchinserts;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base for batch inserts into one table. The iteration order of columnType fixes the column list,
 * the placeholders, the parameter values and their types, so all four stay aligned by index.
 */
public abstract class InsertHelper {

    protected Log logger = LogFactory.getLog(getClass());

    protected ConnectionContext connectCtx;
    protected String insertStatement;

    /** Each insert strategy can decide the ordered columnType Map. */
    protected Map<String, Class> columnType;

    /** Sub-classes can decide to turn off all the logging. */
    protected boolean debug = logger.isDebugEnabled();

    /**
     * Overridable methods are called from this constructor. Subclass fields are not yet
     * initialised when buildColumnNameToTypeMap and getTableName run. The logger and debug fields
     * of this class are already set.
     */
    public InsertHelper(ConnectionContext connectCtx) {
        this.connectCtx = connectCtx;
        columnType = buildColumnNameToTypeMap();
        insertStatement = buildInsertStatement();
    }

    /**
     * For columns a, b and table T this builds "insert into T(a, b) values(?, ?)".
     */
    protected String buildInsertStatement() {
        StringBuilder buf = new StringBuilder(1024);
        StringBuilder placeholders = new StringBuilder(512);
        buf.append("insert into ");
        buf.append(getTableName());
        buf.append("(");

        boolean first = true;
        for (Map.Entry<String, Class> e : columnType.entrySet()) {
            if (! first) {
                buf.append(", ");
                placeholders.append(", ");
            } else {
                first = false;
            }

            buf.append(e.getKey());
            placeholders.append("?");
        }

        buf.append(") values(")
            .append(placeholders)
            .append(")");

        if (debug) {
            logger.debug(buf.toString());
        }

        return buf.toString();
    }

    /**
     * For those updates that do not just work with a single list of objects. This
     * class is designed for a single add command of a table and cannot deal with
     * user defined sql - at least not easily.
     */
    protected void executeStatement(String statement) throws SQLException {
        PreparedStatementHelper.executeUpdateAndClosePreparedStatement(
                connectCtx.getConnection().prepareStatement(statement));
    }

    protected void insertRow(Object o) throws SQLException {
        ArrayList objects = new ArrayList();
        objects.add(o);

        insertRows(objects, false);
    }

    protected void insertRows(Collection objects) throws SQLException {
        insertRows(objects, false);
    }
    
    /**
     * Each call prepares a new statement from insertStatement. It hands the statement, the
     * parameter rows, the types and the context batch size to PreparedStatementHelper.
     */
    protected void insertRows(Collection objects, boolean logInserts) throws SQLException {
        logger.info("inserting " + getTableName() +
        		" #rows=" + objects.size() +
        		" #batchSize=" + connectCtx.getBatchSize());
        new PreparedStatementHelper(connectCtx.getBatchSize(), logInserts).executeBatchAndClosePreparedStatement(
                connectCtx.getConnection().prepareStatement(insertStatement),
                assignParams(objects),
                buildParamTypes(),
                connectCtx);
        logger.info(getTableName() + " batch insert success");
    }

    /**
     * If isParamsAvailable is false, this returns the immutable empty list whatever objects holds.
     */
    protected List<Object[]> assignParams(Collection objects) {
        // For those collection helpers without parameters to add.
        if (! isParamsAvailable()) {
            return Collections.EMPTY_LIST;
        }

        List<Object[]> params = new ArrayList<Object[]>(objects.size());
        for (Object o : objects) {
            params.add(buildParams(o));
        }
        return params;
    }

    /** Sub-classes without any params to add return false. */
    protected boolean isParamsAvailable() {
        return true;
    }

    /**
     * Values are taken in columnType order. A column missing from the value map becomes null, and
     * keys not in columnType are ignored.
     */
    protected Object[] buildParams(Object o) {
        Map<String, Object> map = buildColumnNameToParameterValueMap(o);

        List params = new ArrayList(map.size());
        for (Map.Entry<String, Class> c : columnType.entrySet()) {
            params.add(map.get(c.getKey()));
        }

        return params.toArray();
    }

    /**
     * Same order as buildParams, so each type matches the value at the same index.
     */
    protected Class[] buildParamTypes() {
        return columnType.values().toArray(new Class[0]);
    }

    public abstract String getTableName();

    /**
     * Allow the sub-class to define a column name to column type map.
     * The sub-class should return a LinkedHashMap instead of the typical
     * HashMap instance to keep the ordering.
     * @return Map<java.lang.String,java.lang.Class>
     */
    protected abstract Map<String/*column name*/, Class> buildColumnNameToTypeMap();

    protected abstract Map<String, Object> buildColumnNameToParameterValueMap(Object o);

    /**
     * Keeps at most len characters. Null stays null and a negative len gives "".
     */
    protected String truncate(String s, int len) {
        return StringUtils.left(s, len);
    }

    /**
     * Logs id, column and original length when the value is cut. For example, 12 characters with
     * len 10 logs length=12 and returns the first 10.
     */
    protected String truncate(String id, String column, String s, int len) {
        if (StringUtils.length(s) > len) {
            logger.error("truncation id=" + id +
                    " column=" + column +
                    " length=" + StringUtils.length(s));
        }
        return StringUtils.left(s, len);
    }

    /**
     * A null id is logged as "null".
     */
    protected String truncate(Long id, String column, String s, int len) {
        return truncate(String.valueOf(id), column, s, len);
    }

}
