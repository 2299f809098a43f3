/*
 * Starts a bare Camel context without Spring, routes direct:in through an OutProcessor for String,
 * and checks that a UTF-8 byte array comes back as the string "text".
 */
package org.talvefen.camel.support.processor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;

import org.apache.camel.CamelContext;
import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.impl.DefaultCamelContext;
import org.junit.jupiter.api.Test;

class OutProcessorTest {

    @Test
    void routeAnswersWithConvertedBody() throws Exception {
        // The CamelContext is AutoCloseable, so the route stops even when the assertion fails.
        try (CamelContext camel = new DefaultCamelContext()) {
            camel.addRoutes(new RouteBuilder() {
                @Override
                public void configure() {
                    from("direct:in").process(new OutProcessor<>(String.class));
                }
            });
            camel.start();
            // requestBody waits for the reply, so the answer is the body the processor left on the
            // exchange.
            Object answer = camel.createProducerTemplate().requestBody("direct:in", "text".getBytes(StandardCharsets.UTF_8));
            assertEquals("text", answer);
        }
    }

}
