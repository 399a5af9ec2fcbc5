package app.dispatch;

import er.d0_2;
import er.j1_2;

import i6.r_2;

import java.util.concurrent.Executor;

public interface TaskExecutor {

    public Executor getMainExecutor();

    public WorkerExecutor getWorkerExecutor();

    /**
     * Casts to r_2, so this default only works when getWorkerExecutor returns an r_2 instance.
     */
    public default void executeOnWorker(Runnable task) {
        ((r_2) this.getWorkerExecutor()).execute(task);
    }

    public default d0_2 getDispatcher() {
        // Builds a dispatcher over the worker executor on each call; implementations may cache one
        // instead.
        return j1_2.c(this.getWorkerExecutor());
    }
}
