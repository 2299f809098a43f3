package org.talvefen.camel.support.util;

/**
 * Description:kv对象工具类
 *
 */
public class KvKit {

    /**
     * The class holds only this constant and defines no methods.
     */
    private static final long serialVersionUID = -914285390139950462L;

}
