/*
 * Checks JSONKit's parse and lookup helpers and JSONMap.getString: numeric strings read as ints,
 * nested maps and lists, and null in place of an exception for absent, null or unparsable input.
 */
package org.talvefen.camel.support.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.talvefen.camel.support.extend.JSONMap;

class JSONKitTest {

    @Test
    void mainRoundTripsApiVisits() {
        // main prints to System.out, so output is captured in a buffer and the real stream is
        // restored in finally, even when main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            JSONKit.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // The first line is JSON and the second is the Lombok toString of the parsed ApiVisit
        // list, which shows that the values survived the round trip.
        assertTrue(printed.toString().contains("[{\"successCount\":23,\"failCount\":1},{\"successCount\":123,\"failCount\":232}]"));
        assertTrue(printed.toString().contains("[ApiVisit(successCount=23, failCount=1), ApiVisit(successCount=123, failCount=232)]"));
    }

    @Test
    void readsValuesOutOfParsedJson() {
        Map<String, Object> map = JSONKit.toMap("{\"code\":\"200\",\"data\":{\"a\":1},\"rows\":[1,2]}");
        // The string "200" comes back as the int 200 and, from the same entry, as the text "200".
        assertEquals(200, JSONKit.getIntValue(map, "code"));
        assertEquals("200", JSONKit.getStringValue(map, "code"));
        assertEquals(1, JSONKit.getMapValue(map, "data").get("a"));
        assertEquals(Arrays.asList(1, 2), JSONKit.getList((Map) map, "rows"));
        assertEquals(Arrays.asList("x"), JSONKit.toList("[\"x\"]"));
        assertEquals("{\"a\":1}", JSONKit.stringify(JSONKit.toObject("{\"a\":1}", Map.class)));
    }

    @Test
    void missingOrBrokenInputGivesNull() {
        assertNull(JSONKit.stringify(null));
        assertNull(JSONKit.toObject(null, Map.class));
        // Unparsable text gives null rather than an exception.
        assertNull(JSONKit.toMap("{broken"));
        assertNull(JSONKit.getValue(null, "a", String.class));
        Map<String, Object> map = JSONKit.toMap("{\"a\":null}");
        // A key holding JSON null and a missing key both give null.
        assertNull(JSONKit.getStringValue(map, "a"));
        assertNull(JSONKit.getStringValue(map, "b"));
    }

    @Test
    void jsonMapGivesTextOrNull() {
        JSONMap<String, Object> map = new JSONMap<>();
        map.put("n", 5);
        // The number 5 comes back as its text "5", and a missing key gives null.
        assertEquals("5", map.getString("n"));
        assertNull(map.getString("m"));
    }

}
