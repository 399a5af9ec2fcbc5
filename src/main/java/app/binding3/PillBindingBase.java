/*
 * Abstract binding base for a pill row. It keeps the visibility flag, title, subtitle and click
 * listener as variables for a subclass to bind. The pill button, three text views and their
 * ConstraintLayout are final fields fixed by the constructor.
 */
package app.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.ui.element.PagPillButtonView;
import at.post.app.ui.element.PagTextView;

public abstract class PillBindingBase extends androidx.databinding.ViewDataBinding {
  /**
   * This is a boxed Boolean, so it may be null until set.
   */
  public Boolean mVisible;

  public String mTitle;

  public String mSubtitle;

  public View.OnClickListener mClickListener;

  public final PagPillButtonView pillButton;

  public final PagTextView subtitleView;

  public final PagTextView secondaryView;

  public final ConstraintLayout container;

  public final PagTextView titleView;

  public PillBindingBase(Object bindingComponent, View root,
      PagPillButtonView pillButton, PagTextView subtitleView, PagTextView secondaryView,
      ConstraintLayout container, PagTextView titleView) {
    super(bindingComponent, root, 0);
    this.pillButton = pillButton;
    this.subtitleView = subtitleView;
    this.secondaryView = secondaryView;
    this.container = container;
    this.titleView = titleView;
  }
}
