/*
 * Holds two MaterialTextViews for a title and a subtitle, with the title, subtitle and click
 * listener values a subclass binds to them. It declares no observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TwoLabelBindingBase extends ViewDataBinding {

    public String title;
    public String subtitle;
    public View.OnClickListener clickListener;

    public final MaterialTextView titleView;

    public final MaterialTextView subtitleView;


    public TwoLabelBindingBase(Object _bindingComponent, View _root, MaterialTextView title, MaterialTextView subtitle) {
        super(_bindingComponent, _root, 0);
        this.titleView = title;
        this.subtitleView = subtitle;
    }
}
