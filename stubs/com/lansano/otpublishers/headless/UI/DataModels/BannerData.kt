// Stand-in for the consent SDK's internal BannerData: the banner's title and button texts, with their UI overrides.
package com.lansano.otpublishers.headless.UI.DataModels

class BannerData {
    var title: String? = null
    var buttonText: String? = null
    var uiProperty: UiProperty? = null

    class UiProperty {
        var titleProperty: Text? = null
        var buttonProperty: Text? = null
    }

    class Text {
        var text: String? = null
    }
}
