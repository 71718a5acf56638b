/*
 * Maps a String property to a fixed-width CHAR column whose width each subclass gives through
 * getColumnLength. Writes pad the value with spaces to that width and cut longer values. Reads
 * strip trailing whitespace unless preservation is on, and SQL NULL reads back as null. Equality
 * pads both sides, so values that differ only in trailing spaces match.
 */
package lanvomex.apis.common.type;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.usertype.UserType;
import org.springframework.util.StringUtils;

public abstract class AbstractRTSUserType implements UserType,Serializable {
	private static final long serialVersionUID = 3676343153064634394L;
	
	private boolean preserveWhitespace = false;
	
	/**
	 * Column width, which nullSafeSet pads and cuts to and equals pads to.
	 */
	protected abstract int getColumnLength();
	
    private static final String rTrim(String s)
    {
        return StringUtils.trimTrailingWhitespace(s);
    }
    
    private static final String rPad(String s, int size)
    {
        return org.apache.commons.lang.StringUtils.rightPad(s, size);
    }

    private static final int[] SQL_TYPES = { Types.CHAR };

    public int[] sqlTypes()
    {
        return SQL_TYPES;
    }

    public Class returnedClass()
    {
        return String.class;
    }

    public boolean equals(Object x, Object y)
    {
        if (x == y)
            return true;
        else if (x == null || y == null)
            return false;
        else
        {
        	// rightPad never shortens, so at width 4 "ab" and "ab  " match, while longer values
        	// are compared as they are.
        	return rPad(((String) x),getColumnLength()).equals(rPad(((String) y),getColumnLength()));
        }
    }
    
    public Object deepCopy(Object arg) {
    	return arg;
    }

    public boolean isMutable() {
    	return false;
    }

    public Object nullSafeGet(ResultSet resultSet, String[] names, Object owner) throws SQLException
    {
        String untrimmedValue = resultSet.getString( names[0] );
        if ( resultSet.wasNull() ) return null;
        // Gives an empty string when getString returns null but wasNull did not report NULL.
        if (untrimmedValue == null) return "";
        
        if (isPreserveWhitespace())
            return untrimmedValue;
            
        else
            return rTrim(untrimmedValue);
    }

    public void nullSafeSet(PreparedStatement statement, Object value, int index) throws SQLException
    {
        if ( value == null ) value = "";
        String trimmedValue = (String) value;
        // At width 3, "ab" is written as "ab " and "abcd" as "abc", and null becomes three spaces.
        statement.setString(index, ((org.apache.commons.lang.StringUtils.rightPad(trimmedValue, getColumnLength())).substring(0, getColumnLength())));
    }

    public Object assemble(Serializable cached, Object owner) throws HibernateException
    {        
    	return cached;
    }
    
    public Serializable disassemble(Object value) throws HibernateException
    {
        return (Serializable) value;
    }

    public int hashCode(Object x) throws HibernateException
    {
        // A constant hash stays consistent with equals, which treats padded variants as equal.
        return 0;
    }

    public Object replace(Object original, Object target, Object owner) throws HibernateException
    {
        // Values are immutable, so a merge copies the detached value itself.
        return original;
    }

    public boolean isPreserveWhitespace() {
        
      // a non-blank system property overrides the field
      if (org.apache.commons.lang.StringUtils.isNotBlank(System.getProperty("lanvomex.preserveWhiteSpace"))){
           // Boolean.valueOf gives true only for "true" in any case, so any other non-blank value
           // turns preservation off.
           return Boolean.valueOf(System.getProperty("lanvomex.preserveWhiteSpace")).booleanValue();
       }
        return preserveWhitespace;
    }

}
