package com.zomato.ui.lib.organisms.snippets.helper

import android.view.View
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

/**
 * Toggle buttons that screens place themselves (a page header's bookmark), in the colours the
 * screen picks for the selected and unselected states. The work is [SnippetHelper]'s.
 */
object ToggleButtonHelper {

    /**
     * Shows the toggle in its state's colour and makes a tap flip it and tell [interaction].
     * Positional order as ZStoryFragmentType3's call; the pass-through slots are [SnippetHelper]'s.
     */
    @JvmStatic
    fun setupToggleButton(
        button: ZButton?,
        toggleButtonData: ToggleButtonData?,
        interaction: ToggleInteraction?,
        uniqueId: String? = null,
        animationView: ZLottieAnimationView? = null,
        containerLayout: View? = null,
        colorSelected: Int? = null,
        colorUnselected: Int? = null,
        shouldAnimate: Boolean = false,
        actionData: Any? = null,
        borderWidth: Float? = null,
    ) {
        SnippetHelper.setupToggleButton(
            button, toggleButtonData, interaction, uniqueId, animationView, containerLayout, actionData, borderWidth,
            unToggledColor = colorUnselected, toggledColor = colorSelected,
        )
        if (shouldAnimate) button?.isHapticFeedbackEnabled = true
    }

    @JvmStatic
    fun updateToggleState(
        button: ZButton?,
        isSelected: Boolean,
        toggleType: String,
        colorSelected: Int?,
        colorUnselected: Int?,
        animationView: ZLottieAnimationView?,
        currentData: Any?,
    ) = SnippetHelper.updateToggleState(button, isSelected, toggleType, colorSelected, colorUnselected, animationView, currentData)

    @JvmStatic
    fun updateToggleButtonState(
        button: ZButton?,
        isSelected: Boolean,
        toggleType: String,
        colorSelected: Int? = null,
        colorUnselected: Int? = null,
    ) = SnippetHelper.updateToggleButton(button, isSelected, toggleType, false, colorSelected, colorUnselected)
}
