/*
 * Shows a loader-capable button in a recycler cell and forwards taps that carry a click action to
 * an optional interaction. onViewInflated finds the button and attaches a tracking click listener
 * through TrackingHelper. setData stores the data and binds it with
 * AtomicViewBinder.bindLoaderButton. Both lambdas read the stored data at tap time, so rebinding
 * needs no new listener.
 */
package com.application.zomato.eduikit.button.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ButtonSnippetType2View @JvmOverloads constructor(
        val mContext: Context,
        val attrs: AttributeSet? = null,
        val defStyleAttr: Int = 0,
        val interaction: ButtonSnippetType2Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DButtonSnippetDataType2> {

    override fun getLayoutId(): Int = R.layout.layout_dbutton_snippet_type_2
    private var button: ZButtonWithLoader? = null
    internal var data: DButtonSnippetDataType2? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        button = view.findViewById<ZButtonWithLoader>(R.id.button)?.apply{
            TrackingHelper.setTrackingClickListener(this, {
                data?.button?.clickAction
            }, View.OnClickListener {
                data?.button?.clickAction?.let {
                    interaction?.onActionClick(it)
                }
            })
        }
    }

    override fun setData(v: DButtonSnippetDataType2?) {
        // The data is stored before the null check, so passing null clears it and later taps reach
        // no interaction; nothing is rebound in that case.
        data = v
        data ?: return
        button?.let {
            AtomicViewBinder.bindLoaderButton(it, v?.button)
        }
    }

    interface ButtonSnippetType2Interaction {
        fun onActionClick(actionItem: ActionItemData?)
    }
}
