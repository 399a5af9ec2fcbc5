package epoxyutils

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import kotlin.reflect.KClass

/** Whether the controller's model at [position] is of [type] (e.g. a sticky header's model). */
fun isItemOfType(controller: EpoxyController, position: Int, type: KClass<out EpoxyModel<*>>): Boolean =
    type.isInstance(controller.adapter.getModelAtPosition(position))
