/*
 * Search bar listener for the offer wall screen. On every text change it filters the view model's
 * currentSnippets by keyword and publishes the result to mutableSnippets; if nothing matches, it
 * publishes a fixed empty state made of an image, a header and a button. currentSnippets itself is
 * never changed, so each query filters the full list again rather than the previous result. The
 * left icon clears the search bar; the right icon and focus changes do nothing.
 */
package com.application.edition.promo.base

import com.application.zomato.eduikit.base.SearchKeywordsProvider
import com.application.zomato.eduikit.button.type2.DButtonSnippetDataType2
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.imagesnippet.type1.EdImageSnippetDataType1
import com.application.zomato.eduikit.searchbar.SearchBarListener
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.ColorToken
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.Text
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.button.UnderlineButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

class OfferWallSearchListener(private val fragment: GenericOfferWallFragment) : SearchBarListener {
    override fun onTextChanged(text: String) {
        // The tracking event is sent only when a logger is set, and its payload carries the raw
        // text before trimming.
        AtomicContextHolder.logger?.let {
            AtomicInitConfig.instance.trackEventWithName(
                trackingData = fragment.viewModel.searchBar.value?.trackingData,
                trackingPayload = mapOf("promo_upfront" to text)
            )
        }

        // Trimming makes whitespace-only input behave like an empty query and restore every
        // snippet; for example, "  pizza " filters by "pizza". Items that are not
        // SearchKeywordsProvider, or that have null keywords, never match a non-empty query.
        val query = text.trim().toString()
        // An empty query shows every snippet, otherwise only those with a matching keyword
        val filtered: List<UniversalRvData>? = if (query.isEmpty()) {
            fragment.viewModel.currentSnippets
        } else fragment.viewModel.currentSnippets?.filter { item ->
            (item as? SearchKeywordsProvider)?.searchKeywords?.any { it.contains(query, ignoreCase = true) } ?: false
        }

        // The empty state is shown both when no item matches and when currentSnippets is null; a
        // match list is copied into a new ArrayList before being published.
        fragment.viewModel.mutableSnippets.value = if (filtered.isNullOrEmpty()) {
            arrayListOf(
                EdImageSnippetDataType1(
                    ImageData(fragment.viewModel.defaultImageUrl, null, 48, 2.26f),
                ).apply {
                    // The vertical gaps differ by item: size_78 above the image, size_40 above the
                    // header and dimen_16 above the button, with dimen_16 side margins on all
                    // three.
                    outerSpacing = ItemSpacing(
                        start = ResourceUtils.dimen(R.dimen.dimen_16),
                        end = ResourceUtils.dimen(R.dimen.dimen_16),
                        top = ResourceUtils.dimen(R.dimen.size_78)
                    )
                },
                EdHeaderSnippetDataType1(
                    titleData = Text(
                        text = "No result found for '$query'",
                        color = Color(token = ColorToken.COLOR_TEXT_PRIMARY),
                        font = Font(token = Font.Token.TOKEN_TYPE_TITLE_2),
                        alignment = Text.Alignment.ALIGNMENT_TYPE_CENTER,
                    ).toZTextData()
                ).apply {
                    outerSpacing = ItemSpacing(
                        start = ResourceUtils.dimen(R.dimen.dimen_16),
                        end = ResourceUtils.dimen(R.dimen.dimen_16),
                        top = ResourceUtils.dimen(R.dimen.size_40)
                    )
                },
                DButtonSnippetDataType2(ButtonData().also {
                    it.text = "View Available Offers"
                    it.size = "small"
                    it.type = "underline"
                    it.color = ColorData(
                        bucketData = BucketData(
                            com.zomato.ui.atomiclib.data.ColorToken.COLOR_BUTTON_SECONDARY_LABEL
                        )
                    )
                    // The button carries the action type clear_search_query, which whoever handles
                    // its click uses to clear the search.
                    it.clickAction = ActionItemData("clear_search_query")
                    it.underlineData = UnderlineButtonData().apply {
                        type = "dashed"
                        color = ColorData(
                            bucketData = BucketData(
                                com.zomato.ui.atomiclib.data.ColorToken.COLOR_TEXT_PRIMARY
                            )
                        )
                    }
                }).apply {
                    outerSpacing = ItemSpacing(
                        start = ResourceUtils.dimen(R.dimen.dimen_16),
                        end = ResourceUtils.dimen(R.dimen.dimen_16),
                        top = ResourceUtils.dimen(R.dimen.dimen_16)
                    )
                }
            )
        } else ArrayList(filtered)
    }

    override fun onLeftIconClicked() {
        // Has no effect when the binding or its search bar is null.
        fragment.binding?.searchBar?.clearText()
    }

    override fun onRightIconClicked() {

    }

    override fun onFocusChanged(focused: Boolean) {

    }

}
