/*
 * A checked exception that carries an ErrorMessage and an optional argument name. The two-argument
 * constructor fills argName into the message's format string, stores the ErrorMessage, and logs
 * the exception with its stack trace as soon as it is built.
 */
package org.talvefen.camel.support.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.talvefen.camel.support.define.ErrorMessage;

/**
 * 业务处理异常类
 *
 */
public class JointException  extends Exception{
	private static final Logger log = LoggerFactory.getLogger(JointException.class);
	private static final long serialVersionUID = 8823425512686295164L;


	/**
	 * Holds the text returned by getMessage.
	 */
	private ErrorMessage errorMessage;
	private String argName;

	public JointException() {
		super();

	}

	public JointException(ErrorMessage errorMessage) {
		this(errorMessage, null);
	}

	/**
	 *
	 * @param errorMessage 错误信息
	 * @param argName 参数名
	 */
	public JointException(ErrorMessage errorMessage, String argName) {
		super();
		this.argName = argName;
		// For example, the message "%s is required" with argName "code" becomes "code is
		// required". The ErrorMessage object that was passed in is changed itself.
		if(argName != null) {
			String message = errorMessage.getMessage();
			String formatMessage = String.format(message, argName);
			errorMessage.setMessage(formatMessage);
		}
		this.errorMessage = errorMessage;

		log.error(errorMessage.getMessage(), this);//打印堆栈跟踪
	}

	/**
	 * The text of the ErrorMessage, formatted with argName if one was given.
	 */
	@Override
	public String getMessage() {
		// After the no-argument constructor, errorMessage is null and super() received no message,
		// so this returns null.
		return null == errorMessage ? super.getMessage() : errorMessage.getMessage();
	}

	public ErrorMessage getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(ErrorMessage errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getArgName() {
		return argName;
	}

	/**
	 * Changing argName later does not reformat a message that was already formatted.
	 */
	public void setArgName(String argName) {
		this.argName = argName;
	}

}
