/*
 * Reads server.port from the Spring environment and publishes its value as a ServerBean bean.
 */
package org.talvefen.camel.support.config;

import lombok.Data;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@Data
public class ServerConfig {

	@Value("${server.port}")
	private int serverPort;

	@Bean
	public ServerBean serverBean(){
		ServerBean serverBean = new ServerBean();
		// The port is copied once, when the bean is created. Later changes through the Lombok
		// setter do not reach this bean.
		serverBean.setPort(serverPort);
		return serverBean;
	}

}
