/*
 * Styles a Material bottom sheet dialog and its content, then opens the sheet. setupBottomSheet
 * makes the dialog's sheet frame transparent, so the content view's own background and outline are
 * what show. It then shows the close controls and wires both of them to one caller-supplied
 * action. expandSheet is separate and only has an effect once the dialog has created its sheet.
 * Each nullable argument that is null just skips the steps that use it.
 */
package com.zomato.android.zcommons.bottomsheets

import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

object BottomSheetSetup {
    fun setupBottomSheet(
        dialog: Dialog?,
        view: View?,
        layout: FrameLayout?,
        backButton: ZIconFontTextView?,
        backgroundColor: Int? = null,
        clickAction: () -> Unit,
    ) {
        // design_bottom_sheet is the Material library's sheet frame. Clearing its background keeps
        // it from painting over the content view's shaped outline.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.apply {
                setBackgroundColor(
                    ResourceUtils.getColorFromContext(
                        context,
                        R.color.color_transparent,
                    ),
                )
            }

        // A null backgroundColor falls back to the primary background colour token.
        view?.setBackgroundColor(
            backgroundColor
                ?: ViewUtils2.getColorFromToken(
                    view.context,
                    ColorToken.COLOR_BACKGROUND_PRIMARY,
                ),
        )
        ViewUtils2.setRoundedOutlineOffset(
            ResourceUtils.getDimension4(R.dimen.sushi_spacing_base),
            0,
            view,
        )

        layout?.setVisibility(View.VISIBLE)
        backButton?.setVisibility(View.VISIBLE)
        backButton?.apply {
            AccessibilityUtils.setContentDescriptionWithState(
                this,
                AtomicContextHolder.getString(R.string.accessibility_toolbar_back),
            )
        }

        // The back button and the layout run the same clickAction, so the caller handles closing
        // once for both.
        backButton?.setOnClickListener {
            clickAction.invoke()
        }
        layout?.setOnClickListener {
            clickAction.invoke()
        }
    }

    /**
     * Opens the dialog's sheet fully, with the container's height as the peek height so a drag
     * down hides it in one step. Does nothing before the dialog has its sheet.
     */
    fun expandSheet(dialog: Dialog?, container: View?) {
        val sheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        // A container that has not been laid out yet has height 0, so the existing peek height is
        // kept rather than being set to 0.
        container?.height?.takeIf { it > 0 }?.let { behavior.peekHeight = it }
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
