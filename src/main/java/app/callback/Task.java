/*
 * Declares one callback, execute, that takes no arguments and returns no value.
 */
package app.callback;

public interface Task<T> {
    void execute();
}
