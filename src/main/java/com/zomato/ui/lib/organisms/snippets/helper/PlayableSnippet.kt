package com.zomato.ui.lib.organisms.snippets.helper

/**
 * A snippet view that plays media (video, animation); a pager starts it when its page comes into
 * view and stops it when the page leaves.
 */
interface PlayableSnippet {
    fun onAttachToWindow()

    fun onDetachFromWindow()
}
