/*
 * LogSink whose two methods do nothing, so every message and value is discarded.
 */
package unnamed;

import javax.annotation.Nonnull;

public class NullLogSink implements LogSink {

    @Override
    public void write(@Nonnull String msg) {}

    @Override
    public void writeWithValue(@Nonnull String header, @Nonnull Object value) {}
}
