package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.SystemMessageType1Data
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.snippets.ChatBubbleView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import ticketnew.android.ui.R

/**
 * Renders the chat's information lines ([SystemMessageType1Data]) as centred text on the
 * message's own background, with links in its link colour. An unread line is reported read to
 * [interaction] once, as bubbles are.
 */
class ChatInfoBubbleVR(private val interaction: ChatBubbleView.BubbleListener?) :
    BaseViewRenderer<SystemMessageType1Data>(SystemMessageType1Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZTextView(parent.context).apply {
            gravity = Gravity.CENTER
            val padding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_mini)
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun bindViewHolder(item: SystemMessageType1Data, vh: RecyclerView.ViewHolder?) {
        val textView = vh?.itemView as? ZTextView ?: return
        val context = textView.context
        ViewUtils2.setTextData(textView, item.message)
        ChatViewUtils.linkifyTextView(textView, ViewUtils2.resolveColor(context, item.linkColor))
        ViewUtils2.setRoundedBackground(
            textView,
            ViewUtils2.resolveColor(context, item.backgroundColor),
            AtomicContextHolder.getDimenOffset(R.dimen.sushi_corner_radius),
        )
        // Only an explicit false is reported, and the flag is set on the data so a rebind does not
        // report it again.
        if (item.hasPrimaryUserRead == false) {
            item.internalMessageId?.let { interaction?.onMessageRead(it) }
            item.hasPrimaryUserRead = true
        }
    }
}
