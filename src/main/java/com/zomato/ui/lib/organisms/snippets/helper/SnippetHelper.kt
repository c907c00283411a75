/*
 * Keeps a ToggleButtonData and the views that show it in step. Display methods write the data's
 * selection onto a ZButton, a StaticIconView, a container and a lottie, and most overloads reach
 * updateToggleButton as the shared path. Click methods drop taps on disabled or loading toggles,
 * flip isSelected on the data itself, then call the ToggleInteraction so it sees the new state.
 * The data object is shared state: these methods change it in place. The many one-line methods are
 * overloads and aliases that fill in defaults and delegate.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.view.View
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

/**
 * Toggle buttons of snippets (bookmark, like, vote): shows a toggle's state on its button, icon or
 * lottie, and on a tap flips the state and tells the snippet's [ToggleInteraction].
 */
object SnippetHelper {

    /**
     * Lets Java callers reach the object as SnippetHelper.instance as well as through the static
     * methods.
     */
    @JvmField
    val instance: SnippetHelper = this

    /**
     * Lottie progress for each state: the last frame when selected, the first when not.
     */
    private const val SELECTED_PROGRESS = 1f
    private const val UNSELECTED_PROGRESS = 0f

    // ---- state shown on a view ----

    /** Shows [toggleButtonData]'s current state (its selected or unselected button) on [button]. */
    @JvmStatic
    fun setToggleButtonData(button: ZButton?, toggleButtonData: ToggleButtonData?) {
        // A missing button is left alone; missing data hides the button so stale content isn't
        // shown.
        if (button == null) return
        if (toggleButtonData == null) {
            button.visibility = View.GONE
            return
        }
        button.visibility = View.VISIBLE
        // Button data goes first, then the enabled and selected flags, so the flags are the last
        // values written here.
        button.setButtonData(toggleButtonData.currentButtonData)
        button.isEnabled = toggleButtonData.isEnabled
        button.isSelected = toggleButtonData.isSelected
    }

    /** Shows the selection on [button]: its selected state, and the colour for that state when given. */
    @JvmStatic
    fun updateToggleButton(
        button: ZButton?,
        isSelected: Boolean,
        toggleType: String,
        animate: Boolean = false,
        selectedColor: Int? = null,
        unselectedColor: Int? = null,
        animationView: ZLottieAnimationView? = null,
        containerLayout: View? = null,
        toggleButtonData: ToggleButtonData? = null,
        iconView: StaticIconView? = null,
    ) {
        // The data is updated before any view, so currentButtonData below is read after the
        // change.
        toggleButtonData?.isSelected = isSelected
        // A null colour for the chosen state leaves the text colour as it is.
        val color = if (isSelected) selectedColor else unselectedColor
        button?.let {
            // The toggle type is stored as the button's tag.
            it.tag = toggleType
            it.isSelected = isSelected
            toggleButtonData?.currentButtonData?.let { data -> it.setButtonData(data) }
            color?.let { c -> it.setTextColor(c) }
        }
        iconView?.let {
            it.isSelected = isSelected
            // The icon view shows the prefix icon code of the current button data, when there is
            // one.
            toggleButtonData?.currentButtonData?.prefixIcon?.code?.let { code -> it.text = code }
            color?.let { c -> it.setTextColor(c) }
        }
        // Runs even when animationView is null; showLottieState returns at once in that case.
        showLottieState(animationView, isSelected, animate)
        containerLayout?.isSelected = isSelected
    }

    /**
     * Selection only: no colours, no animation, no lottie.
     */
    @JvmStatic
    fun updateToggle(button: ZButton?, isSelected: Boolean, toggleType: String) =
        updateToggleButton(button, isSelected, toggleType)

    @JvmStatic
    fun updateToggleButtonState(button: ZButton?, isSelected: Boolean, toggleType: String) =
        updateToggleButton(button, isSelected, toggleType)

    @JvmStatic
    fun setToggleState(
        button: ZButton?,
        isSelected: Boolean,
        toggleType: String,
        selectedColor: Int?,
        unselectedColor: Int?,
        animationView: ZLottieAnimationView?,
    ) = updateToggleButton(button, isSelected, toggleType, false, selectedColor, unselectedColor, animationView)

