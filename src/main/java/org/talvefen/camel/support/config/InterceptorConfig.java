/*
 * Hands Spring MVC the container's WhiteAccessIntercepter bean. Spring calls addInterceptors once
 * while it builds its MVC setup, and the registered interceptor then runs ahead of the handler for
 * each matching request.
 */
package org.talvefen.camel.support.config;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import org.talvefen.camel.support.interceptor.WhiteAccessIntercepter;

/**
 * Puts the white list check in front of every request.
 */
@Configuration
public class InterceptorConfig implements WebMvcConfigurer {

	@Autowired
	private WhiteAccessIntercepter whiteAccessIntercepter;

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		registry.addInterceptor(whiteAccessIntercepter).addPathPatterns("/**");
	}

}
