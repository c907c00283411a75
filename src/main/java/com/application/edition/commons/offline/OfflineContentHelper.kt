/*
 * Turns stored offline responses into list items for a screen: a centred "UPCOMING" title followed
 * by one paging carousel with a card per stored entry. The repository comes from the app's
 * singleton Hilt graph, so only a Context is needed. Its other two methods just forward to that
 * repository.
 */
package com.application.edition.commons.offline

import android.content.Context
import com.application.edition.commons.offline.OfflineContentRepository.Companion.RepositoryEntryPoint
import com.application.zomato.eduikit.offline.OfflineCrystalListingData
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.application.zomato.eduikit.viewpager.pagerfooter.default_.DTDefaultPagingFooterData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.Text
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import dagger.hilt.android.EntryPointAccessors
import ticketnew.android.ui.R

class OfflineContentHelper(context: Context) {

    /**
     * Looked up through an entry point rather than injected, so any code holding a Context can
     * build this helper.
     */
    val repository: OfflineContentRepository = EntryPointAccessors.fromApplication(
        context,
        RepositoryEntryPoint::class.java
    ).repository2

    /**
     * The result is either empty or exactly two items, header then carousel. For example, three
     * stored responses with one null payload give the header plus a carousel of two cards.
     */
    suspend fun fetchOfflineContent(): List<UniversalRvData> {
        val crystals = repository.fetchOfflineContent()

        // When nothing is stored the header is skipped too, so an empty result means there is
        // nothing to show offline.
        if (crystals.isEmpty()) return emptyList()

        val items = mutableListOf<UniversalRvData>()

        // Header
        val headerData = Text("UPCOMING").toZTextData(
            defaultToken = Font.Token.TOKEN_TYPE_TITLE_3,
            colorAttr = R.attr.color_text_primary,
            defaultAlignment = "center"
        )
        val headerSnippet = EdTextSnippetDataType1(titleData = headerData).apply {
            outerSpacing = ItemSpacing(dpToPx(16), dpToPx(16))
        }
        items.add(headerSnippet)

        // Null payloads are dropped, so the carousel can hold fewer cards than there are rows. If
        // every payload is null, the header and an empty carousel are still returned.
        val crystalDataList = crystals.mapNotNull { c ->
            c?.let {
                OfflineCrystalListingData(
                    titleData = it.title.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_TITLE_4, colorAttr = R.attr.color_text_primary),
                    subtitleData = it.subtitle.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_LABEL_3, colorAttr = R.attr.color_text_tertiary),
                    subtitle2Data = it.subtitle2.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_LABEL_3, colorAttr = R.attr.color_text_tertiary),
                    imageData = it.image?.toImageData(null),
                    clickAction = it.click_action?.toActionItemData()
                )
            }
        }

        val carouselData = PagerCarouselData(
            snippetDataList = crystalDataList,
            pagingFooter = DTDefaultPagingFooterData()
        ).apply {
            outerSpacing = ItemSpacing(null, null, dpToPx(16))
            // The height is computed from the card list; the fallback covers only a null list.
            height = SnippetLayoutUtils.getMaxSnippetHeight(snippetDataList ?: emptyList(), 1.0f)
        }

        items.add(carouselData)

        return items
    }

    suspend fun deleteExpiredContent() {
        repository.deleteExpiredContent()
    }

    suspend fun clearAllOfflineCrystalResponses() {
        repository.clearAllOfflineCrystalResponses()
    }
}
