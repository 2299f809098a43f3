/*
 * Checks how JointException treats the placeholder in an ErrorMessage: given an argument name,
 * "%s" is replaced by it, and without one the text is kept as given.
 */
package org.talvefen.camel.support.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.talvefen.camel.support.define.ErrorMessage;

class JointExceptionTest {

    @Test
    void formatsMessageWithArgumentName() {
        assertEquals("name不能为空", new JointException(message(), "name").getErrorMessage().getMessage());
        assertEquals("%s不能为空", new JointException(message()).getErrorMessage().getMessage());
    }

    /**
     * Builds a new ErrorMessage for each call, so the two assertions never share one object.
     */
    private static ErrorMessage message() {
        ErrorMessage errorMessage = new ErrorMessage();
        errorMessage.setMessage("%s不能为空");
        return errorMessage;
    }

}
