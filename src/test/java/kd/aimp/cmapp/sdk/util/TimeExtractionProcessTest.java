/*
 * Each check builds a TimeExtractionProcess for a question with Wednesday 2024-05-15 as the base
 * day. It compares the getDatesStr list, one yyyyMMdd-yyyyMMdd span per time mention in order of
 * appearance. The tests cover Chinese numerals, years, quarters and halves, weeks and months,
 * ten-day periods, and single days and ranges.
 */
package kd.aimp.cmapp.sdk.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** Base day Wednesday 2024-05-15. */
class TimeExtractionProcessTest {

    private static void spans(String question, String... expected) {
        // The question doubles as the failure message, so a failing case names itself.
        assertEquals(Arrays.asList(expected), new TimeExtractionProcess(question, LocalDate.of(2024, 5, 15)).getDatesStr(), question);
    }

    @Test
    void chineseNumerals() {
        assertEquals(2023, TextParseDateUtil.ChineseToArabic.convert("二零二三"));
        assertEquals(15, TextParseDateUtil.ChineseToArabic.convert("十五"));
        assertEquals(105, TextParseDateUtil.ChineseToArabic.convert("一百零五"));
        assertEquals(12000, TextParseDateUtil.ChineseToArabic.convert("一万二千"));
        spans("二零二三年十二月", "20231201-20231231");
    }

    @Test
    void yearsAreCompletedOncePerMention() {
        spans("23年5月和23年6月", "20230501-20230531", "20230601-20230630");
        // A ten-year range counts back from the base day itself, from 20140515 to 20240515.
        spans("近10年", "20140515-20240515");
        spans("去年", "20230101-20231231");
        spans("大前年", "20210101-20211231");
    }

    @Test
    void quartersAndHalves() {
        spans("去年第三季度", "20230701-20230930");
        spans("Q1", "20240101-20240331");
        spans("今年前3季度", "20240101-20240930");
        spans("今年上半年和去年下半年", "20240101-20240630", "20230701-20231231");
        // Half a year back from May 15 starts on November 15.
        spans("近半年", "20231115-20240515");
    }

    @Test
    void weeksAndMonths() {
        spans("5月第2周", "20240506-20240512");
        // The base Wednesday falls in the week starting Monday May 13, so the week before runs May
        // 6 to May 12.
        spans("上周", "20240506-20240512");
        spans("上个月", "20240401-20240430");
        spans("近2个月", "20240315-20240515");
        spans("2个月前", "20240301-20240331");
        spans("过去半个月", "20240430-20240515");
        // The coming half month spans the base day plus 14 days.
        spans("下半个月", "20240515-20240529");
    }

    @Test
    void tenDayPeriods() {
        spans("本月上旬", "20240501-20240510");
        // Neighbouring ten-day periods share their boundary days, 10 and 20.
        spans("本月中旬", "20240510-20240520");
        spans("本月下旬", "20240520-20240531");
    }

    @Test
    void pointsAndRanges() {
        spans("前天和大后天", "20240513-20240513", "20240518-20240518");
        // This phrase gives the single day three days before the base, 20240512.
        spans("近3天", "20240512-20240512");
        // Last Wednesday is May 8 and this Friday is May 17, and the range joins them.
        spans("上周三到本周五", "20240508-20240517");
        spans("5月3日到15日", "20240503-20240515");
        spans("去年5月3日", "20230503-20230503");
        spans("2023.5.1和本周日", "20230501-20230501", "20240519-20240519");
    }
}
