/*
 * Formats BigDecimal values using DecimalFormat patterns extended with up to three ';'-separated
 * sections (default, negative, zero), a '{n}' power-of-ten shift, custom grouping and decimal
 * symbols, and literal text around the digits. setFormatString splits the pattern and pairs each
 * parsed RichFormatString with an IConditionChecker in two parallel arrays. The checkers are
 * stored in test order: zero, then negative, then an unconditional null entry. As a result, the
 * sections are stored in reverse of how they are written. format takes the first matching section,
 * builds a DecimalFormat from its pure pattern, applies the shift, formats, and wraps the text in
 * the section's prefix and suffix. setFormatString or the String constructor must run before
 * format, which reads both arrays without a null check, and revert maps formatted text back to a
 * number.
 */
package kd.aimp.cmapp.sdk.util;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.regex.Pattern;

/**
 * 数字格式化类，支持0.#设置格式及0;-0;0\\\{[_,\\.???]\\}这样中间插入东西的格式的数字的实现
 *
 */
public class NumberFormater
{
    /**
     * Sections in the order format tests them; entry i is used when _conditionChecker[i] matches,
     * and the last entry is the fallback.
     */
    private RichFormatString[] _conditionFormatStrings;
    /**
     * A null entry matches any value, and every branch that fills this array leaves null at its
     * last index, so format always finds a section.
     */
    private IConditionChecker[] _conditionChecker;

    public NumberFormater()
    {
    }

    public NumberFormater(String formatString)
    {
        this.setFormatString(formatString);
    }

    /**
     * 根据格式字符串，进行初始化NumberFormater
     */

    public void setFormatString(String formatString)
    {
        // 如果格式字符串为空，则不设置格式，直接输出数值
        if (formatString == null || formatString.length() == 0)
        {
            // A single null checker paired with a null section makes format print value.toString()
            // with no prefix or suffix.
            this._conditionChecker = new IConditionChecker[1];
            this._conditionChecker[0] = null;
            this._conditionFormatStrings = new RichFormatString[1];
            this._conditionFormatStrings[0] = null;
        }
        else
        {
            this.separateCondition(formatString);
        }
    }

    /**
     * 获取格式化定义信息
     */
    public RichFormatString getFirstRichFormatString()
    {
        // For three sections index 0 is the zero section, and for two it is the negative one, so
        // this is the first written section only when the pattern has no ';'.
        return null != this._conditionFormatStrings ? this._conditionFormatStrings[0] : null;
    }

