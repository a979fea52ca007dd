package support;

import outcomes.Outcome;

public final class Results {
    /** A failed result holding the exception. */
    public static Object failure(Throwable exception) {
        return new Outcome.Failure(exception);
    }
}
