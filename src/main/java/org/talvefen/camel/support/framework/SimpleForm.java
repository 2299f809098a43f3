/*
 * A concrete BaseForm with no fields, for steps that need no form input.
 */
package org.talvefen.camel.support.framework;

public class SimpleForm extends BaseForm {

    private static final long serialVersionUID = -6856148215315058807L;

}
