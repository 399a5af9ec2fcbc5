// Stand-in for the consent SDK's internal vendor-list header binding: the all-vendors toggle.
package com.lansano.otpublishers.headless.databinding

import android.widget.CompoundButton

class h_2(val c: CompoundButton)
