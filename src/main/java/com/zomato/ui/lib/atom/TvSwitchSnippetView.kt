package com.zomato.ui.lib.atom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.ZTvSwitchDataWithEndText

/**
 * A two-tab switch ([ZTvSwitch]) with an end text. The end text shows the selected tab's end
 * button; tapping it reports the button's click action. Switching tabs updates
 * [ZTvSwitchDataWithEndText.selectedPosition] and tells the [listener].
 */
class TvSwitchSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var listener: Listener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZTvSwitchDataWithEndText> {

    interface Listener {
        fun onRightTextTapped(clickAction: ActionItemData)
        fun onTvSwitchTabSelected(position: Int, data: ZTvSwitchDataWithEndText?) {}
    }

    val tvSwitch: ZTvSwitch = ZTvSwitch(context)
    val endText: ZTextView = ZTextView(context).apply { gravity = Gravity.CENTER_VERTICAL or Gravity.END }

    var switchData: ZTvSwitchDataWithEndText? = null
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = ViewUtils2.dpToPx(12)
        setPadding(pad, pad / 2, pad, pad / 2)
        addView(tvSwitch, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        addView(endText, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = pad
        })
        endText.setOnClickListener {
            val tab = switchData?.tabs?.getOrNull(switchData?.selectedPosition ?: 0)
            tab?.endButton?.clickAction?.let { listener?.onRightTextTapped(it) }
        }
        tvSwitch.listener = object : ZTvSwitch.Listener {
            override fun onSwitchSelected(position: Int) {
                switchData?.selectedPosition = position
                bindEndText()
                listener?.onTvSwitchTabSelected(position, switchData)
            }
        }
    }

    override fun setData(data: ZTvSwitchDataWithEndText?) {
        switchData = data
        if (data == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val tabs = data.tabs.orEmpty()
        tvSwitch.setOptions(tabs.getOrNull(0)?.titleData?.text, tabs.getOrNull(1)?.titleData?.text)
        tvSwitch.setSelectedPosition(data.selectedPosition)
        val config = data.colorConfig
        ViewUtils2.getColorFromData(context, config?.switchBgColor)?.let { setBackgroundColor(it) }
        tvSwitch.setColors(
            ViewUtils2.getColorFromData(context, config?.selectedBgColor) ?: Color.WHITE,
            ViewUtils2.getColorFromData(context, config?.unselectedBg) ?: Color.TRANSPARENT
        )
        bindEndText()
    }

    private fun bindEndText() {
        val data = switchData
        val button = data?.tabs?.getOrNull(data.selectedPosition)?.endButton
        endText.text = button?.text
        endText.visibility = if (button?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
