/*
 * Shows the bottom row of a type 11 snippet: an inflated layout supplies a rounded image, a title,
 * an icon and a tag, which setData fills from EdImageTextSnippetDataType11. View references are
 * looked up only in onViewInflated, so setData binds nothing for a part whose view is still null.
 * Clicks on the whole cell are routed through a ClickRouter that is set up at the same point.
 */
package com.application.zomato.eduikit.imagetext.type11

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.application.edition.commons.bottomsheet.remindme.ClickRouter
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindTag
import com.application.zomato.eduikit.utils.bindTextData
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ImageTextSnippetType11View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ActionListener? = null
): AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType11> {

    /**
     * Holds the last bound model; setData replaces it, and a null argument leaves it unchanged.
     */
    internal var snippetData: EdImageTextSnippetDataType11? = null
    private var bottomContainer: ViewGroup? = null
    private var leftImage: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null
    private var rightIconView: StaticIconView? = null
    private var rightTagView: ZTag? = null

    interface ActionListener {
        fun onActionClick(item: ActionItemData?)
    }

    override fun getLayoutId(): Int {
        return R.layout.image_text_snippet_type_11
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        bottomContainer = view.findViewById(R.id.bottom_container)

        val separatorview = view.findViewById<ZSeparator>(R.id.seperator)

        // The row's child views are searched only inside bottom_container, so if that container is
        // missing, all four stay null.
        leftImage = bottomContainer?.findViewById(R.id.leftImage)

        titleView =  bottomContainer?.findViewById(R.id.title)

        rightIconView = bottomContainer?.findViewById(R.id.rightIcon)

        rightTagView = bottomContainer?.findViewById(R.id.rightTag)

        setOnClickListener(ClickRouter( this,4))
    }

    override fun setData(data: EdImageTextSnippetDataType11?) {

        if(data == null) return

        this.snippetData = data

        leftImage?.let {
            bindRoundedImageWithDefaults(it,data.bottomContainerLeftImage)
        }

        titleView?.let {
            bindTextData(it, snippetData?.bottomContainerTitleData)
        }

        rightIconView?.let {
            StaticViewUtils.bindIcon(it,snippetData?.bottomContainerRightIcon)
        }

        // The corner radius is written into the model's own gradient before the tag is bound
        // below, so the tag shows it and the change stays on the shared data object. A tag without
        // gradient data is left as it is.
        data.bottomContainerRightTag?.let {
            it.gradientColorData?.cornerRadius = resources.getDimension(R.dimen.dimen_12)
        }

        rightTagView?.let {
            it.bindTag(snippetData?.bottomContainerRightTag, null)
        }
    }
}
