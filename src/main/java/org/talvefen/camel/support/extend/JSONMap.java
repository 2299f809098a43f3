/*
 * A HashMap that adds getString, which returns the string form of a value.
 */
package org.talvefen.camel.support.extend;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JSONMap<K, V> extends HashMap<K, V> {

	private static final Logger log = LoggerFactory.getLogger(JSONMap.class);

	private static final long serialVersionUID = 8051155420765009479L;



	/**
	 * get(Object key)
	 * @param k
	 * @return
	 */
	public String getString(K k){
		// A missing key and a key mapped to null both return null and log a warning. Otherwise the
		// value's toString is returned, so Integer 5 gives "5".
		V v = get(k);
		if(null == v){
			log.warn("key:" + k + " value is null");
			return null;
		}
		return v.toString();
	}


}
