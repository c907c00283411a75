/*
 * Makes the suffix button inside a type-15 title clickable. On tap it tracks the button and passes
 * the button's click action to the view's interaction. It reads the view's current data at tap
 * time, so it follows the latest bind.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type15

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig

class TitleButtonClickSpan(val view: TextSnippetType15View) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The tracking call runs only when h_2.b is non-null.
        h_2.b?.let {
            AtomicInitConfig.trackEventWithName(view.currentData?.titleData?.suffixButton, null)
        }
        view.interaction?.onTextSnippetType15TitleButtonClicked(
            view.currentData?.titleData?.suffixButton?.clickAction
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Turns off the underline that ClickableSpan draws by default, so the button text is not
        // styled as a link.
        ds.isUnderlineText = false
    }
}
