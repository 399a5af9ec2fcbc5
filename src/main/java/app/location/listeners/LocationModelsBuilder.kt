/*
 * Fills the filter list's Epoxy controller in a fixed order: opening-time filters, often-used
 * service filters, then service filters grouped by category. Each section starts with a small
 * header whose title ends with the number of enabled items in that section. For example, three
 * items with two enabled give a title ending in (2).
 */
package app.location.listeners

import app.epoxy.HeaderSmallBindingModel as HeaderSmallBindingModel_
import app.location.epoxy.OpeningTimeItemBindingModel as OpeningTimeItemBindingModel_
import app.location.epoxy.ServiceFilterItemBindingModel as ServiceFilterItemBindingModel_
import at.post.location.ui.LocationFilterFragment
import at.post.strings.PagStr
import at.post.strings.pagStr
import com.airbnb.epoxy.EpoxyController

class LocationModelsBuilder(val fragment: LocationFilterFragment) : Function1<EpoxyController, Unit> {
    override fun invoke(controller: EpoxyController) {
        controller.buildOpeningTimesFilter()
        controller.buildOftenUsedFilters()
        controller.buildServiceFilters()
    }

    private fun EpoxyController.buildOpeningTimesFilter() {
        HeaderSmallBindingModel_()
                .id("opening_time")
                .title(fragment.pagStr(PagStr.GeneralOpeningTimes) + " (${fragment.categoryItems.filter { it.enabled }.size})")
                .also { add(it) }

        fragment.categoryItems.forEachIndexed { index, openingTime ->
            OpeningTimeItemBindingModel_()
                    .id("openingTime_$index")
                    .openingTimeItem(openingTime)
                    .also { add(it) }
        }
    }

    private fun EpoxyController.buildServiceFilters() {
        // groupBy keeps categories in order of first appearance. Items A in X, B in Y and C in X
        // give header ids service_0_X and service_1_Y. A gets the item id X_0_ followed by its id,
        // and C gets X_1_ followed by its id.
        fragment.serviceFilterItems.groupBy { it.category }.entries.forEachIndexed { groupIndex, (category, items) ->
            HeaderSmallBindingModel_()
                    .id("service_${groupIndex}_$category")
                    .title(category + " (${items.filter { it.enabled }.size})")
                    .also { add(it) }

            items.forEachIndexed { index, item ->
                ServiceFilterItemBindingModel_()
                        .id("${category}_${index}_${item.id}")
                        .serviceFilterItem(item)
                        .also { add(it) }
            }
        }
    }

    private fun EpoxyController.buildOftenUsedFilters() {
        // Often-used items also appear in their category section, so the often_used prefix keeps
        // their ids distinct. The header is still added when no item is often used, and it then
        // shows (0).
        val oftenUsedItems = fragment.serviceFilterItems.filter { it.oftenUsed }

        HeaderSmallBindingModel_()
                .id("often_used_header")
                .title(fragment.pagStr(PagStr.LocationLocationOftenUsedFilter) + " (${oftenUsedItems.filter { it.enabled }.size})")
                .also { add(it) }

        oftenUsedItems.forEachIndexed { index, item ->
            ServiceFilterItemBindingModel_()
                    .id("often_used_${index}_${item.id}")
                    .serviceFilterItem(item)
                    .also { add(it) }
        }
    }

}
