package com.zomato.ui.lib.organisms.snippets.instructions.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Answer to an audio instruction upload: where the file now lives and the url it is played from. */
data class SaveAudioInstructionResponse(
    @SerializedName("upload_url")
    @Expose
    val uploadUrl: String? = null,

    @SerializedName("display_url")
    @Expose
    val displayUrl: String? = null,
) : Serializable {

    /** The upload call's body, with the answer under "response". */
    data class Container(
        @SerializedName("response")
        @Expose
        val response: SaveAudioInstructionResponse? = null,
    ) : Serializable
}
