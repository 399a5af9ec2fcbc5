/*
 * Shows a barcode camera preview inside a card. Once inflated from XML, it decodes continuously
 * and hands results to a ViewfinderDecodeCallback built around this view. The host window's
 * visibility drives the camera: visible resumes it, anything else pauses it, and both clear
 * lastResult. A torch chip switches the flash and is hidden on devices without one; toggleLight
 * keeps lightOn, the chip's look and the torch in step. setSuccess recolours the scanning frame
 * between the default and success stroke colours.
 */
package at.post.shipment.ui.views

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import at.post.app.R
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.google.android.material.card.MaterialCardView
import com.journeyapps.barcodescanner.CameraPreview
import databinding.LayoutDecoupledBarcodeViewBinding
import decoding.ViewfinderDecodeCallback
import scanning.ScannedBarcodeCallback

class ShipmentSearchViewfinder constructor(
  context: Context, attrs: AttributeSet?
) : MaterialCardView(context, attrs, R.attr.pagCardStyle) {

  private val defaultStrokeColor = ContextCompat.getColor(context, R.color.barcode_scanner_default)
  private val successStrokeColor = ContextCompat.getColor(context, R.color.barcode_scanner_success)
  private val strokeWidth =
    context.resources.getDimensionPixelSize(R.dimen.barcode_scanner_rect_stroke_width)

  private val binding =
    LayoutDecoupledBarcodeViewBinding.inflate(LayoutInflater.from(context), this)

  private val lightOffIcon = ContextCompat.getDrawable(context, R.drawable.ic_light_off)
  private val lightOnIcon = ContextCompat.getDrawable(context, R.drawable.ic_light_on)

  private val lightOffText = pagStr(context, PagStr.ShipmentLightOff)
  private val lightOnText = pagStr(context, PagStr.ShipmentLightOn)

  private var lightOn = false

  internal var lastResult: String? = null

  private var success = false

  init {
    // The state adapter is registered in the constructor, before onFinishInflate sets up decoding
    // and before any resume.
    binding.barcodeView.addStateListener(ShipmentViewfinderStateAdapter(this))

    if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
      // This only sets the chip's icon and label; the torch itself is not switched here.
      setLightOn(false)
      binding.lightToggle.setOnClickListener { toggleLight() }
    } else {
      binding.lightToggle.visibility = GONE
    }
  }

  /**
   * The icon shows the current state while the label names the next action: with on = true the
   * chip shows lightOnIcon but the text lightOffText. The camera torch is left untouched.
   */
  private fun setLightOn(on: Boolean) {
    this.lightOn = on
    with(binding.lightToggle) {
      chipIcon = if (on) lightOnIcon else lightOffIcon
      text = if (on) lightOffText else lightOnText
    }
  }

  private fun toggleLight() {
    // The flag is flipped first, so setTorch receives the new value.
    setLightOn(!lightOn)
    binding.barcodeView.setTorch(lightOn)
  }

  public override fun onFinishInflate() {
    super.onFinishInflate()
    // Android calls this only after XML inflation, so a viewfinder created in code sets up no
    // continuous decode.
    binding.barcodeView.decodeContinuous(ViewfinderDecodeCallback(this))
  }

  public override fun onWindowVisibilityChanged(visibility: Int) {
    super.onWindowVisibilityChanged(visibility)
    when {
      // The layout editor has no camera, so edit mode skips resume, pause and the reset.
      !this.isInEditMode -> {
        when (visibility) {
          VISIBLE -> binding.barcodeView.resume()
          else -> binding.barcodeView.pause()
        }
        // This runs on every visibility change, whether shown or hidden.
        lastResult = null
      }
    }
  }

  fun setSuccess(success: Boolean) {
    this.success = success
    val strokeColor = if (this.success) successStrokeColor else defaultStrokeColor
    // The background of scannerView must be a LayerDrawable whose every layer is a
    // GradientDrawable, or the casts throw ClassCastException. The width stays strokeWidth; only
    // the colour changes.
    with(binding.scannerView.background as LayerDrawable) {
      for (i in 0 until numberOfLayers) {
        (getDrawable(i) as GradientDrawable).setStroke(strokeWidth, strokeColor)
      }
    }
  }

  var barcodeCallback: ScannedBarcodeCallback? = null

  var stateListener: StateListener? = null

  /**
   * Every callback defaults to doing nothing, so a subclass overrides only those it needs.
   */
  abstract class StateListener : CameraPreview.StateListener {
    /** The camera could not be used for scanning. */
    open fun onScanFailed(exception: Exception?) {
      // no-op
    }

    override fun previewSized() {
      // no-op
    }

    override fun previewStarted() {
      // no-op
    }

    override fun previewStopped() {
      // no-op
    }

    override fun cameraError(error: Exception?) {
      // no-op
    }

    override fun cameraClosed() {
      // no-op
    }
  }

  companion object {
    /** A tap on the torch toggle switches the light. */
    fun handleClick(viewfinder: ShipmentSearchViewfinder) = viewfinder.toggleLight()
  }
}
