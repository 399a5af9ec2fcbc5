package com.ixrerex.core.extraction.facemanual

import android.content.Context
import com.ixrerex.core.extraction.manual.ManualPictureClient

/** The client of a face the user photographs: like a manual picture, taken when the user presses the button. */
class FaceManualClient(context: Context) : ManualPictureClient(context)
