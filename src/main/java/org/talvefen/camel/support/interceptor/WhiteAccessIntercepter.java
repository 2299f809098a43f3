/*
 * Spring MVC interceptor that rejects a request when its client IP and request URI pair is not in
 * a cache. The check runs unless an injected switch turns it off. A rejected request gets a JSON
 * failure body, and its handler is skipped.
 */
package org.talvefen.camel.support.interceptor;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.talvefen.camel.support.util.JSONKit;
import org.talvefen.core.cache.utils.CacheUtil;
import org.talvefen.core.tool.api.R;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * Description: 白名单拦截器
 *
 */
@Component
public class WhiteAccessIntercepter implements HandlerInterceptor {

    private static final Logger log = LoggerFactory.getLogger(WhiteAccessIntercepter.class);


    /**
     * Static, so the value injected through the setter can be read by preHandle; it holds the raw
     * property text, which defaults to "false".
     */
    private static String WHITE_ACCESS_SWITCH;

    @Value("${kanq.white.switch:false}")
    public void setWhiteAccessSwitch(String access){
        WHITE_ACCESS_SWITCH = access;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {

        // Only the exact text "false" or an unset value turns the check off; "FALSE" or "no" leave
        // it on.
        if("false".equals(WHITE_ACCESS_SWITCH) || null == WHITE_ACCESS_SWITCH){
            return true;
        }
        //获取请求ip地址
        String ip = request.getRemoteAddr();
        //获取请求接口地址
        String uri = request.getRequestURI();
        //拼接ip地址和接口地址 去缓存中找是否存在
        Object rst = CacheUtil.get("white:list", "white", ip + "#" + uri);

        //不存在白名单返回false，提示
        boolean flag = rst != null;
        try {
            if(!flag){
                // The failure body is written only when the pair is missing; the false return
                // value, not the body, is what makes Spring skip the handler.
                R<String> r = R.fail(1001,"不存在，请检查");
                String message = JSONKit.stringify(r);
                response.setCharacterEncoding("UTF-8");
                response.setContentType("application/json;charset=UTF-8");
                PrintWriter out = response.getWriter();
                out.write(message);
                out.flush();
            }
        } catch (IOException e) {
            log.error("系统错误",e);
        }
        return flag;
    }
}
