// Stand-in for the consent platform SDK's OTCallback (the consent SDK is not rebuilt; see OTPublishersHeadlessSDK).
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {
    void onSuccess(OTResponse response);

    void onFailure(OTResponse response);
}
