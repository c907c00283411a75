/*
 * Displays one gallery item: a rounded image and a container of text lines that is rebuilt on each
 * bind. Child views are looked up once in onViewInflated, where the tap and touch listeners are
 * also attached. setData then fills those views and restores the item's zoom. A tap anywhere on
 * the cell reports the image's click action to the InteractionListener.
 */
package com.application.zomato.eduikit.gallerysnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.setImageDataOrHide
import com.zomato.android.zcommons.legacyViews.ZPhotoImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.application.zomato.eduikit.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class GallerySnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: InteractionListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTGallerySnippetDataType1> {

    @JvmField internal var imageView: ZPhotoImageView? = null
    private var textContainer: LinearLayout? = null

    override fun getLayoutId(): Int = R.layout.dt_gallery_snippet_type_1

    /**
     * Holds the last bound item. The click listener reads it at tap time, so it reports the
     * current item's action and not the item bound when the listener was attached.
     */
    @JvmField internal var snippetData: DTGallerySnippetDataType1? = null


    interface InteractionListener {
        fun onItemAction(data: ActionItemData?)
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image_view)
        textContainer = view.findViewById(R.id.text_container)

        this.setOnClickListener {
            interaction?.onItemAction(snippetData?.imageData?.clickAction)
        }
        ViewUtils.setCornerRadius(AtomicContextHolder.getDimen(R.dimen.dimen_16), 0, imageView)
        // Touches on the image go to a GalleryTouchListener that receives this view.
        imageView?.setOnTouchListener(GalleryTouchListener(this))
    }

    override fun setData(data: DTGallerySnippetDataType1?) {
        // A null item returns early and leaves the previous item's content showing.
        data ?: return
        snippetData = data

        imageView?.setImageDataOrHide(data.imageData, 1f)

        // Cleared first because cells are reused. Without this, text views from earlier items
        // would pile up in the container.
        textContainer?.removeAllViews()

        // Adds one StaticTextView per text entry, in list order, each bound and padded the same
        // way.
        snippetData?.textArray?.forEach {
            val tv = StaticTextView(context)

            AtomicViewBinder.bindStaticTextView(tv, it)

            ViewUtils.setPaddingDimens(
                tv,
                R.dimen.sushi_spacing_femto,
                R.dimen.size_6,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )

            textContainer?.addView(tv)
        }

        // The zoom comes from the item and defaults to 1f, so a reused cell does not keep the
        // previous item's zoom.
        imageView?.setZoom(snippetData?.currentZoom ?: 1f)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
