/*
 * Rolls one character position of a DTTextSwitcherView through its characters list, with one text
 * change every delayMillis.
 */
package com.application.zomato.eduikit.scratchView.type1

import android.widget.TextSwitcher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Cycles characters on the switcher at charIndex until the animation is stopped.
internal suspend fun DTTextSwitcherView.cycleLetters(currentIndex: Ref.IntRef, charIndex: Int) {

    while (isRunning) {

        val currentCharacter = if (isRandom) {
            characters.random()
        } else {
            characters[currentIndex.element]
        }
        val nextView = switchers[charIndex] as TextSwitcher
        nextView.setText(currentCharacter.toString())

        if (isRandom.not()) {
            // Wraps the shared index: with 3 characters it goes 0, 1, 2, 0. The characters list
            // must be non-empty.
            currentIndex.element = (currentIndex.element + 1) % characters.size
        }

        delay(delayMillis)
    }
}
