// Stand-in for the consent platform SDK's OTUXParams: the look of the consent screens (the plain dialogs here have none).
package com.lansano.otpublishers.headless.Public.DataModel;

import org.json.JSONObject;

public class OTUXParams {
    public static class OTUXParamsBuilder {
        public static OTUXParamsBuilder newInstance() {
            return new OTUXParamsBuilder();
        }

        public OTUXParamsBuilder setOTSDKTheme(String theme) {
            return this;
        }

        public OTUXParamsBuilder setUXParams(JSONObject params) {
            return this;
        }

        public OTUXParams build() {
            return new OTUXParams();
        }
    }
}
