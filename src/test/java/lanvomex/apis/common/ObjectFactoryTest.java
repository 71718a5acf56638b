/*
 * Checks that ObjectFactory.createCopy deep-copies a student graph: the copy is equal but
 * separate, its back-references point into the copy, null passes through, and a serialization
 * failure comes out as a RuntimeException whose cause is the NotSerializableException.
 */
package lanvomex.apis.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.NotSerializableException;
import java.util.ArrayList;

import org.junit.Test;

import lanvomex.apis.student.StuAcadrec;
import lanvomex.apis.student.StuAcadrecPK;
import lanvomex.apis.student.StuMaster;

public class ObjectFactoryTest {

	/**
	 * Builds a student with one academic record keyed by course sequence "001"; the copy check
	 * expects that record's key to lead back to its owning student through getStuMaster.
	 */
	private static StuMaster master() {
		StuMaster m = new StuMaster(42);
		m.setStuno("S1");
		StuAcadrecPK pk = new StuAcadrecPK();
		pk.setCrsSeq("001");
		StuAcadrec rec = new StuAcadrec();
		rec.setComp_id(pk);
		m.setStuAcadrec(rec);
		return m;
	}

	@Test
	public void copyIsIndependentAndFailuresAreWrapped() {
		StuMaster m = master();
		// The copy is checked both by equals and by reading nested fields, and then it is changed
		// to show that nothing is shared with m.
		StuMaster copy = (StuMaster) ObjectFactory.createCopy(m);
		assertNotSame(m, copy);
		assertEquals(m, copy);
		assertEquals("S1", copy.getStuno());
		assertEquals("001", copy.getStuAcadrecs().get(0).getComp_id().getCrsSeq());
		// back-references point into the copy, not the original
		assertSame(copy, copy.getStuAcadrecs().get(0).getComp_id().getStuMaster());
		copy.getStuAcadrecs().get(0).getComp_id().setCrsSeq("002");
		copy.getStuAcadrecs().clear();
		assertEquals("001", m.getStuAcadrecs().get(0).getComp_id().getCrsSeq());
		assertNull(ObjectFactory.createCopy(null));

		// A plain Object inside the custom object cannot be serialized, so copying m has to fail
		// from here on.
		ArrayList<Object> list = new ArrayList<Object>();
		list.add(new Object());
		m.setCustomObject(list);
		try {
			ObjectFactory.createCopy(m);
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof NotSerializableException);
		}
	}
}
