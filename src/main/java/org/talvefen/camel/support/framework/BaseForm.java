/*
 * Serializable abstract base type for the form parameter of BaseTrans and BaseTransCtrl.
 */
package org.talvefen.camel.support.framework;

import java.io.Serializable;

public abstract class BaseForm implements Serializable {

    private static final long serialVersionUID = -7350999135676379574L;

}
