/*
 * Implements the blackout repository with HQL on the current Hibernate session from
 * SimpleHibernateDao. isWithin first narrows rows in the database by datasource, institution and
 * time of day. It then tests each row's frequency in Java against the date's weekday or day of
 * month.
 */
package lanvomex.apis.batch.dao.hibernate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Query;

import lanvomex.apis.batch.BatchBlackout;
import lanvomex.apis.batch.dao.BlackoutDAO;
import lanvomex.apis.common.dao.hibernate.SimpleHibernateDao;

/**
 * A repository for CommonReporting BatchBlackout objects using hibernate as
 * data access layer.
 * 
 */
public class BlackoutHibernateDAO extends SimpleHibernateDao implements BlackoutDAO {

	@Override
	public BatchBlackout get(Long id) {
		String sql = "from BatchBlackout b where b.id = ? ";

		Query query = getCurrentSession().createQuery(sql);
		query.setParameter(0, id);

		@SuppressWarnings("unchecked")
		List<BatchBlackout> batchBlackout = query.list();

		// An id matching no row yields null rather than an exception.
		if (batchBlackout.size() > 0) {
			return batchBlackout.get(0);
		} else {
			return null;
		}
	}

	@Override
	public List<BatchBlackout> list(String instidq, String instid, String instcd) {
		String sql = "from BatchBlackout b where b.instidq=? and b.instid=? and b.instcd=? order by description";
		Query query = getCurrentSession().createQuery(sql);
		query.setParameter(0, instidq);
		query.setParameter(1, instid);
		query.setParameter(2, instcd);

		@SuppressWarnings("unchecked")
		List<BatchBlackout> batchBlackout = query.list();

		return batchBlackout;
	}

	@Override
	public void add(BatchBlackout blackout) throws Exception {
		super.save(blackout);
	}
	
	@Override
	public void update(BatchBlackout blackout) throws Exception {
		// merge returns the session-bound instance, which is then updated. The flush makes SQL
		// errors surface in this call rather than at commit.
		BatchBlackout updatedBlackout = (BatchBlackout) super.merge(blackout);
		super.update(updatedBlackout);
		super.getCurrentSession().flush();
	}

	@Override
	public void delete(Long id) throws Exception {
		String sql = "delete from BatchBlackout b where b.id = ?";
		Query query = getCurrentSession().createQuery(sql);
		query.setParameter(0, id);
		// A bulk HQL delete runs straight against the table, so an id with no row deletes nothing
		// and raises no error.
		query.executeUpdate();
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean isWithin(Date date, String datasource, String instidq, String instid, String instcd) {

		// get day of the week and day of the month
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int dow = cal.get(Calendar.DAY_OF_WEEK);
		int day = cal.get(Calendar.DAY_OF_MONTH);

		// get time
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		// Zero-padded 24-hour text sorts like the time itself, so the string bounds work. For
		// example, 09:30:00 falls between 08:00:00 and 17:00:00.
		String time = sdf.format(date);

		// run through list
		String sql = "from BatchBlackout b where b.datasource =? and b.starttime <=? and b.endtime >=? and b.instidq=? and b.instid=? and b.instcd=?";
		Query query = getCurrentSession().createQuery(sql);
		query.setParameter(0, datasource);
		query.setParameter(1, time);
		query.setParameter(2, time);
		query.setParameter(3, instidq);
		query.setParameter(4, instid);
		query.setParameter(5, instcd);

		List<BatchBlackout> batchBlackouts = query.list();

		Iterator<BatchBlackout> iter = batchBlackouts.iterator();
		while (iter.hasNext()) {

			BatchBlackout blackout = iter.next();
			// The first matching blackout ends the search. Frequencies other than d, w and m match
			// nothing.
			if (blackout.getFrequency() == 'd') {
				// daily meets everything, we're done
				return true;
			} else {
				if (blackout.getFrequency() == 'w') {
					for (int i = 0; i < 7; i++) {
						char c = blackout.getDayoftheweek().charAt(i);
						// Calendar numbers Sunday 1 through Saturday 7, so dow - 2 maps Monday to
						// index 0, and Sunday is the special case at index 6. A Wednesday (4)
						// checks index 2. dayoftheweek must hold at least seven characters.
						if (c == 'Y') {
							// index 0 is Monday through index 6 for Sunday
							if ((i == 6 && dow == 1) || (i == (dow - 2))) {
								// we're within
								return true;
							}
						}
					}
				} else if (blackout.getFrequency() == 'm') {
					if (blackout.getDayofthemonth().equals("EOM")) {
						// EOM matches the last day of the date's actual month, so day 30 matches
						// in a 30-day month but not a 31-day one.
						int max = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
						if (day == max) {
							return true;
						}
					} else {
						// Any value other than EOM must parse as a whole number, or parseInt
						// throws NumberFormatException.
						int d = Integer.parseInt(blackout.getDayofthemonth());
						if (d == day) {
							return true;
						}
					}
				}
			}
		}

		return false;
	}

}
