package t5;

/** Stand-in for the Kotlin runtime's null checks. */
public final class e {
    /** Throws when a non-null parameter is null, naming the parameter. */
    public static void e(Object value, String parameterName) {
        if (value == null) {
            throw new NullPointerException("Parameter " + parameterName + " must not be null");
        }
    }

    /** Throws when an expression that must not be null is null, naming the expression. */
    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
