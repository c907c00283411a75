package com.zomato.ui.lib.organisms.snippets.timer.type2

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on the buttons of the type 2 timer snippet, with the snippet's data. */
interface ButtonClickListener {
    fun onButtonClicked(actionItemData: ActionItemData?, timerData: TimerSnippetDataType2?)
}
