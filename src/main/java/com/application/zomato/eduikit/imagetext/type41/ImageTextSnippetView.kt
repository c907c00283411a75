/*
 * A recycled cell that inflates the type-41 layout, shows a title, subtitle, left image and
 * background image, and forwards taps on the whole cell as a click action. onViewInflated caches
 * the child views, so setData must come after inflation or the binds get null views. setData
 * stores the item that the tap listener later reads. refresh keeps the root view height in step
 * with this cell's own layout params.
 */
package com.application.zomato.eduikit.imagetext.type41

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.application.zomato.eduikit.base.Refreshable
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.bindImageVisibility
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.ViewSizeUtils
import ticketnew.android.ui.R

class ImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
): AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTImageTextSnippetDataType41>,
    Refreshable {

    var titleView : StaticTextView? = null
    var subtitleView : StaticTextView? = null
    var leftImageView : ZRoundedImageView? = null
    var bgImageView : ZRoundedImageView? = null
    @JvmField
    var data: DTImageTextSnippetDataType41? = null

    override fun getLayoutId(): Int {
        return R.layout.dt_image_text_snippet_type_41
    }

    override fun refresh() {
        // The root gets WRAP_CONTENT when this cell's height is WRAP_CONTENT and MATCH_PARENT for
        // any other value. The comparison skips the resize when the root already has that height.
        if (rootView?.layoutParams?.height != (if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT)) {
            rootView?.let {
                ViewSizeUtils.setViewHeight(it, if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        leftImageView = view.findViewById(R.id.left_image)
        bgImageView = view.findViewById(R.id.bg_image)
        // The listener reads data at tap time, so rebinding needs no new listener. A tap does
        // nothing when there is no clickAction or when interaction is not an EdSnippetContract.
        val clickListener = View.OnClickListener {
            data?.clickAction?.let {
                (interaction as? EdSnippetContract)?.onActionButtonClicked(it, data)
            }
        }
        // The listener is set on the cell itself, so the whole cell is the tap target.
        setOnClickListener(clickListener)
    }

    override fun setData(data: DTImageTextSnippetDataType41?) {

        // The field is updated before the null check, so binding null removes the click action but
        // leaves the views showing the previous item.
        this.data = data

        val data = data ?: return

        AtomicViewBinder.bindStaticTextView(titleView, data.title)
        AtomicViewBinder.bindStaticTextView(subtitleView, data.subtitle)
        bindRoundedImageWithDefaults(leftImageView, data.leftImage)
        bindImageVisibility(bgImageView, data.bgImage)

    }

    /**
     * Clicks are forwarded only when the object passed as Interaction is also an
     * EdSnippetContract.
     */
    interface Interaction {

    }

}