    /**
     * 将Bigdecimal转化为相应格式的字符串
     */
    public String format(BigDecimal value)
    {
        DecimalFormat formater = null;
        RichFormatString rich = null;
        // 只有设置了format字符串才会进行format操作
        for (int i = 0; i < this._conditionFormatStrings.length; i++)
        {
            // compareTo in ZeroChecker ignores scale, so 0.00 counts as zero; the null last
            // checker takes every value the earlier ones reject.
            if (this._conditionChecker[i] == null || this._conditionChecker[i].isMatch(value))
            {
                rich = this._conditionFormatStrings[i];
                if (rich != null)
                {
                    try
                    {
                        // If DecimalFormat rejects the pure pattern, formater stays null and the
                        // value is printed with BigDecimal.toString inside the section's prefix
                        // and suffix.
                        formater = new DecimalFormat(rich.getPure());
                        formater.setRoundingMode(RoundingMode.HALF_UP);
                    }
                    catch (IllegalArgumentException ex)
                    {
                        formater = null;
                    }
                    // NegativeChecker clears the minus sign, so the negative section's own prefix
                    // (for example "(" or "-") supplies the sign. Without a formater there is
                    // nothing to adjust.
                    if (this._conditionChecker[i] != null && formater != null)
                    {
                        this._conditionChecker[i].initFormater(formater);
                    }
                }

                // The loop stops at the first matching section even when its RichFormatString is
                // null, as in the unformatted case.
                break;
            }
        }
        if (formater != null && rich != null)
        {
            // Fresh symbols come from the default locale and only the separators the section
            // changed are overridden; parse has already rewritten them to ',' and '.' inside pure
            // so DecimalFormat can read the pattern.
            if (rich.getGroupingSymbol() > 0 || rich.getDecimalSymbol() > 0)
            {
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();

                if (rich.getGroupingSymbol() > 0)
                {
                    symbols.setGroupingSeparator(rich.getGroupingSymbol());
                }

                if (rich.getDecimalSymbol() > 0)
                {
                    symbols.setDecimalSeparator(rich.getDecimalSymbol());
                }

                formater.setDecimalFormatSymbols(symbols);
            }
        }

        if (rich != null && rich.getUnitPower() != 0)
        {
            int oriScale = value.scale();
            // The shift divides by 10^unitPower, so {4} turns 12345 into 1.2345 before formatting
            // and rounding applies to the shifted number; the power itself has one significant
            // digit, so precision 2 keeps it exact.
            value = value.multiply(BigDecimal.TEN.pow(-rich.getUnitPower(), new MathContext(2, RoundingMode.HALF_UP)));

            // 没有格式化字符串时需要截断万、千单位时的小数位，保留有用的位数
            if (formater == null && rich.getUnitPower() < 0)
            {
                // Trims to the original scale plus the shift, never below zero: 1.234 with {-2}
                // becomes 123.40 and is cut to 123.4, and 1 with {-2}, which multiplies to 1.0E+2,
                // is set to scale 0 and prints as 100.
                value = value.setScale(Math.max(0, oriScale + rich.getUnitPower()), RoundingMode.HALF_UP);
            }
        }

        String result;
        if (formater != null && rich != null)
        {
            if (rich.getPure().length() > 0)
            {
                result = formater.format(value);

                // 无符号且为0时，消除"-"标识
                String decimalSeparator = Pattern.quote(String.valueOf(formater.getDecimalFormatSymbols().getDecimalSeparator()));
                // A value that rounds to zero keeps DecimalFormat's minus, so -0.001 with 0.00
                // gives -0.00; the lookahead strips the '-' only when just a 0, optionally
                // followed by the separator and zeros, remains, so -0.01 keeps its sign.
                result = result.replaceAll("^-(?=0(" + decimalSeparator + "0*)?$)", "");
            }
            else
            {
                // Reached for a section with no '#' or '0', whose pure pattern is empty, so the
                // output is only its prefix and suffix.
                result = "";
            }
        }
        else
        {
            result = value.toString();
        }

        // Literal text is added after number formatting, so it is never read as pattern
        // characters: the negative section '(#,##0.00)' turns -1234.5 into '(1,234.50)'.
        if (rich != null && rich.getPrefix() != null)
        {
            result = rich.getPrefix() + result;
        }
        if (rich != null && rich.getSuffix() != null)
        {
            result += rich.getSuffix();
        }
        return result;
    }

    /**
     * 格式化信息
     *
     */
    public static class RichFormatString
    {
        /**
         * Pattern left after the shift and the surrounding text are removed, with custom
         * separators rewritten to ',' and '.'; empty when the section has no '#' or '0'.
         */
        private String _pure;
        /**
         * Text before the first '#' or '0'; null when the digits start at index 0, or the whole
         * section when there are no digits.
         */
        private String _prefix;
        /**
         * Text after the last '#' or '0'; null when nothing follows.
         */
        private String _suffix;
        private int _unitPower; // 将传入数字进行的10进制移位
        /**
         * Zero means no override; set only when the single separator found differs from ',' for
         * grouping or '.' for decimals.
         */
        private char _groupingSymbol;
        private char _decimalSymbol;

        public RichFormatString(String customString)
        {
            parse(customString);
        }

        /**
         * Java使用的数字格式符号
         */
        public String getPure()
        {
            return this._pure;
        }

        /**
         * 获取其小数位格式，若无，默认保留2位小数 0.00
         */
        public String getDecimalPure()
        {
            // Returns pure from its first '0' onward, so '#,##0.00' gives '0.00'.
            if (null != this._pure && this._pure.length() > 0 && this._pure.contains("0"))
            {
                return this._pure.substring(this._pure.indexOf("0"), this._pure.length());
            }
            else
            {
                return "0.00";
            }
        }

        /**
         * 获取千分位格式 ###
         */
        public String getSeparator()
        {
            if (null != this._pure && this._pure.length() > 0 && this._pure.contains("#"))
            {
                // Returns the span from the first to the last '#', so '#,##0.00' gives '#,##'.
                return this._pure.substring(this._pure.indexOf("#"), this._pure.lastIndexOf("#") + 1);
            }
            else
            {
                return "#.##";
            }
        }

        /**
         * 自定义前缀
         */
        public String getPrefix()
        {
            return this._prefix;
        }

        /**
         * 自定义后缀
         */
        public String getSuffix()
        {
            return this._suffix;
        }

