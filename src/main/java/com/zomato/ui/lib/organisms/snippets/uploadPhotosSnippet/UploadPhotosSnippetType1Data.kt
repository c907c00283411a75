package com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * A form snippet for adding photos. [uploadedPhotosId] maps each uploaded photo's uri to the id
 * the server gave it; a form can be sent once a non-optional snippet has at least one.
 */
data class UploadPhotosSnippetType1Data(
    @Expose @SerializedName("is_optional") val isOptional: Boolean? = null,
    /** The call that returns the signed upload url of each photo (its url and post body). */
    @Expose @SerializedName("api_data") val apiData: ApiCallActionData? = null,
    var uploadedPhotosId: HashMap<String, String>? = HashMap(),
) : BaseSnippetData(), UniversalRvData, Serializable
