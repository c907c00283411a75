/*
 * Defines the payloads for partial updates to an expandable form snippet.
 */
package com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.vr

class ExpandableFormSnippetType1VR {

    /**
     * The class is sealed, so a when over these payloads covers exactly the two cases below.
     */
    sealed class ExpandableFormSnippetType1VRPayload {
        /**
         * Both texts default to null, so a payload can carry just one of them.
         */
        data class UpdateRightTitle(
            val expandedText: String? = null,
            val collapsedText: String? = null
        ) : ExpandableFormSnippetType1VRPayload()

        data class UpdateSelectedState(val isSelected: Boolean) : ExpandableFormSnippetType1VRPayload()
    }
}
