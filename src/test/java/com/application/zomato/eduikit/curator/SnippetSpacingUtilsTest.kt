/*
 * Checks how SnippetSpacingUtils builds ItemSpacing and InterItemSpacing from a response's snippet
 * config. Given strings pass through unchanged. Missing or empty values become "16", except the
 * section bottom, which stays an empty string.
 */
package com.application.zomato.eduikit.curator

import com.quavaren.snippetregistrykt.protos.InterItemSpacing
import com.quavaren.snippetregistrykt.protos.ItemSpacing
import com.quavaren.snippetregistrykt.protos.SnippetConfig
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class SnippetSpacingUtilsTest {

    /**
     * Flattens each spacing into one string so that a whole result is checked in one assert.
     */
    private fun ItemSpacing.text() = "top=$top bottom=$bottom left=$left right=$right"
    private fun InterItemSpacing.text() = "v=$vertical h=$horizontal"

    @Test
    fun takesTheSpacingTheResponseGives() {
        val response = SnippetResponse(snippet_config = SnippetConfig(
            section_spacing = ItemSpacing(top = "8", bottom = "4", left = "12", right = "20"),
            inter_item_spacing = InterItemSpacing(vertical = "6", horizontal = "10"),
        ))
        assertEquals("top=8 bottom=4 left=12 right=20", SnippetSpacingUtils.buildSectionSpacing(response).text())
        assertEquals("v=6 h=10", SnippetSpacingUtils.buildInterItemSpacing(response).text())
    }

    @Test
    fun missingOrEmptySidesFallBackTo16ExceptTheSectionBottom() {
        // A null response still yields spacing; the bottom prints as empty, so it is "" rather
        // than null.
        assertEquals("top=16 bottom= left=16 right=16", SnippetSpacingUtils.buildSectionSpacing(null).text())
        // A response with no snippet config gives the same defaults as a null one.
        assertEquals("v=16 h=16", SnippetSpacingUtils.buildInterItemSpacing(SnippetResponse()).text())

        val partial = SnippetResponse(snippet_config = SnippetConfig(
            section_spacing = ItemSpacing(top = "", left = "0"),
            inter_item_spacing = InterItemSpacing(vertical = "2"),
        ))
        // An empty top falls back to 16 while "0" is kept, so only emptiness triggers the
        // fallback, not a zero value.
        assertEquals("top=16 bottom= left=0 right=16", SnippetSpacingUtils.buildSectionSpacing(partial).text())
        // Each side falls back on its own: vertical comes from the config while horizontal
        // defaults.
        assertEquals("v=2 h=16", SnippetSpacingUtils.buildInterItemSpacing(partial).text())
    }
}
