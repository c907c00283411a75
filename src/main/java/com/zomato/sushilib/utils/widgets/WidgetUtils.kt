package com.zomato.sushilib.utils.widgets

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import java.util.WeakHashMap

/** Compound-drawable and focus-chain helpers for text views. */
object WidgetUtils {

    /** The side (start true) of each view's latest image load; a view holds one load at a time. */
    private val loadSides = WeakHashMap<TextView, Boolean>()

    /** Loads the image at [url] as the end drawable of [view], sized to [reference]'s text; null removes it. */
    @JvmStatic
    fun setEndDrawable(view: TextView?, reference: TextView?, url: String?) = setDrawable(view, reference, url, start = false)

    @JvmStatic
    fun setStartDrawable(view: TextView?, reference: TextView?, url: String?) = setDrawable(view, reference, url, start = true)

    private fun place(view: TextView, drawable: Drawable?, start: Boolean) {
        val current = view.compoundDrawablesRelative
        if (start) view.setCompoundDrawablesRelative(drawable, current[1], current[2], current[3])
        else view.setCompoundDrawablesRelative(current[0], current[1], drawable, current[3])
    }

    private fun setDrawable(view: TextView?, reference: TextView?, url: String?, start: Boolean) {
        view ?: return
        if (url.isNullOrEmpty()) {
            if (loadSides[view] == start) Glide.with(view).clear(view)
            place(view, null, start)
            return
        }
        val size = (reference ?: view).textSize.toInt()
        loadSides[view] = start
        Glide.with(view).load(url).into(object : CustomViewTarget<TextView, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                resource.setBounds(0, 0, size, size)
                place(view, resource, start)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                place(view, null, start)
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                place(view, null, start)
            }
        })
    }

    /** Makes focus move back from [view] to [previous] (null clears the link). */
    @JvmStatic
    fun bindWithPrevious(view: View?, self: View?, previous: View?) {
        view ?: return
        if (previous == null) view.nextFocusUpId = View.NO_ID
        else {
            if (previous.id == View.NO_ID) previous.id = View.generateViewId()
            view.nextFocusUpId = previous.id
        }
    }

    /** Makes focus move forward from [view] to [next] (null clears the link). */
    @JvmStatic
    fun bindWithNext(view: View?, self: View?, next: View?) {
        view ?: return
        if (next == null) view.nextFocusDownId = View.NO_ID
        else {
            if (next.id == View.NO_ID) next.id = View.generateViewId()
            view.nextFocusDownId = next.id
        }
    }
}
