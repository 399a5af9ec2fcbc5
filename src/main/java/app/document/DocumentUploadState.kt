package app.document

/** Where the upload of a document file stands, as the upload screen shows it. */
enum class DocumentUploadState { UPLOADING, UPLOADED, FAILED }
