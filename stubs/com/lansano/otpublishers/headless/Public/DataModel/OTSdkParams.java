// Stand-in for the consent platform SDK's OTSdkParams: the country and look the SDK starts with (the plain dialogs here
// use neither).
package com.lansano.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
    public static class SdkParamsBuilder {
        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            return this;
        }

        public SdkParamsBuilder setOTUXParams(OTUXParams uxParams) {
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams();
        }
    }
}
