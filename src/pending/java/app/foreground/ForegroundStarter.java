/*
 * Runnable that, for one work spec id, reads the running worker's WorkSpec and, when the spec's
 * b() check holds, registers it and a ConstraintWatch job under WorkKeys.keyOf of that spec. The
 * processor lock is released before the lock on owner.c is taken, so the two are never held
 * together.
 */
package app.foreground;

import androidx.work.impl.model.WorkSpec;

import app.jobs.Job;
import app.tracking.ConstraintWatch;
import app.work.data.WorkProcessor;
import app.work.data.WorkerWrapper;
import app.workkeys.WorkKeys;

public final class ForegroundStarter implements Runnable {
    public final androidx.work.impl.foreground.a_2 owner;
    public final String workSpecId;

    // Starts watching the constraints of the running work spec, if it has any.
    @Override
    public final void run() {
        WorkProcessor processor = owner.a.processor;
        String id = workSpecId;
        WorkSpec workSpec;
        // A missing worker leaves workSpec null, which skips registration.
        synchronized (processor.lock) {
            WorkerWrapper workerWrapper = processor.findWorker(id);
            if (workerWrapper != null) {
                workSpec = workerWrapper.workSpec;
            } else {
                workSpec = null;
            }
        }
        if (workSpec != null && workSpec.b()) {
            synchronized (owner.c) {
                owner.f.put(WorkKeys.keyOf(workSpec), workSpec);
                androidx.work.impl.foreground.a_2 fgOwner = owner;
                // The owner itself goes to listen as the last argument, and the returned job is
                // stored under the same key as the spec.
                Job job = ConstraintWatch.listen(fgOwner.h, workSpec, fgOwner.b.getDispatcher(), owner);
                owner.g.put(WorkKeys.keyOf(workSpec), job);
            }
        }
    }

    public ForegroundStarter(androidx.work.impl.foreground.a_2 owner, String workSpecId) {
        this.owner = owner;
        this.workSpecId = workSpecId;
    }
}
