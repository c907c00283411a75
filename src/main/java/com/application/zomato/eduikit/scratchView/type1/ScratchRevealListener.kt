/*
 * Tracks scratch progress and acts the first time it reaches the configured reveal percentage: it
 * fades the scratch layer out, marks the data SCRATCHED and switches the title to its regular
 * font. The snippet's revealed flag and the removal of this listener together keep that from
 * running twice.
 */
package com.application.zomato.eduikit.scratchView.type1

import com.application.zomato.eduikit.scratchView.type1.ScratchViewSnippetType1.Companion.INITIAL_VALUE
import com.zomato.ui.lib.atom.ZScratchViewV2

class ScratchRevealListener(
    private val scratchViewSnippet: ScratchViewSnippetType1,
    private val scratchView: ZScratchViewV2
) : ZScratchViewV2.RevealListener {

    override fun onScratchStarted(views: ZScratchViewV2?) {}

    override fun onScratchFinished() {}

    override fun onRevealProgress(views: ZScratchViewV2?, scratchProgress: Float) {
        if (!scratchViewSnippet.revealed) {
            // Progress arrives as a fraction. For example, 0.72 becomes 72, which meets the
            // default threshold of 70 that applies when no revealPercentage is set.
            val progress = scratchProgress * 100
            val config = scratchViewSnippet.data?.scratchViewData?.revealPercentage?.toFloat() ?: 70f
            if (progress >= config) {
                scratchViewSnippet.revealed = true
                views?.animate()?.alpha(INITIAL_VALUE.toFloat())?.setDuration(500)
                    ?.withEndAction {
                        scratchViewSnippet.data?.scratchedState = DTScratchViewSnippetType1Data.State.SCRATCHED
                        scratchViewSnippet.titleSwitcher?.setRevealTitle(
                            revealTitleData = scratchViewSnippet.data?.scratchViewData?.revealTitleData,
                            monoFont = false
                        ) {}
                    }
                    ?.start()
                scratchView.setRevealListener(null)
            }
        }
    }


}
