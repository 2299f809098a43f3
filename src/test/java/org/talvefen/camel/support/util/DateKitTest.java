/*
 * Checks DateKit's day formatting, its millisecond timestamps, and its null answer when asked for
 * a target type it does not handle.
 */
package org.talvefen.camel.support.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class DateKitTest {

    private final DateKit kit = new DateKit();

    @Test
    void formatsDayAndTimestamp() {
        // GregorianCalendar counts months from 0, so month 11 is December, which shows as month 12
        // in the expected text.
        Date date = new GregorianCalendar(2026, 11, 12, 15, 30).getTime();
        assertEquals("2026-12-12", kit.defaultFormatLocalDateTime(date));
        // new Date(1000) is 1000 ms after the epoch, so formatToTimestamp gives milliseconds.
        assertEquals(1000L, kit.formatToTimestamp(new Date(1000)));
        assertNull(kit.formatLocalDateTime(date, Integer.class));
    }

}
