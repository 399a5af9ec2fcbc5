// Stand-in for the consent SDK's internal SDK item: its id.
package com.lansano.otpublishers.headless.UI.DataModels

class f_2(var a: String)
