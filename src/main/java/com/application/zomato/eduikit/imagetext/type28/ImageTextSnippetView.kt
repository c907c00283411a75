/*
 * Shows one DTImageTextSnippetDataType28 as an image, up to three text lines and a bottom button,
 * and reports taps to an ImageTextSnippetInteraction. Child views are looked up in onViewInflated
 * and stay null until then. setData stores the model and then binds each view. The click handlers
 * read the stored model at tap time, so they report whatever was bound last.
 */
package com.application.zomato.eduikit.imagetext.type28

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.applyCornerRadius
import com.zomato.ui.atomiclib.utils.setClickListeners
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context, val attrs: AttributeSet?=null, val defStyleAttr: Int=0,
    val interaction: ImageTextSnippetInteraction?=null) : AsyncCell(mContext, attrs,defStyleAttr),
    DataBindable<DTImageTextSnippetDataType28> {

    private var imageView: ZRoundedImageView?=null
    private var titleView: StaticTextView?=null
    private var subtitleView: StaticTextView?=null
    private var subtitle2View: StaticTextView?=null
    private var bottomButton: ZButton?=null
    /**
     * Holds the last value given to setData, including null, and is internal so other code in the
     * module can read it.
     */
    internal var snippetData: DTImageTextSnippetDataType28?=null

    override fun getLayoutId(): Int = R.layout.ed_image_text_snippet_type_28

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        subtitle2View = view.findViewById(R.id.subtitle2)
        imageView = view.findViewById(R.id.image)
        bottomButton=view.findViewById(R.id.bottom_button)
        // The listener is on the whole cell, so a tap anywhere outside the button reports
        // clickAction.
        setOnClickListener(::onClick)
        bottomButton?.setClickListeners(::onButtonLongClick,::onButtonClick)
    }

    override fun setData(data: DTImageTextSnippetDataType28?) {
        // The model is stored before the null check, so a null clears it and later taps report a
        // null action while the views keep the old content.
        snippetData=data
        if (data == null) return
        AtomicViewBinder.bindStaticTextView(titleView, snippetData!!.titleData)
        AtomicViewBinder.bindStaticTextView(subtitleView, snippetData!!.subtitleData)
        AtomicViewBinder.bindStaticTextView(subtitle2View, snippetData!!.subtitle2Data)
        imageView?.setImageData(snippetData!!.imageData)
        AtomicViewBinder.bindButton(bottomButton,snippetData!!.bottomButtonData)
        // A missing radius falls back to 0f, and the rounding is applied to the whole cell.
        applyCornerRadius(snippetData!!.cornerRadius?:0.0f, 0, this)
    }

    private fun onClick(view: View){
        interaction?.onItemClick(snippetData?.clickAction)
    }

    /**
     * A long press on the button sends the same clickAction as a tap, but through onItemLongClick.
     */
    private fun onButtonLongClick(view: View){
        interaction?.onItemLongClick(snippetData?.clickAction)
    }

    private fun onButtonClick(view: View){
        interaction?.onItemClick(snippetData?.clickAction)
    }

    /**
     * The host implements this; both methods can receive null when no data or no action is bound.
     */
    interface ImageTextSnippetInteraction{
        fun onItemClick(item: ActionItemData?)
        fun onItemLongClick(item: ActionItemData?)
    }
}
