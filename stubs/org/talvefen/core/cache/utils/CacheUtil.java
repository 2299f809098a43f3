package org.talvefen.core.cache.utils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the framework core's cache helper, which no registry serves: the application's Spring CacheManager.
 */
@Component
public class CacheUtil {

	private static CacheManager cacheManager;

	@Autowired
	public void setCacheManager(CacheManager cacheManager) {
		CacheUtil.cacheManager = cacheManager;
	}

	public static Object get(String cacheName, String keyPrefix, Object key) {
		Cache cache = cacheManager.getCache(cacheName);
		Cache.ValueWrapper value = cache == null ? null : cache.get(keyPrefix + key);
		return value == null ? null : value.get();
	}

}
