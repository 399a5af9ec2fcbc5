package scanner

import com.google.zxing.Result

/** A barcode the camera read. */
class ScanResult(val barcode: Result)

/** Hears each barcode the search screen's camera reads. */
fun interface ScanListener {
    fun onScanned(scanResult: ScanResult)
}

/** Hears each barcode a viewfinder decodes. */
fun interface ScanCallback {
    fun onResult(result: ScanResult)
}
