package com.ixrerex.core.data.document

/** The size format of a document (ISO/IEC 7810 ID-1 to ID-3), NONE when the settings give none. */
enum class DocumentFormat { NONE, ID1, ID2, ID3 }
