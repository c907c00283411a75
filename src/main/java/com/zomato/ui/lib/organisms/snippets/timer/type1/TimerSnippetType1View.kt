package com.zomato.ui.lib.organisms.snippets.timer.type1

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.timer.baseData.TimerSnippetData

/**
 * A countdown row: the timer text of its [TimerSnippetData], redrawn on each tick. Once the timer
 * has run out, a tap hands its complete action to [onTimerEndClick].
 */
class TimerSnippetType1View(
    context: Context,
    private val onTimerEndClick: ((ActionItemData) -> Unit)? = null,
) : FrameLayout(context), DataBindable<TimerSnippetData> {

    private val timerText = ZTextView(context)
    private var data: TimerSnippetData? = null

    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(timerText)
        setOnClickListener {
            val current = data ?: return@setOnClickListener
            val action = current.timerCompleteAction ?: return@setOnClickListener
            if ((current.timerConfig?.remainingTime ?: 0L) <= 0L) onTimerEndClick?.invoke(action)
        }
    }

    override fun setData(data: TimerSnippetData?) {
        this.data = data
        updateTimerText()
    }

    /** Redraws the timer text from the data's current value. */
    fun updateTimerText() {
        ViewUtils2.setTextData(timerText, ZTextData.createFromTextData(24, data?.timerText))
    }
}
