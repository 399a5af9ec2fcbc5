// Stand-in for the consent platform SDK's OTUIDisplayReason: why a consent screen is shown.
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {
}
