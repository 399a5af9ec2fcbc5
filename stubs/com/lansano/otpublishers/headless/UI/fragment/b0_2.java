// Stand-in for the consent SDK's preference-option dialog, under the name the app's code calls: a plain sheet holding what it is handed.
package com.lansano.otpublishers.headless.UI.fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class b0_2 extends BottomSheetDialogFragment {
    /** The SDK and the listener it reports to. */
    public Object r;
    public com.lansano.otpublishers.headless.UI.a_2 k;
}
