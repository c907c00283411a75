/*
 * Frame layout that inflates layout_generic_error_overlay into itself and exposes its image,
 * title, subtitle and button views as mutable fields for callers to fill. The views are looked up
 * once, in init, right after inflation.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import ticketnew.android.ui.R

class GenericFormErrorView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Set in init; a field stays null if the layout has no view with the matching id.
     */
    var imageview: ZRoundedImageView? = null
    var titleText: ZTextView? = null
    var subTitle: ZTextView? = null
    var button: ZButton? = null

    /**
     * Passes -1 as defStyleAttr, while the primary constructor's default is 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context) : this(context, null)

    init {
        // With attachToRoot true, inflate returns this frame layout, so the findViewById calls
        // below search the inflated children.
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_generic_error_overlay,
            this,
            true
        )
        imageview = view.findViewById(R.id.image)
        titleText = view.findViewById(R.id.title)
        subTitle = view.findViewById(R.id.subtitle)
        button = view.findViewById(R.id.button)
    }
}
