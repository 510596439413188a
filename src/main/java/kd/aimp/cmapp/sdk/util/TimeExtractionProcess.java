/*
 * Rewrites a free-text question so that relative or partial date wording becomes explicit
 * "yyyy/MM/dd-yyyy/MM/dd" spans, then lets callers read those spans back. The constructor runs
 * four passes in a fixed order over the shared question field: word replacement with year
 * completion, numeral conversion, span rewriting (relative periods plus dated strings through
 * strToDate), and finally point-to-span rewriting. Each pass sees only the text left by the one
 * before, so later patterns match digits and slash dates instead of the raw words. Patterns and
 * constants come from nested classes of TextParseDateUtil. baseDay anchors every relative
 * calculation. getDates and getDatesStr scan the final text with TextParseDateUtil.pattern_date.
 */
package kd.aimp.cmapp.sdk.util;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Year;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import kd.aimp.cmapp.sdk.util.TextParseDateUtil.ChineseToArabic;
import kd.aimp.cmapp.sdk.util.TextParseDateUtil.GetTimeSpan;
import kd.aimp.cmapp.sdk.util.TextParseDateUtil.SpecialProcess;
import kd.aimp.cmapp.sdk.util.TextParseDateUtil.StrToDate;
import kd.aimp.cmapp.sdk.util.TextParseDateUtil.StrnumToAlnum;
import kd.aimp.cmapp.sdk.util.TextParseDateUtil.TimePoint;
import kd.aimp.cmapp.sdk.util.TextParseDateUtil.TimeSpan;

/**
 * 时间抽取处理类
 */

public class TimeExtractionProcess {
    /**
     * Working text that every pass reads and overwrites in place; the public getters see only its
     * final state after construction.
     */
    private String question; // 输入问题
    /**
     * Reference day for every relative expression (shifts, "current", quarters, half years); fixed
     * for the object's lifetime.
     */
    private LocalDate baseDay; // 基准日期
    /**
     * Used both to print spans and to parse dates back out of the text in pattern_10 and the
     * TimePoint patterns, so every emitted date must keep this zero-padded form.
     */
    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    /**
     * All extraction happens here; an instance is ready to query as soon as it is built, and the
     * question cannot be changed later.
     */
    public TimeExtractionProcess(String question, LocalDate baseDay) {
        this.question = question;
        // A null base day falls back to today in the system default time zone.
        this.baseDay = null == baseDay ? LocalDate.now() : baseDay;
        // The order matters: numerals must already be digits before the Integer.parseInt calls in
        // the span passes, and the point patterns in timePoint depend on slash dates written by
        // timeSpan.
        specialProcess();
        strnumToAlnum();
        timeSpan();
        timePoint();
    }

    // 特殊处理
    private void specialProcess() {
        // 特殊词替换
        Map<String, String> replaceDict = SpecialProcess.replaceDict;
        for (Map.Entry<String, String> entry : replaceDict.entrySet()) {
            // Each key is replaced in both its upper-case and lower-case form; a mixed-case
            // occurrence matches neither form, unless it happens to equal one of them.
            question = question.replace(entry.getKey().toUpperCase(), entry.getValue()).replace(entry.getKey().toLowerCase(), entry.getValue());
        }

        // 匹配到 pattern_2 则不再处理
        Matcher matcher = SpecialProcess.pattern_2.matcher(question);
        // A pattern_2 hit skips year completion for the whole question, although the word
        // replacements above have already been applied.
        if (matcher.find()) {
            return;
        }

        // 年份补全为四位
        matcher = SpecialProcess.pattern_3.matcher(question);
        // Two digits get "20" in front ("23" becomes "2023"), three get "2" ("023" becomes
        // "2023"), and other lengths stay as they are. With no year group, the base day's year is
        // used. Each match is rewritten in place, once.
        StringBuffer completed = new StringBuffer();
        while (matcher.find()) {
            String year;
            // 判断年份是否存在
            if (matcher.group(2) != null) {
                int yearLen = matcher.group(2).length();
                if (yearLen == StrToDate.TWO_DIGIT_YEAR) {
                    year = StrToDate.TWO_DIGIT_YEAR_PREFIX + matcher.group(2);
                } else if (yearLen == StrToDate.THREE_DIGIT_YEAR) {
                    year = StrToDate.THREE_DIGIT_YEAR_PREFIX + matcher.group(2);
                } else {
                    year = matcher.group(2);
                }
            } else {
                year = String.valueOf(baseDay.getYear());
            }
            // The whole match is replaced, not just group 2, so any other text the match covers is
            // dropped and only the year plus "年" remains.
            matcher.appendReplacement(completed, year + "年");
        }
        // appendTail copies the text after the last match; with no match the question comes back
        // unchanged.
        question = matcher.appendTail(completed).toString();
    }

    private void strnumToAlnum() {
        // 句子中的数字转成阿拉伯数字
        Matcher matcher = StrnumToAlnum.pattern_1.matcher(question);
        // Matches are collected first so that rewriting question does not disturb the matcher that
        // is still scanning it.
        List<String> strNumList = new ArrayList<>();
        while (matcher.find()) {
            strNumList.add(matcher.group());
        }

        if (!strNumList.isEmpty()) {
            for (String item : strNumList) {
                // The conversion runs even for items that the check below then leaves untouched.
                int v = ChineseToArabic.convert(item);
                // Items that already begin with the digit 0 are kept exactly as written.
                if (!item.startsWith("0")) { // 以0开头的不替换
                    // A leading "零" followed by more characters keeps a leading zero in the
                    // output, so a converted value of 5 is written as "05".
                    if (item.startsWith("零") && item.length() > 1) {
                        // replaceFirst treats the item as a regex and rewrites only the earliest
                        // occurrence. Since the list follows left-to-right match order, repeated
                        // items are replaced one at a time, in turn.
                        question = question.replaceFirst(item, "0" + v);
                    } else {
                        question = question.replaceFirst(item, String.valueOf(v));
                    }
                }
            }
        }
    }

