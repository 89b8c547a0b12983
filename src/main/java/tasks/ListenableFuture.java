/*
 * Defines a Future that can also run listeners on a given executor.
 */
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V>
extends Future<V> {
    /**
     * Registers a listener, which is run on the given executor.
     */
    public void addListener(Runnable listener, Executor executor);
}
