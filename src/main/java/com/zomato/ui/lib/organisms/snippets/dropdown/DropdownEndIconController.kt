/*
 * Drives the trailing icon of a dropdown text field, which can be a down triangle, an up triangle,
 * a clear cross, a spinner or nothing. Text changes, icon clicks and loading updates all funnel
 * into the companion refreshEndIconState. That function picks an EndIconState from focus, text,
 * tags, loading and dynamic-search mode, stores it on the controller and draws it into the end
 * icon frame. The frame must already hold the icon and progress views built by the companion
 * factories. When dynamic search has API data, search requests are debounced through a Handler
 * supplied by the caller.
 */
package com.zomato.ui.lib.organisms.snippets.dropdown

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.google.android.material.textfield.TextInputLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.utils.DropdownAutoCompleteTextView
import ticketnew.android.ui.R

class DropdownEndIconController(
    val dropdownData: ZDropdownLayoutData?,
    val inputLayout: TextInputLayout,
    val dropdown: DropdownAutoCompleteTextView,
    val endIconFrame: FrameLayout,
    val tagContainer: FlowLayout? = null,
    val host: DropdownHost? = null,
) {
    /**
     * Holds the last state written by refreshEndIconState or by a click; onEndIconClicked branches
     * on it, so it must match what the frame shows.
     */
    var endIconState: EndIconState = EndIconState.COLLAPSED
    var endIconAction: () -> Unit = {}

    fun onTextChanged(editable: Editable?) {
        val isDynamicSearch = dropdownData?.dynamicSearchData != null
        // With dynamic search, blank or whitespace-only text closes the popup before the icon is
        // recomputed.
        if (isDynamicSearch && editable.toString().trim().isEmpty()) {
            dropdown.dismissDropDown()
        }

        refreshEndIconState(this)
    }

    fun onEndIconClicked() {
        endIconAction = {}

        val endIconFrame = endIconFrame

        // Each click moves the state on: EXPANDED collapses, COLLAPSED opens the popup, CLEAR
        // empties the text, and NONE or PROGRESS do nothing.
        when (endIconState) {
            EndIconState.EXPANDED -> {
                endIconState = EndIconState.COLLAPSED
                endIconFrame?.let { applyEndIconState(it, endIconState) }
            }
            EndIconState.COLLAPSED -> {
                // An unfocused field with text chooses CLEAR; a focused field, or an unfocused
                // empty one, chooses EXPANDED.
                endIconState = if (!inputLayout.hasFocus()) {
                    val editTextIsEmpty = inputLayout.editText?.text.isNullOrEmpty()
                    if (editTextIsEmpty) EndIconState.EXPANDED else EndIconState.CLEAR
                } else EndIconState.EXPANDED
                requestFocusAndShowKeyboard()
                dropdown.refreshFilter()
                dropdown.showDropDown()
                endIconFrame?.let { applyEndIconState(it, endIconState) }
            }
            EndIconState.CLEAR -> {
                requestFocusAndShowKeyboard()
                inputLayout.editText?.setText("")
                // expandOnEmpty makes the now-empty focused field show EXPANDED, unless loading,
                // dynamic search or tags take priority.
                refreshEndIconState(this, expandOnEmpty = true)
            }
            else -> {}
        }
    }

    fun scheduleSearch(textWatcherHandler: Handler?, text: String) {
        // This check needs apiData, while the other methods treat any dynamicSearchData as dynamic
        // search.
        val isDynamicSearch = dropdownData?.dynamicSearchData?.apiData != null

        if (!isDynamicSearch) {
            dropdown.refreshFilter()
            dropdown.showDropDown()
            return
        }

        // Empty text returns before the cancel, so a search that is already posted still runs.
        if (text.isEmpty()) return

        // Cancelling every pending post debounces typing: keys at 0, 100 and 200 ms give a single
        // search at 500 ms.
        textWatcherHandler?.removeCallbacksAndMessages(null)
        textWatcherHandler?.postDelayed(
            {
                dropdown.refreshFilter()
                dropdown.showDropDown()
            },
            300L
        )
    }

    /**
     * With dynamic search the input counts as active only when it is focused and non-empty;
     * otherwise focus alone is enough.
     */
    fun isInputActive(): Boolean {
        val isDynamicSearch = dropdownData?.dynamicSearchData != null
        return if (isDynamicSearch) {
            !inputLayout.editText?.text.isNullOrEmpty() && inputLayout.hasFocus()
        } else {
            inputLayout.hasFocus()
        }
    }

    /**
     * Recomputes this controller's icon; [spinner] true shows the progress icon, and
     * [shouldTogglePopup] (after a chip is removed) collapses the icon once no tags are left.
     */
    fun refreshEndIconState(spinner: Boolean = false, shouldTogglePopup: Boolean = false) =
        DropdownEndIconController.refreshEndIconState(this, isLoading = spinner, collapseWhenNoTags = shouldTogglePopup)

    internal fun requestFocusAndShowKeyboard() {
        // Acts only when the field is unfocused, and moves the caret to the end of any existing
        // text.
        if (!inputLayout.hasFocus()) {
            val editText = inputLayout.editText
            val textLength = editText?.length() ?: 0
            editText?.requestFocus()
            editText?.setSelection(textLength)
            // The keyboard is requested 500 ms later on the host's handler; with no host or
            // handler, focus still moves but no keyboard request is made.
            host?.keyboardHandler?.postDelayed({
                val inputMethodManager =
                    inputLayout.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.showSoftInput(inputLayout.editText, InputMethodManager.SHOW_IMPLICIT)
            }, 500L)
        }
    }

    companion object {

        /**
         * Builds a square frame of the 48 size, pinned to the end and centred vertically in its
         * parent.
         */
        fun createEndIconFrame(context: Context) = FrameLayout(context).apply {
            layoutParams =
                FrameLayout.LayoutParams(
                    ViewUtils2.dimenToPixels(R.dimen.size_48, context),
                    ViewUtils2.dimenToPixels(R.dimen.size_48, context),
                ).also { params ->
                    params.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                }
        }

        fun createIconView(context: Context) = ZIconFontTextView(context).apply {
            id = R.id.icon
            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                ).also { params ->
                    params.gravity = Gravity.CENTER
                }
            // The icon starts hidden, and applyEndIconState later finds it by R.id.icon and sets
            // its visibility.
            visibility = View.GONE
        }

        fun createProgressBar(context: Context) = ProgressBar(context).apply {
            id = R.id.progress_bar
            layoutParams =
                FrameLayout.LayoutParams(
                    ViewUtils2.dimenToPixels(R.dimen.size_24, context),
                    ViewUtils2.dimenToPixels(R.dimen.size_24, context),
                ).also { params ->
                    params.gravity = Gravity.CENTER
                }
            visibility = View.GONE
        }
        fun findEndIconFrame(inputLayout: TextInputLayout): FrameLayout? =
            try {
                // Reads TextInputLayout's private declared field named "a" by reflection. A value
                // that is not a FrameLayout gives null, and any exception is logged and also gives
                // null.
                val field =
                    TextInputLayout::class.java.getDeclaredField("a").apply {
                        isAccessible = true
                    }
                field.get(inputLayout) as? FrameLayout
            } catch (ex: Exception) {
                AtomicContextHolder.logException(ex)
                null
            }

        fun applyEndIconState(
            frame: View,
            state: EndIconState
        ) {
            // Both lookups expect the children made by createIconView and createProgressBar, and
            // the results are used without null checks.
            val icon = frame.findViewById<ZIconFontTextView>(R.id.icon)
            val progressBar = frame.findViewById<ProgressBar>(R.id.progress_bar)

            // PROGRESS shows only the spinner, NONE hides both views, and every other state shows
            // the icon glyph.
            when (state) {
                EndIconState.PROGRESS -> {
                    icon.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                }
                EndIconState.NONE -> {
                    icon.visibility = View.GONE
                    progressBar.visibility = View.GONE
                }
                else -> {
                    icon.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE

                    // EXPANDED maps to the up triangle, COLLAPSED to the down triangle, and CLEAR
                    // to the filled cross.
                    val iconText = when (state) {
                        EndIconState.EXPANDED -> AtomicContextHolder.getString(R.string.icon_up_triangle)
                        EndIconState.COLLAPSED -> AtomicContextHolder.getString(R.string.icon_down_triangle)
                        else -> AtomicContextHolder.getString(R.string.icon_font_cross_circle_fill)
                    }

                    icon.text = iconText

                    // CLEAR uses the textsize_200 dimension, while the triangles use textsize_050.
                    val textSizeRes =
                        if (state == EndIconState.CLEAR) R.dimen.sushi_textsize_200 else R.dimen.sushi_textsize_050

                    icon.setTextSize(TypedValue.COMPLEX_UNIT_PX, icon.resources.getDimensionPixelOffset(textSizeRes).toFloat())
                    icon.setTextColor(ViewUtils2.getTokenColor(icon.context, ColorToken.COLOR_BASE_GREY_500))
                }
            }
        }

        fun refreshEndIconState(
            controller: DropdownEndIconController,
            isLoading: Boolean = false,
            expandOnEmpty: Boolean = false,
            collapseOnEmpty: Boolean = false,
            collapseWhenNoTags: Boolean = false,
        ) {
            val dropdown = controller.dropdown
            // Focus is read from the dropdown view itself, not from the layout that the click
            // handling checks.
            val hasFocus = dropdown.hasFocus()
            val text = controller.inputLayout.editText?.text.toString()
            // When a host exists, its loadingState result is used; isLoading applies only when
            // that expression is null, for example when there is no host.
            val effectiveIsLoading = controller.host?.loadingState() ?: isLoading

            val isDropdownShowing = dropdown.isPopupShowing
            // A missing tag container counts as zero tags.
            val hasTags = (controller.tagContainer?.childCount ?: 0) > 0

            val isDynamicSearch = controller.dropdownData?.dynamicSearchData != null

            // The fallback follows the popup: EXPANDED while it is showing, otherwise COLLAPSED.
            val defaultState =
                if (isDropdownShowing) {
                    EndIconState.EXPANDED
                } else {
                    EndIconState.COLLAPSED
                }

            // Cases are checked top-down: loading, then focused with text, then focused and empty,
            // then unfocused. For example, a focused field holding "ab" with no loading gives
            // CLEAR, and an unfocused dynamic search with empty text gives NONE.
            controller.endIconState =
                when {
                    effectiveIsLoading -> EndIconState.PROGRESS
                    hasFocus && text.isNotEmpty() -> EndIconState.CLEAR
                    hasFocus && text.isEmpty() ->
                        when {
                            // In the focused empty case, dynamic search hides the icon before any
                            // flag is checked, so expandOnEmpty and collapseOnEmpty have no effect
                            // there.
                            isDynamicSearch -> EndIconState.NONE
                            // After a chip removal that leaves no tags, COLLAPSED is chosen ahead
                            // of expandOnEmpty.
                            collapseWhenNoTags && !hasTags -> EndIconState.COLLAPSED
                            hasTags -> EndIconState.NONE
                            expandOnEmpty -> EndIconState.EXPANDED
                            collapseOnEmpty -> EndIconState.COLLAPSED
                            else -> EndIconState.EXPANDED
                        }
                    !hasFocus ->
                        when {
                            isDynamicSearch && text.isEmpty() -> EndIconState.NONE
                            isDynamicSearch -> EndIconState.CLEAR
                            else -> defaultState
                        }
                    else -> defaultState
                }

            controller.endIconFrame?.let { applyEndIconState(it, controller.endIconState) }
        }
    }
}
