/*
 * Hides where a long timestamp comes from behind one method.
 */
package app.time;

public interface TimeSource {
    long getTimestamp();
}
