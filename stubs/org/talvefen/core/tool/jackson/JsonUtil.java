package org.talvefen.core.tool.jackson;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

/**
 * Stand-in for the framework core's JSON helper, which no registry serves: Jackson.
 */
public class JsonUtil {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	public static String toJson(Object object) {
		try {
			return MAPPER.writeValueAsString(object);
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static <T> T parse(String content, Class<T> valueType) {
		try {
			return MAPPER.readValue(content, valueType);
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static <T> List<T> parseArray(String content, Class<T> valueType) {
		try {
			return MAPPER.readValue(content, MAPPER.getTypeFactory().constructCollectionType(List.class, valueType));
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException(e);
		}
	}

}
