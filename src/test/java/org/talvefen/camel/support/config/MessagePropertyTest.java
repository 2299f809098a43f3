/*
 * Checks that MessageProperty.getProperty returns the expected text for three codes, called
 * statically without any Spring context.
 */
package org.talvefen.camel.support.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MessagePropertyTest {

    @Test
    void messagesOverrideSystemMessages() {
        assertEquals("业务信息", MessageProperty.getProperty("1001"));
        assertEquals("系统信息", MessageProperty.getProperty("1002"));
        assertEquals("程序异常, 请联系管理员!", MessageProperty.getProperty("9999"));
    }

}
