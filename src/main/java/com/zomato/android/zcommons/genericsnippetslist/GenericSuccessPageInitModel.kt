package com.zomato.android.zcommons.genericsnippetslist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.action.GenericSuccessPageUIConfig
import java.io.Serializable

/**
 * What the success page shows: a background image, a start and an end stage, and the action run
 * when the page closes. Passed to the page under "init_model".
 */
data class GenericSuccessPageInitModel(
    @SerializedName("bg_image") @Expose val bgImage: ImageData? = null,
    @SerializedName("start_ui_config") @Expose val startUIConfig: GenericSuccessPageUIConfig? = null,
    @SerializedName("end_ui_config") @Expose val endUIConfig: GenericSuccessPageUIConfig? = null,
    @SerializedName("success_action") @Expose val successAction: ActionItemData? = null
) : Serializable
