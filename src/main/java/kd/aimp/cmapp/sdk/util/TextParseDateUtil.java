package kd.aimp.cmapp.sdk.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 时间抽取所用的正则与词表, 由 TimeExtractionProcess 按步骤使用。
 * 各步骤写回问题的时间段格式为 yyyy/MM/dd-yyyy/MM/dd, 后续步骤的正则不得匹配其中的内容。
 */
public class TextParseDateUtil {

    /**
     * 已写回的时间段
     */
    public static final Pattern pattern_date = Pattern.compile("\\d{4}/\\d{2}/\\d{2}-\\d{4}/\\d{2}/\\d{2}");

    /**
     * 特殊处理: 特殊词替换与年份补全
     */
    public static class SpecialProcess {
        /**
         * 特殊词替换, 键中的字母大小写均可匹配
         */
        public static final Map<String, String> replaceDict = new LinkedHashMap<>();

        static {
            replaceDict.put("星期天", "星期7");
            replaceDict.put("星期日", "星期7");
            replaceDict.put("礼拜天", "礼拜7");
            replaceDict.put("礼拜日", "礼拜7");
            replaceDict.put("周天", "周7");
            replaceDict.put("周日", "周7");
            replaceDict.put("Q1", "第1季度");
            replaceDict.put("Q2", "第2季度");
            replaceDict.put("Q3", "第3季度");
            replaceDict.put("Q4", "第4季度");
            replaceDict.put("H1", "上半年");
            replaceDict.put("H2", "下半年");
        }

        /**
         * 相对的年数(如 近10年、3年前), 出现时不做年份补全
         */
        public static final Pattern pattern_2 = Pattern.compile(
                "(最近|近|过去|未来)[\\d零〇一二两三四五六七八九十]+个?年|[\\d零〇一二两三四五六七八九十]+个?年(前|以来|内)");

        /**
         * 年份: group 2 为两到四位数字; 今年时 group 2 为空
         */
        public static final Pattern pattern_3 = Pattern.compile("(今|(?<![\\d/])(\\d{2,4}))年");
    }

    /**
     * 中文数字
     */
    public static class StrnumToAlnum {
        public static final Pattern pattern_1 = Pattern.compile("[零〇一二两三四五六七八九十百千万]+");
    }

    /**
     * 中文数字转阿拉伯数字
     */
    public static class ChineseToArabic {
        private static final String DIGITS = "零一二三四五六七八九";

        /**
         * 不带单位时逐位读数(二零二三 为 2023), 带单位时按十、百、千、万计算(一百零五 为 105, 十五 为 15)。
         */
        public static int convert(String str) {
            boolean hasUnit = str.matches(".*[十百千万].*");
            int total = 0;
            int section = 0;
            int number = 0;
            for (char c : str.toCharArray()) {
                int digit = digit(c);
                if (digit >= 0) {
                    number = hasUnit ? digit : number * 10 + digit;
                } else if (c == '万') {
                    total += (section + number) * 10000;
                    section = 0;
                    number = 0;
                } else {
                    int unit = c == '十' ? 10 : c == '百' ? 100 : 1000;
                    // 十 前无数字时读作一十
                    section += (number == 0 ? 1 : number) * unit;
                    number = 0;
                }
            }
            return total + section + number;
        }

        private static int digit(char c) {
            if (c >= '0' && c <= '9') {
                return c - '0';
            }
            if (c == '〇') {
                return 0;
            }
            if (c == '两') {
                return 2;
            }
            return DIGITS.indexOf(c);
        }
    }

    /**
     * 时间段
     */
    public static class TimeSpan {
        private static final String NOT_IN_SPAN = "(?<![\\d/-])";

        /**
         * 含有相对时间用词时才计算相对时间段
         */
        public static final Pattern pattern_6 = Pattern.compile("[年月周日天旬季半]|星期|礼拜");

        /**
         * 完整日期: 2023-05-01、2023.5.1、2023/5/1、去年5月1日
         */
        public static final Pattern pattern_7 = Pattern.compile(NOT_IN_SPAN
                + "(\\d{2,4}[-./]\\d{1,2}[-./]\\d{1,2}(?![\\d/-])|(今|去|前|明|\\d{2,4})年\\d{1,2}月\\d{1,2}[日号])");