    private void timeSpan() {
        // question 转 日期
        Matcher matcher = TimeSpan.pattern_6.matcher(question);
        // Only when pattern_6 is found does the relative-period pass run; the pattern_7 and
        // pattern_8 passes below run in every case.
        if (matcher.find()) {
            // getTimeSpan writes question itself and returns that same text, so this assignment
            // leaves it unchanged.
            question = getTimeSpan();
        }

        // 1 匹配 pattern_7 类型日期
        Matcher date1Matcher = TimeSpan.pattern_7.matcher(question);
        List<String> date1List = new ArrayList<>();
        while (date1Matcher.find()) {
            date1List.add(date1Matcher.group());
        }
        if (!date1List.isEmpty()) {
            for (String item : date1List) {
                String timespan = strToDate(item);
                // replace swaps every occurrence, so a repeated item is fully handled on its first
                // visit and later visits find nothing left to change.
                question = question.replace(item, timespan);
            }
        }

        // 2 匹配 pattern_8 类型日期
        Matcher date2Matcher = TimeSpan.pattern_8.matcher(question);
        List<String> date2List = new ArrayList<>();
        while (date2Matcher.find()) {
            date2List.add(date2Matcher.group());
        }
        if (!date2List.isEmpty()) {
            for (String item : date2List) {
                String timespan = strToDate(item);
                question = question.replace(item, timespan);
            }
        }
    }

