package com.ixrerex.sdk.enums

/** The mode a scan part runs in, as the host sees it. */
enum class IxrerexScanMode { FACE_JALLELOR, FACE_MANUAL, IXREREX_LIVENESS, MANUAL, DOCFINDER, FILE, WEB }
