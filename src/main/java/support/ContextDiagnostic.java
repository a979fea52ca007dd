package support;

import coroutines.ExecutionContext;

/**
 * Added as a suppressed exception to name the context an exception was thrown in.
 */
public final class ContextDiagnostic extends RuntimeException {
    public ContextDiagnostic(ExecutionContext context) {
        super(String.valueOf(context));
    }
}
