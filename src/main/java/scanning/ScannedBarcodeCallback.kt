package scanning

import scanner.ScanResult

/** Hears each new barcode of a viewfinder (a repeat of the last one is not handed on). */
fun interface ScannedBarcodeCallback {
    fun onResult(result: ScanResult)
}
