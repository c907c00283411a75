/*
 * Shows one EdTextSnippetDataType6 as a cell with an icon, a title, a button and two subtitles.
 * onViewInflated looks up the child views and installs the button's click listener, and setData
 * stores the model and binds each field to its child view. Button taps are forwarded to the
 * optional Interaction with the button's click action.
 */
package com.application.zomato.eduikit.textsnippet.type6

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.bindTextData
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSnippetDataType6> {

    override fun getLayoutId(): Int = R.layout.ed_text_snippet_type_6

    internal var data: EdTextSnippetDataType6? = null

    private var leftIcon: StaticIconView? = null
    private var titleText: StaticTextView? = null
    private var rightButton: ZButton? = null
    private var subtitle1Text: StaticTextView? = null
    private var subtitle2Text: StaticTextView? = null

    interface Interaction {
        fun onAction(actionItemData: ActionItemData?)
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        leftIcon = view.findViewById(R.id.left_icon)
        titleText = view.findViewById(R.id.title)
        rightButton = view.findViewById(R.id.right_button)
        subtitle1Text = view.findViewById(R.id.subtitle1)
        subtitle2Text = view.findViewById(R.id.subtitle2)

        // The data property reference is passed rather than its value, so the listener sees later
        // setData updates; with no interaction set, no action is forwarded.
        rightButton?.setTrackingClickListener(
            ::data,
            { interaction?.onAction(data?.rightButtonData?.clickAction) }
        )
    }

    override fun setData(data: EdTextSnippetDataType6?) {
        this.data = data
        // A null model is stored, but the previous bindings stay on screen.
        data ?: return
        // Child views are null until onViewInflated runs, so before then the model is only stored.
        leftIcon?.bindIcon(data.leftIconData)
        titleText?.bindTextData(data.titleData)
        rightButton?.setButtonData(data.rightButtonData, R.dimen.dimen_0)
        subtitle1Text?.bindTextData(data.subtitle1Data)
        subtitle2Text?.bindTextData(data.subtitle2Data)
    }
}
