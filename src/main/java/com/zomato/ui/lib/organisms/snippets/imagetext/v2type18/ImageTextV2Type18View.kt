/*
 * Keeps the type 17 item bound to this view: setData only stores it in data and redraws nothing,
 * and the only other behaviour is the click listener set up at construction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.edition.commons.bottomsheet.form.FormSheetClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 type 18 snippet, showing a type 17 item; a tap hands the bound data (null included) to
 * the listener.
 */
class ImageTextV2Type18View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var listener: ImageTextV2Type18Listener? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType17> {

    @JvmField
    var data: V2ImageTextSnippetDataType17? = null

    init {
        // Set once at construction, so the listener is in place before any data arrives.
        setOnClickListener(FormSheetClickListener(this, 12))
    }

    override fun setData(data: V2ImageTextSnippetDataType17?) {
        this.data = data
    }

    /**
     * Supplied through the constructor's listener field, which stays null unless a caller passes
     * one.
     */
    interface ImageTextV2Type18Listener {
        fun onV2ImageTextSnippetType17ItemClicked(data: V2ImageTextSnippetDataType17?)
    }
}
