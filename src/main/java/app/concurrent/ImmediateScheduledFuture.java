/*
 * A ValueFuture that also serves as a ScheduledFuture whose delay is always zero.
 */
package app.concurrent;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateScheduledFuture extends ValueFuture implements ScheduledFuture {
    public ImmediateScheduledFuture(Object value, int i) {
        super(value, i);
    }

    /**
     * Orders itself before any other Delayed; a non-Delayed argument fails the cast.
     */
    public final int compareTo(Object other) {
        Delayed delayed = (Delayed) other;
        return -1;
    }

    public final long getDelay(TimeUnit timeUnit) {
        return 0;
    }
}
