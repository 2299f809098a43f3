/*
 * Adds a BodyProcessor bean to the context and sends a POST through HttpKit to the echo server of
 * HttpKitTest, checking that the request body was changed before sending and the answer after it.
 */
package org.talvefen.camel.support.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;
import org.talvefen.camel.support.util.HttpKit;
import org.talvefen.camel.support.util.HttpKitTest;

/**
 * A caller's BodyProcessor bean, taken by HttpKit around each send.
 */
@SpringBootTest
@Import(BodyProcessorTest.Wrapping.class)
class BodyProcessorTest {

    /**
     * The prefixes mark each side once: "pre:" appears in the body the echo server received, and
     * "post:" on what send returned.
     */
    static class Wrapping implements BodyProcessor {
        @Override
        public HttpRequestBean preProcess(HttpRequestBean httpRequestBean, HttpServletRequest request) {
            httpRequestBean.setBody("pre:" + httpRequestBean.getBody());
            return httpRequestBean;
        }

        @Override
        public Object postProcess(Object object, HttpServletResponse response) {
            return "post:" + object;
        }
    }

    @Autowired
    private HttpKit httpKit;

    /**
     * startEcho also sets the static url that HttpKitTest.bean reads, so it must run before the
     * request is built.
     */
    @BeforeAll
    static void startEcho() throws Exception {
        HttpKitTest.startEcho();
    }

    @AfterAll
    static void stopEcho() {
        HttpKitTest.stopEcho();
    }

    @Test
    void processorChangesRequestAndAnswer() {
        // The echoed fields read: method POST, the default JSON content type, X-Test "yes", no
        // query ("null"), and the changed body "pre:body".
        assertEquals("post:POST|application/json; charset=UTF-8|yes|null|pre:body", httpKit.send(HttpKitTest.bean(HttpKit.METHOD_POST, "body")));
    }

}
