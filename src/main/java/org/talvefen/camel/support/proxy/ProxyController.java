package org.talvefen.camel.support.proxy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description: 正向代理
 *
 */
public class ProxyController {

    /**
     * Declares only a logger and no request mappings.
     */
    private static final Logger log = LoggerFactory.getLogger(ProxyController.class);

}
