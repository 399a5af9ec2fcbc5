package com.ixrerex.sdk.credentials

/** The kinds of credentials. */
enum class IxrerexCredentialCategory { ID, FACE, DOCUMENT }
