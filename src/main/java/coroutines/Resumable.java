package coroutines;

/**
 * A coroutine continuation.
 */
public interface Resumable {
}
