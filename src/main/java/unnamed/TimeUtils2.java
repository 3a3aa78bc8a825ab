/*
 * Static time helpers. Three formatters split a count of seconds into days, hours, minutes and
 * seconds with localized unit suffixes, and a chain of conversions turns units into milliseconds.
 * nowMillis shifts the system clock by NtpClock's offset, and formatDate parses an ISO local
 * date-time and re-formats it with two letters capitalized.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

public class TimeUtils2
{
    /**
     * Parses date-times with whole seconds and no zone or fraction, read in the time zone this
     * formatter was created with.
     */
    private final static SimpleDateFormat ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    /**
     * Days and hours appear only when they are nonzero, while minutes and seconds always appear,
     * padded to two digits. For example, 90061 gives "1" + DAY_SHORT + " 01:01:01", and 59 gives
     * "00:59".
     */
    public static String formatDuration(long totalSeconds)
    {
        String res = "";
        long seconds = totalSeconds % 60;
        long totalMinutes = totalSeconds / 60;
        long minutes = totalMinutes % 60;
        long totalHours = totalMinutes / 60;
        long hours = totalHours % 24;
        long days = totalHours / 24;
        if (days > 0)
            res += days + com.telnetia.wu.appwu.i18n.S.G.DAY_SHORT;
        if (hours > 0)
            res += " " + StringUtils.leftPad(hours + "", 2, "0") + ":";
        res += StringUtils.leftPad(minutes + "", 2, "0") + ":";
        res += StringUtils.leftPad(seconds + "", 2, "0");
        return res;
    }

    /**
     * Lists only the nonzero units, each followed by its lowercased localized suffix and separated
     * by spaces; trim drops the leading space when days is zero. For example, 3605 is 1 hour and 5
     * seconds, giving "1" + hour suffix + " 5" + second suffix, and 0 gives an empty string.
     */
    public static String formatDurationFull(long totalSeconds)
    {
        String res = "";
        long seconds = totalSeconds % 60;
        long totalMinutes = totalSeconds / 60;
        long minutes = totalMinutes % 60;
        long totalHours = totalMinutes / 60;
        long hours = totalHours % 24;
        long days = totalHours / 24;
        if (days > 0)
            res += days + com.telnetia.wu.appwu.i18n.S.G.DAY_SHORT.toLowerCase();
        if (hours > 0)
            res += " " + hours + com.telnetia.wu.appwu.i18n.S.G.HOUR_SHORT.toLowerCase();
        if (minutes > 0)
            res += " " + minutes + com.telnetia.wu.appwu.i18n.S.G.MINUTE_SHORT.toLowerCase();
        if (seconds > 0)
            res += " " + seconds + com.telnetia.wu.appwu.i18n.S.G.SECOND_SHORT.toLowerCase();
        return res.trim();
    }

    public static String formatDurationShort(long seconds)
    {
        return formatDurationCompact(seconds, false);
    }

    /**
     * At least one day shows days and hours, plus minutes if needMinutesForDays is set; less than
     * a day shows hours and minutes. Hours and minutes are padded to two digits and seconds are
     * dropped. For example, 93780 is 1 day, 2 hours and 3 minutes, giving "1" + day + " 02" + hour
     * when the flag is false.
     */
    public static String formatDurationCompact(long totalSeconds, boolean needMinutesForDays)
    {
        long days = totalSeconds / 60 / 60 / 24;
        long hours = (totalSeconds / 60 / 60) % 24;
        long minutes = (totalSeconds / 60) % 60;
        String daysStr = days + com.telnetia.wu.appwu.i18n.S.G.DAY_SHORT.toLowerCase();
        String hoursStr = StringUtils.leftPad(hours + "", 2, "0") + com.telnetia.wu.appwu.i18n.S.G.HOUR_SHORT.toLowerCase();
        String minutesStr = StringUtils.leftPad(minutes + "", 2, "0") + com.telnetia.wu.appwu.i18n.S.G.MINUTE_SHORT.toLowerCase();
        if (days > 0)
        {
            if (needMinutesForDays)
            {
                return daysStr + " " + hoursStr + " " + minutesStr;
            }
            return daysStr + " " + hoursStr;
        }
        return hoursStr + " " + minutesStr;
    }

    public static long nowMillis()
    {
        // This is the system clock plus NtpClock's offset, so all timestamps that use it shift
        // together when the offset changes.
        return System.currentTimeMillis() + NtpClock.getOffsetMillis();
    }

    public static long secondsToMillis(long seconds)
    {
        return 1000 * seconds;
    }

    public static long minutesToMillis(long minutes)
    {
        return minutes * secondsToMillis(60);
    }

    public static long hoursToMillis(long hours)
    {
        return hours * minutesToMillis(60);
    }

    public static long daysToMillis(long days)
    {
        // The conversions chain in long arithmetic, so daysToMillis(1) = 24 * 60 * 60 * 1000 =
        // 86400000.
        return days * hoursToMillis(24);
    }

    /**
     * Formats date to {@code format} expression from ISO format string represented in {@code date} string.
     */
    public static String formatDate(String date, SimpleDateFormat format)
    {
        Calendar calendar = Calendar.getInstance();
        try
        {
            // Any exception from parsing is rethrown unchecked, with the input text in the
            // message.
            calendar.setTime(ISO_FORMAT.parse(date));
        }
        catch (Exception e)
        {
            throw new RuntimeException("Can't parse date " + date, e);
        }
        // This sets the caller's formatter to the default zone as a side effect.
        format.setTimeZone(TimeZone.getDefault());
        String formattedDate = format.format(calendar.getTime());
        // The character five positions after the first comma is capitalized: with the comma at
        // index 6, index 11 is capitalized. With no comma, indexOf gives -1 and index 4 is
        // capitalized instead. The output must be longer than suffixStart, or substring throws.
        int suffixStart = formattedDate.indexOf(',') + 5;
        // Case rules come from the app's localization locale rather than the JVM default.
        Locale locale = AppContext.localization.getLocale();
        String firstChar = formattedDate.substring(0, 1).toUpperCase(locale);
        String tail = formattedDate.substring(1, suffixStart);
        String secondChar = formattedDate.substring(suffixStart, suffixStart + 1).toUpperCase(locale);
        String finish = formattedDate.substring(suffixStart + 1);
        return firstChar + tail + secondChar + finish;
    }
}