    // 标准相对时间 q 转 日期
    private String getTimeSpan() {
        // GetTimeSpan.pattern_0
        Matcher matcher = GetTimeSpan.pattern_0.matcher(question);
        // The matcher keeps scanning the string it was built on while question is rewritten; each
        // replacement looks up the matched text, which still works unless an earlier replacement
        // already removed that text.
        while (matcher.find()) {
            LocalDate day_begin = baseDay;
            if (matcher.group(1) != null && matcher.group(2) != null) {
                if (isDigit(matcher.group(1))) {
                    // A numeric group 1 sets the year outright; a word is turned into a shift from
                    // baseDay by getYearShift, and unknown words give 0.
                    day_begin = day_begin.withYear(Integer.parseInt(matcher.group(1)));
                } else {
                    int yearShift = getYearShift(matcher.group(1));
                    day_begin = baseDay.plusYears(yearShift);
                }
            }

            if (matcher.group(3) != null && matcher.group(4) != null) {
                if (isDigit(matcher.group(3))) {
                    day_begin = day_begin.withMonth(Integer.parseInt(matcher.group(3)));
                } else {
                    int monthShift = getMonthOrWeekShift(matcher.group(3));
                    day_begin = day_begin.plusMonths(monthShift);
                }
            }

            // A span is written only when both week groups are present; a match that has only year
            // or month groups is left as it is.
            if (matcher.group(5) != null && matcher.group(6) != null) {
                LocalDate monthFloor = day_begin.withDayOfMonth(1);// 本月初第一天
                // with(DayOfWeek.MONDAY) moves to the Monday of the same ISO week, so week 1 can
                // start in the previous month. If May 2024 starts on a Wednesday, week 1 begins
                // Mon 2024/04/29 and week 2 begins Mon 2024/05/06.
                if (monthFloor.getDayOfWeek().getValue() == 1 && "1".equals(matcher.group(5))) { // 月初为周一且是第1周
                    day_begin = monthFloor.with(DayOfWeek.MONDAY);// 本周1
                } else {
                    day_begin = monthFloor.plusWeeks(Long.parseLong(matcher.group(5)) - 1).with(DayOfWeek.MONDAY);// 获取本月多少周并周1为起始时间
                }
                // day_begin is always a Monday here, so plus six days is already the Sunday, and
                // the adjuster leaves it unchanged; this gives spans such as
                // 2024/04/29-2024/05/05.
                LocalDate day_end = day_begin.plusDays(6).with(DayOfWeek.SUNDAY);// 以开始时间加6天
                String timespan = String.format("%s-%s", formatDate(day_begin, DATE_FORMATTER), formatDate(day_end, DATE_FORMATTER));
                question = question.replace(matcher.group(), timespan);
            }
        }

        // GetTimeSpan.pattern_14
        matcher = GetTimeSpan.pattern_14.matcher(question);
        while (matcher.find()) {
            LocalDate day_begin = baseDay;
            if (matcher.group(1) != null && matcher.group(2) != null) {
                if (isDigit(matcher.group(1))) {
                    day_begin = day_begin.withYear(Integer.parseInt(matcher.group(1)));
                } else {
                    int yearShift = getYearShift(matcher.group(1));
                    day_begin = baseDay.plusYears(yearShift);
                }
            }
            // 按年内周数计算
            if (matcher.group(3) != null && matcher.group(4) != null) {
                // Same Monday rule as above, counted from January 1. 2024/01/01 is a Monday, so
                // week 1 is 2024/01/01-2024/01/07. 2023/01/01 is a Sunday, so week 1 of 2023
                // starts on 2022/12/26.
                LocalDate yearFloor = day_begin.withDayOfYear(1);// 本年初第一天
                if (yearFloor.getDayOfWeek().getValue() == 1 && "1".equals(matcher.group(3))) { // 年初为周一且是第1周
                    day_begin = yearFloor.with(DayOfWeek.MONDAY);// 本周1
                } else {
                    day_begin = yearFloor.plusWeeks(Long.parseLong(matcher.group(3)) - 1).with(DayOfWeek.MONDAY);// 获取本年多少周并周1为起始时间
                }
                LocalDate day_end = day_begin.plusDays(6).with(DayOfWeek.SUNDAY);
                String timespan = String.format("%s-%s", formatDate(day_begin, DATE_FORMATTER), formatDate(day_end, DATE_FORMATTER));
                question = question.replace(matcher.group(), timespan);
            }
        }

        // GetTimeSpan.pattern_1
        matcher = GetTimeSpan.pattern_1.matcher(question);
        while (matcher.find()) {
            LocalDate day_begin = null;
            LocalDate day_end = null;

            // Group 2 picks the unit and group 1 the relative word. Example with base Wed
            // 2024/05/15 and "上": the week branch gives 2024/05/06-2024/05/12, and the month
            // branch gives 2024/04/01-2024/04/30.
            if ("周".equals(matcher.group(2)) || "星期".equals(matcher.group(2)) || "礼拜".equals(matcher.group(2))) {
                int weekShift = getMonthOrWeekShift(matcher.group(1));
                day_begin = baseDay.plusWeeks(weekShift).with(DayOfWeek.MONDAY);
                day_end = day_begin.plusDays(6).with(DayOfWeek.SUNDAY);
            } else if ("月".equals(matcher.group(2))) {
                int monthShift = getMonthOrWeekShift(matcher.group(1));
                day_begin = baseDay.plusMonths(monthShift).withDayOfMonth(1);
                day_end = day_begin.plusMonths(1).minusDays(1);
            } else if ("季度".equals(matcher.group(2))) {
                int quarterShift = getMonthOrWeekShift(matcher.group(1));
                // The shift is 3 months per step, and the span starts on the first day of whatever
                // month that lands in. With base 2024/05/15 and "上" the result is
                // 2024/02/01-2024/04/30.
                day_begin = baseDay.plusMonths(quarterShift * 3).with(TemporalAdjusters.firstDayOfMonth());
                day_end = day_begin.plusMonths(3).minusDays(1);
            }
            // If group 2 matches none of the units, both dates stay null, formatDate returns "",
            // and the match is replaced by a bare "-".
            String timespan = String.format("%s-%s", formatDate(day_begin, DATE_FORMATTER), formatDate(day_end, DATE_FORMATTER));
            question = question.replace(matcher.group(), timespan);
        }

        // GetTimeSpan.pattern_15
        matcher = GetTimeSpan.pattern_15.matcher(question);
        while (matcher.find()) {
            int monthShift = getMonthOrWeekShift(matcher.group(1));
            // The day number from group 3 is applied to the shifted month; a day beyond that
            // month's length makes withDayOfMonth throw DateTimeException. Start and end are the
            // same day.
            LocalDate day_begin = baseDay.plusMonths(monthShift).withDayOfMonth(Integer.parseInt(matcher.group(3)));
            String timespan = String.format("%s-%s", formatDate(day_begin, DATE_FORMATTER), formatDate(day_begin, DATE_FORMATTER));
            question = question.replace(matcher.group(), timespan);
        }

        // GetTimeSpan.pattern_2
        matcher = GetTimeSpan.pattern_2.matcher(question);
        while (matcher.find()) {
            String group_1 = matcher.group(1);
            String group_2 = matcher.group(2);

            LocalDate day_begin = null;
            LocalDate day_end = null;
            if ("星期".equals(group_2) || "周".equals(group_2) || "礼拜".equals(group_2)) {
                // Group 1 must be plain digits by now, which relies on strnumToAlnum having run. A
                // count of n weeks gives the span from n weeks before baseDay up to baseDay.
                int week = Integer.parseInt(group_1);
                day_begin = baseDay.minusWeeks(week);
                day_end = baseDay;
            } else if ("月".equals(group_2) || "月份".equals(group_2)) {
                int month = Integer.parseInt(group_1);
                // The whole-month form applies when the match ends in '前'. With a base of May 15
                // and 2, that form gives Mar 1 to Mar 31; otherwise the span is Mar 15 to May 15.
                if (matcher.group().endsWith("前")) {
                    day_begin = baseDay.minusMonths(month).withDayOfMonth(1);
                    day_end = baseDay.minusMonths(month).withDayOfMonth(baseDay.minusMonths(month).lengthOfMonth());
                } else {
                    day_begin = baseDay.minusMonths(month);
                    day_end = baseDay;
                }
            } else if ("天".equals(group_2) || "日".equals(group_2)) {
                // Days give a single day rather than a range: base 2024/05/15 and 3 gives
                // 2024/05/12-2024/05/12.
                int day = Integer.parseInt(group_1);
                day_begin = baseDay.minusDays(day);
                day_end = baseDay.minusDays(day);
            } else if ("年".equals(group_2)) {
                // Years run from n years back up to baseDay itself, for example
                // 2022/05/15-2024/05/15 for n = 2.
                int year = Integer.parseInt(group_1);
                day_begin = baseDay.minusYears(year);
                day_end = baseDay;
            }
            String timespan = String.format("%s-%s", formatDate(day_begin, DATE_FORMATTER), formatDate(day_end, DATE_FORMATTER));
            question = question.replace(matcher.group(), timespan);
        }

        // GetTimeSpan.pattern_9 未来x月
        matcher = GetTimeSpan.pattern_9.matcher(question);
        while (matcher.find()) {
            int group_1 = Integer.parseInt(matcher.group(1));
            LocalDate day_begin = baseDay;
            // Starts on baseDay and adds n months: base 2024/05/15 and 3 gives
            // 2024/05/15-2024/08/15.
            LocalDate day_end = baseDay.plusMonths(group_1);
            String timespan = String.format("%s-%s", formatDate(day_begin, DATE_FORMATTER), formatDate(day_end, DATE_FORMATTER));
            question = question.replace(matcher.group(), timespan);
        }

        // GetTimeSpan.pattern_3
        matcher = GetTimeSpan.pattern_3.matcher(question);
        while (matcher.find()) {
            // A missing year group becomes "None", which getYearShift maps to 0, so the base year
            // is used.
            String year = matcher.group(1) != null ? matcher.group(1) : "None";
            int month = Integer.parseInt(matcher.group(2));

            int yearShift = getYearShift(year);
            // 月份有效才替换
            if (month >= 1 && month <= 12) {
                // Base 2024/05/15 with shift -1 and month 2 gives 2023/02/01-2023/02/28; an
                // out-of-range month leaves the match in the text.
                LocalDate day_begin = baseDay.plusYears(yearShift).withMonth(month).withDayOfMonth(1);
                LocalDate day_end = day_begin.plusMonths(1).minusDays(1);
                String timespan = String.format("%s-%s", formatDate(day_begin, DATE_FORMATTER), formatDate(day_end, DATE_FORMATTER));
                question = question.replace(matcher.group(), timespan);
            }
        }

        // GetTimeSpan.pattern_4
        matcher = GetTimeSpan.pattern_4.matcher(question);
        while (matcher.find()) {
            LocalDate day_begin = null;
            LocalDate day_end = null;

            // With group 2 empty, the span goes back n quarters from the base month and covers
            // three whole months: base 2024/05/15 and 2 gives 2023/11/01-2024/01/31.
            if (matcher.group(2) == null || "".equals(matcher.group(2))) {
                int qua = Integer.parseInt(matcher.group(3));
                day_begin = baseDay.minusMonths(qua * 3).withDayOfMonth(1);
                day_end = day_begin.plusMonths(3).minusDays(1);
            } else {
                String yearStr = matcher.group(1) != null ? matcher.group(1) : "None";
                int qua = Integer.parseInt(matcher.group(3));

                int yearShift = getYearShift(yearStr);
                // Otherwise the span runs from January 1 of the shifted year through n quarters: n
                // = 2 gives Jan 1 to Jun 30.
                day_begin = baseDay.withMonth(1).withDayOfMonth(1).plusYears(yearShift);
                day_end = day_begin.plusMonths(qua * 3).minusDays(1);
            }
            String timespan = String.format("%s-%s", formatDate(day_begin, DATE_FORMATTER), formatDate(day_end, DATE_FORMATTER));
            question = question.replace(matcher.group(), timespan);
        }

        // GetTimeSpan.pattern_11
        matcher = GetTimeSpan.pattern_11.matcher(question);
        while (matcher.find()) {
            // Quarter q starts (q-1)*3 months after January 1 of the shifted year, so q = 3 gives
            // Jul 1 to Sep 30.
            int yearShift = getYearShift(matcher.group(1));
            int qua = Integer.parseInt(matcher.group(3));
            LocalDate day_begin = baseDay.plusYears(yearShift).withMonth(1).withDayOfMonth(1).plusMonths((qua - 1) * 3);
            LocalDate day_end = day_begin.plusMonths(3).minusDays(1);
            String timespan = String.format("%s-%s", formatDate(day_begin, DATE_FORMATTER), formatDate(day_end, DATE_FORMATTER));
            question = question.replace(matcher.group(), timespan);
        }

        // GetTimeSpan.pattern_13
        matcher = GetTimeSpan.pattern_13.matcher(question);
        while (matcher.find()) {
            String year = matcher.group(1) != null ? matcher.group(1) : "None";
            // A numeric year is kept as written. Year.parse needs at least four digits, so a
            // shorter numeric year would make it throw.
            if (!isDigit(year)) {
                int yearShift = getYearShift(year);
                year = String.valueOf(baseDay.plusYears(yearShift).getYear());
            }

            int qua = Integer.parseInt(matcher.group(2));
            LocalDate day_begin = Year.parse(year).atDay(1).withMonth(1).withDayOfMonth(1).plusMonths((qua - 1) * 3);
            LocalDate day_end = day_begin.plusMonths(3).minusDays(1);
            String timespan = String.format("%s-%s", formatDate(day_begin, DATE_FORMATTER), formatDate(day_end, DATE_FORMATTER));
            question = question.replace(matcher.group(), timespan);
        }

        // GetTimeSpan.pattern_12
        matcher = GetTimeSpan.pattern_12.matcher(question);
        while (matcher.find()) {
            int qua = Integer.parseInt(matcher.group(1));
            // Same quarter arithmetic as above, always in the base year.
            LocalDate day_begin = baseDay.withMonth(1).withDayOfMonth(1).plusMonths((qua - 1) * 3);
            LocalDate day_end = day_begin.plusMonths(3).minusDays(1);
            String timespan = String.format("%s-%s", formatDate(day_begin, DATE_FORMATTER), formatDate(day_end, DATE_FORMATTER));
            question = question.replace(matcher.group(), timespan);
        }

        // GetTimeSpan.pattern_6_banniandu
        matcher = GetTimeSpan.pattern_6_banniandu.matcher(question);
        while (matcher.find()) {
            String timespan;
            int cur_month = baseDay.getMonthValue();
            // The half is chosen from the base month alone: months 1 to 6 give the first half, 7
            // to 12 the second.
            if (1 <= cur_month && cur_month <= 6) {
                timespan = String.format("%s/01/01-%s/06/30", baseDay.getYear(), baseDay.getYear());
            } else {
                timespan = String.format("%s/07/01-%s/12/31", baseDay.getYear(), baseDay.getYear());
            }
            question = question.replace(matcher.group(), timespan);
        }

        matcher = GetTimeSpan.pattern_6.matcher(question);
        while (matcher.find()) {
            String year = matcher.group(1) != null ? matcher.group(1) : "None";
            String period = matcher.group(2);

            if (!isDigit(year)) {
                int yearShift = getYearShift(year);
                year = String.valueOf(baseDay.plusYears(yearShift).getYear());
            }
            // Only "上" and "下" are rewritten; any other period value leaves the match in the text.
            if ("上".equals(period)) {
                String timespan = String.format("%s/01/01-%s/06/30", year, year);
                question = question.replace(matcher.group(), timespan);
            } else if ("下".equals(period)) {
                String timespan = String.format("%s/07/01-%s/12/31", year, year);
                question = question.replace(matcher.group(), timespan);
            }
        }

        matcher = GetTimeSpan.pattern_7.matcher(question);
        while (matcher.find()) {
            // Six calendar months back up to baseDay: base 2024/05/15 gives 2023/11/15-2024/05/15.
            LocalDate day_begin = baseDay.minusMonths(6);
            LocalDate day_end = baseDay;
            String timespan = String.format("%s-%s", formatDate(day_begin, DATE_FORMATTER), formatDate(day_end, DATE_FORMATTER));
            question = question.replace(matcher.group(), timespan);
        }

        matcher = GetTimeSpan.pattern_5_daqiannian.matcher(question);
        while (matcher.find()) {
            // Runs before pattern_5, so pattern_5 only sees the text after these matches are
            // replaced. The span is the whole calendar year three years before the base year.
            LocalDate day_begin = baseDay.minusYears(3).with(TemporalAdjusters.firstDayOfYear());
            LocalDate day_end = baseDay.minusYears(3).with(TemporalAdjusters.lastDayOfYear());
            String timespan = String.format("%s-%s", formatDate(day_begin, DATE_FORMATTER), formatDate(day_end, DATE_FORMATTER));
            question = question.replace(matcher.group(), timespan);
        }

        matcher = GetTimeSpan.pattern_5.matcher(question);
        while (matcher.find()) {
            String year = matcher.group(1);
            // getYearShift switches on the group, so group 1 must be non-null here. With base 2024
            // and "去", the result is 2023/01/01-2023/12/31.
            int yearShift = getYearShift(year);

            LocalDate day_begin = baseDay.plusYears(yearShift).with(TemporalAdjusters.firstDayOfYear());
            LocalDate day_end = baseDay.plusYears(yearShift).with(TemporalAdjusters.lastDayOfYear());
            String timespan = String.format("%s-%s", formatDate(day_begin, DATE_FORMATTER), formatDate(day_end, DATE_FORMATTER));
            question = question.replace(matcher.group(), timespan);
        }

        matcher = GetTimeSpan.pattern_8.matcher(question);
        while (matcher.find()) {
            String group_1 = matcher.group(1);

            // The pair holds day offsets from baseDay for start and end; see getShiftValues for
            // the values of each word.
            int[] shiftValues = getShiftValues(group_1);
            LocalDate day_begin = baseDay.plusDays(shiftValues[0]);
            LocalDate day_end = baseDay.plusDays(shiftValues[1]);
            String timespan = String.format("%s-%s", formatDate(day_begin, DATE_FORMATTER), formatDate(day_end, DATE_FORMATTER));
            question = question.replace(matcher.group(), timespan);
        }
        matcher = GetTimeSpan.pattern_10.matcher(question);
        while (matcher.find()) {
            String date = matcher.group(1);
            String xun = matcher.group(2);

            int[] shiftValues = getXunShiftValues(xun);
            // Group 1 is expected to be an existing slash span. Splitting on "-" works because the
            // yyyy/MM/dd parts contain no hyphen.
            String[] dateParts = date.split("-");
            LocalDate day_begin = LocalDate.parse(dateParts[0], DATE_FORMATTER).plusDays(shiftValues[0]);
            // An end offset of 0 keeps the original span's end. For 2024/05/01-2024/05/31: 上旬
            // gives 05/01-05/10, 中旬 gives 05/10-05/20, 下旬 gives 05/20-05/31, 中上旬 gives
            // 05/01-05/20, and 中下旬 gives 05/10-05/31.
            LocalDate day_end = shiftValues[1] == 0 ? LocalDate.parse(dateParts[1], DATE_FORMATTER) : day_begin.plusDays(shiftValues[1]);
            String timespan = String.format("%s-%s", formatDate(day_begin, DATE_FORMATTER), formatDate(day_end, DATE_FORMATTER));
            question = question.replace(matcher.group(), timespan);
        }

        return question;
    }

