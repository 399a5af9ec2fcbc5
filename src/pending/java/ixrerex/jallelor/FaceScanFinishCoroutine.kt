/*
 * Completes a face scan. It runs SaveBitmapTask on the IO dispatcher and stores the result as the
 * model's file path. It then attaches a new liveness record, marks the scan finished and sends
 * CAN_FINISH.
 */
package ixrerex.jallelor

import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.extraction.liveness.extraction.LivenessDataModel
import com.ixrerex.core.models.FaceScanPartModel
import com.ixrerex.sdk.enums.IxrerexScanStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun faceScanFinish(scanPart: JalleLorScanPart) {
    val file = withContext(Dispatchers.IO) {
        return@withContext SaveBitmapTask(scanPart)
    }
    (scanPart.scanPartModel as FaceScanPartModel).fileData.path = file
    val faceScanModel = LivenessDataModel()
    faceScanModel.type = ScanMode.FACE_JALLELOR
    // With no validate model, the scan counts as not passed.
    faceScanModel.passed = scanPart.validateModel?.passed ?: false
    (scanPart.scanPartModel as FaceScanPartModel).livenessData = faceScanModel
    scanPart.finishFaceScan()
    scanPart.sendScanStep(IxrerexScanStep.CAN_FINISH)
}
