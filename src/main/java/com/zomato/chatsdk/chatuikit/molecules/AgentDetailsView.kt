/*
 * Shows the agent's picture, name, subtitle and unread count in one horizontal row. The row is
 * built once in init, and setData only fills its views, so the same view can be bound again with
 * new data. Taps on the row go to clickListener.
 */
package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.chatsdk.chatuikit.molecules.data.AgentDetailsViewData
import com.zomato.zimageloader.ZImageLoader

/**
 * The agent's picture, name and subtitle with an unread-message count; a tap on it is reported to
 * [clickListener].
 */
class AgentDetailsView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(ctx, attrs, defStyleAttr) {

    /**
     * The callback a tap on the row reports to.
     */
    interface AgentDetailsClickListener {
        fun onAgentDetailsClicked()
    }

    /**
     * It is read at tap time, so a listener set after construction still gets the taps.
     */
    var clickListener: AgentDetailsClickListener? = null

    /**
     * Only setData writes this, so it always holds the data last bound.
     */
    var data: AgentDetailsViewData? = null
        private set

    private val imageView = ImageView(ctx)
    private val nameView = TextView(ctx)
    private val subtitleView = TextView(ctx)
    private val countView = TextView(ctx)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // A 48dp square turned into pixels: at a density of 2.0 it is 96 px.
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(imageView, LayoutParams(size, size))
        // With width 0 and weight 1, the name column takes all the width the image and the count
        // leave free.
        addView(LinearLayout(ctx).apply {
            orientation = VERTICAL
            addView(nameView)
            addView(subtitleView)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(countView)
        setOnClickListener { clickListener?.onAgentDetailsClicked() }
    }

    fun setData(data: AgentDetailsViewData?) {
        this.data = data
        ZImageLoader.loadImage(imageView, data?.agentImage?.url)
        nameView.text = data?.agentName?.text
        subtitleView.text = data?.subtitle?.text
        // The subtitle is hidden when its text is null or empty, so the name sits alone in its
        // column.
        subtitleView.visibility = if (data?.subtitle?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A missing count becomes 0. For example, a count of 3 shows "3", and a null count gives
        // 0, so the view is hidden.
        val count = data?.messageCount?.count ?: 0
        countView.text = count.toString()
        countView.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
