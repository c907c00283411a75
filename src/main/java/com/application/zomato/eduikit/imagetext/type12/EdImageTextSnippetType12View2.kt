/*
 * Shows one middle-container item of a type 12 snippet: a title, a subtitle, an icon, left and
 * right tags and an optional separator. onViewInflated looks up these child views after inflation,
 * wires the icon click and sets the separator colour. setData then stores the item and binds each
 * part from it. Every binding goes through the nullable view fields, so a setData call made before
 * inflation binds nothing but still keeps the item in itemData.
 */
package com.application.zomato.eduikit.imagetext.type12

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.edition.commons.bottomsheet.rewards.RewardsClickListener
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.bindTag
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdImageTextSnippetType12View2 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    var interaction: ItemInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType12.MiddleContainerItemData?> {

    /**
     * Holds the last item given to setData. It is internal, so code in the same module can read
     * it, and a later call with null leaves it unchanged.
     */
    internal var itemData: EdImageTextSnippetDataType12.MiddleContainerItemData? = null
    private var separator: ZSeparator? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var iconView: StaticIconView? = null
    private var leftTag: ZTag? = null
    private var rightTag: ZTag? = null

    override fun getLayoutId(): Int {
        return R.layout.image_text_snippet_type_12_item
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        separator = view.findViewById(R.id.separator)
        titleView = view.findViewById(R.id.leftContainerTitle)
        subtitleView = view.findViewById(R.id.leftContainerSubtitle)
        iconView = view.findViewById(R.id.leftContainerIcon)
        leftTag = view.findViewById(R.id.leftContainerTag)
        rightTag = view.findViewById(R.id.right_container_tag)
        iconView?.setOnClickListener(RewardsClickListener(this@EdImageTextSnippetType12View2, 2))
        separator?.setSeparatorColor(ResourceUtils.getThemeColor(R.attr.color_border_subtle))
    }

    fun interface ItemInteraction {
        fun onItemClick(actionItem: ActionItemData?)
    }

    override fun setData(data: EdImageTextSnippetDataType12.MiddleContainerItemData?) {
        // A null item is ignored, so the views keep showing whatever was bound before.
        data ?: return
        this.itemData = data
        val shouldShowSeparator: Boolean = data.shouldShowSeparator
        if (shouldShowSeparator) {
            separator?.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so a hidden separator takes up no space in the layout.
            separator?.visibility = View.GONE
        }
        titleView?.let { AtomicViewBinder.bindStaticTextView(it, itemData?.leftContainerTitleData) }
        subtitleView?.let { AtomicViewBinder.bindStaticTextView(it, itemData?.leftContainerSubtitleData) }
        iconView?.let { StaticViewUtils.bindIcon(it, itemData?.leftContainerIconData) }
        leftTag?.let { bindTag(it, itemData?.tagData, null) }
        rightTag?.let { bindTag(it, itemData?.rightContainerTagData, null) }
        // Runs on every bind, after the right tag is bound, so a recycled view that is rebound
        // ends with the same padding each time.
        rightTag?.let { ViewUtils2.setPaddingDimens(it, R.dimen.size_8, R.dimen.sushi_spacing_nano, R.dimen.size_8, R.dimen.sushi_spacing_nano) }
    }
}