        /**
         * 部分日期: 2023年5月、5月3日、2023年
         */
        public static final Pattern pattern_8 = Pattern.compile(NOT_IN_SPAN
                + "(\\d{2,4}年\\d{1,2}月(?!份?\\d)|\\d{1,2}月\\d{1,2}[日号]|\\d{2,4}年)");
    }

    /**
     * 相对时间段, 按 TimeExtractionProcess.getTimeSpan 中的顺序
     */
    public static class GetTimeSpan {
        private static final String YEAR_WORD = "今|去|明|前";
        private static final String SHIFT_WORD = "上上|下下|本|这|当|上|下";
        private static final String WEEK = "周|星期|礼拜";

        /**
         * 某月第N周: group 1、2 年份与"年", group 3、4 月份与"月", group 5、6 周数与"周"
         */
        public static final Pattern pattern_0 = Pattern.compile("(?:(\\d{4}|" + YEAR_WORD + ")(年))?(?<![\\d/])(\\d{1,2}|"
                + SHIFT_WORD + ")(个?月)的?第(\\d)(周)");

        /**
         * 某年第N周: group 1、2 年份与"年", group 3、4 周数与"周"
         */
        public static final Pattern pattern_14 = Pattern.compile("(?:(\\d{4}|" + YEAR_WORD + ")(年))?的?第(\\d{1,2})(周)");

        /**
         * 上周、本月、下季度: group 1 偏移词, group 2 单位; 后接星期几或日期的留给时间点
         */
        public static final Pattern pattern_1 = Pattern.compile("(" + SHIFT_WORD + ")个?(" + WEEK + "|月|季度)(?![\\d日天末])");

        /**
         * 上个月15号: group 1 偏移词, group 2 "月", group 3 日
         */
        public static final Pattern pattern_15 = Pattern.compile("(" + SHIFT_WORD + ")个?(月)(\\d{1,2})[日号]");

        /**
         * 近N天、过去N周、N个月前: group 1 数量, group 2 单位
         */
        public static final Pattern pattern_2 = Pattern.compile("(?:最近|近|过去|(?<![\\d/])(?=\\d{1,3}个?(?:" + WEEK
                + "|月份|月|天|日|年)(?:前|以来)))(\\d{1,3})个?(" + WEEK + "|月份|月|天|日|年)(?:前|以来|内)?");

        /**
         * 未来N个月: group 1 月数
         */
        public static final Pattern pattern_9 = Pattern.compile("未来(\\d+)个?月");

        /**
         * 5月、去年5月: group 1 年份词, group 2 月份; 后接日期的不在此处理
         */
        public static final Pattern pattern_3 = Pattern.compile("(?:(" + YEAR_WORD + ")年|(?<![\\d年/]))(\\d{1,2})月份?(?!\\d)");

        /**
         * 前N个季度、今年前N季度: group 1 年份词, group 2 "年", group 3 季度数
         */
        public static final Pattern pattern_4 = Pattern.compile("(" + YEAR_WORD + "|本)?(年)?前(\\d)个?季度");

        /**
         * 去年第3季度: group 1 年份词, group 2 "年", group 3 季度
         */
        public static final Pattern pattern_11 = Pattern.compile("(" + YEAR_WORD + "|本)(年)的?第?([1-4])季度");

        /**
         * 2023年第3季度: group 1 年份, group 2 季度
         */
        public static final Pattern pattern_13 = Pattern.compile("(\\d{4})年的?第?([1-4])季度");

        /**
         * 第3季度: group 1 季度
         */
        public static final Pattern pattern_12 = Pattern.compile("第?([1-4])季度");

        /**
         * 本半年度
         */
        public static final Pattern pattern_6_banniandu = Pattern.compile("(?<![上下])本?半年度");

        /**
         * 上半年、去年下半年: group 1 年份, group 2 上或下
         */
        public static final Pattern pattern_6 = Pattern.compile("(\\d{4}|" + YEAR_WORD + ")?年?(上|下)半年度?");

        /**
         * 近半年
         */
        public static final Pattern pattern_7 = Pattern.compile("(最近|近|过去)半年");

        /**
         * 大前年
         */
        public static final Pattern pattern_5_daqiannian = Pattern.compile("大前年");

        /**
         * 去年、明年: group 1 年份词; 后接月份的不在此处理
         */
        public static final Pattern pattern_5 = Pattern.compile("(" + YEAR_WORD + "|本)年(?!\\d)");

