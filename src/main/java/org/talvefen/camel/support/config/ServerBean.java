package org.talvefen.camel.support.config;

import lombok.Data;

/**
 * The port that the server listens on.
 */
@Data
public class ServerBean {

	/**
	 * ServerConfigTest expects this to read 8080.
	 */
	private int port;

}