    // 时间点转时间段
    private void timePoint() {
        // Word-based single-day points are handled first, then the three patterns below turn slash
        // dates into ranges that end on a day, month end, year end, or a given date.
        Matcher matcher = TimePoint.pattern_1.matcher(question);
        getTimePoint(matcher);

        matcher = TimePoint.pattern_8.matcher(question);
        while (matcher.find()) {
            String dayBegin = matcher.group(1);
            String dayEndPoint = matcher.group(3);
            // The end keeps the start's year and month and takes the day number from group 3. For
            // example, 2024/05/03 with 10 gives 2024/05/03-2024/05/10; a day the month lacks makes
            // withDayOfMonth throw.
            LocalDate dayEnd = LocalDate.parse(dayBegin, DATE_FORMATTER).withDayOfMonth(Integer.parseInt(dayEndPoint));
            String timespan = String.format("%s-%s", dayBegin, formatDate(dayEnd, DATE_FORMATTER));
            question = question.replace(matcher.group(), timespan);
        }

        matcher = TimePoint.pattern_9.matcher(question);
        while (matcher.find()) {
            String dayBegin = matcher.group(1);
            String dayEndPoint = matcher.group(3);
            LocalDate dayEnd = null;
            // "月" ends the range at the month's last day and "年" at December 31. Any other value
            // leaves dayEnd null, so the output is the start followed by a bare "-".
            if ("月".equals(dayEndPoint)) {
                dayEnd = LocalDate.parse(dayBegin, DATE_FORMATTER).with(TemporalAdjusters.lastDayOfMonth());
            } else if ("年".equals(dayEndPoint)) {
                dayEnd = LocalDate.parse(dayBegin, DATE_FORMATTER).with(TemporalAdjusters.lastDayOfYear());
            }
            String timespan = String.format("%s-%s", dayBegin, formatDate(dayEnd, DATE_FORMATTER));
            question = question.replace(matcher.group(), timespan);
        }

        matcher = TimePoint.pattern_7.matcher(question);
        while (matcher.find()) {
            String dayBegin = matcher.group(1);
            String dayEnd = matcher.group(4);
            // Only groups 1 and 4 are kept, so whatever the match holds between them is dropped
            // from the text.
            String timespan = String.format("%s-%s", dayBegin, dayEnd);
            question = question.replace(matcher.group(), timespan);
        }

    }

