/*
 * Shows a button in a recycler cell, records taps through TrackingHelper and forwards them to an
 * optional interaction. The button is found once the layout is inflated. setData keeps the latest
 * non-null data and binds it with AtomicViewBinder.bindButton. Both the tracking lambda and the
 * click listener read the stored data when tapped, so they see the most recent binding.
 */
package com.application.zomato.eduikit.button.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ButtonSnippetType3View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ButtonSnippetType3Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdButtonSnippetDataType3> {

    override fun getLayoutId(): Int = R.layout.button_snippet_type_3
    private var button: ZButton? = null
    internal var data: EdButtonSnippetDataType3? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        button = view.findViewById<ZButton>(R.id.button)?.apply {
            TrackingHelper.setTrackingClickListener(this, {
                data?.buttonData?.clickAction
            }, {
                // onActionClick runs only when the stored data has a click action, so the
                // interaction is not told of taps on an unbound cell.
                data?.buttonData?.clickAction?.let {
                    interaction?.onActionClick(it)
                }
            })
        }
    }

    override fun setData(v: EdButtonSnippetDataType3?) {
        v ?: return
        data = v
        button?.let {
            AtomicViewBinder.bindButton(it, v.buttonData)
        }
    }

    interface ButtonSnippetType3Interaction {
        fun onActionClick(actionItem: ActionItemData?)
    }
}
