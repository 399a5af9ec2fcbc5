package com.ixrerex.core.models

import com.ixrerex.core.model.StaticModel
import com.ixrerex.sdk.credentials.IxrerexCredentialInfo

/** The credentials that the session's settings ask for. */
class CredentialsModel : StaticModel {
    var credentialInfos: List<IxrerexCredentialInfo> = emptyList()
}
