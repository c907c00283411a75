/*
 * A list cell that inflates the image layout, shows the bound image with rounded corners and
 * passes taps on the whole cell to the interaction. `setData` stores the item so that the click
 * listener can read it later.
 */
package com.application.zomato.eduikit.imagesnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.getImageCornerRadius
import com.zomato.ui.atomiclib.atom.ZVariableCornersImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ImageSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null

) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageSnippetDataType1> {

    /**
     * Read by the click listener when a tap happens, so rebinding changes the action without
     * adding a new listener.
     */
    internal var data: EdImageSnippetDataType1? = null
    private var imageView : ZVariableCornersImageView? = null

    override fun isAsyncAllowedForSnippet(): Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.image_snippet_type_1
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        // Stays null until inflation finishes.
        imageView = view.findViewById(R.id.image)

        // Does nothing when no data is bound or the item has no action.
        setOnClickListener { data?.clickAction?.let{ action -> interaction?.onActionClicked(action)} }
    }

    override fun setData(data: EdImageSnippetDataType1?) {
        // A null item leaves the earlier binding and action as they were.
        data ?: return
        this.data = data

        imageView.bindRoundedImageWithDefaults(data.imageData)
        // Applied after the image is bound, using the radius taken from the item's image data.
        imageView?.setCornerRadius(getImageCornerRadius(data.imageData, null))
    }

    interface Interaction {
        fun onActionClicked(actionItemData: ActionItemData?)
    }
}
