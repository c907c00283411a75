package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

/**
 * The time text callback of a video view model until a view sets its own: it ignores the text.
 */
class TimeTextCallback : (String) -> Unit {
    override fun invoke(text: String) {}
}
