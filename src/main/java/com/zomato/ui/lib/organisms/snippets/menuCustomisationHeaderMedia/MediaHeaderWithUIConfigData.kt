package com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.MediaDetailsData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the media header with UI config: its [id] (passed on with an icon's click action)
 * and the [mediaDetailsData] the header loads; the common snippet fields come from the base.
 */
class MediaHeaderWithUIConfigData(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("media_details_data")
    @Expose
    val mediaDetailsData: MediaDetailsData? = null
) : BaseSnippetData(), UniversalRvData, Serializable
