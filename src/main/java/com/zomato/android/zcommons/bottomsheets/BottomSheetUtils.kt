package com.zomato.android.zcommons.bottomsheets

import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

object BottomSheetUtils {

    /**
     * Sets the sheet up as [BottomSheetSetup.setupBottomSheet] does (clear sheet container, the data
     * container in [backgroundColor] with rounded corners, the cross button and its container shown
     * and both running [onCrossClicked]), and puts the cross button at [crossButtonGravity] (a
     * Gravity value) inside its container.
     */
    @JvmStatic
    fun setupCrossButton(
        dialog: Dialog?,
        dataContainer: View?,
        crossButtonContainer: FrameLayout?,
        crossButton: ZIconFontTextView?,
        backgroundColor: Int?,
        onCrossClicked: () -> Any?,
        crossButtonGravity: Int,
    ) {
        BottomSheetSetup.setupBottomSheet(
            dialog,
            dataContainer,
            crossButtonContainer,
            crossButton,
            backgroundColor,
        ) { onCrossClicked.invoke() }
        (crossButton?.layoutParams as? FrameLayout.LayoutParams)?.let {
            it.gravity = crossButtonGravity
            crossButton.layoutParams = it
        }
    }
}
