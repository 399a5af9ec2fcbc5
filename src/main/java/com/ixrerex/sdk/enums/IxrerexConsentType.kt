package com.ixrerex.sdk.enums

/** How the user gives a consent. */
enum class IxrerexConsentType { ACTIVE, PASSIVE }
