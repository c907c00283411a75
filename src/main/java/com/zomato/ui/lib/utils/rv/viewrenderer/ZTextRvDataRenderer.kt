/*
 * Shows a ZTextRvData row as a single ZTextRvDataView, a ZTextView that binds itself through
 * DataBindable; createViewHolder wraps one such view per holder.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders a [ZTextRvData] row as one text; an empty text is hidden. */
class ZTextRvDataRenderer : BaseViewRenderer<ZTextRvData>(ZTextRvData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<ZTextRvData>(ZTextRvDataView(parent.context))

    class ZTextRvDataView(context: Context) : ZTextView(context), DataBindable<ZTextRvData> {
        init {
            // The view is made in code, so it sets its own list layout params: full width and
            // content height.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        override fun setData(data: ZTextRvData?) {
            // Null data passes null text data on to ViewUtils2.setTextData, which then decides how
            // the view looks.
            ViewUtils2.setTextData(this, data?.textData)
        }
    }
}
