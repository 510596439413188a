/*
 * Lenient conversion of arbitrary objects to numbers, strings, booleans and timestamps, plus
 * exception helpers. Null and blank inputs become 0, null or false rather than failing. Numbers
 * narrow through their xxxValue methods, Booleans map to 1 or 0, and everything else is parsed
 * from its trimmed toString. t() chooses a pattern from the separators in a string via
 * getDateFormat, pads milliseconds, and parses in the system default zone. localDate and
 * localDateTime are built on t().
 */
package kd.aimp.cmapp.sdk.util;

import java.math.BigDecimal;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashSet;

import kd.bos.dataentity.resource.ResManager;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class DataUtil
{
	// Only NumberFormatException triggers the default: "abc" gives defaultValue, but "" gives 0.
	public static int i(Object o, int defaultValue) {
		try {
			return i(o);
		}
		catch (NumberFormatException ex)  {
			return defaultValue;
		}
	}
	// Same name as the int overload but returns a long through l().
	public static long i(Object o, long defaultValue) {
		try {
			return l(o);
		}
		catch (NumberFormatException ex)  {
			return defaultValue;
		}
	}
    // A Date becomes epoch milliseconds; "12.5" throws NumberFormatException because
    // Long.parseLong accepts no fraction.
    public static long l(Object value)
    {
        if (value == null) {
        	return 0;
        }
        
        if (value instanceof Long) {
            return ((Long)value).longValue();
        }
        
        // longValue truncates, so 12.9 gives 12.
        if (value instanceof Number) {
            return ((Number)value).longValue();
        }
        
        if (value instanceof Boolean) {
            return ((Boolean)value).booleanValue() ? 1 : 0;
        }
        
        if (value instanceof Date) {
            return ((Date)value).getTime();
        }
        return l(value.toString().trim());
    }
    private static long l(String s)
    {
        if (s.length() == 0) {
            return 0L;
        }
        return Long.parseLong(s);
    }
    // intValue truncates fractions and keeps only the low 32 bits of larger longs.
    public static int i(Object value)
    {
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            return ((Number)value).intValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean)value).booleanValue() ? 1 : 0;
        }
        return i(value.toString().trim());
    }
    private static int i(String s)
    {
        if (s.length() == 0) {
            return 0;
        }
        return Integer.parseInt(s);
    }
    // byteValue narrows numbers, so 300 gives 44, while the string "300" throws
    // NumberFormatException.
    public static byte b(Object value)
    {
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            return ((Number)value).byteValue();
        }
        if (value instanceof Boolean) {
            return (byte)(((Boolean)value).booleanValue() ? 1 : 0);
        }
        return b(value.toString().trim());
    }
    
    private static byte b(String s) {
        if (s.length() == 0) {
            return 0;
        }
        return Byte.parseByte(s);
    }
    
    // Blank strings become null. BigDecimal uses plain notation, so 1E+3 gives "1000".
    public static String s(Object o) {
        if (o == null) {
            return null;
        }
        if (o instanceof BigDecimal) {
        	return ((BigDecimal)o).toPlainString();
		}
        String s = o.toString();
        if (s == null) {
            return null;
        }
        s = s.trim();
        return s.length() == 0 ? null : s;
    }
    // Unlike s(), nothing is trimmed and blank text is returned as is.
    public static String s2(Object o)
    {
        if (o == null) {
            return null;
        }
        if (o instanceof BigDecimal) {
        	return ((BigDecimal)o).toPlainString();
		}
        return o.toString();
    }
    
    // Numbers use intValue, so 0.5 counts as false. A string is true only if it matches no false
    // word and does match a true word, so unknown text such as "maybe" is false.
    public static boolean x(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof Number) {
            return ((Number)o).intValue() != 0;
        }
        String s = o.toString().trim();
        if (s.length() == 0) {
            return false;
        }
        // English words compare ignoring case, except "undefined" and "disable"; localized words
        // come from ResManager and must match exactly.
        if (
        		!"false".equalsIgnoreCase(s) && 
        		!"0".equalsIgnoreCase(s) && 
        		!"no".equalsIgnoreCase(s) && 
        		!"off".equalsIgnoreCase(s) && 
        		!"n".equalsIgnoreCase(s) && 
        		!"f".equalsIgnoreCase(s) && 
        		!"failed".equalsIgnoreCase(s) && 
        		!ResManager.loadKDString("不同意", "DataUtil_0", "bos-open-common", new Object[0]).equals(s) && 
        		!ResManager.loadKDString("拒绝", "DataUtil_1", "bos-open-common", new Object[0]).equals(s) && 
        		!ResManager.loadKDString("驳回", "DataUtil_2", "bos-open-common", new Object[0]).equals(s) && 
        		!ResManager.loadKDString("否", "DataUtil_3", "bos-open-common", new Object[0]).equals(s) && 
        		!"undefined".equals(s) && 
        		!"disable".equals(s)
        		){
            if (
            		"true".equalsIgnoreCase(s) || 
            		"1".equalsIgnoreCase(s) || 
            		"yes".equalsIgnoreCase(s) || 
            		"on".equalsIgnoreCase(s) || 
            		"y".equalsIgnoreCase(s) || 
            		"t".equalsIgnoreCase(s) || 
            		"ok".equalsIgnoreCase(s) || 
            		"success".equalsIgnoreCase(s) || 
            		ResManager.loadKDString("同意", "DataUtil_4", "bos-open-common", new Object[0]).equals(s) || 
            		ResManager.loadKDString("通过", "DataUtil_5", "bos-open-common", new Object[0]).equals(s) || 
            		ResManager.loadKDString("是", "DataUtil_6", "bos-open-common", new Object[0]).equals(s) || 
            		"enable".equals(s)
            		) {
            	return true;
            }else {
            	return false;
            }
        }else {
        	return false;
        }
    }
    
    // Base for Double day counts in t(). Its own initialization takes the string path, so it never
    // reads ZERO before it is set.
    private static final Date ZERO = DataUtil.t("1899-12-30");
    
    // Gives midnight of that day in the system default zone.
    public static Timestamp toTimestamp(LocalDate localDate) {
        if (localDate == null) {
            return null;
        }
        ZoneId zoneId = ZoneId.systemDefault();
        ZonedDateTime zonedDateTime = localDate.atStartOfDay(zoneId);
        Date date = Date.from(zonedDateTime.toInstant());
        return new Timestamp(date.getTime());
    }
    public static Timestamp toTimestamp(LocalDateTime localDateTime) {
        if (localDateTime == null) {
            return null;
        }
        return Timestamp.valueOf(localDateTime);
    }
    
    // Parse failures surface as RuntimeException from t(), not as the declared checked Exception.
    public static LocalDate localDate(String value) throws Exception {
    	if (value == null) {
    		return null;
    	}
    	LocalDateTime localDateTime = localDateTime(value);
    	if (localDateTime == null) {
    		return null;
    	}
        return localDateTime.toLocalDate();
    }
    public static LocalDateTime localDateTime(String value) throws Exception {
    	if (value == null) {
    		return null;
    	}
    	Timestamp timestamp = DataUtil.t(value);
        if (timestamp == null) {
            return null;
        }
        Instant instant = timestamp.toInstant();
        ZoneId zone = ZoneId.systemDefault();
        return LocalDateTime.ofInstant(instant, zone);
    }
    
    public static Timestamp t(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Timestamp) {
            return (Timestamp)value;
        }
        if (value instanceof Date) {
            return new Timestamp(((Date)value).getTime());
        }
        if (value instanceof Long) {
            return new Timestamp(((Long)value).longValue());
        }
        if (value instanceof Double) {
            // Example: 1.5 days gives 129600000 ms added to ZERO, which is midday of the day after
            // the base.
            double t = ((Double)value).doubleValue() * 86400000;
            return new Timestamp((long)t + ZERO.getTime());
        }
        String s0 = value.toString();
        if (s0 == null) {
            return null;
        }
        String s = s0.trim();
        if (s.length() == 0) {
            return null;
        }
        // An all-digit string is taken as epoch milliseconds, so "12345" means 12345 ms after the
        // epoch.
        if (isLong(s)) {
            return new Timestamp(Long.parseLong(s));
        }
        String format = null;
        try {
        	// The checked exception from getDateFormat is rethrown unchecked.
        	format = getDateFormat(s);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
        s = adjustDateString(s, format);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(format);
        // Date-time parsing is tried first. A date-only pattern fails it and falls back to local
        // midnight of that date, and a time-only pattern gives that time on 1970-01-01.
        try {
			LocalDateTime localDateTime = LocalDateTime.parse(s, formatter);
			return Timestamp.valueOf(localDateTime);
		} catch (Exception e) {
			if (format.startsWith("HH")) {
				return Timestamp.valueOf(LocalTime.parse(s, formatter).atDate(LocalDate.ofEpochDay(0)));
			}
			LocalDate localDate = LocalDate.parse(s, formatter);
			return DataUtil.toTimestamp(localDate);
		}
    }
    
	private static String adjustDateString(String s, String format) {// 毫秒不足3位时补0, 以匹配 .SSS
		if (format.endsWith(".SSS")) {
			// Example: "12:30:45.5" has one fraction digit, so "00" is appended to give ".500".
			// More than three digits are left as they are, and parsing then fails.
			int i = s.length() - s.lastIndexOf('.') - 1;
			if (i < 3) {
				s += "000".substring(i);
			}
		}
		return s;
	}
    // Separators are tested in order: 'T', then space, then a plain date or time. indexOf > 0
    // ignores a separator in position 0. A string with a space but no '-' or '/' gets no pattern
    // and throws.
    public static String getDateFormat(String s) throws Exception {
    	String format = null;
    	
    	if (s.indexOf('T') > 0) {
        	if (s.indexOf('.') > 0) {
        		format = "yyyy-MM-dd'T'HH:mm:ss.SSS";
        	} else {
        		format = "yyyy-MM-dd'T'HH:mm:ss";
        	}
		} else if (s.indexOf(' ') > 0) {
        	if (s.indexOf('-') > 0) {
        		if (s.indexOf('.') > 0) {
        			format = "yyyy-MM-dd HH:mm:ss.SSS";
        		} else {
        			format = "yyyy-MM-dd HH:mm:ss";
        		}
        	} else if (s.indexOf('/') > 0) {
        		if (s.indexOf('.') > 0) {
        			format = "yyyy/MM/dd HH:mm:ss.SSS";
        		} else {
        			format = "yyyy/MM/dd HH:mm:ss";
        		}
        	}
		} else {
			if (s.indexOf('/') > 0) {
				format = "yyyy/MM/dd";
			} else if (s.indexOf('-') > 0) {
				format = "yyyy-MM-dd";
			} else if (s.indexOf(':') > 0) {
				if (s.indexOf('.') > 0) {
					format = "HH:mm:ss.SSS";
				} else {
					format = "HH:mm:ss";
				}
			}
		}
    	if (format != null) {
			return format;
		} else {
            throw new Exception("illegal datetime format, s='" + s + "'.");
        }
    }
    // Digits only, with no sign or length check: the empty string returns true, and over-long
    // digit strings pass here but fail in Long.parseLong.
    public static boolean isLong(String d)
    {
        int j = d.length();
        for (int i = 0; i < j; i++)
        {
            char c = d.charAt(i);
            if ((c < '0') || (c > '9')) {
                return false;
            }
        }
        return true;
    }
    
    // Thousands separators are removed, so "1,234.5" gives 1234.5; a lone "-" gives zero. Other
    // Number types go through toString, so Double 0.1 gives 0.1 exactly as printed.
    public static BigDecimal n(Object value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        if (value instanceof BigDecimal) {
            return (BigDecimal)value;
        }
        if (value instanceof Boolean) {
            return ((Boolean)value).booleanValue() ? BigDecimal.ONE : BigDecimal.ZERO;
        }
        String s = value.toString().trim();
        if (s.length() == 0) {
            return BigDecimal.ZERO;
        }
        if (s.indexOf(',') >= 0) {
            s = s.replaceAll(",", "");
        }
        if ("-".equals(s)) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(s);
    }
    // Returns a RuntimeException instead of throwing it, so callers write throw e(ex). Errors are
    // rethrown here, and other throwables are wrapped as the cause of a new RuntimeException.
    public static RuntimeException e(Throwable e) {
        if (e instanceof RuntimeException) {
            return (RuntimeException)e;
        } else if (e instanceof Error) {
            throw (Error)e;
        }
        return new RuntimeException(e);
    }
    // Same contract as e(), but checked exceptions are returned as is.
    public static Exception e2(Throwable e) {
    	if (e instanceof Exception) {
    		return (Exception)e;
    	} else if (e instanceof Error) {
    		throw (Error)e;
    	}
    	return new Exception(e);
    }
    
    // A blank message falls back to the class name; UnknownHostException messages get a prefix.
    public static String getMessage(Throwable e) {
		String s = s(e.getMessage());
		if (s == null) {
			s = e.getClass().getName();
        }else if (e instanceof UnknownHostException) {
        	s = String.format("Unkown host address:%s.", s);
        }
		return s;
	}
    // Walks the cause chain, appending each message not already contained in the last appended
    // one. The visited set stops the loop on cyclic cause chains.
    public static String getCascadeMessage(Throwable e) {
    	StringBuilder s = new StringBuilder();
		String message = getMessage(e);
		s.append(message);
		String priorMessage = message;
		HashSet<Object> visited = new HashSet<>();
		while (visited.add(e) && (e = e.getCause()) != null) {
			message = getMessage(e);
			if (!priorMessage.contains(message)) {
				s.append("　//Reason:").append(message);
				priorMessage = message;
			}
        }
		return s.toString();
	}
    
    public static String datetimeToString(final Date date) {
        // A new formatter is created per call because SimpleDateFormat is not thread-safe.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return sdf.format(date);
    }
    
    // Matches exact classes only, so BigDecimal, other Number types and subclasses return false.
    public static boolean isBaseType(Object object) {
		if (object == null) {
			return false;
		}
		Class type = object.getClass();
		if (type.equals(Integer.class) ||
			type.equals(Byte.class) ||
			type.equals(Long.class) ||
			type.equals(Double.class) ||
			type.equals(Float.class) ||
			type.equals(String.class) ||
			type.equals(Character.class) ||
			type.equals(Short.class) ||
			type.equals(Boolean.class)) {
			return true;
		}
		return false;
	}
}
