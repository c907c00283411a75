/*
 * Holds the server data for image-text type-48 snippets, which adds a single flag of its own to
 * the shared snippet fields.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type48

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
class ImageTextSnippetDataType48 : BaseSnippetData(), UniversalRvData {
    /**
     * The flag is a boxed Boolean, so null (key missing from the JSON) stays separate from an
     * explicit false.
     */
    @Expose
    @SerializedName("should_use_decoration")
    var shouldUseDecoration: Boolean? = null
}
