// Stand-in for the consent SDK's internal list item: the id a row's click hands on.
package com.lansano.otpublishers.headless.UI.DataModels

class i_2(var a: String?)
