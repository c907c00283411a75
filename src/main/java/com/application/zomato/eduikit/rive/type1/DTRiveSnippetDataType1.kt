/*
 * Turns a RiveSnippetType1 proto into the list item that DTRiveSnippetType1View binds. It converts
 * the Rive payload, builds the optional fallback snippet through the shared SnippetCurator, and
 * reports the new item as served to tracking.
 */
package com.application.zomato.eduikit.rive.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.custom.rive.DTRiveData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toRiveData
import com.quavaren.snippetregistrykt.protos.RiveSnippetType1
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * failedToLoadRive starts as null, meaning no load has been tried yet. It is a var because the
 * view writes the load outcome back into the item.
 */
data class DTRiveSnippetDataType1(
    val riveData: DTRiveData? = null,
    val fallbackData: UniversalRvData? = null,
    var failedToLoadRive: Boolean? = null
) : DTBaseSnippetData(), UniversalRvData {

    // region conversion method
    companion object {
        fun RiveSnippetType1.fromSnippet(): DTRiveSnippetDataType1 {
            val riveData = rive_data?.toRiveData(null)
            // The single optional fallback is wrapped in a list for buildSnippets, and the first
            // result is kept. A missing fallback, or one that yields no snippet, leaves
            // fallbackData null.
            val fallbackSnippet = SnippetCurator.getInstance()
                .buildSnippets(
                    fallback_snippet?.let { listOf(it) } ?: listOf()
                )
                .firstOrNull()

            return DTRiveSnippetDataType1(
                riveData = riveData,
                fallbackData = fallbackSnippet
            ).apply {
                TrackingHelper.trackServed(this, this@fromSnippet.snippet_common_data?.tracking_data)
            }
        }
    }
    // endregion conversion method

}
