package org.talvefen.camel.support.util;

/**
 * Description:kv对象工具类
 *
 * The class holds only this constant and defines no methods.
 */
public class KvKit {

    private static final long serialVersionUID = -914285390139950462L;

}
