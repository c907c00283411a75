package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.chatsdk.chatuikit.molecules.data.MediaIconsConfig
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Row of attachment options under a ticket input, one icon per option, and the send button at
 * its end; disabled, the send button is dimmed and ignores taps.
 */
class ChatInputAttachmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface AttachmentListener {
        fun onAttachmentIconClicked(mediaSource: AttachmentIcon, mediaIconsConfig: MediaIconsConfig?)
        fun onSendClicked()
    }

    private val iconsLayout = LinearLayout(context).apply { orientation = HORIZONTAL }
    private val sendButton = ZIconFontTextView(context)
    var listener: AttachmentListener? = null
    private var iconColor: Int? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(iconsLayout, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(sendButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        ViewUtils2.setIconData(sendButton, IconData(SEND_ICON_CODE))
        sendButton.setOnClickListener { if (sendButton.isEnabled) listener?.onSendClicked() }
        setRightButtonEnabled(false)
    }

    fun setChatInputAttachmentViewInteraction(listener: AttachmentListener?) {
        this.listener = listener
    }

    fun setData(icons: List<AttachmentIconData>?) {
        iconsLayout.removeAllViews()
        val padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
        icons?.forEach { item ->
            val iconView = ZIconFontTextView(context)
            iconView.setPadding(padding, padding, padding, padding)
            ViewUtils2.setIconData(iconView, item.iconData, iconColor)
            iconView.setOnClickListener { listener?.onAttachmentIconClicked(item.icon, item.mediaIconsConfig) }
            iconsLayout.addView(iconView)
        }
    }

    /** Colour of the option icons and the send button. */
    fun setMessageInputSnippetColor(color: ColorData?) {
        iconColor = ViewUtils2.getColor(context, color)
        iconColor?.let { sendButton.setTextColor(it) }
        for (i in 0 until iconsLayout.childCount) {
            iconColor?.let { (iconsLayout.getChildAt(i) as? ZIconFontTextView)?.setTextColor(it) }
        }
    }

    fun setRightButtonEnabled(isEnabled: Boolean) {
        sendButton.isEnabled = isEnabled
        sendButton.alpha = if (isEnabled) 1f else 0.4f
    }

    companion object {
        private const val SEND_ICON_CODE = "E97B"
        /** Read by the shared Java listener class before it uses this view; it carries no meaning. */
        const val DEFAULT_FLAG = 0
    }
}
