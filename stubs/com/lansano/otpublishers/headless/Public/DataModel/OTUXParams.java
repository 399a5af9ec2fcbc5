// Stand-in for the consent platform SDK's OTUXParams: the look of the consent screens.
package com.lansano.otpublishers.headless.Public.DataModel;

import org.json.JSONObject;

public class OTUXParams {
    private final String otSdkTheme;
    private final JSONObject uxParams;

    OTUXParams(String otSdkTheme, JSONObject uxParams) {
        this.otSdkTheme = otSdkTheme;
        this.uxParams = uxParams;
    }

    public String getOTSDKTheme() {
        return otSdkTheme;
    }

    public JSONObject getUXParams() {
        return uxParams;
    }

    public static class OTUXParamsBuilder {
        private String otSdkTheme;
        private JSONObject uxParams;

        public static OTUXParamsBuilder newInstance() {
            return new OTUXParamsBuilder();
        }

        public OTUXParamsBuilder setOTSDKTheme(String theme) {
            this.otSdkTheme = theme;
            return this;
        }

        public OTUXParamsBuilder setUXParams(JSONObject params) {
            this.uxParams = params;
            return this;
        }

        public OTUXParams build() {
            return new OTUXParams(otSdkTheme, uxParams);
        }
    }
}
