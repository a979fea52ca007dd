package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

/** Stand-in for the work library's constraint-tracking worker: its lock, constraint flag and future. */
public class ConstraintTrackingWorker extends ListenableWorker {
    public final Object m = new Object();
    /** Whether the constraints became unmet. */
    public volatile boolean n;
    public final j5.a o = new j5.a();
}
