/*
 * Holds display data for a histogram snippet and builds it from the HistogramSnippetType1 proto.
 * fromSnippetData converts the title and button through extension mappers. It turns each proto
 * item into a HistogramSnippetItemData with an optional ProgressBarData, and passes separator and
 * rating through as proto objects. Empty lists become null, so consumers only need a null check.
 * After building the object, it reports it as served to TrackingHelper with the snippet's tracking
 * data and then returns it.
 */
package com.application.zomato.eduikit.histogram.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.HistogramSnippetType1
import com.quavaren.snippetregistrykt.protos.RatingData
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Implements UniversalRvData so it can be placed in a recycler list; every field is nullable and
 * defaults to null.
 */
data class EdHistogramSnippetDataType1(
    val titleData: ZTextData? = null,
    val buttonData: ButtonData? = null,
    val itemList: List<HistogramSnippetItemData>? = null,
    val separatorData: SeparatorData? = null,
    val ratingData: RatingData? = null
) : UniversalRvData, DTBaseSnippetData() {


    data class HistogramSnippetItemData(
        val titleData: ZTextData? = null,
        val tagData: TagData? = null,
        val progressBarData: ProgressBarData? = null
    )

    /**
     * progress comes from a string parsed with toIntOrNull, so "42" gives 42 while "42.5" or ""
     * give null.
     */
    data class ProgressBarData(
        val progress: Int? = null,
        val progressColor: GradientColorData? = null,
        val progressBarBgColor: ColorData? = null,
    )

    companion object {
        fun fromSnippetData(snippetData: HistogramSnippetType1) : EdHistogramSnippetDataType1 {
            val edHistogramSnippetDataType1 = EdHistogramSnippetDataType1(
                titleData = snippetData.title?.toZTextData(),
                buttonData = snippetData.button?.toButtonData(),
                itemList = snippetData.items.map {
                    // The item title is converted without a null check, while the right tag and
                    // progress bar are optional.
                    HistogramSnippetItemData(
                        titleData = it.title.toZTextData(),
                        tagData = it.right_tag?.toTagData(),
                        progressBarData = it.progress_bar?.let { progressBar ->
                            ProgressBarData(
                                progress = progressBar.progress.toIntOrNull(),
                                progressColor =  progressBar.progress_colors.map {
                                    it.toColorData()
                                }.run {
                                    // Two colours give a two-stop gradient, while an empty colour
                                    // list gives null instead of an empty gradient.
                                    if (this.size > 0) GradientColorData(this) else null
                                },
                                progressBarBgColor = progressBar.bg_color?.toColorData(),
                            )
                        }
                    )
                }.run {
                    // A proto with no items yields a null itemList rather than an empty list.
                    if (this.size > 0) this else null
                },
                separatorData = snippetData.separator,
                ratingData = snippetData.rating_tag,
            )

            // Tracking runs after construction so the served event refers to the finished object;
            // the tracking data may be null.
            TrackingHelper.trackServed(
                edHistogramSnippetDataType1,
                snippetData.snippet_common_data?.tracking_data
            )

            return edHistogramSnippetDataType1
        }
    }
}
