package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.init.ChatSdkUiConfigProvider
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Styling depends only on the global chat window config, so it is applied once per holder and not
 * per bind.
 */
class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val headerTitle: ZTextView = itemView.findViewById(R.id.header_title)

    init {
        val middleSeparator: ZSeparator = itemView.findViewById(R.id.middle_separator)
        val defaultRadius: Float = ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_extra).toFloat()
        // Eight values, one x and one y radius for each of the four corners, so every corner gets
        // the same rounding.
        val defaultRadiusArray: FloatArray = floatArrayOf(
            defaultRadius,
            defaultRadius,
            defaultRadius,
            defaultRadius,
            defaultRadius,
            defaultRadius,
            defaultRadius,
            defaultRadius
        )
        // The v2 bubble style draws the header as a bordered, rounded chip with a visible separator
        if ((ChatUiKitInitializer.getProvider() as ChatSdkUiConfigProvider).chatWindowConfig?.bubbleType == "bubble_type_v2") {
            ViewUtils2.setBackgroundWithCornerRadii(
                headerTitle,
                ChatUiKitInitializer.getColor(itemView.context, R.color.sushi_white),
                defaultRadiusArray,
                ChatUiKitInitializer.getColor(itemView.context, R.color.sushi_indigo_100),
                ChatUiKitInitializer.getDimensionPixelSize(R.dimen.border_stroke_width),
                null,
                null
            )
            // The separator is made visible only in the v2 style. Otherwise it keeps whatever
            // visibility the layout gives it.
            middleSeparator.visibility = View.VISIBLE
            ViewUtils2.setMarginByDimenRes(
                headerTitle,
                R.dimen.sushi_spacing_extra,
                R.dimen.sushi_spacing_mini,
                R.dimen.sushi_spacing_extra,
                R.dimen.sushi_spacing_mini
            )
        }
    }

}
