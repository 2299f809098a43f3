/*
 * Adds query and update methods that take an example entity, on top of BaseServiceImpl. Each
 * method wraps the given entity in a QueryWrapper and passes it to the inherited method that takes
 * a wrapper.
 */
package org.talvefen.camel.support.framework;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;
import java.util.Map;

import org.talvefen.core.mp.base.BaseEntity;
import org.talvefen.core.mp.base.BaseServiceImpl;
import org.springframework.validation.annotation.Validated;

/**
 * 定制扩展
 *
 * @param <M> Mapper
 * @param <T> 实体
 */
@Validated
public class ExtensibleServiceImpl<M extends BaseMapper<T>, T extends BaseEntity> extends BaseServiceImpl<M, T> implements IExtensibleService<T> {

	@Override
	public T getOne(T entity) {
		QueryWrapper<T> entityQueryWrapper = new QueryWrapper<>();
		// By MyBatis-Plus default, each non-null field of the entity becomes an equality
		// condition. An all-null entity adds no conditions and matches every row.
		entityQueryWrapper.setEntity(entity);
		return getOne(entityQueryWrapper);
	}

	@Override
	public Map<String, Object> getMap(T entity) {
		QueryWrapper<T> entityQueryWrapper = new QueryWrapper<>();
		entityQueryWrapper.setEntity(entity);
		return getMap(entityQueryWrapper);
	}

	@Override
	public List<T> list(T entity) {
		QueryWrapper<T> entityQueryWrapper = new QueryWrapper<>();
		entityQueryWrapper.setEntity(entity);
		return list(entityQueryWrapper);
	}

	@Override
	public List<Map<String, Object>> listMaps(T entity) {
		QueryWrapper<T> entityQueryWrapper = new QueryWrapper<>();
		entityQueryWrapper.setEntity(entity);
		return listMaps(entityQueryWrapper);
	}

	@Override
	public boolean update(T value, T condition) {
		QueryWrapper<T> entityQueryWrapper = new QueryWrapper<>();
		// The rows are chosen by condition alone. By default, the non-null fields of value are
		// written to them, so an all-null condition updates every row.
		entityQueryWrapper.setEntity(condition);
		return update(value, entityQueryWrapper);
	}

}
