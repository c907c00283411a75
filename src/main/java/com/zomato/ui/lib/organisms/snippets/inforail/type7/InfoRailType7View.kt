/*
 * Wraps one full-width ZButton for the type-7 rail. The tap listener is set once in init, built
 * with this view, and each setData stores the rail data and binds its button, so the button shows
 * whatever was bound last.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type7

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.collapsibleView.CollapsibleClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The type-7 info rail's button; a tap (CollapsibleClickListener case 16) hands the bound button
 * to [listener].
 */
class InfoRailType7View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: InfoRailType7Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<InfoRailType7Data> {

    interface InfoRailType7Listener {
        fun onInfoType7ButtonClicked(buttonData: ButtonData?)
    }

    /**
     * The setter is renamed because its default JVM name, setData, would have the same signature
     * as the DataBindable override.
     */
    @set:JvmName("setDataValue") var data: InfoRailType7Data? = null

    private val button = ZButton(context)

    init {
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        button.setOnClickListener(CollapsibleClickListener(this, 16))
    }

    override fun setData(data: InfoRailType7Data?) {
        this.data = data
        // Passes null when either the rail or its button is missing.
        ZButton.bindButtonData(button, data?.button)
    }
}
