/*
 * Turns a shipment event into display values by mapping its reason code type to state and title
 * strings, an icon and a theme stroke color. All of these values are resolved once, at
 * construction, with the given context.
 */
package app.kotlin

import android.content.Context
import android.graphics.Color

import at.post.strings.pagStr

import app.status.ParcelStatus

import hb.ReasonCodeMapper

import theme.getThemeColor

import at.post.shipment.api.model.ShipmentEvent

data class ShipmentEventItem private constructor(
    val reasonCodeType: ParcelStatus,
    @JvmField
    val state: String,
    val title: String?,
    @JvmField
    val icon: Int,
    @JvmField
    val strokeColor: Int,
) {
    /**
     * Every derived field comes from event.reasonCodeType; the context is used only to resolve the
     * strings and the theme color.
     */
    constructor(
        context: Context,
        event: ShipmentEvent,
    ) : this(
        reasonCodeType = event.reasonCodeType,
        state = context.pagStr(ReasonCodeMapper.stateString(event.reasonCodeType)),
        title = context.pagStr(ReasonCodeMapper.titleString(event.reasonCodeType)),
        icon = ReasonCodeMapper.iconRes(event.reasonCodeType),
        // Falls back to black when the theme attribute cannot be resolved
        strokeColor = getThemeColor(context, ReasonCodeMapper.strokeColorAttr(event.reasonCodeType), Color.BLACK),
    )

    /**
     * Replaces the generated data-class text and labels the output MyShipmentEvent.
     */
    override fun toString(): String =
        "MyShipmentEvent(reasonCodeType=$reasonCodeType, state=$state, title=$title, icon=$icon, strokeColor=$strokeColor)"
}
