package org.talvefen.camel.support.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.apache.camel.CamelExecutionException;
import org.apache.camel.http.base.HttpOperationFailedException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.context.annotation.Import;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import org.talvefen.camel.support.proxy.HttpRequestBean;

/**
 * HttpKit and CamelKit against a server on 127.0.0.1 that answers with what it was sent.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Import(HttpKitTest.BaseUrlController.class)
public class HttpKitTest {

    /**
     * getLocalBaseUrl is called inside a real request, because the test expects its value to carry
     * the port of the current request.
     */
    @RestController
    static class BaseUrlController {
        @GetMapping("/base-url")
        String baseUrl() {
            return HttpKit.getLocalBaseUrl();
        }
    }

    private static HttpServer echo;

    static String url;

    @Autowired
    private HttpKit httpKit;

    @Autowired
    private CamelKit camelKit;

    @Autowired
    private TestRestTemplate rest;

    @LocalServerPort
    private int port;

    /**
     * Answers "method|Content-Type|X-Test header|query|body", and 500 under /fail.
     */
    @BeforeAll
    public static void startEcho() throws IOException {
        // Port 0 lets the system choose a free port, which is read back when url is built.
        echo = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        echo.createContext("/", exchange -> {
            Headers headers = exchange.getRequestHeaders();
            // String.join writes a missing header, query or body as "null", so "|null|" in an
            // expected answer means the field was absent.
            byte[] answer = String.join("|", exchange.getRequestMethod(), headers.getFirst("Content-Type"), headers.getFirst("X-Test"),
                    exchange.getRequestURI().getRawQuery(), new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        // HttpServer picks the longest matching context, so paths under /fail get a 500 with no
        // body (-1), and every other path, /echo included, is echoed.
        echo.createContext("/fail", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        echo.start();
        url = "http://127.0.0.1:" + echo.getAddress().getPort() + "/echo";
    }

    @AfterAll
    public static void stopEcho() {
        echo.stop(0);
    }

    public static HttpRequestBean bean(String method, Object body) {
        HttpRequestBean bean = new HttpRequestBean();
        bean.setUrl(url);
        bean.setMethod(method);
        bean.setBody(body);
        // Each request built here carries X-Test "yes", so its echo shows whether a sender passes
        // headers through.
        bean.setHeaders(Collections.singletonMap("X-Test", "yes"));
        return bean;
    }

    @Test
    void sendPostsTextAndObjectsAsJson() {
        // A String body is sent as it is and a Map is written as JSON. Both go out as
        // "application/json; charset=UTF-8" when no content type is set.
        assertEquals("POST|application/json; charset=UTF-8|yes|null|plain", httpKit.send(bean(HttpKit.METHOD_POST, "plain")));
        assertEquals("POST|application/json; charset=UTF-8|yes|null|{\"a\":1}",
                httpKit.send(bean(HttpKit.METHOD_POST, Collections.singletonMap("a", 1))));
    }

    @Test
    void sendPostsFormFieldsUrlEncoded() {
        HttpRequestBean bean = bean(HttpKit.METHOD_POST, Collections.singletonMap("name", "张 三"));
        bean.setContentType("application/x-www-form-urlencoded; charset=UTF-8");
        // A form content type turns the Map into UTF-8 percent-encoded fields, with the space
        // written as "+".
        assertEquals("POST|application/x-www-form-urlencoded; charset=UTF-8|yes|null|name=%E5%BC%A0+%E4%B8%89", httpKit.send(bean));
    }

    @Test
    void sendGetsThroughProxyUrl() {
        HttpRequestBean bean = bean(HttpKit.METHOD_GET, null);
        // Nothing listens on port 9. The answer can only come from the echo server if proxyUrl
        // replaces url.
        bean.setUrl("http://127.0.0.1:9/unused");
        bean.setProxyUrl(url + "?q=1");
        // Even a GET carries the default JSON Content-Type, and the empty last field shows that no
        // body was sent.
        assertEquals("GET|application/json; charset=UTF-8|yes|q=1|", httpKit.send(bean));
        assertNull(httpKit.send(null));
    }

    @Test
    void localBaseUrlHasTheRequestPort() {
        String baseUrl = rest.getForObject("/base-url", String.class);
        // Any host is accepted, but the port must be the one the test server got.
        assertTrue(baseUrl.matches("http://[^/]+:" + port), baseUrl);
    }

    @Test
    void camelKitSendsQueryAndBodies() throws Exception {
        // CamelKit's GET sends neither Content-Type nor the X-Test header, and its second argument
        // becomes the query string.
        assertEquals("GET|null|null|q=1|", camelKit.httpGet(url, "q=1"));
        // The two-argument httpPost sends "application/json" with no charset, and the
        // three-argument form sends the given type.
        assertEquals("POST|application/json|null|null|{\"a\":1}", camelKit.httpPost(url, "{\"a\":1}"));
        assertEquals("POST|text/plain|null|null|text", camelKit.httpPost(url, "text", "text/plain"));
    }

    @Test
    void camelKitThrowsTheFailureOfTheCall() {
        // A 500 answer is thrown as CamelExecutionException, whose cause carries the status code,
        // rather than being returned as a value.
        CamelExecutionException e = assertThrows(CamelExecutionException.class, () -> camelKit.httpGet(url.replace("/echo", "/fail"), null));
        assertEquals(500, ((HttpOperationFailedException) e.getCause()).getStatusCode());
    }

}
