/*
 * Spring MVC interceptor that lets every request through without checking anything.
 */
package org.talvefen.camel.support.interceptor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * Description:  正向代理拦截器
 *
 */
public class ProxyInterceptor implements HandlerInterceptor {

    private static final Logger log = LoggerFactory.getLogger(ProxyInterceptor.class);


    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {

        // Always true, so every request reaches its handler.
        return true;
    }
}
