/*
 * Holds a title and a subtitle text view together with the strings last set for them. The abstract
 * setters let an implementation store a value and schedule the rebind that copies it into its
 * view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import at.post.app.ui.element.PagTextView;

public abstract class LabelTextBinding extends androidx.databinding.ViewDataBinding {

  public final PagTextView titleView;

  public final PagTextView subtitleView;

  public String title;

  public String subtitle;

  public LabelTextBinding(Object _bindingComponent, View _root,
      PagTextView titleView, PagTextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);
}
