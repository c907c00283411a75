/*
 * Clickable span that, on tap, replaces the text view's content with the given text data,
 * re-applies link styling in a resolved colour and marks the bubble data as expanded. When drawn,
 * it keeps the default link paint but drops the underline.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zomato.chatsdk.chatuikit.data.TextBubbleDataInterface
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class ChatLinkSpan(val textView: ZTextView, val textData: ZTextData, val snippet: TextBubbleView) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The new text is set before linkifying so that links are found in the replaced text, not
        // the old content.
        ViewUtils2.setTextData(textView, textData)
        val context = textView.context
        val bubbleDataInterface = snippet.bubbleData as? TextBubbleDataInterface
        // Falls back to the bubble text colour when no link colour is set
        var resolvedColorData = bubbleDataInterface?.linkColor ?: bubbleDataInterface?.text?.color
        var color: Int? = ViewUtils2.resolveColor(context, resolvedColorData)
        // If neither the link colour nor the bubble colour resolves, the colour of the tapped text
        // data is used.
        if (color == null) {
            color = textData.getTextColor(textView.context)
        }
        ChatViewUtils.linkifyTextView(textView, color)
        // Only the data is flagged. Nothing is stored when the bubble data is not a
        // TextBubbleDataInterface.
        bubbleDataInterface?.isExpanded = true
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
