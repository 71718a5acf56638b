/*
 * Declares the generic persistence operations keyed by entity class and identifier: loading,
 * listing, saving, updating, merging, deleting, evicting and read-only loading of mapped objects.
 */
package lanvomex.apis.common.dao;

import java.io.Serializable;
import java.util.List;

public interface LanvomexDao {
	public Object load(Class clazz, Serializable id);
	public List findAll(Class clazz);
	public Object save(Object obj);
	public void update(Object obj);
	public void saveOrUpdate(Object obj);
	public Object merge(Object obj);
	public void delete(Object obj);
	public Object get(Class clazz, Serializable id);
	public void evict(Object obj);
	public Object loadReadOnly(Class clazz, Serializable id);
}
