/*
 * Builds spacing values from a snippet response, using "16" for any side or gap that is null or
 * empty. A null response gives these defaults, except that bottom section spacing has no "16"
 * fallback.
 */
package com.application.zomato.eduikit.curator

import com.quavaren.snippetregistrykt.protos.InterItemSpacing
import com.quavaren.snippetregistrykt.protos.SnippetResponse

internal object SnippetSpacingUtils {

    fun buildSectionSpacing(response: SnippetResponse?): com.quavaren.snippetregistrykt.protos.ItemSpacing {
        return com.quavaren.snippetregistrykt.protos.ItemSpacing(
            top = response?.snippet_config?.section_spacing?.top?.takeIf { it.isNotEmpty() } ?: "16",
            bottom = response?.snippet_config?.section_spacing?.bottom ?: "",
            left = response?.snippet_config?.section_spacing?.left?.takeIf { it.isNotEmpty() } ?: "16",
            right = response?.snippet_config?.section_spacing?.right?.takeIf { it.isNotEmpty() } ?: "16"
        )
    }

    /**
     * Uses the same defaults as the inline inter-item spacing in ParentSpacingApplier.
     */
    fun buildInterItemSpacing(response: SnippetResponse?): InterItemSpacing {
        return InterItemSpacing(
            vertical = response?.snippet_config?.inter_item_spacing?.vertical?.takeIf { it.isNotEmpty() } ?: "16",
            horizontal = response?.snippet_config?.inter_item_spacing?.horizontal?.takeIf { it.isNotEmpty() } ?: "16",
        )
    }

}
