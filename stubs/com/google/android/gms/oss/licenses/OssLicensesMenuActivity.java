// Stand-in for Google Play services' open-source licences screen (play-services-oss-licenses, which no registry serves):
// a plain list screen under the title the app sets in `g`; the licence data of the real plugin is not generated here.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OssLicensesMenuActivity extends Activity {
    /** The screen's title, set by the app before it starts the screen (the real library's setActivityTitle). */
    public static String g;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (g != null) setTitle(g);
        TextView text = new TextView(this);
        text.setText(g);
        setContentView(text);
    }
}
