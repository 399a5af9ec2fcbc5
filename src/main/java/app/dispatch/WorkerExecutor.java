/*
 * Marker subtype of Executor for background work; declares no methods.
 */
package app.dispatch;

import java.util.concurrent.Executor;

public interface WorkerExecutor extends Executor {}
