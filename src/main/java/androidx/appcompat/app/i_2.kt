package androidx.appcompat.app

import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1View

/**
 * R8's merged runnable; kind 8 is the interactive snippet's step once a composition has loaded
 * (InteractiveType1CompositionPoster posts it): the snippet's lottie view plays the composition it
 * was given.
 */
class i_2(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            8 -> (target as InteractiveSnippetType1View).lottieView.playAnimation()
        }
    }
}
