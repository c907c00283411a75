/*
 * Carries only a selection flag, which may be null, for a partial rebind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type23

import java.io.Serializable

data class V4ImageTextSnippetType23SelectionPayload(
    val isSelected: Boolean? = null
) : Serializable
