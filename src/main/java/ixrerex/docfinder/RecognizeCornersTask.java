/*
 * Runs corner detection on one bitmap as a coroutine body: the image is scaled to 224 by 224,
 * passed to the DocFinderClient's corner detection classifier, and the recognitions are returned.
 * The body finishes without suspending, and yields an empty list instead of null when no
 * classifier is set or the classifier returns null.
 */
package ixrerex.docfinder;

import android.graphics.Bitmap;

import com.ixrerex.commons.camera.Size;
import com.ixrerex.commons.utils.BitmapUtilKt;
import com.ixrerex.core.extraction.docfinder.classifier.Classifier;
import com.ixrerex.core.extraction.docfinder.classifier.CornerDetectionClassifier;
import com.ixrerex.core.extraction.docfinder.extraction.DocFinderClient;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RecognizeCornersTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $bitmap;
    public final DocFinderClient this$0;

    public RecognizeCornersTask(DocFinderClient docFinderClient, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.this$0 = docFinderClient;
        this.$bitmap = bitmap;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same client and bitmap with the new
        // continuation.
        return new RecognizeCornersTask(this.this$0, this.$bitmap, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope and the body runs with Unit as its resume
        // value.
        return ((RecognizeCornersTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        // Scaling comes before the classifier null check, so it runs even when no classifier is
        // set.
        Bitmap bitmapScale = BitmapUtilKt.scale(this.$bitmap, new Size(224, 224), false);
        CornerDetectionClassifier cornerDetectionClassifier = this.this$0.cornerDetectionClassifier;
        List<Classifier.Recognition> listRecognizeImage = cornerDetectionClassifier != null ? cornerDetectionClassifier.recognizeImage(bitmapScale) : null;
        return listRecognizeImage == null ? CollectionsKt.emptyList() : listRecognizeImage;
    }
}
