/*
 * Holds one container item's title, subtitle, left image, right button and click action, read by
 * Gson from the JSON keys in the annotations; it also carries BaseTrackingData and is
 * Serializable.
 */
package com.application.zomato.eduikit.imagetext.type29

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Every property defaults to null, so a key absent from the JSON leaves that property null rather
 * than failing.
 */
data class ContainerItemData(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("left_image") @Expose val leftImage: ImageData? = null,
    @SerializedName("right_button") @Expose val rightButton: ButtonData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null
) : BaseTrackingData(), Serializable {

    /**
     * Prints only the five constructor properties, leaving out any state inherited from
     * BaseTrackingData.
     */
    override fun toString(): String {
        return "ContainerItemData(title=$title, subtitle=$subtitle, leftImage=$leftImage, rightButton=$rightButton, clickAction=$clickAction)"
    }

}
