/*
 * Draws a separator row, with a tag between two separator lines, and reports taps on the tag. The
 * renderer creates and inflates the cell. onViewInflated then looks up the three child views and
 * wires the click, and setData stores the data and binds it. The click handler reads snippetData
 * at the moment of the tap, so it always uses the most recently bound data.
 */
package com.application.zomato.eduikit.separator.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.bindTag
import com.application.zomato.eduikit.utils.bindZSeparator
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdSeparatorSnippetType2 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdSeparatorSnippetDataType2> {

    var separatorLeft: ZSeparator? = null
    var separatorRight: ZSeparator? = null
    var tagView: ZTag? = null

    override fun getLayoutId(): Int {
        return R.layout.separator_snippet_type_2
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        separatorLeft = findViewById(R.id.separator_left)
        separatorRight = findViewById(R.id.separator_right)
        tagView = findViewById(R.id.tag)
        // Before any setData call this passes null to onAction, and with no listener a tap does
        // nothing.
        tagView?.setOnClickListener {
            interaction?.onAction(snippetData?.tagData?.clickAction)
        }
    }

    var snippetData: EdSeparatorSnippetDataType2? = null

    /**
     * Null data is ignored, so the earlier snippetData and views stay as they were. If the views
     * have not been found yet, the binds are skipped but the data is still stored.
     */
    override fun setData(data: EdSeparatorSnippetDataType2?) = data
        .takeIf { it != null }
        ?.let { snippetData ->
            this.snippetData = snippetData

            // Both lines get the same separatorData.
            separatorLeft?.bindZSeparator(snippetData.separatorData)
            separatorRight?.bindZSeparator(this.snippetData?.separatorData)
            tagView?.bindTag(this.snippetData?.tagData, null)
            // Padding, corner radius and drawable spacing are set again on each bind.
            tagView?.apply {
                ViewUtils2.applyDimensToSides(
                    this,
                    R.dimen.dimen_12,
                    R.dimen.size_8,
                    R.dimen.dimen_12,
                    R.dimen.size_8
                )
                setCornerRadius(resources.getDimensionPixelSize(R.dimen.size_32))
                compoundDrawablePadding = ViewUtils2.getDimenPixelSize(R.dimen.size_8, context)
            }
            Unit
        } ?: Unit

    interface InteractionListener {
        fun onAction(actionItemData: ActionItemData?)
    }
}