        /**
         * 近半个月: group 1 相对词
         */
        public static final Pattern pattern_8 = Pattern.compile("(最近|近|过去|未来|上|下)半个?月");

        /**
         * 时间段后接旬: group 1 时间段, group 2 旬
         */
        public static final Pattern pattern_10 = Pattern.compile("(\\d{4}/\\d{2}/\\d{2}-\\d{4}/\\d{2}/\\d{2})(中上旬|中下旬|上旬|中旬|下旬)");
    }

    /**
     * 日期字符串转标准日期
     */
    public static class StrToDate {
        /** 两位年份 */
        public static final int TWO_DIGIT_YEAR = 2;
        /** 三位年份 */
        public static final int THREE_DIGIT_YEAR = 3;
        /** 一位月份或日 */
        public static final int ONE_DIGIT = 1;
        /** 两位年份的前缀 */
        public static final String TWO_DIGIT_YEAR_PREFIX = "20";
        /** 三位年份的前缀 */
        public static final String THREE_DIGIT_YEAR_PREFIX = "2";
        public static final String DAY_HAO = "号";
        public static final String DAY_RI = "日";
        /** 一位月份或日的前缀 */
        public static final String ONE_DIGIT_PREFIX = "0";

        /**
         * 2023-05-01、2023.5.1: group 1 年, group 3 月, group 5 日
         */
        public static final Pattern pattern_1 = Pattern.compile("(\\d{2,4})([-.])(\\d{1,2})([-.])(\\d{1,2})");

        /**
         * 2023年5月1日、去年5月1日: group 1 年, group 2 月, group 3 日
         */
        public static final Pattern pattern_4 = Pattern.compile("(今|去|前|明|\\d{2,4})年(\\d{1,2})月(\\d{1,2})日");

        /**
         * 2023/5/1: group 1 年, group 2 月, group 3 日
         */
        public static final Pattern pattern_5 = Pattern.compile("(\\d{2,4})/(\\d{1,2})/(\\d{1,2})");

        /**
         * 2023年5月: group 1 年, group 2 月
         */
        public static final Pattern pattern_6 = Pattern.compile("(\\d{2,4})年(\\d{1,2})月");

        /**
         * 5月3日: group 1 月, group 2 日
         */
        public static final Pattern pattern_7 = Pattern.compile("(\\d{1,2})月(\\d{1,2})[日号]");

        /**
         * 2023年: group 1 年
         */
        public static final Pattern pattern_8 = Pattern.compile("(\\d{2,4})年");
    }

    /**
     * 时间点
     */
    public static class TimePoint {
        /**
         * 时间点, group 1 交给 pattern_101 至 pattern_103
         */
        public static final Pattern pattern_1 = Pattern.compile("(当前|现在|大前天|大后天|[今当昨前明后]天|(?:上上|下下|本|这|当|上|下)(?:周|星期|礼拜)[1-7])");

        /**
         * 当前、现在: group 1
         */
        public static final Pattern pattern_101 = Pattern.compile("(当前|现在)");

        /**
         * 今天、前天、大后天: group 1 为天前的字
         */
        public static final Pattern pattern_102 = Pattern.compile("(大前|大后|今|当|昨|前|明|后)天");

        /**
         * 上周3: group 1 偏移词, group 2 单位, group 3 星期几
         */
        public static final Pattern pattern_103 = Pattern.compile("(上上|下下|本|这|当|上|下)(周|星期|礼拜)([1-7])?");

        /**
         * 时间段到某日: group 1 开始日, group 3 结束的日
         */
        public static final Pattern pattern_8 = Pattern.compile("(\\d{4}/\\d{2}/\\d{2})-\\d{4}/\\d{2}/\\d{2}(到|至|~)(\\d{1,2})[日号]");

        /**
         * 时间段到月底或年底: group 1 开始日, group 3 月或年
         */
        public static final Pattern pattern_9 = Pattern.compile("(\\d{4}/\\d{2}/\\d{2})-\\d{4}/\\d{2}/\\d{2}(到|至|~)(月|年)底");

        /**
         * 时间段到时间段: group 1 开始日, group 4 结束日
         */
        public static final Pattern pattern_7 = Pattern.compile("(\\d{4}/\\d{2}/\\d{2})-(\\d{4}/\\d{2}/\\d{2})(到|至|~)\\d{4}/\\d{2}/\\d{2}-(\\d{4}/\\d{2}/\\d{2})");
    }
}
