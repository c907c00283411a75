package com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A form snippet for adding photos. [uploadedPhotosId] maps each uploaded photo's uri to the id
 * the server gave it; a form can be sent once a non-optional snippet has at least one.
 */
data class UploadPhotosSnippetType1Data(
    @Expose @SerializedName("is_optional") val isOptional: Boolean? = null,
    var uploadedPhotosId: HashMap<String, String>? = HashMap(),
) : BaseSnippetData(), UniversalRvData, Serializable
