package org.talvefen.camel.support.proxy;

import java.util.Map;

import lombok.Data;

/**
 * Description: HTTP 请求描述, HttpKit.send 按它发送
 *
 */
@Data
public class HttpRequestBean {

    private String url;

    /**
     * Replaces url when set.
     */
    private String proxyUrl;

    private String method;

    /**
     * When left null, sends go out as application/json; charset=UTF-8, as HttpKitTest shows.
     */
    private String contentType;

    private Map<String, String> headers;

    private Object body;

}
