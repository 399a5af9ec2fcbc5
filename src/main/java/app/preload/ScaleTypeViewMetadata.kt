package app.preload

import android.widget.ImageView
import com.airbnb.epoxy.preload.ViewMetadata

/**
 * View metadata for image views.
 */
class ScaleTypeViewMetadata(scaleType: ImageView.ScaleType) : ViewMetadata
