package com.zomato.ui.lib.organisms.snippets.pill.genericPill

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.audio.type1.ClickDispatchListener
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * One pill of a pill row showing its title, drawn selected when its data says so; a tap
 * (ClickDispatchListener case 18) hands the pill's data to [interaction].
 */
class GenericPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: GenericPillInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<GenericPillData> {

    interface GenericPillInteraction {
        fun onPillClicked(data: GenericPillData?)
    }

    @set:JvmName("setDataValue") var data: GenericPillData? = null

    private val titleView = ZTextView(context)

    init {
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(ClickDispatchListener(this, 18))
    }

    override fun setData(data: GenericPillData?) {
        this.data = data
        ViewUtils2.setTextData(titleView, data?.titleData)
        isSelected = data?.isSelected == true
    }
}
