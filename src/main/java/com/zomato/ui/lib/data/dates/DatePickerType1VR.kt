/*
 * Renders DatePickerType1Data in a RecyclerView. Each view holder wraps a new DatePickerHolder
 * view, which SpanUtils sizes from itemsPerScreen and an items-per-screen dimension.
 */
package com.zomato.ui.lib.data.dates

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

import ticketnew.android.ui.R

/**
 * itemsPerScreen, 1 by default, is passed both to BaseViewRenderer and to the view-size
 * adjustment.
 */
class DatePickerType1VR(
    listener: HorizontalButtonListener? = null,
    private val itemsPerScreen: Int = 1
) : BaseViewRenderer<DatePickerType1Data>(DatePickerType1Data::class.java, itemsPerScreen) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val dateHolder = run {
            val dateSnippetView = DatePickerHolder(parent.context, null, 0, 0, null)
            dateSnippetView.apply {
                // 124 is the mask of arguments left at their defaults
                SpanUtils.adjustViewsSize(this, R.dimen.items_per_screen_image_text_type_35, itemsPerScreen, 0, 124)
            }
        }
        // The one DatePickerHolder instance is passed as both arguments to ViewRendererHolder.
        return ViewRendererHolder(dateHolder, dateHolder)
    }
}
