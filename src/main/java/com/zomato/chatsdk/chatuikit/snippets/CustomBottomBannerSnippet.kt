/*
 * Builds a fixed horizontal row once in init, then setData rebinds its content and restarts the
 * countdown each time it is called. The one CountDownTimer field is shared by setData, the timer's
 * callbacks and onDetachedFromWindow. A listener passed to setCallback is read only when the
 * countdown finishes, so it can be set before or after setData.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.chatsdk.chatuikit.data.CustomBottomBannerSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.zimageloader.ZImageLoader

/**
 * Banner under the chat input: a left image, title and subtitle, a right image and a countdown.
 * When the countdown runs out the callback is asked to update the banner (to its end state).
 */
class CustomBottomBannerSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(ctx, attrs, defStyleAttr) {

    interface UpdateListener {
        fun onUpdate()
    }

    private var callback: UpdateListener? = null
    private var countDownTimer: CountDownTimer? = null

    private val leftImage = ImageView(ctx)
    private val titleView = TextView(ctx)
    private val subtitleView = TextView(ctx)
    private val timerView = TextView(ctx)
    private val rightImage = ImageView(ctx)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 40 dp converted to pixels for both images; for example, a density of 2.75 gives 110 px.
        val size = (40 * resources.displayMetrics.density).toInt()
        addView(leftImage, LayoutParams(size, size))
        addView(LinearLayout(ctx).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(subtitleView)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(timerView)
        addView(rightImage, LayoutParams(size, size))
    }

    fun setCallback(callback: UpdateListener?) {
        this.callback = callback
    }

    fun setData(data: CustomBottomBannerSnippetData?) {
        // The old countdown is stopped first so it can neither tick into the rebound views nor
        // call onUpdate for the data being replaced.
        countDownTimer?.cancel()
        // When no colour resolves, 0 is used, which leaves the background transparent.
        setBackgroundColor(ViewUtils2.resolveColorData(context, data?.bgColor) ?: 0)
        titleView.text = data?.leftTitle?.text
        subtitleView.text = data?.leftSubtitle?.text
        subtitleView.visibility = if (data?.leftSubtitle?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        ZImageLoader.loadImage(leftImage, data?.leftImage?.url)
        leftImage.visibility = if (data?.leftImage == null) View.GONE else View.VISIBLE
        ZImageLoader.loadImage(rightImage, data?.rightImage?.url)
        rightImage.visibility = if (data?.rightImage == null) View.GONE else View.VISIBLE
        val timer = data?.timer
        // With no timer or a remaining time of zero or less, no new countdown starts and the
        // cancelled one stays in the field.
        if (timer == null || timer.remainingTime <= 0) {
            timerView.visibility = View.GONE
            return
        }
        timerView.visibility = View.VISIBLE
        // Times are in seconds; the banner asks for its update once the remaining time is up.
        countDownTimer = object : CountDownTimer(timer.remainingTime * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so 61,500 ms gives 62 s, shown as "1:02"; minutes are not capped, so
                // 3,700 s shows as "61:40".
                val seconds = (millisUntilFinished + 999) / 1000
                timerView.text = String.format("%d:%02d", seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                timerView.visibility = View.GONE
                callback?.onUpdate()
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        // A detached banner neither ticks nor asks for its update, and only a later setData starts
        // a countdown again.
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }
}