    /**
     * Group 1 of each outer match is tried against all three sub-patterns in turn. Each
     * sub-pattern that finds a hit replaces the whole outer match, so once one fires, later ones
     * find their text already gone.
     */
    private void getTimePoint(Matcher matcher) {
        while (matcher.find()) {
            Matcher match = TimePoint.pattern_101.matcher(matcher.group(1));
            if (match.find()) {
                Map<String, Integer> dayShiftDict = new HashMap<>();
                dayShiftDict.put("当前", 0);
                dayShiftDict.put("现在", 0);
                // The found word must be one of these keys; any other word makes get return null,
                // which fails when it is unboxed for plusDays.
                LocalDate day = baseDay.plusDays(dayShiftDict.get(match.group(1)));
                String timespan = day.format(DATE_FORMATTER) + "-" + day.format(DATE_FORMATTER);
                question = question.replace(matcher.group(), timespan);
            }

            match = TimePoint.pattern_102.matcher(matcher.group(1));
            if (match.find()) {
                Map<String, Integer> dayShiftDict = new HashMap<>();
                dayShiftDict.put("今", 0);
                dayShiftDict.put("当", 0);
                dayShiftDict.put("昨", -1);
                dayShiftDict.put("前", -2);
                dayShiftDict.put("大前", -3);
                dayShiftDict.put("明", 1);
                dayShiftDict.put("后", 2);
                dayShiftDict.put("大后", 3);

                // Offsets are in days: with base 2024/05/15, "昨" gives 2024/05/14-2024/05/14 and
                // "大后" gives 2024/05/18-2024/05/18.
                LocalDate day = baseDay.plusDays(dayShiftDict.get(match.group(1)));
                String timespan = day.format(DATE_FORMATTER) + "-" + day.format(DATE_FORMATTER);
                question = question.replace(matcher.group(), timespan);
            }

            match = TimePoint.pattern_103.matcher(matcher.group(1));
            if (match.find()) {
                if (null != match.group(1)) {
                    int weekShift = getMonthOrWeekShift(match.group(1));
                    LocalDate day = baseDay.plusWeeks(weekShift);
                    if (match.group(3) != null) {
                        // Group 3 counts from Monday as 1. With base Wed 2024/05/15, "上" and 3
                        // give Mon 2024/05/06 plus 2 days, that is 2024/05/08. Without group 3 the
                        // result is the same weekday as baseDay in the shifted week.
                        day = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusDays(Integer.parseInt(match.group(3)) - 1);
                    }
                    String timespan = day.format(DATE_FORMATTER) + "-" + day.format(DATE_FORMATTER);
                    question = question.replace(matcher.group(), timespan);
                }
            }
        }
    }

