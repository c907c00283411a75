/*
 * Starts the letter roll for one switcher position, unless that switcher is invisible.
 */
package com.application.zomato.eduikit.scratchView.type1

import android.view.View
import android.widget.TextSwitcher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DTTextSwitcherView.animateLetter(index: Int) {
    val currentView = switchers.getOrNull(index) as TextSwitcher?
    if(currentView != null && currentView.visibility == View.INVISIBLE){
        return
    }
    var startIndex = Ref.IntRef()
    // Runs on Main because the loop sets view text; the call suspends until isRunning turns false.
    withContext(Dispatchers.Main) {
        cycleLetters(startIndex, index)
    }
}
