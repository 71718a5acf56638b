/*
 * Bundles one JDBC connection with a batch size and two database-type flags, worked out once from
 * the connection's metadata when the context is built, so insert code can branch on vendor without
 * querying metadata again.
 */
package lanvomex.apis.common.batchinserts;

import java.sql.Connection;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.UnhandledException;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds the connection, the batch size and the detected database type
 * to pass together as the context parameter.
 *
 */
public class ConnectionContext {
    private static Log logger = LogFactory.getLog(ConnectionContext.class);

    /** Connection for the current thread to use. */
    private Connection connection;

    private int batchSize;
    private boolean oracle;
    private boolean db2;

    public ConnectionContext(Connection conn, int batchSize) {
        connection = conn;
        this.batchSize = batchSize;
        // Each check reads the metadata separately, and if either read fails the constructor
        // throws UnhandledException after logging.
        oracle     = isOracle(conn);
        db2        = isDB2(conn);
    }

    public static boolean isOracle(Connection conn) {
        String dbProduct = null;
        try {
            dbProduct = conn.getMetaData().getDatabaseProductName().toLowerCase();
        } catch (Exception e) {
            logger.error("Error trying to identify database type", e);
            throw new UnhandledException(e);
        }

        // Matches a substring of the lower-cased product name, so a name such as "Oracle" becomes
        // "oracle" and yields true.
        return StringUtils.contains(dbProduct, "oracle");
    }
    public static boolean isDB2(Connection conn) {
        String dbProduct = null;
        try {
            dbProduct = conn.getMetaData().getDatabaseProductName().toLowerCase();
        } catch (Exception e) {
            logger.error("Error trying to identify database type", e);
            throw new UnhandledException(e);
        }
        return StringUtils.contains(dbProduct, "db2");
    }
    
    public Connection getConnection() {
        return connection;
    }

    /**
     * Replacing the connection does not recompute the oracle and db2 flags, which still describe
     * the connection given to the constructor.
     */
    public void setConnection(Connection conn) {
        connection = conn;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    public boolean isOracle() {
        return oracle;
    }

	public boolean isDb2() {
		return db2;
	}
    
}
