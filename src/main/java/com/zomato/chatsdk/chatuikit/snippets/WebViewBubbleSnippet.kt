/*
 * Attachment bubble that shows HTML content in one of two modes. The first is plain truncated text
 * from htmlText, and the second is a WebView page built from htmlString. Init inflates the media
 * layout into the base placeholder and sizes the web container from the root's computed max width.
 * setData stores the bubble and picks the mode. The overlay, its text container and the read-more
 * button all send the stored data to onWebViewTapped.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.core.N
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData
import com.zomato.chatsdk.chatuikit.helpers.MaxWidthLinearLayout
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.init.ChatSdkUiConfigProvider
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class WebViewBubbleSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    override val interaction: WebViewInteraction? = null,
) : AttachmentBubbleSnippet(
    ctx, attrs, defStyleAttr, defStyleRes, interaction
) {
    /**
     * Set only in setData. Click handlers read it at tap time and do nothing while it is null.
     */
    var webViewData: WebViewBubbleData? = null
    val webView: WebView?
    val webViewOverlay: View?
    val webViewContainer: FrameLayout?
    val readMoreButton: ZButton?
    val htmlTextView: TextView?
    companion object {
        const val INITIAL_FLAG = 0
    }


    init {

        // Inflated without a parent, so it is attached only by the addView call below.
        val injectedLayout = inflate(ctx, R.layout.chat_media_bubble_layout, null)
        val root = findViewById<MaxWidthLinearLayout>(R.id.base_chat_snippet)
        // Requires the provider to be a ChatSdkUiConfigProvider, since the cast throws otherwise.
        val isChatV2Template = (ChatUiKitInitializer.getProvider() as ChatSdkUiConfigProvider).isChatV2Template()
        val calculatedRootMaxWidth = root.computeMaxWidth(isChatV2Template)
        // Example: a 900px root max width minus a 63px size_21 offset gives 837px. The container
        // is then 837×418px, because the height is half the width using integer division.
        val finalWebViewMaxWidth = calculatedRootMaxWidth - ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.size_21)

        // Index 1 needs the placeholder to already hold at least one child, or addView throws.
        findViewById<LinearLayout>(R.id.layout_placeholder).addView(injectedLayout, 1)
        webView = injectedLayout.findViewById(R.id.webView)
        webViewOverlay = injectedLayout.findViewById(R.id.webView_overlay)
        val webViewOverlayTextContainer =
            injectedLayout.findViewById<LinearLayout>(R.id.webView_overlay_text_container)
        webViewContainer = injectedLayout.findViewById(R.id.web_view_container)
        readMoreButton = injectedLayout.findViewById(R.id.read_more_button)
        htmlTextView = injectedLayout.findViewById(R.id.html_string_textview)

        webView?.apply {
            // A transparent background lets the page show the container's rounded background
            // instead of the WebView's default white.
            setBackgroundColor(ChatUiKitInitializer.getColor(this@WebViewBubbleSnippet.context, R.color.color_transparent))
        }

        webView?.setOnTouchListener(MoveActionTouchListener())
        webViewContainer?.run {
            layoutParams = LinearLayout.LayoutParams(
                finalWebViewMaxWidth, finalWebViewMaxWidth / 2
            ).apply {
                bottomMargin = ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            }
            ViewUtils2.setBackgroundWithCornerRadius(
                ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.dimen_12),
                ChatUiKitInitializer.getColor(context, R.color.color_transparent),
                this
            )
            // clipToOutline uses the rounded background set above, so the WebView's corners are
            // clipped to the dimen_12 radius.
            clipChildren = true
            clipToOutline = true
        }

        htmlTextView?.run {
            layoutParams = LinearLayout.LayoutParams(
                finalWebViewMaxWidth, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        setViewMoreButton(ChatUiKitInitializer.getString(R.string.view_full_content))
        // The return@ exits the lambda when no WebViewBubbleData has been bound yet.
        webViewOverlayTextContainer?.setOnClickListener { interaction?.onWebViewTapped(webViewData ?: return@setOnClickListener) }
        webViewOverlay?.setOnClickListener { interaction?.onWebViewTapped(webViewData ?: return@setOnClickListener) }
        readMoreButton?.setOnClickListener { interaction?.onWebViewTapped(webViewData ?: return@setOnClickListener) }
    }

    /**
     * Builds the read-more button with a suffix icon. The icon tint uses the same accent colour as
     * the button, so the text and icon match.
     */
    private fun setViewMoreButton(buttonText: String?) {
        val data = ButtonData().apply {
            text = buttonText
           suffixIcon = IconData(code = "e932").apply { fontSize = "600" }
        }
        readMoreButton.apply {
            this?.setButtonData(data, R.dimen.dimen_0)
            this?.compoundDrawablePadding = ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
            this?.let { ViewUtils2.setPaddingDimens(it, top = R.dimen.sushi_spacing_mini, bottom = R.dimen.sushi_spacing_mini) }
            this?.buttonColor = ChatUiKitInitializer.resolveAccentColor(this@WebViewBubbleSnippet.context)
            this?.compoundDrawableTintList = ColorStateList.valueOf(ChatUiKitInitializer.resolveAccentColor(this@WebViewBubbleSnippet.context))
        }
    }


    /**
     * Adds the WebView tap callback to the attachment callbacks that the base snippet already
     * uses.
     */
    interface WebViewInteraction : AttachmentBubbleSnippet.AttachmentInteraction {
        fun onWebViewTapped(webViewBubble: WebViewBubbleData)
    }

    /**
     * Null or empty HTML hides the container. Otherwise the string's UTF-8 bytes are
     * Base64-encoded without padding and loaded with the "base64" encoding. If encoding fails, the
     * error is logged and the container is hidden.
     */
    private fun setWebViewData(htmlString: String?) {
        if (htmlString.isNullOrEmpty()) {
            webViewContainer?.visibility = View.GONE
            return
        }

        val base64HtmlData: String
        try {
            base64HtmlData = Base64.encodeToString(htmlString.toByteArray(), Base64.NO_PADDING)
        } catch (e: Exception) {
            ChatUiKitInitializer.logException(e, true)
            webViewContainer?.visibility = View.GONE
            return
        }
        webView?.loadData(base64HtmlData, "text/html", "base64")
    }

    override fun setData(data: BaseBubbleData?) {
        // The base bubble is bound first. Data of another type leaves webViewData from the
        // previous bind in place.
        super.setData(data)
        (data as? WebViewBubbleData)?.let { webViewBubble ->
            webViewData = webViewBubble
            val htmlTextData = webViewBubble.htmlText
            // When both are present, htmlText takes priority over htmlString and shows as plain
            // text, capped at 7 lines unless maxLines is set.
            if(!htmlTextData.isNullOrEmpty())
            {
                htmlTextView?.text = htmlTextData
                htmlTextView?.maxLines = webViewData?.maxLines ?: 7
                htmlTextView?.visibility = View.VISIBLE
                webViewContainer?.visibility = View.GONE
                htmlTextView?.post(N(this, 6))
            }
            else
            {
                webViewContainer?.visibility = View.VISIBLE
                htmlTextView?.visibility = View.GONE
                // In WebView mode the read-more button is hidden, and the overlay stays as the tap
                // target.
                readMoreButton?.visibility = View.GONE
                setWebViewData(webViewData?.htmlString)
            }
        }
    }
}
