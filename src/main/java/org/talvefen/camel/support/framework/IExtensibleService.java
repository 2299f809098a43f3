/*
 * Declares overloads of query and update methods that take an entity whose fields act as the
 * filter.
 */
package org.talvefen.camel.support.framework;

import java.util.List;
import java.util.Map;

import org.talvefen.core.mp.base.BaseService;

public interface IExtensibleService<T> extends BaseService<T> {
	T getOne(T entity);

	Map<String, Object> getMap(T entity);

	List<T> list(T entity);

	List<Map<String, Object>> listMaps(T entity);

	boolean update(T value, T condition);
}
