/*
 * While holding the lock on worker.m, passes a new ListenableWorker.a.b_2 to worker.o.i when
 * worker.n is set, and otherwise passes the stored completer to worker.o.k.
 */
package app.worker;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintTrackingRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;

    public final j5.a completer;
    public ConstraintTrackingRunnable(ConstraintTrackingWorker worker, j5.a completer)
    {
        this.worker = worker;

        this.completer = completer;
    }

    @Override
    public void run() {
        // Checking n and making the chosen call under one lock keeps the two steps atomic against
        // other code that synchronizes on m.
        synchronized (worker.m) {
            if (worker.n) {
                ListenableWorker.a.b_2 result = new ListenableWorker.a.b_2();
                worker.o.i(result);
            } else {
                worker.o.k(completer);
            }
        }
    }
}
