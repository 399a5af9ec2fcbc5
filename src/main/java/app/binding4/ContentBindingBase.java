/*
 * Abstract data-binding base that keeps final references to a content view, an icon, a title and a
 * subtitle for concrete bindings to fill, plus mutable extraView and boundData slots. Both
 * constructors pass zero local observable fields to ViewDataBinding.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.post.app.ui.element.PagPillButtonView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ContentBindingBase extends androidx.databinding.ViewDataBinding {
    public final View contentLayout;
    public Object extraView;
    public final ImageView iconView;
    public Object boundData;
    public final View subtitleView;
    public final View titleView;

    /**
     * FrameLayout variant: extraView is not assigned here and stays null.
     */
    public ContentBindingBase(Object component, View view, FrameLayout contentLayout, MaterialTextView titleView, ImageView iconView, MaterialTextView subtitleView) {
        super(component, view, 0);
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    /**
     * Pill-button variant: titleView and subtitleView are typed View, so a CoordinatorLayout and a
     * plain View fit the same fields.
     */
    public ContentBindingBase(Object component, View view, PagPillButtonView contentLayout, CoordinatorLayout titleView, ImageView iconView, View subtitleView, View extraView) {
        super(component, view, 0);
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.extraView = extraView;
    }
}
