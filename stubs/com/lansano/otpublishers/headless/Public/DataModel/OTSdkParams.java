// Stand-in for the consent platform SDK's OTSdkParams: the country and look the SDK starts with.
package com.lansano.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
    private final String countryCode;
    private final OTUXParams uxParams;

    OTSdkParams(String countryCode, OTUXParams uxParams) {
        this.countryCode = countryCode;
        this.uxParams = uxParams;
    }

    public String getOTCountryCode() {
        return countryCode;
    }

    public OTUXParams getOTUXParams() {
        return uxParams;
    }

    public static class SdkParamsBuilder {
        private String countryCode;
        private OTUXParams uxParams;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public SdkParamsBuilder setOTUXParams(OTUXParams uxParams) {
            this.uxParams = uxParams;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(countryCode, uxParams);
        }
    }
}