        /**
         * 将用户数值进行的10进制移位
         */
        public int getUnitPower()
        {
            return this._unitPower;
        }

        /**
         * 用户设置的千分位符号
         */
        public char getGroupingSymbol()
        {
            return this._groupingSymbol;
        }

        /**
         * 用户设置的小数点符号
         */
        public char getDecimalSymbol()
        {
            return this._decimalSymbol;
        }

        /**
         * 解析用户设置的值的格式<br/>
         * <p>
         * 包含{@link RichFormatString#_prefix}、{@link RichFormatString#_suffix}、{@link RichFormatString#_pure}等解析
         */
        private void parse(String customString)
        {
            // 解析用户设置的10进制移位，与Java格式替换
            int leftBraceIdx = customString.indexOf('{');
            // Only the first '{' and the first '}' are used and the content between them must be
            // non-empty; non-integer content leaves the braces in place as literal characters.
            if (leftBraceIdx >= 0)
            {
                int rightBraceIdx = customString.indexOf('}');
                if (rightBraceIdx > leftBraceIdx + 1)
                {
                    String scale = customString.substring(leftBraceIdx + 1, rightBraceIdx);
                    try
                    {
                        this._unitPower = Integer.parseInt(scale);
                        // The '{n}' text is cut out so it never reaches DecimalFormat; for
                        // example, '0.00{4}' leaves '0.00' with a shift of 4.
                        customString = customString.substring(0, leftBraceIdx) + customString.substring(rightBraceIdx + 1);
                    }
                    catch (NumberFormatException e)
                    {
                        // illegal
                    }
                }
            }

            // 解析用户设置的千分位
            int pureStart = -1;
            int pureEnd = -1;

            int sharpIdx = customString.indexOf('#');
            if (sharpIdx >= 0)
            {
                int lastSharpIdx = customString.lastIndexOf('#');
                char groupingSymbol = 0;
                int symbolIdx = -1;
                // The first non-'#' character between the first and last '#' becomes the
                // candidate, and a second one cancels it, so "#'###" yields an apostrophe while
                // '#,###,###' yields none.
                for (int i = sharpIdx + 1; i < lastSharpIdx; ++i)
                {
                    char chr = customString.charAt(i);
                    if (groupingSymbol > 0 && chr != '#')
                    {
                        groupingSymbol = 0;
                        break;
                    }
                    else if (chr != '#')
                    {
                        groupingSymbol = chr;
                        symbolIdx = i;
                    }
                }

                if (groupingSymbol > 0 && groupingSymbol != ',')
                {
                    this._groupingSymbol = groupingSymbol;
                    // The custom symbol is swapped for ',' and restored through
                    // DecimalFormatSymbols in format; "#'##0,00" becomes "#,##0,00" here.
                    customString = customString.substring(0, symbolIdx) + ',' + customString.substring(symbolIdx + 1);
                }

                pureStart = sharpIdx;
                pureEnd = lastSharpIdx + 1;
            }

            // 解析用户设置的小数位
            int zeroIdx = customString.indexOf('0');
            if (zeroIdx >= 0)
            {
                int lastZeroIdx = customString.lastIndexOf('0');
                char decimalSymbol = 0;
                int symbolIdx = -1;
                // The same scan runs between the first and last '0'; '0,000.00' has two non-'0'
                // characters there, so no decimal symbol is recorded and both stay as written.
                for (int i = zeroIdx + 1; i < lastZeroIdx; ++i)
                {
                    char chr = customString.charAt(i);
                    if (decimalSymbol > 0 && chr != '0')
                    {
                        decimalSymbol = 0;
                        break;
                    }
                    else if (chr != '0')
                    {
                        decimalSymbol = chr;
                        symbolIdx = i;
                    }
                }

                if (decimalSymbol > 0 && decimalSymbol != '.')
                {
                    this._decimalSymbol = decimalSymbol;
                    // Continuing the example, "#,##0,00" becomes "#,##0.00" with ',' recorded as
                    // the decimal symbol.
                    customString = customString.substring(0, symbolIdx) + '.' + customString.substring(symbolIdx + 1);
                }

                // The pure span runs from the earliest '#' or '0' to just past the latest one, and
                // everything outside it becomes prefix or suffix.
                pureStart = (pureStart < 0 ? zeroIdx : Math.min(pureStart, zeroIdx));
                pureEnd = Math.max(pureEnd, lastZeroIdx + 1);
            }

            // 分离前缀、后缀
            if (pureStart == 0)
            // 情况1：前缀为空
            {
                this._prefix = null;
                this._pure = customString.substring(pureStart, pureEnd);
            }
            else if (pureStart > 0)
            // 情况2：前缀不为空
            {
                this._prefix = customString.substring(0, pureStart);
                this._pure = customString.substring(pureStart, pureEnd);
            }
            else
            // 情况3：无法解析，整串作为前缀
            {
                this._prefix = customString;
                this._pure = "";
            }

            // 情况1、2 后缀不为空
            if (pureEnd >= 0 && pureEnd < customString.length())
            {
                // In the literal-only case pureEnd is -1, so the suffix stays null.
                this._suffix = customString.substring(pureEnd);
            }
            else
            {
                this._suffix = null;
            }
        }
    }

