package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.doOnLayout
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A ZButton with a progress spinner over it: while loading, the button's text is hidden and the
 * spinner shows; clicks are ignored while loading or disabled.
 */
open class ZButtonWithLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val button: ZButton = ZButton(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    val progressBar: ProgressBar = ProgressBar(context).apply {
        val size = ViewUtils2.dpToPx(24)
        layoutParams = LayoutParams(size, size, Gravity.CENTER)
        isIndeterminate = true
        visibility = View.GONE
    }

    /** Size of the spinner in dp (it is square; 24 by default). */
    var loaderHeight: Int = 24
        set(value) {
            field = value
            val size = ViewUtils2.dpToPx(value)
            progressBar.layoutParams = progressBar.layoutParams.apply {
                width = size
                height = size
            }
        }

    /** True while the spinner shows. */
    var isLoading: Boolean = false
        private set

    private var buttonText: CharSequence? = null

    init {
        addView(button)
        addView(progressBar)
    }

    @set:JvmName("setButtonEnabledValue") var isButtonEnabled: Boolean
        get() = button.isEnabled
        set(value) = setButtonEnabled(value)

    fun setButtonEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }

    fun updateEnabledState(enabled: Boolean) = setButtonEnabled(enabled)

    /** The button data last bound; its tracking data goes with the impression and click events. */
    var currentData: ButtonData? = null
        private set

    /** Reports that the bound button was shown; nothing when no button data is bound. */
    fun sendImpressionEvent() {
        AtomicContextHolder.trackingProvider?.trackView(currentData ?: return)
    }

    /** Reports a tap on the bound button with props; nothing when no button data is bound. */
    fun sendClickEvent(props: Map<String, Any>?) {
        AtomicContextHolder.trackingProvider?.trackEvent(currentData ?: return, props)
    }

    /** Binds the button data (the name the remind-me sheet calls it by). */
    fun setData(data: ButtonData?) = bindButtonData(data)

    fun bindButtonData(data: ButtonData?) {
        currentData = data
        button.setButtonData(data)
        visibility = button.visibility
        buttonText = button.text
        if (isLoading) button.text = ""
    }

    /** Starts (true) or stops (false) the spinner; enable, when given, sets the button state. */
    @JvmOverloads
    fun showLoader(show: Boolean? = true, enable: Boolean? = null) {
        enable?.let { setButtonEnabled(it) }
        val loading = show ?: false
        if (loading == isLoading) return
        isLoading = loading
        if (loading) {
            buttonText = button.text
            button.text = ""
            progressBar.visibility = View.VISIBLE
        } else {
            button.text = buttonText
            progressBar.visibility = View.GONE
        }
        button.isClickable = !loading
    }

    /** Rebinds data when given, then shows or hides the spinner. */
    fun updateLoadingState(data: ButtonData?, loading: Boolean) {
        data?.let { bindButtonData(it) }
        showLoader(loading)
    }

    /**
     * Once the button is laid out (at once if it already is), shows or hides the spinner and then
     * runs endDrawables when given.
     */
    fun runAfterLayout(endDrawables: (() -> Unit)? = null, shouldShowLoader: Boolean) {
        doOnLayout {
            showLoader(shouldShowLoader)
            endDrawables?.invoke()
        }
    }

    fun setLoadingState(data: ButtonData?, isLoading: Boolean) = updateLoadingState(data, isLoading)

    fun toggleLoader(data: ButtonData?, loading: Boolean) = updateLoadingState(data, loading)

    fun setProgressBartColor(colorData: ColorData?) {
        ViewUtils2.getColorFromData(context, colorData)?.let {
            progressBar.indeterminateTintList = ColorStateList.valueOf(it)
        }
    }

    /** Sets the button's label; while the loader shows, the label comes back when it stops. */
    fun setText(text: CharSequence?) {
        buttonText = text
        if (!isLoading) button.text = text
    }

    fun setTextColor(color: Int) = button.setTextColor(color)

    /** Tints the loader with the color int color; null leaves it as it is. */
    fun setProgressBarColor(color: Int?) {
        color ?: return
        progressBar.indeterminateTintList = ColorStateList.valueOf(color)
    }

    companion object {
        const val DEFAULT_PADDING = 0

        /** Binds data to view; a null view is skipped. */
        @JvmStatic
        fun setButtonData(view: ZButtonWithLoader?, data: ButtonData?) {
            view?.bindButtonData(data)
        }

        @JvmStatic
        fun applyButtonData(view: ZButtonWithLoader?, data: ButtonData?) = setButtonData(view, data)

        @JvmStatic
        fun bindButtonData(view: ZButtonWithLoader?, data: ButtonData?) = setButtonData(view, data)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        button.setOnClickListener(l?.let { listener -> OnClickListener { if (!isLoading) listener.onClick(this) } })
    }
}
