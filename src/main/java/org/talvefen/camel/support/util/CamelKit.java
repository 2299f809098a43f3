package org.talvefen.camel.support.util;

import java.io.UnsupportedEncodingException;

import org.apache.camel.CamelExecutionException;
import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.camel.ProducerTemplate;
import org.apache.http.entity.ContentType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Description: 基于camel实现HTT客户端
 *
 */
@Component
public class CamelKit {

    /**
     * 消息模板 KIT
     */
    @Autowired
    private ProducerTemplate producerTemplate;

    private static final String HTTP_METHOD_GET = "GET";

    private static final String HTTP_METHOD_POST = "POST";


    /**
     * 基于HTTP协议发送请求的接口
     * @param url  请求 URL，以http例如(http://xxxxx)
     * @param param  参数
     * @param paramClass  参数类型
     * @param httpMethod  请求方法(GET,POST,DELETE,PUT ....)
     * @param mimeType
     * @return
     */
    public byte[] http(String url,final Object param,final Class<?> paramClass, final String httpMethod,final String mimeType) {
        // 向http路由发送消息,并等待返回
        Exchange exchange = producerTemplate.send(url, new Processor() {
            // The url passed to http is used as the Camel endpoint URI, so it must name an
            // HTTP-capable endpoint.
            public void process(Exchange exchange) throws Exception {
                // 此方法用来设置 selection 的类型 GET, POST, PUT or HEAD
                exchange.getIn().setHeader(Exchange.HTTP_METHOD, httpMethod);
                // For GET, param becomes the query string header and mimeType is ignored.
                if( HTTP_METHOD_GET.equals(httpMethod)) {
                    if(null != param) {
                        exchange.getIn().setHeader(Exchange.HTTP_QUERY, param);
                    }
                } else if( HTTP_METHOD_POST.equals(httpMethod)) {
                    // For POST, param is the body, typed as paramClass, and mimeType sets
                    // Content-Type. For PUT, DELETE or other methods only the method header is
                    // set, and param and mimeType are dropped.
                    if(null != param) {
                        // 直接构建参数内容
                        exchange.getIn().setBody(param, paramClass);
                    }
                    if(null != mimeType) {
                        exchange.getIn().setHeader(Exchange.CONTENT_TYPE, mimeType);
                    }
                }
            }});
        // A failed call, or an HTTP status the endpoint reports as an error, is thrown with its cause.
        if (null != exchange.getException()) {
            throw CamelExecutionException.wrapCamelExecutionException(exchange, exchange.getException());
        }
        // The reply body is read as raw bytes. httpString decodes them as UTF-8.
        return exchange.getOut().getBody(byte[].class);
    }

    /**
     * HTTP接口交互获取字符串消息
     * @param url
     * @param param
     * @param paramClass
     * @param httpMethod
     * @param mimeType
     * @return
     * @throws UnsupportedEncodingException
     */
    public String httpString(String url,Object param,Class<?> paramClass, String httpMethod,String mimeType) throws UnsupportedEncodingException {
        return new String(http(url, param, paramClass,httpMethod, mimeType), "UTF-8");
    }

    public String httpGet(String url,String queryString) throws UnsupportedEncodingException {
        return httpString(url,queryString, String.class, HTTP_METHOD_GET, null);
    }

    public String httpPost(String url, String paramBody,String mimeType) throws UnsupportedEncodingException {
        return httpString(url,paramBody, String.class,HTTP_METHOD_POST, mimeType);
    }

    public String httpPost(String url,String paramBody) throws UnsupportedEncodingException {
        // Defaults the content type to application/json.
        return httpPost(url, paramBody, ContentType.APPLICATION_JSON.getMimeType());
    }
}
