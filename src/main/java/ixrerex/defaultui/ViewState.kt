package ixrerex.defaultui

/** The screens of the default scan UI, in the order that its switch tables index them. */
enum class ViewState {
    INITIAL, START, LOADING, COUNTRY_SELECTION, DOCUMENT_SELECTION, DATA_SOURCE_SELECTION, DI_VENDOR_SELECTION,
    DI_VARIANT_SELECTION, SCAN, SCANNING, PROGRESS, UPLOAD, CONFIRMATION, REJECT, ID_REJECT, FACE_HELP, FACE_RETRY,
    NFC, SUCCESS
}
