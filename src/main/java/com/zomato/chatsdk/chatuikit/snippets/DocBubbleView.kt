/*
 * Shows a chat message bubble that adds a document card (icon, file name, readable size and
 * download controls) on top of the text bubble it extends. Construction inflates the card into the
 * parent's placeholder at a width derived from the available width, tints the progress spinner and
 * routes card clicks through ClickDispatcher. Each setData call refills the card and picks the
 * download-control state from the data's downloading flag, its path and the interaction's
 * resolveLabel result.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.application.edition.commons.bottomsheet.form.ClickDispatcher
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.DocBubbleData
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaHolder
import com.zomato.chatsdk.init.ChatSdkUiConfigProvider
import com.zomato.sushilib.utils.theme.ThemeColors
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class DocBubbleView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: DocBubbleInteraction? = null,
) : TextBubbleView(ctx, attrs, defStyleAttr, defStyleRes, interaction) {
    /**
     * Holds the most recent DocBubbleData given to setData; setData writes the interaction's
     * downloading result back into its isDownloading flag.
     */
    var docData: DocBubbleData? = null

    private val iconView: ZRoundedImageView?
    private val pdfName: ZTextView?
    private val pdfDetails: ZTextView?
    private val downloadButton: ZIconFontTextView?
    private val playProgressBar: ProgressBar?
    private val stopButton: ZIconFontTextView?

    init {
        // The provider must be a ChatSdkUiConfigProvider, otherwise constructing this view throws
        // a ClassCastException.
        val isV2Template = (ChatUiKitInitializer.provider as ChatSdkUiConfigProvider).isChatV2Template()
        // The inset subtracted from the available width is size_74 for the V2 template and size_64
        // otherwise; the same width is used for both the placeholder and the card's layout params.
        val placeholderWidth = getAvailableWidth(isV2Template) - AtomicContextHolder.getDimenOffset(if (isV2Template) R.dimen.size_74 else R.dimen.size_64)
        setPlaceholderWidthInPixels(placeholderWidth)
        val mContentPlaceholder = findViewById<LinearLayout?>(R.id.layout_placeholder)
        // Inflated without a parent, so the root's XML layout params are not applied; explicit
        // params are built below instead.
        val v = inflate(ctx, R.layout.chat_doc_bubble, null)
        val linearLayout =
            v.findViewById<ConstraintLayout?>(R.id.doc_bubble)
        downloadButton =
            v.findViewById<ZIconFontTextView?>(R.id.download_button)
        iconView =
            v.findViewById<ZRoundedImageView?>(R.id.icon_view)
        pdfDetails =
            v.findViewById<ZTextView?>(R.id.pdf_details)
        pdfName =
            v.findViewById<ZTextView?>(R.id.pdf_name)
        playProgressBar = v.findViewById<ProgressBar?>(R.id.play_progress_bar)
        stopButton =
            v.findViewById<ZIconFontTextView?>(R.id.stop)
        ViewUtils2.setRoundedBackground(AtomicContextHolder.getDimenOffset(R.dimen.sushi_corner_radius_large), ThemeColors.resolve(getContext(), R.color.sushi_white), v)
        val layoutParams =
            ConstraintLayout.LayoutParams(placeholderWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(
            0,
            0,
            0,
            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro)
        )
        // Index 0 places the card ahead of any other content already in the placeholder.
        mContentPlaceholder?.addView(v, 0, layoutParams)
        linearLayout?.setOnClickListener(ClickDispatcher(this, 11))

        // Tints the indeterminate spinner with the accent colour so it matches the theme.
        playProgressBar?.indeterminateDrawable?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ChatUiKitInitializer.resolveAccentColor(getContext() ), BlendModeCompat.SRC_ATOP)
    }

    /**
     * Progress bar and stop button always change together, and the download button is visible
     * exactly when they are not.
     */
    fun setDownloading(downloading: Boolean) {
        playProgressBar?.visibility = if (downloading) View.VISIBLE else View.GONE
        stopButton?.visibility = if (downloading) View.VISIBLE else View.GONE
        downloadButton?.visibility = if (downloading) View.GONE else View.VISIBLE
    }

    override fun setData(data: BaseBubbleData?) {
        super.setData(data)
        val data = (if (data is DocBubbleData) data else null)
        if (data != null) {
            docData = data

            // The saved downloading flag takes priority, then network URLs defer to the
            // interaction, and any other path shows the download button.
            if (data.isDownloading) {
                setDownloading(true)
            } else if (URLUtil.isNetworkUrl(data.path)) {
                // If there is no interaction or it returns null, the three controls keep whatever
                // visibility they had before, which can carry over from earlier data bound to this
                // view.
                val result = interaction?.resolveLabel(data, data.internalMessageId)
                if (result != null) {
                    // A non-null first value hides every control; otherwise the second value is
                    // both stored as the downloading flag and applied.
                    if (result.first != null) {
                        playProgressBar?.visibility = View.GONE
                        stopButton?.visibility = View.GONE
                        downloadButton?.visibility = View.GONE
                    } else {
                        docData?.isDownloading = result.second
                        setDownloading(result.second)
                    }
                }
            } else {
                setDownloading(false)
            }
            val it = data.icon
            val url = it?.url
            // A null or empty icon URL falls back to the bundled pdf_icon drawable.
            if (url.isNullOrEmpty()) {
                iconView?.setImageResource(R.drawable.pdf_icon)
            } else {
                iconView?.let { icon ->
                    ViewUtils2.loadImage(icon, data.icon, null, 6)
                }
            }
            pdfName?.let {
                ViewUtils2.setTextData(
                    it,
                    ZTextData.createFromTextData(
                        klass = 14,
                        textData = data.displayFileName,
                        textColorId = R.color.sushi_black,
                    )
                )
            }
            pdfDetails?.let {
                // A missing size yields null text data, which is passed to setTextData as is.
                val size = data.docMediaData?.size?.toLong()
                val createFromTextData =
                    if (size == null) {
                        null
                    } else {
                        val d = size.toDouble()
                        Factory@ ZTextData.createFromTextData(
                            klass = 21,
                            // Choose the unit from the size in bytes
                            textString = when {
                                // Units step by powers of 1024. For example, 1,572,864 bytes is
                                // below 2^30 but at least 2^20, so it shows "1.5 MB", while 500
                                // bytes shows "500 B". String.format uses the default locale, so
                                // the decimal separator can differ.
                                d >= 1.073741824E9 -> String.format("%.1f GB", d / 1073741824)
                                d >= 1.048576E6 -> String.format("%.1f MB", d / 1048576)
                                d >= 1024.0 -> String.format("%.1f KB", d / 1024)
                                else -> "$size B"
                            },
                            textColorId = R.color.sushi_black,
                        )
                    }
                ViewUtils2.setTextData(
                    it,
                    createFromTextData
                )
            }
        }
    }

    /**
     * Callbacks the host provides, combining text-bubble, bubble and media-holder callbacks with
     * document action and file-open hooks.
     */
    interface DocBubbleInteraction : TextBubbleView.TextBubbleInteraction, ChatBubbleView.BubbleCallbacks, ChatMediaHolder.ChatMediaListener {
        fun onDocAction(action: String, docBubbleId: String?)

        fun onOpenFile(path: String)
    }
}
