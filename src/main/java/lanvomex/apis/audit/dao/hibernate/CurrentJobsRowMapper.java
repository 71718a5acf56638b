/*
 * Maps one CURRENT_JOBS result row to a CurrentJobs: the four key columns fill a new key object
 * and STARTTIME sets the start time, giving CurrentJobsJdbcTemplateDao the row whose start time it
 * checks for staleness.
 */
package lanvomex.apis.audit.dao.hibernate;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.simple.ParameterizedRowMapper;

import lanvomex.apis.audit.CurrentJobs;
import lanvomex.apis.audit.CurrentJobsPK;

public class CurrentJobsRowMapper implements ParameterizedRowMapper<CurrentJobs> {
    public CurrentJobs mapRow(ResultSet rs, int rowNum) throws SQLException {
        CurrentJobs cj = new CurrentJobs(new CurrentJobsPK());
        cj.getComp_id().setInstidq(rs.getString("INSTIDQ"));
        cj.getComp_id().setInstid(rs.getString("INSTID"));
        cj.getComp_id().setInstcd(rs.getString("INSTCD"));
        cj.getComp_id().setStuno(rs.getString("STUNO"));
        cj.setStartTime(rs.getTimestamp("STARTTIME"));
        return cj;
    }
}
