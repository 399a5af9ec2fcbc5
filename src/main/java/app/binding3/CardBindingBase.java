/*
 * Abstract binding base for a card with a title label and two buttons. It keeps the title and the
 * primary and secondary click listeners as variables for a subclass to bind. The four views are
 * final fields set once by the constructor.
 */
package app.binding3;

import android.view.View;

import at.post.app.ui.element.PagButtonView;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBindingBase extends androidx.databinding.ViewDataBinding {
  public String mTitle;

  public View.OnClickListener mSecondaryClickListener;

  public View.OnClickListener mPrimaryClickListener;

  public final PagButtonView primaryButton;

  public final PagButtonView secondaryButton;

  public final MaterialCardView card;

  public final PagTextView label;

  public CardBindingBase(Object bindingComponent, View root,
      PagButtonView primaryButton, PagButtonView secondaryButton, MaterialCardView card,
      PagTextView label) {
    super(bindingComponent, root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.card = card;
    this.label = label;
  }
}
