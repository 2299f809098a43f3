/*
 * Sends outbound HTTP requests described by an HttpRequestBean and returns the response as text.
 * An optional BodyProcessor bean can rewrite the bean before sending and the decoded response
 * afterwards. send picks a form POST, an entity POST or a GET, and HttpUtil does the actual
 * transfer.
 */
package org.talvefen.camel.support.util;

import java.net.InetAddress;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.talvefen.camel.support.constants.EIPDefine;
import org.talvefen.camel.support.proxy.BodyProcessor;
import org.talvefen.camel.support.proxy.HttpRequestBean;
import org.talvefen.core.tool.jackson.JsonUtil;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Description: HTTP 工具类
 *
 */
@Component
public class HttpKit {

    private static final Logger log =LoggerFactory.getLogger(HttpKit.class);


    /**
     * When no BodyProcessor bean exists this stays null, and send passes beans and responses
     * through unchanged.
     */
    @Autowired(required = false)
    private BodyProcessor bodyProcessor;


    public static String METHOD_GET = "GET";

    public static String METHOD_POST ="POST";

    private String getJson(String url,Map<String,Object> paramKv, Map<String,String> header){
        log.info("request url:" + url);
        if(null != paramKv) {
            log.info("query param:" + JsonUtil.toJson(paramKv));
        }
        String responseString = null;
        log.info("response string:" + responseString);
        return responseString;
    }

    /**
     * 获取本地项目访问路径
     * @return
     */
    public static String getLocalBaseUrl(){
        // This throws NullPointerException outside a request-bound thread, because
        // getRequestAttributes then returns null.
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        HttpServletRequest request = attributes.getRequest();
        try {
            int port = request.getLocalPort();
            String protocol = request.getScheme();
            String ip = InetAddress.getLocalHost().getHostAddress();
            return protocol+"://"+ip+":"+port;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 将HTTPRequest 转换为HTTP 请求并发送请求
     * @param bean
     * @return
     */
    public String send(HttpRequestBean bean){
        if(null == bean) {
            return null;
        }
        //替换代理前缀
        if(null != bean.getProxyUrl()){
            // A set proxy URL overwrites the URL in the caller's own bean.
            bean.setUrl(bean.getProxyUrl());
        }

        try {
            byte[] bytes = null;
            String contentType = bean.getContentType();
            // 默认为JSON
            if(null == contentType){
                bean.setContentType(EIPDefine.CONTENT_TYPE.APPLICATION_JSON);
            }
            HttpRequestBean preBean = bean;
            if(null != bodyProcessor){
                // preProcess gets a null servlet request, and the bean it returns, not the
                // original, supplies everything that is sent.
                preBean = bodyProcessor.preProcess(bean, null);
            }
            //form表单请求
            if(EIPDefine.CONTENT_TYPE.X_WWW_FORM_URLENCODED.equalsIgnoreCase(contentType)){
                if(METHOD_POST.equals(preBean.getMethod())) {
                    bytes = HttpUtil.doFormPostAsObjectBodyWithHeader(preBean.getUrl(), preBean.getHeaders(), preBean.getBody());
                }
            //实体请求
            }else{
                // The method comparison is case-sensitive, so "post" or "PUT" sends nothing and
                // the result is null.
                if (METHOD_POST.equals(preBean.getMethod())) {
                    // A null body is sent as an empty string, and a body that is not a String is
                    // serialized to JSON.
                    String requestBody = "";
                    if (null != preBean.getBody()) {
                        if (preBean.getBody() instanceof String) {
                            requestBody = (String) preBean.getBody();
                        } else {
                            requestBody = JSONKit.stringify(preBean.getBody());
                        }
                    }
                    bytes = HttpUtil.doPostAsStringBodyWithHeader(preBean.getUrl(), preBean.getHeaders(), requestBody, preBean.getContentType());
                }else if(METHOD_GET.equals(preBean.getMethod())){
                    bytes = HttpUtil.get(preBean.getUrl(), preBean.getHeaders(),null, preBean.getContentType());
                }
            }
            if(null == bytes) {
                return null;
            } else {
                String content = new String(bytes, "UTF-8");
                Object postContent = content;
                if(null != bodyProcessor){
                    // postProcess gets a null response, and if it returns null the result is null.
                    postContent = bodyProcessor.postProcess(content, null);
                }
                if(null == postContent) {
                    return  null;
                }
                return postContent.toString();
            }
        } catch (Exception e) {
            // Any failure, including one from the body processor, is printed and swallowed, so
            // callers get null both for errors and for an empty result.
            e.printStackTrace();
        }

        return null;
    }

}
