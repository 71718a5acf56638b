/*
 * Builds session factories from the test mapping with both table-renaming beans and checks which
 * rows a query sees. Setup creates a view that shows only student numbers starting with V, then
 * inserts T1 and V1. Reading the table therefore returns both rows, and reading the view returns
 * only V1. Each read builds and destroys its own factory.
 */
package lanvomex.apis.common.util.hibernate;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;
import java.util.List;
import java.util.Properties;

import javax.sql.DataSource;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.hibernate3.LocalSessionFactoryBean;

import lanvomex.apis.AbstractContextTest;
import lanvomex.apis.audit.CurrentJobs;

/**
 * With useViews on, an entity whose mapping has a viewName meta attribute is read from that
 * view, for both session factory beans.
 */
public class TableRenamingSessionFactoryBeanTest extends AbstractContextTest {

	@BeforeClass
	public static void setUp() {
		JdbcTemplate jdbc = ctx.getBean("jdbcTemplate", JdbcTemplate.class);
		// The view filters on STUNO, so the rows returned show which source was queried.
		jdbc.execute("CREATE VIEW CURRENT_JOBS_V AS SELECT * FROM CURRENT_JOBS WHERE STUNO LIKE 'V%'");
		for (String stuno : new String[] { "T1", "V1" }) {
			jdbc.update("INSERT INTO CURRENT_JOBS (INSTIDQ, INSTID, INSTCD, STUNO, STARTTIME) VALUES ('Q', 'INST', 'A', ?, ?)",
					stuno, new Timestamp(0));
		}
	}

	/** The student numbers that the test mapping reads through a session factory built by the bean. */
	private static String read(LocalSessionFactoryBean bean) throws Exception {
		// Every property is set before afterPropertiesSet builds the factory.
		bean.setDataSource(ctx.getBean("dataSource", DataSource.class));
		bean.setMappingLocations(new Resource[] { new ClassPathResource("viewtest/CurrentJobs.hbm.xml") });
		Properties props = new Properties();
		props.setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect");
		bean.setHibernateProperties(props);
		bean.afterPropertiesSet();
		try {
			Session session = bean.getObject().openSession();
			try {
				// Ordering by student number keeps the result string stable.
				List<CurrentJobs> rows = session.createQuery("from CurrentJobs order by comp_id.stuno").list();
				String stunos = "";
				for (CurrentJobs cj : rows) {
					stunos += cj.getComp_id().getStuno() + " ";
				}
				return stunos.trim();
			} finally {
				session.close();
			}
		} finally {
			// The factory is destroyed even when the query fails.
			bean.destroy();
		}
	}

	@Test
	public void useViewsReadsFromTheView() throws Exception {
		TableRenamingLocalSessionFactoryBean local = new TableRenamingLocalSessionFactoryBean();
		// Without useViews the mapping's own table is read.
		assertEquals("T1 V1", read(local));
		// A fresh bean for each read, because the previous one has been built and destroyed.
		local = new TableRenamingLocalSessionFactoryBean();
		local.setUseViews(true);
		assertEquals("V1", read(local));

		TableRenamingAnnotatedSessionFactoryBean annotated = new TableRenamingAnnotatedSessionFactoryBean();
		annotated.setUseViews(true);
		assertEquals("V1", read(annotated));
	}
}
