/*
 * Continuation state for the suspending processInputStream of ByteArrayDownloadTask. Its fields
 * keep the task, the two streams, a byte buffer, an int and two further values across suspensions,
 * and resuming re-enters processInputStream with this object.
 */
package ixrerex.core;

import com.ixrerex.core.network.ByteArrayDownloadTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ByteArrayDownloadContinuation extends ContinuationImpl {
    public ByteArrayDownloadTask L$0;
    public InputStream L$1;
    public ByteArrayOutputStream L$2;
    public byte[] L$3;
    public po.y_2 L$4;
    public po.y_2 L$5;
    public int I$0;
    /**
     * Stores the value the coroutine was resumed with, set before re-entry.
     */
    public Object result;
    public int label;
    public final ByteArrayDownloadTask this$0;

    public ByteArrayDownloadContinuation(ByteArrayDownloadTask byteArrayDownloadTask, Continuation continuation) {
        super(continuation);
        this.this$0 = byteArrayDownloadTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // The high bit tells processInputStream that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters processInputStream with this continuation as its last argument and returns
        // whatever that call returns.
        return this.this$0.processInputStream(null, 0, this);
    }
}
