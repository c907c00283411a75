package com.zomato.ui.lib.organisms.snippets.imagetext.v3type49

/** A tap on a v3 type 49 snippet and the steps of its stepper. */
interface V3ImageTextInteraction {
    fun onV3ImageTextSnippetType49Clicked(data: V3ImageTextSnippetDataType49?)

    fun onV3ImageTextSnippetType49Decremented(data: V3ImageTextSnippetDataType49?)

    fun onV3ImageTextSnippetType49IncrementFailed(data: V3ImageTextSnippetDataType49?)
}
