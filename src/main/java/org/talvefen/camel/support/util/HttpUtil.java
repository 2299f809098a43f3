/*
 * Builds Apache HttpClient requests in three shapes: a text POST body, a URL-encoded form POST
 * built from a Map, and a GET with query parameters. Each one goes through execute, which copies
 * the caller's headers onto the request, runs it on a fresh default client and returns the raw
 * response body bytes. The status code is never checked, so an error response's body comes back
 * like any other, and a response without an entity gives null.
 */
package org.talvefen.camel.support.util;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHeaders;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Description: 基于 Apache HttpClient 的 HTTP 请求, 返回响应体字节
 *
 */
public class HttpUtil {

    /**
     * POST 文本请求体
     */
    public static byte[] doPostAsStringBodyWithHeader(String url, Map<String, String> headers, String body, String contentType) throws IOException {
        HttpPost post = new HttpPost(url);
        // ContentType.parse takes both mime type and charset from one string such as
        // "application/json; charset=UTF-8", and StringEntity encodes the body in that charset, or
        // in ISO-8859-1 when the string names none.
        post.setEntity(new StringEntity(body, ContentType.parse(contentType)));
        return execute(post, headers);
    }

    /**
     * POST 表单, body 为 Map, 按 UTF-8 编码
     */
    public static byte[] doFormPostAsObjectBodyWithHeader(String url, Map<String, String> headers, Object body) throws IOException {
        List<NameValuePair> pairs = new ArrayList<>();
        // The body must be a Map, or this cast throws ClassCastException. String.valueOf turns
        // null keys or values into the text "null".
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) body).entrySet()) {
            pairs.add(new BasicNameValuePair(String.valueOf(entry.getKey()), String.valueOf(entry.getValue())));
        }
        HttpPost post = new HttpPost(url);
        // UTF-8 percent-encoding writes a space as "+", so "张 三" is sent as "%E5%BC%A0+%E4%B8%89".
        post.setEntity(new UrlEncodedFormEntity(pairs, StandardCharsets.UTF_8));
        return execute(post, headers);
    }

    /**
     * GET, params 加入查询串
     */
    public static byte[] get(String url, Map<String, String> headers, Map<String, Object> params, String contentType) throws IOException, URISyntaxException {
        URIBuilder builder = new URIBuilder(url);
        // A null params map adds nothing, and each value is sent as its String.valueOf text.
        if (null != params) {
            params.forEach((key, value) -> builder.addParameter(key, String.valueOf(value)));
        }
        HttpGet get = new HttpGet(builder.build());
        // A GET carries no body, so Content-Type is sent only as a plain header, and only when a
        // type is given.
        if (null != contentType) {
            get.setHeader(HttpHeaders.CONTENT_TYPE, contentType);
        }
        return execute(get, headers);
    }

    private static byte[] execute(HttpRequestBase request, Map<String, String> headers) throws IOException {
        if (null != headers) {
            // setHeader replaces any header of the same name, so a caller's Content-Type wins over
            // the one get sets.
            headers.forEach(request::setHeader);
        }
        // Each call creates and closes its own client, so no connection pool is shared between
        // calls. The response is closed before the client.
        try (CloseableHttpClient client = HttpClients.createDefault(); CloseableHttpResponse response = client.execute(request)) {
            HttpEntity entity = response.getEntity();
            // The body is read fully here because the try block closes the stream as soon as it
            // returns.
            return null == entity ? null : EntityUtils.toByteArray(entity);
        }
    }

}
