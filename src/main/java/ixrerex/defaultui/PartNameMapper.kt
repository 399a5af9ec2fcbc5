/*
 * Turns a credential part into the declared name of its enum constant, as a function object.
 */
package ixrerex.defaultui

import com.ixrerex.sdk.enums.IxrerexCredentialPart

internal object PartNameMapper : (IxrerexCredentialPart) -> String {
    override fun invoke(credentialPart: IxrerexCredentialPart) = credentialPart.name
}
