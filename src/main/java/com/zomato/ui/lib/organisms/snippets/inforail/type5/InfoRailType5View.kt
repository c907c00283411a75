/*
 * Wraps one full-width ZButton. init sets the button's tap listener once, built with this view,
 * and setData records the rail's data and binds its buttonData to the button, so a rebind only
 * swaps the data.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type5

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.login.ui.fragment.OnClickDispatcher
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The type-5 info rail's button; a tap (OnClickDispatcher case 14) hands the rail's data to
 * [listener] and tracks the button.
 */
class InfoRailType5View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: InfoRailType5Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<InfoRailType5Data> {

    interface InfoRailType5Listener {
        fun onInfoRailType5ButtonClicked(data: InfoRailType5Data?)
    }

    /**
     * The setter is renamed because its default JVM name, setData, would clash with the
     * DataBindable override below.
     */
    @set:JvmName("setDataValue") var data: InfoRailType5Data? = null

    private val button = ZButton(context)

    init {
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        button.setOnClickListener(OnClickDispatcher(this, 14))
    }

    override fun setData(data: InfoRailType5Data?) {
        this.data = data
        // A null rail or a missing button still reaches the binder, as null.
        ZButton.bindButtonData(button, data?.buttonData)
    }
}
