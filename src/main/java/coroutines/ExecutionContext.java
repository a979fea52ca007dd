package coroutines;

/**
 * The context a coroutine runs in.
 */
public interface ExecutionContext {
}
