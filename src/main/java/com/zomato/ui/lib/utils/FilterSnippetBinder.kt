package com.zomato.ui.lib.utils

import android.view.View

/**
 * Wires the close (cross) button that floats above a bottom sheet's content: the button's
 * container is shown and a tap on the button runs [onClose].
 */
object FilterSnippetBinder {

    @JvmStatic
    fun setupCrossButton(host: Any?, dataContainer: View?, crossButtonContainer: View?, crossButton: View?, onClose: () -> Any?) {
        crossButtonContainer?.visibility = if (crossButton != null) View.VISIBLE else View.GONE
        crossButton?.setOnClickListener { onClose() }
    }

    @JvmStatic
    fun bind(host: Any?, dataContainer: View?, crossButtonContainer: View?, crossButton: View?, onClose: () -> Any?) =
        setupCrossButton(host, dataContainer, crossButtonContainer, crossButton, onClose)

    @JvmStatic
    fun setupBottomSheetClose(host: Any?, dataContainer: View?, closeButtonContainer: View?, closeButton: View?, onClose: () -> Any?) =
        setupCrossButton(host, dataContainer, closeButtonContainer, closeButton, onClose)
}
