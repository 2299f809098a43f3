package org.talvefen.core.tool.utils;

import java.util.Date;

/**
 * Stand-in for the framework core's date helper, which no registry serves.
 */
public class DateUtil {

	/**
	 * yyyy-MM-dd
	 */
	public static String formatDate(Date date) {
		return cn.hutool.core.date.DateUtil.formatDate(date);
	}

}
