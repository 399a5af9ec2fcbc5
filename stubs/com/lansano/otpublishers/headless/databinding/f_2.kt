// Stand-in for the consent SDK's internal SDK-list header binding: the all-SDKs toggle.
package com.lansano.otpublishers.headless.databinding

import android.widget.CompoundButton

class f_2(val f: CompoundButton)
