package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Server texts of the popup shown while a ticket is raised, and of the one shown when that fails. */
data class SubmitPopupConfig(
    @Expose @SerializedName("raiseTicketProgressPopupConfig") val raiseTicketProgressPopupConfig: SubmitPopupItemConfig?,
    @Expose @SerializedName("raiseTicketErrorPopupConfig") val raiseTicketErrorPopupConfig: SubmitPopupItemConfig?
) : Serializable

/** One submit popup; each absent field keeps the app's default. */
data class SubmitPopupItemConfig(
    @Expose @SerializedName("title") val title: TextData?,
    @Expose @SerializedName("subTitle") val subTitle: TextData?,
    @Expose @SerializedName("icon") val icon: IconData?,
    @Expose @SerializedName("trackColor") val trackColor: ColorData?,
    @Expose @SerializedName("indicatorColor") val indicatorColor: ColorData?,
    @Expose @SerializedName("positiveButton") val positiveButton: ButtonData?,
    @Expose @SerializedName("neutralButton") val neutralButton: ButtonData?
) : Serializable
