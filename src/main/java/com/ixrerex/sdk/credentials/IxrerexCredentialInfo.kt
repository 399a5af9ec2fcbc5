package com.ixrerex.sdk.credentials

import java.io.Serializable

/** A credential the session's settings ask for, as the start screen lists it. */
class IxrerexCredentialInfo(val category: IxrerexCredentialCategory) : Serializable
