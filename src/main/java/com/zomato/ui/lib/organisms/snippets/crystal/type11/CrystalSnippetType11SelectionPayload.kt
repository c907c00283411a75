/*
 * Carries a selection change as a partial-rebind payload for this snippet.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type11

import java.io.Serializable

data class CrystalSnippetType11SelectionPayload(val isSelected: Boolean? = null) : Serializable
