/*
 * Holds only its own shared singleton instance; it has no state.
 */
package encoding;

public final class Point2 {
    public static final Point2 INSTANCE = new Point2();
}