    // 将抽取到的日期字符串，转成标准日期字符串
    private String strToDate(String date_str) {
        // Each branch below returns at once, so only the first pattern that matches shapes the
        // result; null is returned when none match.
        Matcher date_search = StrToDate.pattern_1.matcher(date_str);
        if (date_search.find()) {
            String year_str = date_search.group(1);// 年份
            String month_str = date_search.group(3);// 月份
            String day_str = date_search.group(5);// 日
            // 日期规范化
            if (String.valueOf(month_str).length() == StrToDate.ONE_DIGIT) {
                month_str = StrToDate.ONE_DIGIT_PREFIX + month_str;
            }
            if (String.valueOf(day_str).length() == StrToDate.ONE_DIGIT) {
                day_str = StrToDate.ONE_DIGIT_PREFIX + day_str;
            }
            // 格式化年份，位数不足时补前缀
            if (year_str.length() == StrToDate.TWO_DIGIT_YEAR) {
                year_str = StrToDate.TWO_DIGIT_YEAR_PREFIX + year_str;
            } else if (year_str.length() == StrToDate.THREE_DIGIT_YEAR) {
                year_str = StrToDate.THREE_DIGIT_YEAR_PREFIX + year_str;
            }
            String date_date = String.format("%s/%s/%s", year_str, month_str, day_str);

            // 开始和结束时间都用 date_date
            date_date = date_date + "-" + date_date;
            return date_date;
        }

        // 第一步，pattern_4
        date_str = date_str.replace(StrToDate.DAY_HAO, StrToDate.DAY_RI);
        date_search = StrToDate.pattern_4.matcher(date_str);
        if (date_search.find()) {
            String year_str;
            // The map only tests membership; the actual shift comes from getYearShift. Numeric or
            // unlisted years are used as written.
            Map<String, Integer> yearShiftDict = new HashMap<>();
            yearShiftDict.put("今", 0);
            yearShiftDict.put("去", -1);
            yearShiftDict.put("前", -2);
            yearShiftDict.put("明", 1);
            // 相对年份转为具体年份
            if (date_search.group(1) != null && yearShiftDict.containsKey(date_search.group(1))) {
                int yearShift = getYearShift(date_search.group(1));
                year_str = String.valueOf(baseDay.plusYears(yearShift).getYear());
            } else {
                year_str = date_search.group(1);// 年份
            }
            String month_str = date_search.group(2);// 月份
            String day_str = date_search.group(3);// 日
            // 日期规范化
            if (month_str.length() == StrToDate.ONE_DIGIT) {
                month_str = StrToDate.ONE_DIGIT_PREFIX + month_str;
            }
            if (day_str.length() == StrToDate.ONE_DIGIT) {
                day_str = StrToDate.ONE_DIGIT_PREFIX + day_str;
            }
            // 格式化年份，位数不足时补前缀
            if (year_str.length() == StrToDate.TWO_DIGIT_YEAR) {
                year_str = StrToDate.TWO_DIGIT_YEAR_PREFIX + year_str;
            } else if (year_str.length() == StrToDate.THREE_DIGIT_YEAR) {
                year_str = StrToDate.THREE_DIGIT_YEAR_PREFIX + year_str;
            }
            String date_str_temp = String.format("%s/%s/%s", year_str, month_str, day_str);
            date_str_temp = date_str_temp + "-" + date_str_temp;
            return date_str_temp;
        }

        // 第二步，pattern_5
        date_search = StrToDate.pattern_5.matcher(date_str);
        if (date_search.find()) {
            String year_str = date_search.group(1);// 年份
            String month_str = date_search.group(2);// 月份
            String day_str = date_search.group(3);// 日
            // 日期规范化
            if (month_str.length() == StrToDate.ONE_DIGIT) {
                month_str = StrToDate.ONE_DIGIT_PREFIX + month_str;
            }
            if (day_str.length() == StrToDate.ONE_DIGIT) {
                day_str = StrToDate.ONE_DIGIT_PREFIX + day_str;
            }
            // 格式化年份，位数不足时补前缀
            if (year_str.length() == StrToDate.TWO_DIGIT_YEAR) {
                year_str = StrToDate.TWO_DIGIT_YEAR_PREFIX + year_str;
            } else if (year_str.length() == StrToDate.THREE_DIGIT_YEAR) {
                year_str = StrToDate.THREE_DIGIT_YEAR_PREFIX + year_str;
            }
            String date_str_temp = String.format("%s/%s/%s", year_str, month_str, day_str);
            date_str_temp = date_str_temp + "-" + date_str_temp;
            return date_str_temp;
        }

        // 第三步，pattern_6，年月转整月
        date_search = StrToDate.pattern_6.matcher(date_str);
        if (date_search.find()) {
            String year_str = date_search.group(1);// 年份
            String month_str = date_search.group(2);// 月份
            // 日期规范化
            if (month_str.length() == StrToDate.ONE_DIGIT) {
                month_str = StrToDate.ONE_DIGIT_PREFIX + month_str;
            }
            // 格式化年份，位数不足时补前缀
            if (year_str.length() == StrToDate.TWO_DIGIT_YEAR) {
                year_str = StrToDate.TWO_DIGIT_YEAR_PREFIX + year_str;
            } else if (year_str.length() == StrToDate.THREE_DIGIT_YEAR) {
                year_str = StrToDate.THREE_DIGIT_YEAR_PREFIX + year_str;
            }
            // 计算当月天数
            LocalDate date = LocalDate.of(Integer.parseInt(year_str), Integer.parseInt(month_str), 1);
            int month_range = date.lengthOfMonth();

            String date_str_temp = String.format("%s/%s/01-%s/%s/%d", year_str, month_str, year_str, month_str, month_range);
            return date_str_temp;
        }

        // 第四步，pattern_7，月日
        date_search = StrToDate.pattern_7.matcher(date_str);
        if (date_search.find()) {
            String month_str = date_search.group(1);// 月份
            String day_str = date_search.group(2);// 日
            // 日期规范化
            if (month_str.length() == StrToDate.ONE_DIGIT) {
                month_str = StrToDate.ONE_DIGIT_PREFIX + month_str;
            }
            if (day_str.length() == StrToDate.ONE_DIGIT) {
                day_str = StrToDate.ONE_DIGIT_PREFIX + day_str;
            }
            // 年份，使用基准日期的年份
            String date_str_temp = String.format("%s/%s/%s", baseDay.getYear(), month_str, day_str);
            date_str_temp = date_str_temp + "-" + date_str_temp;
            return date_str_temp;
        }

        // 第五步，pattern_8，整年
        date_search = StrToDate.pattern_8.matcher(date_str);
        if (date_search.find()) {
            String year_str = "";
            // A group that is not all digits leaves year_str empty, which yields "/01/01-/12/31".
            if (date_search.group(1) != null && date_search.group(1).matches("\\d+")) {
                year_str = date_search.group(1);
            }
            // 格式化年份，位数不足时补前缀
            if (year_str.length() == StrToDate.TWO_DIGIT_YEAR && Integer.parseInt(year_str.substring(0, 1)) <= StrToDate.TWO_DIGIT_YEAR) {
                year_str = StrToDate.TWO_DIGIT_YEAR_PREFIX + year_str;
            } else if (year_str.length() == StrToDate.THREE_DIGIT_YEAR) {
                year_str = StrToDate.THREE_DIGIT_YEAR_PREFIX + year_str;
            }

            String day_begin = String.format("%s/01/01", year_str);
            String day_end = String.format("%s/12/31", year_str);
            return String.format("%s-%s", day_begin, day_end);
        }

        return null;
    }

