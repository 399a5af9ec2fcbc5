// Stand-in for the consent SDK's internal UI sheet a0_2 (closed with the back key): a plain bottom sheet.
package com.lansano.otpublishers.headless.UI.fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class a0_2 : BottomSheetDialogFragment()
