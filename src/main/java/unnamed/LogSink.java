/*
 * Destination for log text and for labeled header-value entries written by loggers.
 */
package unnamed;

import javax.annotation.Nonnull;

public interface LogSink {

    void write(@Nonnull String msg);

    void writeWithValue(@Nonnull String header, @Nonnull Object value);
}