    /**
     * Uses Integer.parseInt, so a leading sign is accepted, while null, "None", non-digits and
     * values beyond int range all give false.
     */
    private boolean isDigit(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Unknown words, including the "None" used for a missing year, map to 0, meaning the base
     * year. A null argument would throw NullPointerException from the string switch.
     */
    private int getYearShift(String yearStr) {
        switch (yearStr) {
            case "去":
            case "去年":
            case "上1":
            case "上":
                return -1;
            case "今":
            case "今年":
            case "本":
                return 0;
            case "明":
            case "明年":
            case "下":
            case "下1":
                return 1;
            case "前":
            case "前年":
                return -2;
            default:
                return 0;
        }
    }

    /**
     * Shared by month, week and quarter shifts; any word not listed counts as 0, the current
     * period.
     */
    private int getMonthOrWeekShift(String monthStr) {
        switch (monthStr) {
            case "本":
            case "这":
            case "当":
                return 0;
            case "上":
                return -1;
            case "上上":
                return -2;
            case "下":
                return 1;
            case "下下":
                return 2;
            default:
                return 0;
        }
    }

    /**
     * The returned pair holds day offsets from baseDay for start and end: "近" and "过去" give the 15
     * days before, "未来" the 15 after, and "上" and "下" both give baseDay through 14 days after. The
     * default is the same as "近".
     */
    private int[] getShiftValues(String shiftWord) {
        switch (shiftWord) {
            case "近":
                return new int[]{-15, 0};
            case "过去":
                return new int[]{-15, 0};
            case "未来":
                return new int[]{0, 15};
            case "上":
                return new int[]{0, 14};
            case "下":
                return new int[]{0, 14};
            default:
                return new int[]{-15, 0};
        }
    }

    /**
     * The first value is added to the span start to get the new start. The second is added to that
     * new start to get the new end, unless it is 0, in which case the original span end is kept.
     * Unlisted words are treated as 上旬.
     */
    private int[] getXunShiftValues(String xun) {
        switch (xun) {
            case "上旬":
                return new int[]{0, 9};
            case "中旬":
                return new int[]{9, 10};
            case "下旬":
                return new int[]{19, 0};
            case "中上旬":
                return new int[]{0, 19};
            case "中下旬":
                return new int[]{9, 0};
            default:
                return new int[]{0, 9};
        }
    }

    /**
     * A null date prints as "", so branches that set no date yield half-empty spans instead of
     * throwing.
     */
    private String formatDate(LocalDate date, DateTimeFormatter formatter) {
        return null == date ? "" : date.format(formatter);
    }

    /**
     * Rescans question on each call. "2024/05/01-2024/05/31" becomes begin "20240501" and end
     * "20240531"; each match must contain exactly one hyphen for both keys to be filled.
     */
    public List<Map<String, String>> getDates() {
        List<Map<String, String>> dates = new ArrayList<>();
        Matcher matcher = TextParseDateUtil.pattern_date.matcher(question);
        while (matcher.find()) {
            String group = matcher.group();
            String[] datas = group.replace("/", "").split("-");
            Map<String, String> dateMap = new HashMap<>();
            dateMap.put("begin", datas[0]);
            dateMap.put("end", datas[1]);
            dates.add(dateMap);
        }
        return dates;
    }

    /**
     * Same matches as getDates, kept whole with the slashes removed, for example
     * "20240501-20240531".
     */
    public List<String> getDatesStr() {
        List<String> dates = new ArrayList<>();
        Matcher matcher = TextParseDateUtil.pattern_date.matcher(question);
        while (matcher.find()) {
            String group = matcher.group();
            dates.add(group.replace("/", ""));
        }
        return dates;
    }

}
