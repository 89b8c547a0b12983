package app.checks;

import com.google.common.base.Preconditions;

/** The state check FutureUtils.getDone calls, under the name it imports: Guava's Preconditions.checkState. */
public final class Checks {
    private Checks() {}

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