    /**
     * Animates only when currentData is non-null; with isSelected true that plays the lottie,
     * otherwise the lottie jumps to the state's frame.
     */
    @JvmStatic
    fun updateToggleState(
        button: ZButton?,
        isSelected: Boolean,
        toggleType: String,
        selectedColor: Int? = null,
        unselectedColor: Int? = null,
        animationView: ZLottieAnimationView? = null,
        currentData: Any? = null,
    ) = updateToggleButton(button, isSelected, toggleType, currentData != null, selectedColor, unselectedColor, animationView)

    /** Shows the toggle of [toggleButtonData] on an icon view. */
    @JvmStatic
    fun updateToggleCustomToggleView(iconView: StaticIconView?, button: ZButton?, toggleButtonData: ToggleButtonData?) {
        // Without data nothing changes; a missing toggleType is passed on as an empty tag.
        toggleButtonData ?: return
        updateToggleButton(
            button, toggleButtonData.isSelected, toggleButtonData.toggleType ?: "",
            toggleButtonData = toggleButtonData, iconView = iconView,
        )
    }

    // ---- lottie ----

    private fun showLottieState(animationView: ZLottieAnimationView?, isSelected: Boolean, animate: Boolean) {
        animationView ?: return
        // Only selecting can animate. Deselecting, or any call with animate false, cancels a
        // running animation and jumps to 1f or 0f, so the view always settles on the state.
        if (animate && isSelected) {
            animationView.playAnimation()
        } else {
            animationView.cancelAnimation()
            animationView.progress = if (isSelected) SELECTED_PROGRESS else UNSELECTED_PROGRESS
        }
    }

    /** The selection a data item carries: a toggle's own, or false for data without a toggle. */
    private fun isSelected(data: Any?): Boolean = (data as? ToggleButtonData)?.isSelected ?: false

    /** Shows the lottie for [data]: hidden without data, else at the end for a selected toggle. */
    @JvmStatic
    fun bindLottie(animationView: ZLottieAnimationView?, data: Any?) {
        animationView ?: return
        // No data hides the lottie and still resets it to progress 0, since null counts as
        // unselected; data that isn't a ToggleButtonData is shown at 0.
        animationView.visibility = if (data == null) View.GONE else View.VISIBLE
        showLottieState(animationView, isSelected(data), false)
    }

    /**
     * Aliases of bindLottie; none of them animates.
     */
    @JvmStatic
    fun setupToggleLottie(animationView: ZLottieAnimationView?, data: Any?) = bindLottie(animationView, data)

    @JvmStatic
    fun bindToggleLottie(animationView: ZLottieAnimationView?, data: Any?) = bindLottie(animationView, data)

    @JvmStatic
    fun bindTopRightLottie(animationView: ZLottieAnimationView?, data: Any?) = bindLottie(animationView, data)

    @JvmStatic
    fun bindToggleButton(animationView: ZLottieAnimationView?, data: Any?) = bindLottie(animationView, data)

    @JvmStatic
    fun setupToggleButton(animationView: ZLottieAnimationView?, data: Any?) = bindLottie(animationView, data)

    /** Binds the lottie and plays it when [shouldStart]. */
    @JvmStatic
    fun bindTopRightLottie(data: Any?, animationView: ZLottieAnimationView?, shouldStart: Boolean) {
        bindLottie(animationView, data)
        // Plays whenever shouldStart is true, whatever the selection, from the frame bindLottie
        // has just set.
        if (shouldStart) animationView?.playAnimation()
    }

    /** Moves the lottie to the new selection, playing it when the toggle becomes selected. */
    @JvmStatic
    fun updateToggleState(data: Any?, animationView: ZLottieAnimationView?, isSelected: Boolean) {
        (data as? ToggleButtonData)?.isSelected = isSelected
        // Always animated: true plays the lottie forward, false jumps straight to progress 0. Data
        // that isn't a ToggleButtonData is left as is while the view still moves.
        showLottieState(animationView, isSelected, true)
    }

