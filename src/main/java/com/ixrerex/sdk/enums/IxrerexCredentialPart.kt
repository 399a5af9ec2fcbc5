package com.ixrerex.sdk.enums

/** A part of a credential that is scanned. */
enum class IxrerexCredentialPart { FRONT, BACK, MULTIPART, NFC, FACE, DOCUMENT, DIGITAL }
