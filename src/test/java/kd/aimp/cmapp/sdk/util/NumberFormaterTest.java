/*
 * Checks NumberFormater patterns. Semicolon-separated sections choose the format by sign, a {n}
 * prefix shifts the value by powers of ten, and text around the digits is kept. It also checks
 * half-up rounding and that revert reads formatted text back.
 */
package kd.aimp.cmapp.sdk.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class NumberFormaterTest {

    private static String format(String pattern, String value) {
        return new NumberFormater(pattern).format(new BigDecimal(value));
    }

    @Test
    void sectionsPickPositiveNegativeAndZero() {
        // With three sections, the third is used only for zero and is printed literally.
        String pattern = "#,##0.00;(#,##0.00);零";
        assertEquals("1,234.50", format(pattern, "1234.5"));
        assertEquals("(1,234.50)", format(pattern, "-1234.5"));
        assertEquals("零", format(pattern, "0"));
        // A negative section DecimalFormat cannot read falls back to the plain value.
        assertEquals("-5", format("#,##0;0.0.0", "-5"));
        // With two sections zero takes the positive one.
        assertEquals("0.0", format("0.0;-0.0", "0"));
    }

    @Test
    void unitsShiftTheValueAndKeepPrefixAndSuffix() {
        // The {4} prefix divides by 10^4: 1234567 becomes 123.4567, which rounds to 123.46 between
        // the ￥ and 万元 text.
        assertEquals("￥123.46万元", format("￥{4}#,##0.00万元", "1234567"));
        // The {-2} prefix multiplies by 100: 0.1234 becomes 12.34, shown as 12.3%.
        assertEquals("12.3%", format("{-2}0.0%", "0.1234"));
        assertEquals("1234567", format("", "1234567"));
    }

    @Test
    void roundsHalfUpAndDropsTheSignOfZero() {
        assertEquals("2.35", format("0.00", "2.345"));
        // -0.001 rounds to zero and prints without a minus sign.
        assertEquals("0.00", format("0.00", "-0.001"));
        // revert drops the currency sign and grouping commas but keeps the minus sign.
        assertEquals(new BigDecimal("-1234.50"), NumberFormater.revert("$-1,234.50"));
    }
}
