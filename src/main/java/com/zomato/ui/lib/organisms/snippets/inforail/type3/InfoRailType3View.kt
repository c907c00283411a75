package com.zomato.ui.lib.organisms.snippets.inforail.type3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.dining.experiences.ExperienceClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * One item of the type-3 info rail; a tap (ExperienceClickListener case 2) tracks the item and
 * hands its click action to [interactionListener].
 */
class InfoRailType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interactionListener: InfoRailType3Snippet.ClickListener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<InfoRailType3> {

    var currentData: InfoRailType3? = null

    override fun setData(data: InfoRailType3?) {
        currentData = data
        // The listener carries the item bound now; without data a tap does nothing.
        setOnClickListener(data?.let { ExperienceClickListener(2, it, this) })
    }
}
