package adapter;

/**
 * Tags a completer before its deferred result is hooked up.
 */
public final class FutureTag {
}
