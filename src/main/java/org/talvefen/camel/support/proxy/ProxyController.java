package org.talvefen.camel.support.proxy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description: 正向代理
 *
 * Declares only a logger and no request mappings.
 */
public class ProxyController {

    private static final Logger log = LoggerFactory.getLogger(ProxyController.class);

}
