/*
 * Handles a tap on truncatable text by showing the truncated text or by dispatching the button's
 * click action.
 */
package com.application.zomato.eduikit.utils

import co.touchlab.kermit.h_2
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData

class TruncatedTextClickHandler(val textData: ZTextData, val textView: StaticTextView, val truncatedText: CharSequence?, val button: ButtonData) : AtomicViewBinder.ActionListener {
    override fun onAction(data: ActionItemData?) {
        // Any non-null truncationMaxLineCount shows truncatedText and redraws the view. Only when
        // it is null does button.clickAction go to ClickActionDispatch, and then only if h_2.b is
        // not null.
        textData.truncationMaxLineCount?.let {
            textView.text = truncatedText
            textView.invalidate()
        } ?: h_2.b?.let { ClickActionDispatch.handleClickAction(it, button.clickAction, textView.context) }
    }
}
