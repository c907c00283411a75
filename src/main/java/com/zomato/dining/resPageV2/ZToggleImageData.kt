package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A two-state image in the restaurant page header, such as a bookmark: the image and action of
 * each state, the state it starts in, and the animation played on a switch.
 */
data class ZToggleImageData(
    @SerializedName("current_state") @Expose var currentState: ToggleState? = null,
    @SerializedName("selected_config") @Expose val selectedConfigData: ConfigData? = null,
    @SerializedName("unselected_config") @Expose val unSelectedConfigData: ConfigData? = null,
    @SerializedName("animation_data") @Expose val animationData: AnimationData? = null,
    @SerializedName("identity") @Expose val identity: IdentificationData? = null
) : Serializable {

    /** One state's image and the action a tap on it runs; tracked on its own. */
    data class ConfigData(
        @SerializedName("image") @Expose val imageDAta: ImageData? = null,
        @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null
    ) : BaseTrackingData(), Serializable
}
