/*
 * Serializable holder for a single optional flag, where null means unset.
 */
package com.application.zomato.eduikit.tabsnippet.type2

import java.io.Serializable

data class DTTabSnippetType2StickyConfig(
				var shouldSkipSelectionAnimation: Boolean? = null
) : Serializable
