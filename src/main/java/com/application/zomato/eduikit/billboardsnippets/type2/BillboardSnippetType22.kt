/*
 * A recyclable cell that inflates the billboard layout, looks up its image and two text views once
 * inflation finishes, and binds an EdBillBoardSnippetDataType2 into them through shared binding
 * helpers. The bound data is kept so that a click, routed through MultiTypeClickListener with type
 * 0, can hand its clickAction to the optional BillboardInteraction.
 */
package com.application.zomato.eduikit.billboardsnippets.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class BillboardSnippetType22 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: BillboardInteraction? = null
): AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdBillBoardSnippetDataType2> {
    @JvmField
    var image: ZRoundedImageView? = null
    @JvmField
    var title: StaticTextView? = null
    @JvmField
    var subtitle: StaticTextView? = null
    @JvmField
    var data: EdBillBoardSnippetDataType2? = null

    override fun getLayoutId(): Int = R.layout.billboard_snippet_type_2

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        image = view.findViewById(R.id.image)
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        val root: ConstraintLayout? = view.findViewById(R.id.root)
        setClickListener()
    }

    private fun setClickListener() {
        // Type 0 in MultiTypeClickListener casts this view back and forwards the stored data's
        // clickAction to interaction, so the whole cell acts as the click target.
        this.setOnClickListener(MultiTypeClickListener(this, 0))
    }

    override fun setData(data: EdBillBoardSnippetDataType2?) {
        // A null argument leaves the previous binding and stored data untouched.
        if (data == null) return
        this.data = data
        image.bindRoundedImageWithDefaults(data.bgImageData)
        title?.let { AtomicViewBinder.bindStaticTextView(it, data.titleData) }
        subtitle?.let { AtomicViewBinder.bindStaticTextView(it, data.subtitleData) }
    }

    interface BillboardInteraction {
        fun onActionClicked(clickActionData: ActionItemData?)
    }
}
