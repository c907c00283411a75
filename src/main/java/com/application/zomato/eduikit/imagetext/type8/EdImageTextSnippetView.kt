/*
 * A recycler cell that shows a title, two subtitles, a left icon, a left rounded image and a right
 * icon. getLayoutId names the layout. onViewInflated caches the child views and wires the cell and
 * right-icon click listeners. setData binds the model onto whichever views were found. Until
 * onViewInflated runs, every view reference is null, so setData called earlier binds no texts or
 * images and only records the data.
 */
package com.application.zomato.eduikit.imagetext.type8

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.edition.login.ui.fragment.SnippetClickHandler
import com.application.zomato.eduikit.billboardsnippets.type2.MultiTypeClickListener
import com.application.zomato.eduikit.imagetext.type38.ImageTextType38Supplier
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

class EdImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ActionListener? = null) :
    AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdImageTextSnippetDataType8> {

    /**
     * All view references stay null until onViewInflated looks them up, and any id missing from
     * the layout leaves its reference null.
     */
    var leftIconView: StaticIconView? = null
    var leftImageView: ZRoundedImageView? = null
    var rightIconView: StaticIconView? = null
    var titleView: StaticTextView? = null
    var subtitleView: StaticTextView? = null
    var subtitle2View: StaticTextView? = null
    /**
     * A public field for Java callers. It holds the last non-null model passed to setData.
     */
    @JvmField var boundData: EdImageTextSnippetDataType8? = null

    override fun getLayoutId(): Int {
        return R.layout.ed_image_text_snippet_type_8
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        subtitle2View = view.findViewById(R.id.subtitle2)
        rightIconView = view.findViewById(R.id.rightIcon)
        leftImageView = view.findViewById(R.id.leftImage)
        leftIconView = view.findViewById(R.id.left_icon)
        // The whole cell gets one listener, built with this cell and the constant 3.
        setOnClickListener(MultiTypeClickListener(this, 3))
        // The right icon gets its own tracking click listener only if it exists in the layout. The
        // tracking event comes from ImageTextType38Supplier, cast to a function type, and the
        // click itself goes to SnippetClickHandler.
        rightIconView?.let {
            TrackingHelper.setTrackingClickListener(
                it,
                (ImageTextType38Supplier(this, 1) as () -> UiTrackingEvent?),
                SnippetClickHandler(this, 3)
            )
        }
    }

    override fun setData(type: EdImageTextSnippetDataType8?) {
        // A null argument returns here, leaving boundData and all views showing the previous item.
        boundData = type ?: return

        titleView?.let {
            AtomicViewBinder.bindStaticTextView(
                it,
                type.titleData
            )
        }
        subtitleView?.let {
            AtomicViewBinder.bindStaticTextView(
                it,
                type.subtitleData
            )
        }
        subtitle2View?.let {
            AtomicViewBinder.bindStaticTextView(
                it,
                type.subtitle2Data
            )
        }
        StaticViewUtils.bindIcon(rightIconView, type.rightIcon)
        leftIconView?.let {
            StaticViewUtils.bindIcon(it, type.leftIcon)
        }
        leftImageView?.let {
            // getDimension returns the size_8 dimension already converted to pixels as a float.
            bindRoundedImageWithDefaults(
                it,
                type.leftImage,
                cornerRadius = resources.getDimension(R.dimen.size_8)
            )
        }
    }

    /**
     * Callback contract supplied through the constructor and shared by the renderer with every
     * cell it creates.
     */
    interface ActionListener {
        fun onPrimaryAction(item: ActionItemData?)
        fun onSecondaryAction(item: ActionItemData?)
    }
}
