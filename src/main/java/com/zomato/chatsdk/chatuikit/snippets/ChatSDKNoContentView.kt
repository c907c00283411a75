package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Full-screen error or empty state of the chat screens: picture, header, message, a retry button
 * (or a progress bar while retrying) and an optional second button from the data.
 */
class ChatSDKNoContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface NoContentBottomButtonListener {
        fun onRetry()
        fun onBottomButtonClicked()
    }

    private val imageView = ImageView(context)
    private val headerView = TextView(context)
    private val messageView = TextView(context)
    private val progressBar = ProgressBar(context)
    private val retryButton = Button(context)
    private val bottomButton = Button(context)
    var listener: NoContentBottomButtonListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
        setPadding(padding, padding, padding, padding)
        headerView.gravity = Gravity.CENTER
        messageView.gravity = Gravity.CENTER
        retryButton.setText(R.string.chat_sdk_retry)
        retryButton.setOnClickListener { listener?.onRetry() }
        bottomButton.setOnClickListener { listener?.onBottomButtonClicked() }
        listOf(imageView, headerView, messageView, progressBar, retryButton, bottomButton).forEach {
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            })
        }
        progressBar.visibility = View.GONE
        bottomButton.visibility = View.GONE
    }

    /** True while the progress bar replaces the retry button. */
    var progressBarVisibility: Boolean = false
        @JvmName("isProgressBarShown") get
        @JvmName("showProgressBar") set(value) {
            field = value
            progressBar.visibility = if (value) View.VISIBLE else View.GONE
            retryButton.visibility = if (value) View.GONE else View.VISIBLE
        }

    fun setProgressBarVisibility(visible: Boolean) {
        progressBarVisibility = visible
    }

    fun getProgressBarVisibility(): Boolean = progressBarVisibility

    /** Whether the retry button is showing. */
    val refreshButtonVisibility: Boolean
        get() = retryButton.visibility == View.VISIBLE

    /** Whether this retry screen is showing. */
    val retryScreenVisibility: Boolean
        get() = visibility == View.VISIBLE

    fun setInteraction(listener: NoContentBottomButtonListener?) {
        this.listener = listener
    }

    fun setData(data: ChatSDKNoContentViewData?) {
        showText(headerView, data?.headerText?.text)
        showText(messageView, data?.text?.text)
        when {
            data?.drawableResource != null && data.drawableResource != 0 -> {
                imageView.setImageResource(data.drawableResource)
                imageView.visibility = View.VISIBLE
            }
            data?.imageData != null -> {
                ViewUtils2.setImageData(imageView, data.imageData)
                imageView.visibility = View.VISIBLE
            }
            else -> imageView.visibility = View.GONE
        }
        val buttonText = data?.buttonData?.text
        bottomButton.text = buttonText
        bottomButton.visibility = if (buttonText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun showText(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
