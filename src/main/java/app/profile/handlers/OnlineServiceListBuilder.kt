/*
 * Turns an optional list of (headline, items) sections into Epoxy models. For each section it adds
 * a header when the headline is not empty, then one small or large row per item according to its
 * type. Null items and items of other types are skipped, and null sections yield no models.
 */
package app.profile.handlers

import app.epoxy.HeaderBindingModel
import app.epoxy.ListItemLargeBindingModel
import app.epoxy.ListItemSmallBindingModel
import app.ui.item.HeaderItem
import app.ui.item.ListItem
import at.post.app.ui.model.ListItemType
import at.post.profile.ui.OnlineServiceFragment
import com.airbnb.epoxy.EpoxyController

class OnlineServiceListBuilder(
	private val sections: List<Pair<String, List<ListItem>>>?,
	private val fragment: OnlineServiceFragment
) : (
	EpoxyController) -> Unit {
	override fun invoke(p1: EpoxyController) {
		sections?.forEach { section ->
			val (headline, items) = 
				section                    
			fragment.apply {
				if (headline.isNotEmpty()) {
					HeaderBindingModel().apply {
						// The headline text also serves as the header's Epoxy id.
						this.id(headline)
						this.headerItem(HeaderItem(
							title = headline,
							button = null
						))
					}.also { p1.add(it) }
				}
				items.forEach { listItem ->
					when (listItem?.type) {
						ListItemType.SMALL -> {
							ListItemSmallBindingModel().apply {
								this.id(listItem.hashCode())
								this.setListItem(listItem)
							}.also { p1.add(it) }
						}
						ListItemType.LARGE -> {
							ListItemLargeBindingModel().apply {
								this.id(listItem.hashCode())
								this.setListItem(listItem)
							}.also { p1.add(it) }
						}
						else -> {
						}
					}
				}
			}
		}
	}
}
