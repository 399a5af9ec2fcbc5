package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

/**
 * The expanded flag decides which of the two icons is visible.
 */
public abstract class ExpandableCardBinding extends androidx.databinding.ViewDataBinding {

  public final PagImageView firstIcon;

  public final PagImageView secondIcon;

  public final ConstraintLayout cardContainer;

  public final PagTextView addressText;

  public final PagTextView nameText;

  public final PagTextView titleText;

  /**
   * Defaults to false, so the card starts collapsed until setExpanded is called.
   */
  public boolean expanded;

  public ExpandableCardBinding(Object _bindingComponent, View _root,
      PagImageView firstIcon, PagImageView secondIcon, ConstraintLayout cardContainer,
      PagTextView addressText, PagTextView nameText, PagTextView titleText) {
    // Observes no fields; changes arrive only through setExpanded.
    super(_bindingComponent, _root, 0);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.cardContainer = cardContainer;
    this.addressText = addressText;
    this.nameText = nameText;
    this.titleText = titleText;
  }

  public abstract void setExpanded(boolean expanded);

  // The collection service order screen names the card's texts after their role.
  public PagTextView getInfoText() { return titleText; }

  public PagTextView getName() { return nameText; }

  public PagTextView getAddress() { return addressText; }

  // The checkout screen shows the invoice address in this card under the views' id names; the
  // whole card opens the address editor.
  public PagTextView getTvTitle() { return titleText; }

  public PagTextView getTvName() { return nameText; }

  public PagTextView getTvAddress() { return addressText; }

  public ConstraintLayout getEditButton() { return cardContainer; }
}
