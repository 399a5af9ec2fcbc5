/*
 * Passes each value to the wrapped Observer only while the SingleLiveEvent's pending flag is set,
 * so each setting of the flag lets exactly one value through.
 */
package ixrerex.defaultui;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
public final class ObserveOnceAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SingleLiveEvent $gate;
    public final Observer $observer;

    public ObserveOnceAction(SingleLiveEvent singleLiveEvent, Observer changeObserver) {
        // super(1) records that this lambda takes one argument.
        super(1);
        this.$gate = singleLiveEvent;
        this.$observer = changeObserver;
    }

    @Override 
    public final Unit invoke(Object obj) {
        // deliver only while a value is pending, clearing the flag atomically
        if (this.$gate.pending.compareAndSet(true, false)) {
            this.$observer.onChanged(obj);
        }
        // Unit is returned either way, so callers cannot tell whether the observer ran.
        return Unit.INSTANCE;
    }
}
