/*
 * Maps a Resource<GenericListingResponse> to the snippet list alone, without touching view-model
 * state. SUCCESS yields the curated snippets with the first highlighted ZTextViewItemRendererData
 * swapped for a ZTextRvData. SUCCESS without data yields an empty list, and any other status
 * yields null.
 */
package com.zomato.android.zcommons.genericlisting.viewmodel

import androidx.arch.core.util.Function
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.genericlisting.utils.CurationConfig
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData

class GenericListingSnippetMapper(val viewModel: GenericListingViewModel) : Function<Resource<GenericListingResponse>, List<UniversalRvData?>?> {
    override fun apply(input: Resource<GenericListingResponse>): List<UniversalRvData?>? {
        val status = input.status
        val response = input.data
        // The null result lets callers tell loading or error apart from a successful but empty
        // page.
        return when (status) {
            Resource.Status.SUCCESS -> {
                response?.let {
                    // Only pageId reaches CurationConfig, and no spacing pass follows, so this
                    // list is not configured the way GenericListingResponseHandler configures its
                    // own.
                    val snippets = CurationConfig(viewModel.pageId).getSnippets(it)

                    // The first highlighted text item is replaced by an equivalent ZTextRvData
                    val highlightSnippetIndex = snippets.indexOfFirst {
                        it is ZTextViewItemRendererData && it.highlightData != null
                    }.takeIf { it != -1 }

                    // Replacing in place keeps the list size and the positions of all other
                    // snippets.
                    if (highlightSnippetIndex != null) {
                        val highlightSnippet = snippets[highlightSnippetIndex] as? ZTextViewItemRendererData
                        snippets.removeAt(highlightSnippetIndex)

                        snippets.add(highlightSnippetIndex, ZTextRvData(
                            textData = highlightSnippet?.textViewItemData?.textData,
                            bgColor = highlightSnippet?.bgColor,
                            topRadius = highlightSnippet?.topRadius,
                            bottomRadius = highlightSnippet?.bottomRadius,
                            highlightData = highlightSnippet?.highlightData
                        ))
                    }
                    snippets
                } ?: emptyList()
            }
            else -> null
        }
    }
}
