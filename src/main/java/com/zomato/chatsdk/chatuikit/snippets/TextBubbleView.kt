/*
 * A chat bubble that shows a text message, optionally preceded by an info icon, inside the
 * placeholder provided by `ChatBubbleView`'s layout. The constructor inflates the text layout and
 * attaches it. `setData` then lets the parent bind common fields, keeps the data when it is a
 * `TextBubbleDataInterface`, and renders its text through `setText`. Unless the bubble is marked
 * expanded, text longer than 512 characters after markdown parsing is cut and ends with a bold
 * "read more" link span. Configuration decides whether a long press triggers message actions or
 * the text is simply selectable.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.TextBubbleDataInterface
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.init.ChatSdkUiConfigProvider
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

open class TextBubbleView : ChatBubbleView {
    private val infoIcon: ZIconFontTextView
    private val messageArea: ZTextView
    private var bubbleData2: TextBubbleDataInterface? = null
    private val defaultTextColor = R.color.sushi_black
    @SuppressLint("ClickableViewAccessibility")
    @JvmOverloads
    constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0, interaction: TextBubbleInteraction? = null): super(ctx, attrs, defStyleAttr, defStyleRes, interaction) {
        // Inflated with no root, so layout params are built by hand below. It is added to the
        // placeholder that the parent's layout already contains.
        val view = View.inflate(ctx, R.layout.chat_text_bubble,null)
        val layoutPlaceholder = findViewById<LinearLayout>(R.id.layout_placeholder)
        infoIcon = (view.findViewById(R.id.info_icon) as ZIconFontTextView)
        messageArea = (view.findViewById(R.id.message_area) as ZTextView)
        val margin = R.dimen.size_3
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0,AtomicContextHolder.getDimenOffset(margin),0,0)
        view.layoutParams = params
        layoutPlaceholder?.addView(view)
        // The provider must be a `ChatSdkUiConfigProvider`; otherwise this cast throws a
        // `ClassCastException`.
        if((ChatUiKitInitializer.getProvider() as ChatSdkUiConfigProvider).shouldEnableMessageActions()){
            messageArea.setOnLongClickListener(this)
        }
        else{
            // Text selection and the long-press listener are set up as alternatives, so only one
            // of them is active.
            messageArea?.setTextIsSelectable(true)
        }
        AccessibilityUtils.setImportance(this, 934890)
    }
    private fun setText(data : TextData?){
        // Message text uses type 14, with the default text colour attribute and black as the
        // fallback colour resource.
        val textData = ZTextData.createFromTextData(
            14,
            data,
            colorAttr = R.attr.color_text_default,
            colorResId = defaultTextColor,
            isSelectable = true
        )
        AccessibilityUtils.setContentDescriptionWithState(this, data?.text)
        messageArea?.let {
            // `&&` binds tighter than `||`. The full text is therefore shown when the stored data
            // is expanded, or when the parsed text is at most 512 characters. For example, an
            // unexpanded 600-character message takes the truncating branch.
            if (bubbleData2!=null && bubbleData2?.isExpanded==true || ViewUtils.parseMarkdown(context, textData.text.toString(), null).length <= 512) {
                val markDownVersion = data?.markDownVersion ?: 2
                ViewUtils.setTextDataWithMarkdown(
                    textView = it,
                    zTextData = textData,
                    markDownVersion = markDownVersion,
                    shouldUseDefault = true,
                )
            }
            else{
                // Long text is cut to 512 characters, ending with a tappable "read more"
                val color = data?.color
                messageArea.visibility = if (textData.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                val context = messageArea.context
                val readMoreString: String = context.getString(R.string.chat_sdk_read_more)
                // The kept prefix plus the read-more string totals exactly 512 characters. For
                // instance, a 9-character read-more string leaves 503 characters of the message.
                val previous512WordSubString: CharSequence =
                    TextUtils.concat(ViewUtils.parseMarkdown(
                        context,
                        textData.text.toString(),
                        null
                    ).subSequence(
                        0,
                        512 - readMoreString.length
                    ), readMoreString)
                val spannable = SpannableStringBuilder(previous512WordSubString)
                // This branch skips `setTextDataWithMarkdown`, so text type and colour are applied
                // as spans over the whole string. The colour prefers the data's own colour over
                // the resolved default.
                SpanUtils.setTextTypeSpan(spannable,context,textType = textData.type)
                SpanUtils.setColorSpan(spannable, context,color = ViewUtils.getColorFromData(context, color) ?: textData.getTextColor(context))
                // Only the trailing read-more characters get the `ChatLinkSpan`, which receives
                // this view, and the bold appearance. `EXCLUSIVE_EXCLUSIVE` keeps text inserted at
                // either edge outside these spans.
                spannable.setSpan(
                    ChatLinkSpan(messageArea, textData, this),
                    spannable.length - readMoreString.length,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    TextAppearanceSpan(
                        context,
                        R.style.TextAppearance_Sushi_Bold
                    ),
                    spannable.length - readMoreString.length,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                messageArea.text = spannable
            }
            // Runs for both branches. Link colour prefers the bubble's `linkColor`, then the
            // text's own colour, then the resolved default text colour.
            ChatViewUtils.linkifyTextView(
                it,
                ViewUtils.getColorFromData(
                    context,
                    bubbleData2?.linkColor ?: data?.color
                ) ?: textData.getTextColor(context)
            )
        }
    }
    override fun setData(t: BaseBubbleData?){
        super.setData(t)
        if(t is TextBubbleDataInterface){
            // Stored before `setText`, which reads its `isExpanded` and `linkColor`.
            bubbleData2 = t
            setText(t.text)
            val leftIcon = t.leftIcon
            val infoIconView = infoIcon
            if(leftIcon!=null) {
                ViewUtils.setIconData(
                    infoIconView,
                    ZIconData.setData(leftIcon, colorResId = defaultTextColor)
                )
            }
            else infoIconView?.visibility = View.GONE
        }
    }
    interface TextBubbleInteraction: ChatBubbleView.BubbleListener
}
