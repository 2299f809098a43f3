/*
 * Loads message texts from two classpath properties files once, when the class is loaded, into one
 * shared static Properties object. getProperty then returns a text by its code, and falls back to
 * a fixed error text when the code is missing.
 */
package org.talvefen.camel.support.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageProperty {

	private static final Logger log = LoggerFactory.getLogger(MessageProperty.class);

	private static Properties properties = new Properties();
	static {
		try {
			InputStream systemInputStream = MessageProperty.class.getClassLoader().getResourceAsStream("message-system.properties");
			if(null != systemInputStream) {
				properties.load(systemInputStream);
				systemInputStream.close();
			}

			// This file loads second, so its entries replace any keys with the same name from
			// message-system.properties. Either file may be absent.
			InputStream inputStream = MessageProperty.class.getClassLoader().getResourceAsStream("message.properties");
			if(null != inputStream) {
				properties.load(inputStream);
				inputStream.close();
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static String getProperty(String code) {
		// When the code is missing, or decoding fails below, the same fixed fallback text is
		// returned.
		if (!properties.containsKey(code)){
			return "程序异常, 请联系管理员!";
		}
		try {
			// Properties.load reads the bytes as ISO-8859-1. Turning the value back into those
			// bytes and decoding them as UTF-8 recovers UTF-8 text from the file.
			return new String(properties.getProperty(code).getBytes("ISO-8859-1"), "UTF-8");
		} catch (Exception e) {
			log.error("获取错误编码为空", e);
			return "程序异常, 请联系管理员!";
		}
	}

}
