package com.zomato.ui.lib.organisms.snippets.timer.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The type 2 timer snippet: title, subtitle, a right button and a bottom button on the data's
 * background colour. A tap on either button reports the button's click action and [timerData] to
 * [listener], then tracks the button.
 */
class ButtonActionHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var listener: ButtonClickListener? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TimerSnippetDataType2> {

    @JvmField
    var timerData: TimerSnippetDataType2? = null

    private val titleView = ZTextView(context)
    private val subtitleView = ZTextView(context)
    private val rightButton = ZButton(context)
    private val bottomButton = ZButton(context)

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(subtitleView)
            addView(rightButton)
            addView(bottomButton)
        })
    }

    override fun setData(data: TimerSnippetDataType2?) {
        timerData = data
        ViewUtils2.setBackgroundColorData(this, data?.backgroundColor, null)
        ViewUtils2.setTextData(titleView, ZTextData.createFromTextData(23, data?.titleData))
        ViewUtils2.setTextData(subtitleView, ZTextData.createFromTextData(13, data?.subtitleData))
        ZButton.setButtonDataWithVisibility(rightButton, data?.rightButtonData)
        ZButton.setButtonDataWithVisibility(bottomButton, data?.bottomButtonData)
        // The listeners carry the button they were built with, so they are set again on each bind.
        rightButton.setOnClickListener(
            TimerButtonClickListener(this, data?.rightButtonData?.clickAction, data?.rightButtonData)
        )
        bottomButton.setOnClickListener(
            TimerSnippetClickListener(this, data?.bottomButtonData?.clickAction, data?.bottomButtonData, 0)
        )
    }
}
