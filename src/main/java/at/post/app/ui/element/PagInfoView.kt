/*
 * Card-style message box with an icon, an optional title, text, an optional text button and an
 * optional close button. Each assignment of viewStyle discards the current card and builds a new
 * MaterialCardView in that enum's theme style, inflating the layout and copying every stored
 * property into the new binding. The other properties keep their value in a field and push it into
 * the binding only when one exists, so values set before a card is built are applied when it is.
 * Click listeners are kept here and read at click time, so they survive a rebuild.
 */
package at.post.app.ui.element

import com.google.android.material.color.MaterialColors
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import at.post.app.R
import bindings.PagInfoViewBinding
import com.google.android.material.card.MaterialCardView
import app.ui.support.getStringOrResource

class PagInfoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
): FrameLayout(context, attrs, 0) {
  enum class InfoViewStyle(val styleAttr: Int) {
    INFO(R.attr.pagInfoViewStyleInfo),
    ERROR(R.attr.pagInfoViewStyleError),
    SUCCESS(R.attr.pagInfoViewStyleSuccess),
    WARNING(R.attr.pagInfoViewStyleWarning)
  }
  companion object {
    /**
     * Zero serves both as no default style attribute and as the fallback style index, which
     * selects INFO.
     */
    const val DEFAULT = 0
  }

  private var binding: PagInfoViewBinding? = null
  set(value) { field = value }

  var viewStyle: InfoViewStyle = InfoViewStyle.INFO
    set(value) {
      field = value

      cardView?.let {
        removeView(it)
      }

      //Fallback if no icon is set or the icon came from a style, takes a predefined icon out of the given style
      if(iconDrawable == null || iconDrawable === styleIconDrawable) {
        context.theme.obtainStyledAttributes(null, R.styleable.PagInfoView, viewStyle.styleAttr, 0)
          .apply {
            // Index 1 of the style's own attributes is the icon; keeping it in styleIconDrawable
            // as well lets a later style change tell it apart from an icon set by the caller.
            // Example: a view built as INFO and switched to ERROR gets ERROR's icon, but once
            // iconDrawable is set by hand, that icon is kept.
            iconDrawable = getDrawable(1)
            styleIconDrawable = iconDrawable
            recycle()
          }
      }

      MaterialCardView(context, null, viewStyle.styleAttr).apply card@{
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        setOnClickListener(clickListener)
        //When clicking on the card is no option, disable it.
        if(clickListener == null) {
          // setOnClickListener marks a view clickable even for a null listener, so clicking has to
          // be switched off again here.
          isClickable = false
        }
        LayoutInflater.from(context).inflate(R.layout.layout_pag_info_view, this)

        PagInfoViewBinding.bind(this).let {
          //Info title: a binding sets it before the style, which builds the card anew
          it.infoTitle.text = infoTitle
          it.infoTitle.visibility = if (infoTitle == null) View.GONE else View.VISIBLE
          //Info text
          it.infoText.text = infoText

          //Icon
          it.infoIcon.apply {
            setImageDrawable(iconDrawable)
            imageTintList = ColorStateList.valueOf(Color.WHITE)
            // strokeColorStateList here belongs to the card, so the icon's background tint follows
            // the current style.
            backgroundTintList = strokeColorStateList

            val colorOut = MaterialColors.getColor(this@card.context, R.attr.strokeColor, Color.WHITE)
            setBackgroundColor(colorOut)
          }

          //Close Button
          it.closeBtn.apply {
            visibility = if(closeButtonShown) View.VISIBLE else View.GONE
            imageTintList = strokeColorStateList
            setOnClickListener {
              onCloseButtonClicked()
            }
          }

          //Button (with text)
          it.button.apply {
            visibility = if(buttonTextShown) View.VISIBLE else View.GONE
            text = buttonText
            setOnClickListener {
              onButtonClicked()
            }
          }

          binding = it
        }

        //Attach the newly created view at first position
        this@PagInfoView.addView(this, 0)
        // Kept so that the next style change can remove this card.
        cardView = this
      }
    }

  fun setButtonOnClickListener(listener: OnClickListener?) {
    buttonListener = listener
  }

  fun setCloseButtonOnClickListener(listener: OnClickListener?) {
    closeButtonListener = listener
  }

  override fun setOnClickListener(l: OnClickListener?) {
    // The listener is held instead of being set on the frame, so each card rebuilt by the
    // viewStyle setter receives it.
    clickListener = l

    cardView?.apply {
      setOnClickListener(clickListener)

      //When clicking on the card is no option, disable it.
      if(clickListener == null) {
        isClickable = false
      }
    }
  }

  var infoTitle: CharSequence? = null
    set(value) {
      field = value
      binding?.let {
        it.infoTitle.text = value
        it.infoTitle.visibility = when(value) {
          null -> View.GONE
          else -> View.VISIBLE
        }
      }
    }

  var infoText: CharSequence? = null
    set(value) {
      field = value
      binding?.infoText?.text = value
    }

  var closeButtonShown = false
    set(value) {
      field = value
      binding?.closeBtn?.visibility = if(value) View.VISIBLE else View.GONE
    }

  var buttonTextShown = false
    set(value) {
      field = value
      binding?.button?.visibility = if(value) View.VISIBLE else View.GONE
    }

  var buttonText: CharSequence? = null
    set(value) {
      field = value
      binding?.button?.text = value
    }

  var iconDrawable: Drawable? = null
    set(value) {
      field = value
      binding?.infoIcon?.setImageDrawable(value)
    }

  private var cardView: MaterialCardView? = null
  private var styleIconDrawable: Drawable? = null
  private var clickListener: OnClickListener? = null
  var closeButtonListener: OnClickListener? = null
  var buttonListener: OnClickListener? = null

  init {
    context.theme.obtainStyledAttributes(attrs, R.styleable.PagInfoView, DEFAULT, 0)
      .apply {
        // Index 4 picks the enum by position: 0 INFO, 1 ERROR, 2 SUCCESS, 3 WARNING; any other
        // number throws. The card is built here, before the remaining attributes are read, and
        // those attributes then reach it through their setters.
        viewStyle = InfoViewStyle.values()[getInt(4, DEFAULT)]

        infoTitle = getStringOrResource(context, 3)
        // Text and button label fall back to an empty string, while a missing title stays null and
        // so hides the title view.
        infoText = getStringOrResource(context, 2)?: ""

        closeButtonShown = getBoolean(6, false)
        buttonTextShown = getBoolean(5, false)
        buttonText = getStringOrResource(context, 0)?: ""
        // An icon from the layout replaces the style icon and, as a different object from
        // styleIconDrawable, is kept across later style changes.
        getDrawable(1)?.also {
          iconDrawable = it
        }

        recycle()
      }
  }

  private fun onButtonClicked() {
    // Calls the button listener with this view as source; nothing happens while none is set.
    buttonListener != null && buttonListener?.onClick(this@PagInfoView) != null
  }

  private fun onCloseButtonClicked() {
    closeButtonListener != null && closeButtonListener?.onClick(this@PagInfoView) != null
  }
}
