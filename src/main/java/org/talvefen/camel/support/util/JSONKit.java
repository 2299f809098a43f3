package org.talvefen.camel.support.util;

import cn.hutool.core.map.MapUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.talvefen.camel.support.custom.bean.ApiVisit;
import org.talvefen.core.tool.jackson.JsonUtil;

/**
 * Description:  json 工具类
 *
 */
public class JSONKit {

    private static final Logger log = LoggerFactory.getLogger(JSONKit.class);


    /**
     * 对象序列化为JSON字符串
     * @param obj
     * @return
     */
    public static String stringify(Object obj) {
        // Null input gives null, with a warning, rather than the JSON text "null".
        if(null == obj) {
            log.warn("object is null, can not convert...");
            return null;
        }
        return JsonUtil.toJson(obj);
    }


    /**
     * JSON对象反序列化为Map对象
     * @param jsonString JSON对象格式化字符串
     * @return
     */
    public static <K,V> Map<K,V> toMap(String jsonString) {
        return toObject(jsonString, Map.class);
    }

    /**
     * JSON对象反序列化为指定类型实例对象
     * @param jsonString 格式化字符串
     * @param clazz 类型
     * @param <T> 返回结果
     * @return
     */
    public static <T> T toObject(String jsonString, Class<T> clazz) {
        if(null == jsonString) {
            log.warn("string is null, can not convert...");
            return null;
        }
        try {
            // Parse errors are logged and turned into null, so null means either null input or
            // invalid JSON.
            return JsonUtil.parse(jsonString, clazz);
        } catch(Exception e) {
            log.error("convert string to object exception",e);
        }
        return null;
    }

    /**
     * 从MAP对象中取出LIST对象
     * @param map
     * @param key
     * @param <T>
     * @return
     */
    public static <T> List<T> getList(Map<?,List<T>> map,String key) {
        return getValue(map, key, List.class);
    }


    /**
     * 获取MAP中的对象
     * @param map MAP实例
     * @param key kEY
     * @param clazz 指定接收实例对象
     * @param <V> 返回结果
     * @return
     */
    public static <V> V getValue(Map<?,?> map,Object key,Class<V> clazz) {

        if(null == map) {
            log.error("map is null");
            return null;
        }
        // A missing key and a key mapped to null both return null and log an error.
        if(!map.containsKey(key) || null == map.get(key)) {
            log.error("map not contain key:" + key + ", or get value is null!");
            return null;
        }
        // Hutool converts the stored value to clazz. For example, getIntValue on the value "200"
        // returns 200.
        return MapUtil.get(map, key, clazz);
    }

    /**
     * 获取字符串
     * @param map
     * @param key
     * @return
     */
    public static String getStringValue(Map<?,?> map, Object key) {

        return getValue(map, key, String.class);
    }

    /**
     * 获取整型(CODE)
     * @param map
     * @param key
     * @return
     */
    public static Integer getIntValue(Map<?,?> map, Object key) {

        return getValue(map, key, Integer.class);
    }


    /**
     * 格式字符串格式化为LIST对象
     * @param jsonString
     * @return
     */
    public static <T> List<T> toList(String jsonString) {
        return toObject(jsonString, List.class);
    }

    /**
     * 从MAP对象中获取MAP信息
     * @param map
     * @param key
     * @return
     */
    public static Map<String,Object> getMapValue(Map<String,Object> map,String key) {

        return getValue(map, key, Map.class);
    }


    /**
     * 转换为列表对象
     * @param jsonString
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> List<T> toList(String jsonString, Class<T> clazz) {
        // Unlike toObject, this neither checks for null input nor catches parse errors.
        return JsonUtil.parseArray(jsonString, clazz);
    }

    /**
     * Manual round-trip demo. It serializes two ApiVisit objects and parses them back.
     */
    public static void main(String[] args) {
        try {
            ApiVisit a = new ApiVisit();
            a.setFailCount(1L);
            a.setSuccessCount(23L);

            ApiVisit b = new ApiVisit();
            b.setFailCount(232L);
            b.setSuccessCount(123L);
            List<ApiVisit> list = new ArrayList();
            list.add(a);
            list.add(b);
            String str = JSONKit.stringify(list);
            System.out.println(str);

            List<ApiVisit> list2 = JSONKit.toList(str, ApiVisit.class);
            System.out.println(list2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
