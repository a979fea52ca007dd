package j5;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the work library's settable future: set once, directly or from another future. */
public class a {
    private final List<Runnable> listeners = new ArrayList<>();
    public Object value;
    public boolean done;

    /** Sets the value; false when the future was already done. */
    public boolean i(Object result) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            value = result;
            done = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    /** Completes this future with the other's value once the other is done. */
    public boolean k(a other) {
        synchronized (other) {
            if (!other.done) {
                other.listeners.add(() -> i(other.value));
                return true;
            }
        }
        return i(other.value);
    }
}
