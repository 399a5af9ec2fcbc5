package com.ixrerex.core.data

/** How a part of a credential is captured. */
enum class ScanMode { FACE_JALLELOR, FACE_MANUAL, IXREREX_LIVENESS, MANUAL, DOCFINDER, WEB }
