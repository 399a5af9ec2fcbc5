/*
 * Coroutine body that writes the scan part's bitmap as WebP to a file named tmp_ plus the current
 * milliseconds in the environment's data directory, and returns that file's absolute path. It
 * finishes without suspending, and an error while building the path is logged and turns the result
 * into an empty string.
 */
package ixrerex.jallelor;

import android.graphics.Bitmap;

import com.ixrerex.commons.log.Log;
import com.ixrerex.commons.utils.BitmapUtilKt;
import com.ixrerex.core.environment.Environment;
import com.ixrerex.core.models.SettingsModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.io.File;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import intrinsics.CoroutineSingletons;

public final class SaveBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalleLorScanPart this$0;

    public SaveBitmapTask(JalleLorScanPart jalleLorScanPart, Continuation continuation) {
        super(2, continuation);
        this.this$0 = jalleLorScanPart;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveBitmapTask(this.this$0, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBitmapTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        File fileCreateTempFile = null;
        try {
            // Any exception while getting the controller's context or the data directory is logged
            // and leaves the file null, which skips the write.
            fileCreateTempFile = new File(Environment.INSTANCE.getDataDirectory(this.this$0.getController().getContext()), "tmp_" + System.currentTimeMillis());
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        Bitmap bitmap = this.this$0.bitmap;
        // A null or recycled bitmap skips the write, but the path is still returned because the
        // File object exists.
        if (bitmap != null && !bitmap.isRecycled() && fileCreateTempFile != null) {
            Bitmap.CompressFormat webpFormat = BitmapUtilKt.getWebpFormat();
            SettingsModel settingsModel = this.this$0.settingsModel;
            // Quality falls back to 0 when no settings model is set; exceptions from saveBitmap
            // are not caught here and reach the caller.
            BitmapUtilKt.saveBitmap(bitmap, fileCreateTempFile, webpFormat, settingsModel != null ? settingsModel.getImageCompressionQuality() : 0, this.this$0.getController().getAuthorizationModel().getSessionKey());
        }
        String absolutePath = fileCreateTempFile != null ? fileCreateTempFile.getAbsolutePath() : null;
        return absolutePath == null ? "" : absolutePath;
    }
}
