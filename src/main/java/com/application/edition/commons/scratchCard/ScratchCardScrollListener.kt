/*
 * Watches scratching on the card. It hides the bottom title as soon as scratching starts. Once
 * more than 30% is scratched, it fades the scratch view out and hands off to ScratchCardRunnable.
 */
package com.application.edition.commons.scratchCard

import android.view.View
import com.application.edition.commons.databinding.PopupScratchBinding
import com.zomato.ui.lib.atom.ZScratchViewV2

class ScratchCardScrollListener(
    private val binding: PopupScratchBinding,
    private val fragment: ScratchCardFragment
) : ZScratchViewV2.ScratchListener {
    override fun onRevealed(view: ZScratchViewV2?) {
    }

    override fun onScratchStarted() {
        binding.bottomContainerTitle.visibility = View.INVISIBLE
    }

    override fun onScratchProgress(view: ZScratchViewV2?, f: Float) {
        // isRevealed makes the fade start once: with progress 0.31 and then 0.5, only 0.31
        // triggers it.
        if (f>0.3f && fragment.isRevealed.not()) {
            fragment.isRevealed = true
            view?.animate()
                ?.alpha(0f)
                ?.setDuration(300)
                ?.withEndAction(
                    ScratchCardRunnable(
                        binding,
                        fragment,
                        this,
                        view
                    )
                )?.start()
        }
    }
}
