package com.zomato.ui.lib.organisms.snippets.rescards

/**
 * Card data that remembers where its toggle's lottie animation stands (started, ended or
 * cancelled, as the card's view writes it), so that a rebound card shows the toggle as it was.
 */
interface AnimationStateHolder {
    var currentAnimationState: Int
}

/** The same holder under the name some card data classes use. */
typealias AnimationStateProvider = AnimationStateHolder
