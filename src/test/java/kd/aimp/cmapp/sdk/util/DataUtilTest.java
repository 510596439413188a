/*
 * Checks DataUtil's lenient converters. i parses to long or int and falls back to a default, n
 * reads grouped decimals, x maps words to booleans, t reads time-only text, and e wraps a checked
 * exception.
 */
package kd.aimp.cmapp.sdk.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Timestamp;

import org.junit.jupiter.api.Test;

class DataUtilTest {

    @Test
    void numbersConvertLenientlyWithDefaults() {
        assertEquals(5_000_000_000L, DataUtil.i("5000000000", -1L));
        assertEquals(-1L, DataUtil.i("abc", -1L));
        assertEquals(7, DataUtil.i("x", 7));
        // Unreadable text such as "x" gives the default 7, but empty text gives 0.
        assertEquals(0, DataUtil.i("", 7));
        assertEquals(new BigDecimal("1234.5"), DataUtil.n("1,234.5"));
        assertEquals(BigDecimal.ZERO, DataUtil.n("-"));
    }

    @Test
    void truthWordsDecideBooleans() {
        assertTrue(DataUtil.x("同意"));
        assertTrue(DataUtil.x("Yes"));
        assertFalse(DataUtil.x("驳回"));
        assertFalse(DataUtil.x("maybe"));
        // A non-word value such as 0.5 counts as false.
        assertFalse(DataUtil.x(0.5));
    }

    @Test
    void timeOnlyTextAndWrappedExceptions() {
        // Time-only text is placed on 1970-01-01.
        assertEquals(Timestamp.valueOf("1970-01-01 12:30:45"), DataUtil.t("12:30:45"));
        IOException cause = new IOException("disk");
        assertSame(cause, DataUtil.e(cause).getCause());
    }
}
