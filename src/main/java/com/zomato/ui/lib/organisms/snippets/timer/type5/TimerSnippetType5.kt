package com.zomato.ui.lib.organisms.snippets.timer.type5

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.zomato.eduikit.accordiansnippet.type4.AccordionSnippetType4ClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Type-5 timer snippet; a tap goes to [handleClick] (AccordionSnippetType4ClickListener case 16).
 */
class TimerSnippetType5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TimerSnippetDataType5> {

    var currentData: TimerSnippetDataType5? = null

    init {
        setOnClickListener(AccordionSnippetType4ClickListener(this, 16))
    }

    override fun setData(data: TimerSnippetDataType5?) {
        currentData = data
    }

    companion object {
        /**
         * The tap on the timer. Its data carries no timer or action yet, so the tap has no effect
         * until it does.
         */
        @JvmStatic
        fun handleClick(timer: TimerSnippetType5) {
        }
    }
}
