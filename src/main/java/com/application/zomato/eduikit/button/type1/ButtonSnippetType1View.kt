/*
 * Shows one button in a recycler cell and reports its taps to an optional interaction. The button
 * is looked up once the layout is inflated. setData keeps the latest non-null data and binds it
 * through AtomicViewBinder. The click listener reads whatever data is stored at tap time, so
 * rebinding needs no new listener.
 */
package com.application.zomato.eduikit.button.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ButtonSnippetType1View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ButtonSnippetType1Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdButtonSnippetDataType1> {

    override fun getLayoutId(): Int = R.layout.button_snippet_type_1
    private var button: ZButton? = null
    internal var data: EdButtonSnippetDataType1? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        button = view.findViewById(R.id.button)
        // Calls onActionClick whenever an interaction is set, passing null when no data or no
        // click action is stored.
        button?.setOnClickListener {
            data?.buttonData.let {
                interaction?.onActionClick(it?.clickAction)
            }
        }
    }

    override fun setData(v: EdButtonSnippetDataType1?) {
        v ?: return
        data = v
        // If setData runs before onViewInflated has found the button, the data is stored but not
        // bound.
        button?.let {
            AtomicViewBinder.bindButton(it, v.buttonData)
        }
    }

    interface ButtonSnippetType1Interaction {
        fun onActionClick(actionItem: ActionItemData?)
    }
}
