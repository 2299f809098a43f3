/*
 * A concrete BaseBo with nothing added, for steps that need no extra state.
 */
package org.talvefen.camel.support.framework;

public class SimpleBo extends BaseBo {

    private static final long serialVersionUID = 7706636065280854646L;

}
