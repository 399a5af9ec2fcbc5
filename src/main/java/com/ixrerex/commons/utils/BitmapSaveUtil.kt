package com.ixrerex.commons.utils

import android.graphics.Bitmap
import com.ixrerex.core.models.AuthorizationModel
import java.io.File

/** Saves the bitmap to [file], compressed and encrypted with the session's key (see saveBitmap). */
fun Bitmap.saveBitmap(file: File, compressFormat: Bitmap.CompressFormat, quality: Int, sessionKey: AuthorizationModel.SessionKey) =
    saveBitmap(this, file, compressFormat, quality, sessionKey)
