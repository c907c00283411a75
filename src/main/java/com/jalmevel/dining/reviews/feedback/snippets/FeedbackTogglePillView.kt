/*
 * setData keeps a reference to the caller's FeedbackTogglePillData and binds the title, icon and
 * colours. The companion toggle then flips isActive on that same object, so the caller's instance
 * changes too. After flipping, it redraws through applyState and only then calls the listener, so
 * the listener sees the pill already recoloured. The click listener is registered with this view
 * and the number 2.
 */
package com.jalmevel.dining.reviews.feedback.snippets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.zomato.eduikit.imagetext.type51.ImageTextType51ClickListener
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A pill with an optional icon and a title that flips between picked and not picked on each tap,
 * redrawing itself in the matching colours and telling its listener.
 */
class FeedbackTogglePillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnToggleListener {
        fun onToggle(pillData: FeedbackTogglePillData)
    }

    companion object {
        /** Flips the pill's state; a pill without data is left alone. */
        @JvmStatic
        fun toggle(view: FeedbackTogglePillView) {
            // A toggle before setData, or after setData(null), does nothing.
            val data = view.data ?: return
            data.isActive = !data.isActive
            view.applyState()
            view.listener?.onToggle(data)
        }
    }

    private val icon = ImageView(context)
    private val title = ZTextView(context)
    private var data: FeedbackTogglePillData? = null
    private var listener: OnToggleListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // The 8dp unit gives 16dp horizontal padding, 8dp vertical padding and a 4dp gap after the
        // icon.
        val padding = ViewUtils2.dpToPx(8)
        setPadding(padding * 2, padding, padding * 2, padding)
        val iconSize = ViewUtils2.dpToPx(16)
        addView(icon, LayoutParams(iconSize, iconSize).apply { marginEnd = padding / 2 })
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(ImageTextType51ClickListener(this, 2))
    }

    fun setData(pillData: FeedbackTogglePillData?) {
        data = pillData
        ViewUtils2.setTextData(title, pillData?.title)
        ViewUtils2.setImageData(icon, pillData?.iconData)
        // Without icon data the icon is removed from layout, so the title stays centred on its
        // own.
        icon.visibility = if (pillData?.iconData == null) GONE else VISIBLE
        applyState()
    }

    fun setOnToggleListener(toggleListener: OnToggleListener?) {
        listener = toggleListener
    }

    /**
     * A new drawable is built on every call, with a 20dp corner radius and a 1dp stroke. With null
     * data it returns early, so the old colours stay.
     */
    private fun applyState() {
        val pill = data ?: return
        title.setTextColor(if (pill.isActive) pill.activeTextColor else pill.inActiveTextColor)
        background = GradientDrawable().apply {
            cornerRadius = ViewUtils2.dpToPx(20).toFloat()
            setColor(if (pill.isActive) pill.activeBgColor else pill.inActiveBgColor)
            setStroke(ViewUtils2.dpToPx(1), if (pill.isActive) pill.activeBorderColor else pill.inActiveBorderColor)
        }
    }
}
