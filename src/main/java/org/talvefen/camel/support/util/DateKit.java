package org.talvefen.camel.support.util;

import java.util.Date;

import org.talvefen.core.tool.utils.DateUtil;
import org.springframework.stereotype.Component;

/**
 * Description: 时间工具类
 *
 */
@Component
public class DateKit  extends DateUtil {


    /**
     * 时间格式转换, 默认转换为 格式化后的时间
     * @param date 时间日期对象
     * @param clazz 类型
     * @param <T>  数据类型，默认支持 LONG String
     * @return
     */
    public <T> T formatLocalDateTime(Date date,Class<T> clazz) {
        // Only String.class and Long.class are handled. Any other class, including primitive
        // long.class, returns null.
        if(clazz == String.class) {
            String formatDate = formatDate(date);
            return (T)formatDate;
        } else if(clazz == Long.class) {
            // Epoch milliseconds. A null date throws NullPointerException here.
            Long time = date.getTime();
            return (T) time;
        }
        return null;
    }


    /**
     * 默认时间格式化
     * @param date
     * @return
     */
    public String defaultFormatLocalDateTime(Date date) {
        return formatLocalDateTime(date, String.class);
    }


    /**
     * 转换时间石戳
     * @param date
     * @return
     */
    public Long formatToTimestamp(Date date) {
        // Example: 1970-01-01T00:00:01Z gives 1000.
        return formatLocalDateTime(date, Long.class);
    }


}
