package com.jallelor.sdk.session

/** What a face capture proves: a live person, or in addition that the person is genuinely present. */
enum class CaptureMode { LIVENESS, GENUINE_PRESENCE_ASSURANCE }
