/*
 * Checks XmlKit's path lookups on a small XML string: an element's text, an attribute's value, and
 * empty text instead of null when the node or the attribute is missing.
 */
package org.talvefen.camel.support.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class XmlKitTest {

    private final XmlKit kit = new XmlKit();

    /**
     * One element carries both text and an attribute, so both lookups use the same path.
     */
    private final String xml = "<project><groupId id=\"g1\">org.talvefen</groupId></project>";

    @Test
    void findsNodeTextAndAttribute() {
        assertEquals("org.talvefen", kit.getNodeStringValue(xml, "/project/groupId"));
        assertEquals("g1", kit.getNodeAttributeValue(xml, "/project/groupId", "id"));
    }

    @Test
    void missingNodeGivesEmptyText() {
        assertEquals("", kit.getNodeStringValue(xml, "/project/version"));
        assertEquals("", kit.getNodeAttributeValue(xml, "/project/groupId", "name"));
    }

}
