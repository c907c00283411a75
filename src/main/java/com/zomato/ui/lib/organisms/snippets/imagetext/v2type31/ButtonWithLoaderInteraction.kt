package com.zomato.ui.lib.organisms.snippets.imagetext.v2type31

import com.zomato.ui.atomiclib.atom.ZButtonWithHLoader

/**
 * Passes a tap on the snippet's button with loader to the snippet's interaction, with the data
 * bound at tap time.
 */
class ButtonWithLoaderInteraction(private val view: V2ImageTextSnippetType39View) : ZButtonWithHLoader.Interaction {
    override fun onInteraction() {
        view.interaction?.onV2Snippet39ButtonClicked(view.data)
    }
}