    /**
     * Same as updateToggleState(data, animationView, isSelected).
     */
    @JvmStatic
    fun playToggleAnimation(data: Any?, animationView: ZLottieAnimationView?, isSelected: Boolean) =
        updateToggleState(data, animationView, isSelected)

    @JvmStatic
    fun updateLikeAnimation(data: Any?, animationView: ZLottieAnimationView?, isSelected: Boolean) =
        updateToggleState(data, animationView, isSelected)

    @JvmStatic
    fun handleTogglePayload(data: Any?, animationView: ZLottieAnimationView?, isSelected: Boolean) =
        updateToggleState(data, animationView, isSelected)

    /** Describes the toggle's state to accessibility services on the toggle of [data]'s [animationView]. */
    @JvmStatic
    fun setToggleAccessibility(@Suppress("UNUSED_PARAMETER") data: Any?, animationView: ZLottieAnimationView?, isSelected: Boolean) {
        // Only the view's selected flag changes; the data is not read.
        animationView?.isSelected = isSelected
    }

    // ---- clicks ----

    /** Flips the toggle and tells [interaction], with [uniqueId] as the source. */
    @JvmStatic
    fun handleToggleButtonClick(type: ToggleButtonData?, clickHandler: ToggleInteraction?, identifier: String?, view: View? = null) {
        // Taps on missing, disabled or loading toggles are dropped without flipping the data or
        // calling back.
        type ?: return
        if (!type.isEnabled || type.isLoading) return
        // Flipped before the callback so the interaction gets the new state; no view is updated
        // here.
        type.isSelected = !type.isSelected
        // A null identifier is sent as an empty string.
        clickHandler?.onToggleInteracted(type, identifier ?: "", view)
    }

    /**
     * Aliases of handleToggleButtonClick with no view passed.
     */
    @JvmStatic
    fun handleToggleClick(data: ToggleButtonData?, interaction: ToggleInteraction?, uniqueId: String?) =
        handleToggleButtonClick(data, interaction, uniqueId)

    @JvmStatic
    fun handleToggleInteraction(data: ToggleButtonData?, interaction: ToggleInteraction?, uniqueId: String?) =
        handleToggleButtonClick(data, interaction, uniqueId)

    @JvmStatic
    fun onToggleClick(data: ToggleButtonData?, interaction: ToggleInteraction?, uniqueId: String?) =
        handleToggleButtonClick(data, interaction, uniqueId)

    @JvmStatic
    fun onToggleClicked(data: ToggleButtonData?, interaction: ToggleInteraction?, uniqueId: String?) =
        handleToggleButtonClick(data, interaction, uniqueId)

    @JvmStatic
    fun onToggleButtonClicked(data: ToggleButtonData?, interaction: ToggleInteraction?, uniqueId: String?) =
        handleToggleButtonClick(data, interaction, uniqueId)

    @JvmStatic
    fun handleToggle(data: ToggleButtonData?, interaction: ToggleInteraction?, uniqueId: String?) =
        handleToggleButtonClick(data, interaction, uniqueId)

    @JvmStatic
    fun toggleClicked(data: ToggleButtonData?, interaction: ToggleInteraction?, uniqueId: String?) =
        handleToggleButtonClick(data, interaction, uniqueId)

    /** A tap on a toggle button: flips it, shows the new state, then tells [interaction]. */
    @JvmStatic
    fun handleToggleClick(
        button: ZButton?,
        data: ToggleButtonData?,
        interaction: ToggleInteraction?,
        uniqueId: String?,
        animationView: ZLottieAnimationView?,
        iconView: StaticIconView?,
    ) {
        data ?: return
        // Same guard as handleToggleButtonClick.
        if (!data.isEnabled || data.isLoading) return
        data.isSelected = !data.isSelected
        // Animate is true, so selecting plays the lottie while deselecting jumps to its first
        // frame.
        updateToggleButton(
            button, data.isSelected, data.toggleType ?: "", true,
            animationView = animationView, toggleButtonData = data, iconView = iconView,
        )
        // The reported view is the first non-null of button, iconView and animationView.
        interaction?.onToggleInteracted(data, uniqueId ?: "", button ?: iconView ?: animationView)
    }

