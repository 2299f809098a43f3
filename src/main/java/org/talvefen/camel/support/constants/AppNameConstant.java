/*
 * Adds two application name strings to the constants inherited from AppConstant.
 */
package org.talvefen.camel.support.constants;

import org.talvefen.core.launch.constant.AppConstant;

public interface AppNameConstant extends AppConstant {
    String APPLICATION_ADMIN_NAME = "blade-admin";
    String APPLICATION_PROXY_NAME = "blade-proxy";
}
