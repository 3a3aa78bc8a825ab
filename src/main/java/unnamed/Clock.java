package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Local wall-clock time in milliseconds, for timers, cooldowns and log stamps. The elapsed check
 * takes the duration first and the start time second.
 */
public final class Clock {

    /**
     * There are no instances; everything is static.
     */
    private Clock() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long elapsedSince(long since) {
        return now() - since;
    }

    /**
     * True once at least duration has gone by since since: started at 1000, a 3000 check passes
     * from 4000 on.
     */
    public static boolean hasElapsed(long duration, long since) {
        // This is based on the wall clock, so changing the system clock shortens or stretches the
        // wait.
        return elapsedSince(since) >= duration;
    }

    /**
     * The current time in a UTC calendar, as the log lines print it.
     */
    public static Calendar calendar() {
        // The zone is fixed to UTC, so log stamps do not follow the machine's zone.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(now());
        return calendar;
    }
}
