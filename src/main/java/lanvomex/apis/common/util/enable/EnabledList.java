/*
 * Keeps only enabled elements. addAll(Collection) asks each element isEnabled and appends those
 * that answer true. Every other add method throws UnsupportedOperationException, so
 * addAll(Collection) is the only add method that works.
 */
package lanvomex.apis.common.util.enable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class EnabledList extends ArrayList {
	
	private static final Logger logger = Logger.getLogger(EnabledList.class);
	
	public EnabledList() {
		super();
	}
	

	@Override
	public boolean addAll(Collection c) {
		if(logger.isDebugEnabled()){
			logger.debug("filtering collection [" + c + "]");
		}
		Collection retained = new ArrayList();
		Iterator iter = c.iterator();
		
		while(iter.hasNext()){
			// Each element must implement Enabled, and any other element throws ClassCastException
			// before the list changes, because the retained elements are only appended after the
			// loop.
			Enabled e = (Enabled) iter.next();
			if (e.isEnabled()){
				retained.add(e);
				if(logger.isDebugEnabled()){
					logger.debug("retained element [" + e.getClass().getSimpleName() + "]");
				}
			}
			else{
				if(logger.isDebugEnabled()){
					logger.debug("did not retain element [" + e.getClass().getSimpleName() + "] b/c it is not enabled");
				}
			}
		}
		// Returns false when no element was enabled, as ArrayList.addAll does for an empty
		// collection.
		return super.addAll(retained);
	}

	@Override
	public void add(int index, Object element) throws UnsupportedOperationException {
		throw new UnsupportedOperationException("operation not supported, use addAll(Collection c) instead");
	}

	@Override
	public boolean add(Object o) throws UnsupportedOperationException {
		throw new UnsupportedOperationException("operation not supported, use addAll(Collection c) instead");
	}

	@Override
	public boolean addAll(int index, Collection c) throws UnsupportedOperationException {
		throw new UnsupportedOperationException("operation not supported, use addAll(Collection c) instead");
	}

}
