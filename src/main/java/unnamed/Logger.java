/*
 * Leveled logging contract plus labeled values and a stats dump, implemented here by StatsLogger.
 */
package unnamed;

import javax.annotation.Nonnull;

public interface Logger {

    void info(@Nonnull String msg);

    void error(@Nonnull String msg);

    void warning(@Nonnull String msg);

    void writeWithValue(@Nonnull String header, @Nonnull Object value);

    void logStats();
}
