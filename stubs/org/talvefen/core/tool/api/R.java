package org.talvefen.core.tool.api;

import lombok.Data;

/**
 * Stand-in for the framework core's API result, which no registry serves.
 */
@Data
public class R<T> {

	private int code;
	private boolean success;
	private T data;
	private String msg;

	public static <T> R<T> fail(int code, String msg) {
		R<T> r = new R<>();
		r.setCode(code);
		r.setMsg(msg);
		return r;
	}

}
