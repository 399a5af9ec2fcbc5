/*
 * Supplies the current session key from the authorization model.
 */
package ixrerex.core;

import com.ixrerex.core.models.AuthorizationModel;

public interface SessionKeyProvider {
    AuthorizationModel.SessionKey getSessionKey();
}
