package com.zomato.ui.lib.organisms.snippets.helper

/** A list item view told when its row comes into view and when it leaves (to start and stop work). */
interface AttachToWindowListener {
    fun onAttachToWindow()

    fun onDetachFromWindow()
}
