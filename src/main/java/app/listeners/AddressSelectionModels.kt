package app.listeners

import android.view.View
import androidx.annotation.DimenRes
import app.epoxy.BottomsheetHeaderSmallBindingModel
import app.epoxy.ButtonBindingModel
import app.epoxy.ButtonNoStyleBindingModel
import app.epoxy.InfoTextListItemBindingModel
import app.epoxy.SpannableStringItemBindingModel
import app.epoxy.TwoLineItemBindingModel
import app.epoxy.TwoLineSelectableItemBindingModel
import app.ui.item.ButtonItem
import app.ui.item.TwoLineItem
import at.post.app.ui.element.PagButtonView
import at.post.strings.PagStr

/**
 * The address selection sheet's rows and buttons, under the names its model builder
 * (AddressSelectionModelBuilder) uses.
 */

/** A highlighted row (the last booked address) is followed by a divider of its own, so it draws none. */
internal fun TwoLineSelectableItemBindingModel.highlighted(highlighted: Boolean) {
    setHideDivider(highlighted)
}

/** What a tap on the row does. */
internal var TwoLineItem.onClickListener: View.OnClickListener?
    get() = onClick
    set(value) {
        onClick = value
    }

/** What a tap on the button does. */
internal var ButtonItem.onClickListener: View.OnClickListener?
    get() = onClick
    set(value) {
        onClick = value
    }

internal fun ButtonBindingModel.item(item: ButtonItem) {
    setButtonItem(item)
}

internal fun ButtonNoStyleBindingModel.item(item: ButtonItem) {
    setButtonItem(item)
}

/** A button with the same margin above and below ([vertical]) and on both sides ([horizontal]). */
internal fun ButtonItem(
    text: PagStr,
    buttonStyle: PagButtonView.ButtonStyle = PagButtonView.ButtonStyle.NORMAL,
    enabled: Boolean = true,
    @DimenRes vertical: Int,
    @DimenRes horizontal: Int,
): ButtonItem = ButtonItem(
    text = text,
    isEnabled = enabled,
    style = buttonStyle,
    marginTop = vertical,
    marginBottom = vertical,
    marginStart = horizontal,
    marginEnd = horizontal,
)

// The fuzzy search sheet's rows (AddressSelectionModelBuilder2).

/** The typed-address row takes its fixed id. */
internal fun TwoLineItemBindingModel.applyDefaultId() {
    inputAddress()
}

internal fun TwoLineItemBindingModel.street(street: String?) {
    setLine1(street)
}

internal fun TwoLineItemBindingModel.city(city: String?) {
    setLine2(city)
}

internal fun BottomsheetHeaderSmallBindingModel.title(title: String) {
    setTitle(title)
}

internal fun TwoLineSelectableItemBindingModel.hideDivider(hideDivider: Boolean) {
    setHideDivider(hideDivider)
}

internal fun TwoLineSelectableItemBindingModel.item(item: TwoLineItem) {
    setItem(item)
}

internal fun InfoTextListItemBindingModel.text(text: String) {
    setText(text)
}

/** The row with the address as typed, which the user may choose instead of a suggestion. */
internal fun SpannableStringItemBindingModel.selectInputAddress() {
    clickHere()
}

internal fun SpannableStringItemBindingModel.selected(selected: Boolean) {
    isSelected(selected)
}

internal fun SpannableStringItemBindingModel.onClick(listener: View.OnClickListener) {
    onClickListener(listener)
}

internal fun ButtonNoStyleBindingModel.buttonItem(buttonItem: ButtonItem) {
    setButtonItem(buttonItem)
}

/** A row of two lines; [selected] marks the picked one. */
internal fun TwoLineItem(line1: String?, line2: String?, isEnabled: Boolean, selected: Boolean): TwoLineItem =
    TwoLineItem(line1 = line1, line2 = line2, isEnabled = isEnabled, isSelected = selected)
