/*
 * Boots the whole Spring context and checks that the injected ServerBean reports port 8080. A
 * different port setting in the test configuration would break this.
 */
package org.talvefen.camel.support.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class ServerConfigTest {

    @Autowired
    private ServerBean serverBean;

    @Test
    void serverBeanHoldsServerPort() {
        assertEquals(8080, serverBean.getPort());
    }

}
