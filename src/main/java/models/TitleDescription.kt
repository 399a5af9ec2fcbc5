package models

import app.epoxy.TitleDescriptionItemBindingModel
import com.airbnb.epoxy.EpoxyController

/** Adds a row with a title and a description to the list that [EpoxyController] builds. */
inline fun EpoxyController.titleDescription(init: TitleDescriptionScope.() -> Unit) {
    TitleDescriptionScope(TitleDescriptionItemBindingModel()).apply(init).model.addTo(this)
}

/** What a title and description row is made of. */
class TitleDescriptionScope(val model: TitleDescriptionItemBindingModel) {
    fun id(id: CharSequence) {
        model.id(id)
    }

    fun title(title: String) {
        model.setTitle(title)
    }

    fun description(description: String?) {
        model.setDescription(description)
    }
}
