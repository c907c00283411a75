/*
 * Holds the tooltip fields shared by every tooltip variant, each mapped from a snake_case JSON key
 * through Gson. The fields cover identity, click and impression actions, auto-dismiss delay,
 * anchor placement and direction, shadow, corner radius, border and background colour. Concrete
 * subtypes extend this class, and GenericTooltipDeserializer casts its decoded payload to it. The
 * two padding configs at the end have no @Expose or @SerializedName, unlike the other fields.
 */
package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import ticketnew.android.ui.R

abstract class BaseTooltipData : BaseTrackingData(), BgColorHolder, Identifiable {

    @Expose
    @SerializedName("id")
    override val id: String? = null

    @Expose
    @SerializedName("click_action")
    open val actionItemData: ActionItemData? = null

    @Expose
    @SerializedName("auto_dismiss_delay")
    var autoDismissDelay: Long? = null

    @Expose
    @SerializedName("show_anchor")
    var showAnchor: Boolean? = null

    @Expose
    @SerializedName("right_icon")
    var rightIcon: IconData? = null

    @Expose
    @SerializedName("shadow_color")
    var shadowColor: ColorData? = null

    @Expose
    @SerializedName("shadow_offset_y")
    var shadowOffsetY: Float? = null

    @Expose
    @SerializedName("should_center_anchor_view")
    var shouldCenterAnchorView: Boolean? = null

    @Expose
    @SerializedName("direction")
    var direction: ZTooltipDataContainer.Direction? = null

    /**
     * Either "radius" or "corner_radius" in the JSON fills this field. If both keys appear, Gson
     * keeps the value it reads last.
     */
    @Expose
    @SerializedName("radius", alternate = ["corner_radius"])
    var radius: Float? = null
        /**
         * Gson writes through reflection, so the private setter still lets deserialization fill
         * the field while other code can only read it.
         */
        private set

    @Expose
    @SerializedName("border")
    var border: Border? = null
        private set

    @Expose
    @SerializedName("border_color")
    var borderColor: ColorData? = null
        private set

    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null

    @Expose
    @SerializedName("impression_action")
    var impressionAction: ActionItemData? = null
        private set

    /**
     * Default content padding uses dimen_12 on the start and end sides and size24 on the top and
     * bottom. The values are resource ids, not pixels.
     */
    var layoutConfigData: LayoutConfigData = LayoutConfigData(
        paddingStart = R.dimen.dimen_12,
        paddingEnd = R.dimen.dimen_12,
        paddingTop = R.dimen.size24,
        paddingBottom = R.dimen.size24
    )

    /**
     * Separate default padding for the tooltip container, with dimen_12 on all four sides.
     */
    var tooltipConfigData: LayoutConfigData = LayoutConfigData(
        paddingStart = R.dimen.dimen_12,
        paddingEnd = R.dimen.dimen_12,
        paddingTop = R.dimen.dimen_12,
        paddingBottom = R.dimen.dimen_12
    )
}
