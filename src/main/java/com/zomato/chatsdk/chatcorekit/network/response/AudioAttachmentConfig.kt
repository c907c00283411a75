package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Gson config of the audio attachment option: recording limits (seconds) and its bottom sheet. */
data class AudioAttachmentConfig(
    @Expose @SerializedName("enabled") val isEnabled: Boolean?,
    @Expose @SerializedName("icon") val icon: IconData?,
    @Expose @SerializedName("iconName") val icon_name: TextData?,
    @Expose @SerializedName("maxRecordTime") val maxRecordTime: Int?,
    @Expose @SerializedName("minRecordTime") val minRecordTime: Int?,
    @Expose @SerializedName("bottomSheetData") val bottomSheetData: AudioBottomSheetConfig?,
    @Expose @SerializedName("autoDownloadEnabled") val autoDownloadEnabled: Boolean?,
    @Expose @SerializedName("shouldEnableOneTapRecord") val shouldEnableOneTapRecord: Boolean?
) : Serializable

/** Texts and colours of the audio recording bottom sheet. */
data class AudioBottomSheetConfig(
    @Expose @SerializedName("title") val audioAttachmentTitle: TextData? = null,
    @Expose @SerializedName("subtitle1") val audioAttachmentSubtitle1: TextData? = null,
    @Expose @SerializedName("subtitle2") val audioAttachmentSubtitle2: TextData? = null,
    @Expose @SerializedName("submitButton") val audioAttachmentSubmitButton: ButtonData? = null,
    @Expose @SerializedName("recordContainerConfigs") val recordContainerConfigs: RecordContainerConfigs? = null
) : Serializable

/** Colours of the record button area. */
data class RecordContainerConfigs(
    @Expose @SerializedName("bgColor") val bgColor: ColorData? = null,
    @Expose @SerializedName("textColor") val textColor: ColorData? = null,
    @Expose @SerializedName("iconsColor") val iconsColor: ColorData? = null
) : Serializable
