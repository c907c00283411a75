package com.zomato.ui.lib.organisms.snippets.instructions.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The audio pill of delivery instructions: where a recording is uploaded and played from (set
 * again after each upload, cleared when the recording is deleted), and the action shown when a
 * recording is too short.
 */
data class LocationAudioData(
    @SerializedName("upload_url")
    @Expose
    var uploadUrl: String? = null,

    @SerializedName("display_url")
    @Expose
    var displayUrl: String? = null,

    @SerializedName("record_error_action")
    @Expose
    val recordErrorAction: ActionItemData? = null,

    @SerializedName("should_remove_bottom_margin")
    @Expose
    val shouldRemoveBottomMargin: Boolean? = null,

    @SerializedName("upload_audio_url")
    @Expose
    val uploadAudioUrl: String? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
