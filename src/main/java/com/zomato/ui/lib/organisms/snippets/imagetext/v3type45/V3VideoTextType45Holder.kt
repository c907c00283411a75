package com.zomato.ui.lib.organisms.snippets.imagetext.v3type45

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.bottomsheet.offers.ClickActionDispatcher
import com.application.edition.commons.notification.NotificationClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * Holder of the video variant of the v3 type 45 snippet: a tap on the snippet and an expansion of
 * its third subtitle are both reported to [listener] with the bound data.
 */
class V3VideoTextType45Holder(
    itemView: View,
    @JvmField val listener: V3VideoTextType45Listener? = null,
) : RecyclerView.ViewHolder(itemView), DataBindable<ZV3VideoTextSnippetDataType45> {

    interface V3VideoTextType45Listener {
        fun onZV3VideoTextSnippetType45Clicked(data: ZV3VideoTextSnippetDataType45?)

        fun onV3VideoTextSnippetType45Subtitle3Expanded(type: ZV3VideoTextSnippetDataType45?)
    }

    @JvmField
    var data: ZV3VideoTextSnippetDataType45? = null

    private val subtitle3: View? = itemView.findViewById(R.id.subtitle3)

    init {
        itemView.setOnClickListener(ClickActionDispatcher(this, 10))
        subtitle3?.setOnClickListener(NotificationClickListener(this, 14))
    }

    override fun setData(data: ZV3VideoTextSnippetDataType45?) {
        this.data = data
    }
}
