package org.talvefen.camel.support.proxy;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Description:  正向代理 请求或响应参数转换处理（子类实现）
 *
 */
public interface BodyProcessor {


    /**
     * 请求数据发送前的预处理
     * @param httpRequestBean
     * @param request
     */
    HttpRequestBean preProcess(HttpRequestBean httpRequestBean, HttpServletRequest request) throws Exception;



    /**
     * 响应数据对象的后处理(适用于数据的构建)
     * @param object 目标数据对象
     * @param response
     */
    Object postProcess(Object object,HttpServletResponse response);


}
