package com.zomato.android.zcommons.search.goldtoggle

import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Holds the views of the search page's gold mode toggle (the switch and the toast with its
 * pointer triangle) and the state the page keeps beside them. The page binds the data itself; the
 * toggle listeners and delayed runnables reach the switch and the toast views through this holder.
 */
class GoldToggleHelper(val rootView: View) {

    /** The data last bound to the toggle; read back when the stored gold mode changes. */
    var toggleData: ToggleData? = null

    /** The page the toggle sits on; tracking is sent only for "search". */
    var pageSource: String? = null

    /** The running slide-in animation, cancelled before a new one starts. */
    var animator: ViewPropertyAnimator? = null

    val goldSwitch: SwitchCompat = rootView.findViewById(R.id.toggle_switch)

    val triangleView: ZTriangle = rootView.findViewById(R.id.triangle_view_top)

    val toastContainer: LinearLayout = rootView.findViewById(R.id.tag_layout)

    val toastTitle: ZTextView = rootView.findViewById(R.id.tag_text)

    val toastSubtitle: ZTextView = rootView.findViewById(R.id.tag_subtitle_1)

    val toggleTitle: ZTextView = rootView.findViewById(R.id.title)

    val toggleIcon: ZIconFontTextView = rootView.findViewById(R.id.toggle_icon)

    /** Shows the toggle's title beside the switch; gone without one. */
    fun bindTitle(data: ToggleData?) {
        ViewUtils2.setTextData(toggleTitle, data?.title)
    }

    /** Shows the toggle's icon beside the switch; gone without one. */
    fun bindIcon(data: ToggleData?) {
        ViewUtils2.setIconData(toggleIcon, data?.icon)
    }

    companion object {
        /** Read by the toggle listeners only to load this class; it carries no value of its own. */
        @JvmField
        val goldToggleTag: Int = 0
    }
}
