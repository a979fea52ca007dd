package androidx.work;

/** Stand-in for the work library's worker base, with its result types. */
public abstract class ListenableWorker {
    /** A worker's result. */
    public abstract static class a {
        /** Retry the work later. */
        public static final class b_2 extends a {
        }
    }
}
