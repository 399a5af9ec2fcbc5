package barcode

import scanning.ScannedBarcodeCallback

/** What the search screen's camera row hands each new barcode to (the viewfinder's barcode callback). */
fun interface BarcodeCallback : ScannedBarcodeCallback
