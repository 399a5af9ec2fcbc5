// Stand-in for the consent SDK's purpose-preference list adapter, under the name the app's code calls: the fields its option dialog reads.
package com.lansano.otpublishers.headless.UI.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class s_2 {
    /** The custom preference options. */
    public ArrayList<Parcelable> g = new ArrayList<>();
    /** The item's label and description. */
    public String e;
    public String d;
    /** The description text colour. */
    public String b;
    /** Whether the purpose is switched on. */
    public boolean i;
    /** The SDK and the listener handed on to the option dialog. */
    public Object f;
    public com.lansano.otpublishers.headless.UI.a_2 a;
    /** The activity that shows the dialog. */
    public Context c;

    /** A row of the list. */
    public static class a_2 extends RecyclerView.ViewHolder {
        public a_2(@NonNull View itemView) {
            super(itemView);
        }
    }
}
