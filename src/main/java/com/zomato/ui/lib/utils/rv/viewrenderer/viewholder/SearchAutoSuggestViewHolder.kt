/*
 * Shows one auto-suggest row. init styles the row's root, and setData writes the keyword with its
 * opening characters in bold, default-colour text, then sets the icon. If building the spans
 * fails, the failure is reported, not thrown, and the row keeps whatever text it showed before.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.crashlogger.CrashLogger
import co.touchlab.kermit.h_2
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.ztextview.MenuSearchAutoSuggestData
import ticketnew.android.ui.R

class SearchAutoSuggestViewHolder(itemView: View, listener: SearchAutoSuggestListener? = null) :
    RecyclerView.ViewHolder(itemView), DataBindable<Any> {
    val titleText: ZTextView
    val icon: ZIconFontTextView

    interface SearchAutoSuggestListener

    companion object {
        const val viewType: Int = 0
    }

    init {
        val root: LinearLayout = itemView.findViewById(R.id.root)
        titleText = itemView.findViewById(R.id.title)
        icon = itemView.findViewById(R.id.icon)
        // Horizontal padding uses sushi_spacing_extra and vertical padding uses
        // sushi_spacing_macro. Both are resolved through AtomicContextHolder's context, not the
        // item view's.
        val spacingExtra: Int = ViewUtils2.getDimenPixels(R.dimen.sushi_spacing_extra, AtomicContextHolder.context)
        val spacingMedium: Int = ViewUtils2.getDimenPixels(R.dimen.sushi_spacing_macro, AtomicContextHolder.context)
        // The row takes taps (its press state shows); SearchAutoSuggestListener carries no callback to report them to.
        root.setOnClickListener { }
        ViewUtils2.applyDimension(
            AtomicContextHolder.context.resources.getDimensionPixelSize(R.dimen.size_20),
            0,
            root
        )
        root.setPadding(spacingExtra, spacingMedium, spacingExtra, spacingMedium)
    }

    override fun setData(data: Any?) {
        // A non-null value of any other type fails this cast with ClassCastException before the
        // try block is reached. Null skips binding and leaves the previous text and icon in place.
        val data = data as MenuSearchAutoSuggestData?
        if (data != null) {
            try {
                val stringBuilder = SpannableStringBuilder(data.keyword)
                // This bold span (StyleSpan 1) and the colour span below both cover the first
                // query.length characters. The code uses only the length and never compares the
                // text: keyword "pizza hut" with query "piz" styles 0 to 3, which is "piz". A null
                // query gives an end of 0. A query longer than the keyword makes setSpan throw,
                // and the catch below handles it.
                stringBuilder.setSpan(
                    StyleSpan(1),
                    0,
                    data.query?.length ?: 0,
                    33
                )
                stringBuilder.setSpan(
                    ForegroundColorSpan(
                        ViewUtils2.getColorFromToken(
                            itemView.context,
                            ColorToken.COLOR_TEXT_DEFAULT
                        )
                    ),
                    0,
                    data.query?.length ?: 0,
                    33
                )
                titleText.text = stringBuilder
                // The icon is set only after the title succeeds, so a span failure leaves the old
                // icon showing too.
                ViewUtils2.setIconData(icon, data.icon, 0, null, 6)
            } catch (e: Exception) {
                // Report the span failure instead of crashing the list
                val vars = arrayListOf("ZSearchAutoSuggestViewHolder", e.message ?: "")
                val logger = h_2.b
                if (logger != null) {
                    logger.trackEvent("SPAN_EXCEPTION", vars)
                }
                // CrashLogger runs under the same non-null check as the event, so when h_2.b is
                // null the exception is dropped without any record.
                if (h_2.b != null) {
                    CrashLogger.logException(e)
                }
            }
        }
    }
}
