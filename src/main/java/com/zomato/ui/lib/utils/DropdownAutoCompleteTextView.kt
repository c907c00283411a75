/*
 * An autocomplete field that passes each query to a listener instead of running an adapter filter.
 * It shows its dropdown only after a 200 ms delay, and only when the listener allows it. Each
 * dropdown request cancels any pending one on the shared handler. Detaching from the window clears
 * that handler, so no delayed show runs after the view is gone.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import ticketnew.android.ui.R

class DropdownAutoCompleteTextView : MaterialAutoCompleteTextView {
    /**
     * A handler tied to the creating thread's looper; here it carries the delayed dropdown task.
     */
    val searchHandler: Handler = Handler()

    interface InteractionListener {
        fun onQueryChanged(query: String)
        fun canShowDropDown() : Boolean
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    var interaction: InteractionListener? = null

    /**
     * Runs the adapter filter on the current text with this view as its listener, so the base
     * class still handles filter completion.
     */
    fun refreshFilter() {
        super.getFilter().filter(text, this)
    }

    /**
     * Below Android Q no cursor drawable is returned; from Q on the library cursor drawable is
     * used.
     */
    override fun getTextCursorDrawable(): Drawable? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            context.getDrawable(ticketnew.android.ui.R.drawable.sushi_text_cursor)
        }
        else{
            null
        }

    override fun onDetachedFromWindow() {
        searchHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * Always true, so filtering runs even for empty text and the threshold is ignored.
     */
    override fun enoughToFilter(): Boolean = true

    /**
     * Replaces built-in filtering: the text goes to the listener, and with no listener nothing
     * happens.
     */
    override fun performFiltering(text: CharSequence?, keyCode: Int) {
        interaction?.onQueryChanged(text.toString())
    }

    // Shows the dropdown after a short delay, only if the interaction allows it
    override fun showDropDown() {
        searchHandler.removeCallbacksAndMessages(null)
        // Several calls within 200 ms collapse into one show, 200 ms after the last call.
        searchHandler.postDelayed({ showDropDownIfAllowed(this) }, 200L)
    }

    /**
     * Lets the companion helper reach the base implementation, skipping this class's delayed
     * override.
     */
    private fun superShowDropDown(){
        super.showDropDown()
    }

    companion object {
        fun showDropDownIfAllowed(dropdownAutoCompleteTextView: DropdownAutoCompleteTextView) {
            // A null listener or a false answer drops the show.
            if (dropdownAutoCompleteTextView.interaction?.canShowDropDown() == true) {
                dropdownAutoCompleteTextView.superShowDropDown()
            }
        }
    }
}
