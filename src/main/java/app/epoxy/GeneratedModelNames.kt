package app.epoxy

/**
 * Epoxy names the models it generates with a trailing underscore; the tree holds them under the
 * plain name. These aliases give the underscore names used by the address sheets' model builders.
 */
typealias BottomsheetHeaderSmallBindingModel_ = BottomsheetHeaderSmallBindingModel
typealias ButtonNoStyleBindingModel_ = ButtonNoStyleBindingModel
typealias DividerBindingModel_ = DividerBindingModel
typealias InfoTextListItemBindingModel_ = InfoTextListItemBindingModel
typealias SpannableStringItemBindingModel_ = SpannableStringItemBindingModel
typealias TwoLineSelectableItemBindingModel_ = TwoLineSelectableItemBindingModel

/** The row of the fuzzy search sheet with the address as typed: street on the first line, city on the second. */
typealias AddressItemBindingModel_ = TwoLineItemBindingModel
