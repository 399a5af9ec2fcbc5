/*
 * Encodes a string as a Code 128 barcode, paints it into a bitmap and hands it to the fragment's
 * image view. Encoding and pixel work run on the caller's dispatcher, and only the view update
 * switches to the main thread.
 */
package app.shipment.ui

import android.graphics.Bitmap
import at.post.shipment.ui.ShipmentPickUpCodeFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShipmentPickUpCodeFragment.drawPickUpCodeBarcode(source: String, barcodeWidth: Int): Unit {
    val bitMatrix: BitMatrix? = try {
        // Height is a third of the width, so 600 gives 200. Any encoder exception yields null
        // instead of failing the call.
        MultiFormatWriter().encode(source, BarcodeFormat.CODE_128, barcodeWidth, barcodeWidth / 3, hashMapOf(
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.Q,
            EncodeHintType.MARGIN to 0
        ))
    } catch (e: Exception) {
        null
    }
    // The bitmap is sized from the returned matrix, not from the requested values. Set bits get
    // one colour value and unset bits get the other.
    val bitmap: Bitmap? = bitMatrix?.let { bitMatrix: BitMatrix ->
        val width = bitMatrix.width
        val height = bitMatrix.height
        val createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        (0 until height).forEach { y: Int ->
            (0 until width).forEach { x: Int ->
                createBitmap.setPixel(x, y, if (bitMatrix.get(x, y)) -16777216 else -1)
            }
        }
        createBitmap
    }
    // A null bitmap clears the image view. The binding check skips the update if the view has gone
    // while encoding ran.
    withContext(Dispatchers.Main) {
        if (this@drawPickUpCodeBarcode.hasBinding()) {
            this@drawPickUpCodeBarcode.binding.barcodeImageView.setImageBitmap(bitmap)
        }
    }
}
