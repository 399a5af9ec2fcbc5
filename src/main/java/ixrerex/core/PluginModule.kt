package ixrerex.core

/**
 * The scanner's optional modules. A module is available when its plugin class and its dependencies are on the class
 * path; a module whose plugin is not in the app reports itself unavailable.
 */
enum class PluginModule(val className: String, val dependencies: List<PluginDependency> = emptyList()) {
    DOCFINDER("com.ixrerex.core.extraction.docfinder.DocFinderPlugin", listOf(PluginDependency.TFLITE)),
    IXREREX_LIVENESS("com.ixrerex.liveness.LivenessPlugin"),
    MANUAL("com.ixrerex.core.extraction.manual.ManualPicturePlugin"),
    FACE_MANUAL("com.ixrerex.core.extraction.facemanual.FaceManualPlugin"),
    DIGITAL_IDENTITY("com.ixrerex.digitalidentity.DigitalIdentityPlugin"),
    BARCODE("com.ixrerex.barcode.BarcodePlugin"),
    BARCODE_NATIVE("com.ixrerex.barcode.BarcodeNativePlugin"),
    EMULATOR("com.ixrerex.emulator.EmulatorPlugin")
}
