package org.talvefen.camel.support.define;

import lombok.Data;

/**
 * Text of a business error; it may hold one placeholder for the argument name.
 */
@Data
public class ErrorMessage {

	/**
	 * For example "%s不能为空" becomes "name不能为空" when JointException is given "name".
	 */
	private String message;

}
