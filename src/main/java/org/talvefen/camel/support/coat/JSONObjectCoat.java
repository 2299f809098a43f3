/*
 * Declares an empty public class with no fields or methods.
 */
package org.talvefen.camel.support.coat;

public class JSONObjectCoat {

}
