package com.ixrerex.sdk.enums

/** The data centre a session talks to. */
enum class IxrerexDataCenter { EU, US, SG }
