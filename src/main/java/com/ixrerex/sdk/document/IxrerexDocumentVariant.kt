package com.ixrerex.sdk.document

/** The physical forms a document type comes in; the settings name them by these constants. */
enum class IxrerexDocumentVariant { DEFAULT, CARD, BOOKLET }
