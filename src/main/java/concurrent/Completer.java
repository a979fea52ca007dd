package concurrent;

/**
 * The completing side of a CompleterFuture, with a tag that describes it.
 */
public final class Completer<T> {
    public CompleterFuture<T> future;
    public Object tag;
}
