package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.impl.utils.futures.k_2
import com.application.edition.login.ui.fragment.FragmentClickHandler
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * One item of the type-2 view pager snippet. A tap shrinks the item for a moment and, unless it is
 * the item already selected ([selectedItemId]), tells [interaction] that it was chosen.
 */
class ViewPagerType2Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ViewPagerType2ItemData> {

    private val title = ZTextView(context)

    var currentData: ViewPagerType2ItemData? = null

    /** The id of the item selected in the snippet; set by the snippet that holds this item. */
    var selectedItemId: String? = null

    /** The view that shrinks while the item is tapped. */
    var scaledView: View? = this

    init {
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val onSelect = FragmentClickHandler(this, 19)
        setOnClickListener { v ->
            scaledView?.animate()?.scaleX(PRESSED_SCALE)?.scaleY(PRESSED_SCALE)?.setDuration(50L)?.start()
            postDelayed(k_2(this, 7), 50L)
            onSelect.onClick(v)
        }
    }

    override fun setData(data: ViewPagerType2ItemData?) {
        currentData = data
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(23, data?.titleData))
        isSelected = data?.id != null && data.id == selectedItemId
    }

    interface Interaction {
        fun onItemSelected(data: ViewPagerType2ItemData)
    }

    companion object {
        private const val PRESSED_SCALE = 0.95f
    }
}