    // ---- setup: state plus click handling ----

    /** Shows the toggle on [button] and makes a tap flip it and tell [interaction]. */
    @JvmStatic
    fun setupToggleButton(
        button: ZButton?,
        toggleButtonData: ToggleButtonData?,
        interaction: ToggleInteraction? = null,
        uniqueId: String? = null,
        animationView: ZLottieAnimationView? = null,
        containerLayout: View? = null,
        actionData: Any? = null,
        borderWidth: Float? = null,
        unToggledColor: Int? = null,
        toggledColor: Int? = null,
        isCircular: Boolean = false,
    ) {
        // Visibility and base state are set first, so with null data the button and container are
        // already hidden at the early return.
        setToggleButtonData(button, toggleButtonData)
        containerLayout?.visibility = if (toggleButtonData == null) View.GONE else View.VISIBLE
        toggleButtonData ?: return
        // toggledColor is the selected colour and unToggledColor the unselected one; nothing
        // animates at setup.
        updateToggleButton(
            button, toggleButtonData.isSelected, toggleButtonData.toggleType ?: "", false,
            toggledColor, unToggledColor, animationView, containerLayout, toggleButtonData,
        )
        if (isCircular) button?.clipToOutline = true
        // The float width is truncated: 1.7f becomes 1.
        borderWidth?.let { button?.strokeWidth = it.toInt() }
        // One listener serves both the button and the lottie. Without uniqueId the data's own
        // uniqueId is used, and no icon view is given.
        val clickListener = ToggleClickListener(
            button, toggleButtonData, interaction, uniqueId ?: toggleButtonData.uniqueId, animationView, null,
        )
        button?.setOnClickListener(clickListener)
        animationView?.setOnClickListener(clickListener)
    }

    /**
     * Three-argument form for callers with no id or extra views.
     */
    @JvmStatic
    fun setupToggleButton(zButton: ZButton?, toggleButtonData: ToggleButtonData?, interaction: ToggleInteraction?) =
        setupToggleButton(zButton, toggleButtonData, interaction, null)

    /** Sets the toggle up; [applyToggleState] also shows its state on the button right away. */
    @JvmStatic
    fun setToggleButton(
        button: ZButton?,
        toggleButtonData: ToggleButtonData?,
        interaction: ToggleInteraction?,
        applyToggleState: Boolean = false,
    ) {
        setupToggleButton(button, toggleButtonData, interaction, null)
        // Writes the button data and the enabled and selected flags onto the button once more
        // after setup.
        if (applyToggleState) setToggleButtonData(button, toggleButtonData)
    }

    @JvmStatic
    fun bindToggleButton(
        button: ZButton?,
        data: ToggleButtonData?,
        interaction: ToggleInteraction? = null,
        uniqueId: String? = null,
        textSize: Number? = null,
    ) {
        setupToggleButton(button, data, interaction, uniqueId)
        // The size is taken as pixels and set after setup, so it is the last size written here.
        textSize?.let { button?.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
    }

    /**
     * An interaction that isn't a ToggleInteraction is passed on as null; currentData goes into
     * the actionData slot.
     */
    @JvmStatic
    fun bindWithGradient(
        button: ZButton?,
        data: ToggleButtonData?,
        interaction: Any?,
        uniqueId: String?,
        animationView: ZLottieAnimationView?,
        containerLayout: View?,
        currentData: Any? = null,
    ) = setupToggleButton(
        button, data, interaction as? ToggleInteraction, uniqueId, animationView, containerLayout, currentData,
    )

    /** The positional form of [setupToggleButton] some views call, with the remaining options unused. */
    @JvmStatic
    fun configureToggle(
        button: ZButton?,
        data: ToggleButtonData?,
        interaction: ToggleInteraction?,
        uniqueId: String?,
        animationView: ZLottieAnimationView?,
        vararg options: Any?,
    ) = setupToggleButton(button, data, interaction, uniqueId, animationView)
}
