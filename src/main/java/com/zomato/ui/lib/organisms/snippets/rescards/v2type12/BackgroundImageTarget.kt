package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import ticketnew.android.ui.R

/**
 * Glide target of a type-12 card's background image: shows the loaded image in the card's
 * background view, and hides that view when the load fails.
 */
class BackgroundImageTarget(card: ResCardType12View) : CustomViewTarget<ResCardType12View, Drawable>(card) {

    private val backgroundView: ImageView?
        get() = view.findViewById(R.id.bg_image)

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        backgroundView?.apply {
            setImageDrawable(resource)
            visibility = View.VISIBLE
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        backgroundView?.visibility = View.GONE
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        backgroundView?.setImageDrawable(placeholder)
    }
}