    /**
     * 条件检测类型
     *
     */
    public interface IConditionChecker
    {
        /**
         * Decides whether this section formats the value; format asks each checker in array order
         * and uses the first match.
         */
        boolean isMatch(BigDecimal value);

        /**
         * Called on the newly built DecimalFormat of the matching section, before custom symbols
         * are applied.
         */
        void initFormater(DecimalFormat formater);
    }

    /**
     * 0条件检测
     *
     */
    private static class ZeroChecker implements IConditionChecker
    {

        @Override
        public boolean isMatch(BigDecimal value)
        {
            // compareTo ignores scale, so 0 and 0.000 both match.
            return BigDecimal.ZERO.compareTo(value) == 0;
        }

        @Override
        public void initFormater(DecimalFormat formater)
        {
        }
    }

    /**
     * 负数条件检测
     *
     */
    private static class NegativeChecker implements IConditionChecker
    {

        @Override
        public boolean isMatch(BigDecimal value)
        {
            // Strictly below zero; in two-section patterns zero falls through to the default
            // section.
            return BigDecimal.ZERO.compareTo(value) > 0;
        }

        @Override
        public void initFormater(DecimalFormat formater)
        {
            formater.setNegativePrefix("");
        }

    }

    private void separateCondition(String formatString)
    {
        // Limit 3 keeps any further ';' inside the third section, and trailing empty parts are
        // kept, so '0.00;' gives two parts with an empty negative section.
        String[] strs = formatString.split(";", 3);
        if (strs.length >= 3)
        {
            this._conditionChecker = new IConditionChecker[3];
            this._conditionChecker[0] = new ZeroChecker();
            this._conditionChecker[1] = new NegativeChecker();
            this._conditionChecker[2] = null;
            this._conditionFormatStrings = new RichFormatString[3];
            // For '0.00;(0.00);-', index 0 holds '-', index 1 '(0.00)' and index 2 '0.00',
            // matching the zero, negative, default test order.
            this._conditionFormatStrings[0] = new RichFormatString(strs[2]);
            this._conditionFormatStrings[1] = new RichFormatString(strs[1]);
            this._conditionFormatStrings[2] = new RichFormatString(strs[0]);
        }
        else if (strs.length == 2)
        {
            this._conditionChecker = new IConditionChecker[2];
            this._conditionChecker[0] = new NegativeChecker();
            this._conditionChecker[1] = null;
            this._conditionFormatStrings = new RichFormatString[2];
            // With two sections, zero and positive values share strs[0] and only negatives use
            // strs[1].
            this._conditionFormatStrings[0] = new RichFormatString(strs[1]);
            this._conditionFormatStrings[1] = new RichFormatString(strs[0]);
        }
        else
        {
            this._conditionChecker = new IConditionChecker[1];
            this._conditionChecker[0] = null;
            this._conditionFormatStrings = new RichFormatString[1];
            this._conditionFormatStrings[0] = new RichFormatString(formatString);
        }
    }

    public static BigDecimal revert(String value)
    {
        if (null != value && value.length() != 0)
        {
            // Keeps only '-', ASCII digits and '.', so '-1,234.50 kg' becomes '-1234.50', and
            // parentheses and custom separators are dropped like any other text; if nothing is
            // kept, the BigDecimal constructor throws NumberFormatException.
            String regex = "-|\\d|\\.";
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < value.length(); i++)
            {
                char c = value.charAt(i);
                String s = String.valueOf(c);
                if (s.matches(regex))
                {
                    sb.append(s);
                }
            }
            return new BigDecimal(sb.toString());
        }

        // Null or empty input returns null.
        return null;
    }
}
