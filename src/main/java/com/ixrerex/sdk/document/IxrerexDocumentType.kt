package com.ixrerex.sdk.document

/** The kinds of physical documents. */
enum class IxrerexDocumentType { PASSPORT, ID_CARD, DRIVING_LICENSE, VISA }
