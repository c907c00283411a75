/*
 * Parses a wallet intro page from JSON with the Gson registered under the kit's tag, then maps its
 * rows for display. The test checks that the footer button's click data comes out as the kit's
 * page data type with its post body intact. It also checks that CollectionUtils.mapToRvData keeps
 * one row per result, in order.
 */
package com.zomato.walletkit

import androidx.startup.InitializationProvider
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.dining.search.view.RvItemMapper
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9Data
import com.zomato.walletkit.models.BaseWalletKitPageData
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CollectionUtilsTest {

    @Test
    fun aWalletPagesRowsAndActionsParseWithTheKitsTypesAndCurateAsRows() {
        // Runs the androidx startup initializers under this authority, so the library's setup has
        // happened before the kit is created.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // The kit is created only for what its construction sets up, and the instance is not kept.
        WalletKit(RuntimeEnvironment.getApplication(), "TN_MOVIES")
        // Each row names its snippet type in layout_config and carries its data under a key of the
        // same name.
        val page = BaseGsonParser.getGson(AdapterFactoryTypes.APP, WalletKit.buildTag("TN_MOVIES")).fromJson(
            """{"results":[{"layout_config":{"snippet_type":"text_snippet_type_9"},"text_snippet_type_9":{"title":{"text":"One tap"}}},
               {"layout_config":{"snippet_type":"empty_snippet"},"empty_snippet":{}}],
               "footer":{"button":{"text":"Add money","click_action":{"type":"open_add_money","data":{"post_body":"{\"source\":\"intro\"}"}}}}}""",
            ZomatoMoneyIntroPageData::class.java
        )
        // The cast fails the test if the open_add_money data was parsed to any other type.
        val action = page.footer?.buttonData?.clickAction?.actionData as BaseWalletKitPageData
        // post_body stays an escaped JSON string and is not parsed into an object.
        assertEquals("{\"source\":\"intro\"}", action.postBody)

        // The intro page's mapper gives rows for empty snippets only; every other snippet shows its own row.
        val rows = CollectionUtils.mapToRvData(page.results, RvItemMapper(1))
        assertEquals("One tap", (rows[0] as ZTextSnippetType9Data).titleData?.text.toString())
        // The rows keep the order of results, and each row's type matches its snippet_type.
        assertEquals(listOf(ZTextSnippetType9Data::class.java, EmptySnippetData::class.java), rows.map { it.javaClass })
    }
}
