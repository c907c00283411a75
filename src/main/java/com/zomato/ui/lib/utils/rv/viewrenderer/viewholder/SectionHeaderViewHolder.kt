/*
 * Builds a section header row. The constructor inflates layout_section_header against the given
 * parent and then looks up the header's child views once. Only the right image gets a click
 * handler here, routed through a ClickDispatcher. SectionHeaderListener declares the bottom-button
 * and right-action callbacks, and each takes a SectionHeaderVR.Data.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.media3.exoplayer.source.c0
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.filters.ClickDispatcher
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.organisms.snippets.pancake.PancakeView
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import ticketnew.android.ui.R

/**
 * The base class gets a view inflated right here, so callers pass only the parent ViewGroup, never
 * a ready-made view.
 */
class SectionHeaderViewHolder(viewGroup: ViewGroup, val listener: SectionHeaderListener?) :
    RecyclerView.ViewHolder(
        c0.inflate(
            R.layout.layout_section_header,
            viewGroup,
            viewGroup,
            "viewGroup",
            false
        )
    ) {
    val titleLayout: LinearLayout
    val title: ZTextView
    val subtitle: ZTextView
    val subtitle2: ZTextView
    val rightImage: ZRoundedImageView
    val centerImage: ZRoundedImageView
    val bottomButton: ZButton
    val pancakeView: PancakeView
    val titleSubtitleContainer: LinearLayout
    /**
     * It is kept as an unresolved stub; its content exists only once something inflates it.
     */
    val topContainerStub: ViewStub
    val suffixTag: ZTag
    /**
     * Nothing in this class assigns it, so it starts null, and both listener callbacks accept null
     * data.
     */
    var sectionData: SectionHeaderVR.Data? = null
    val spacing: Int
    /**
     * These four start null and, unlike the fields above, are not looked up in init.
     */
    var flowLayout: FlowLayout? = null
    var tag: ZTag? = null
    var iconText: ZIconFontTextView? = null
    var ratingItem: RatingSnippetItem? = null

    init {
        this.titleLayout = itemView.findViewById(R.id.title_layout)
        this.title = itemView.findViewById(R.id.title)
        this.subtitle = itemView.findViewById(R.id.subTitle)
        this.subtitle2 = itemView.findViewById(R.id.subTitle2)
        this.rightImage = itemView.findViewById(R.id.rightImage)
        this.centerImage = itemView.findViewById(R.id.centerImage)
        this.bottomButton = itemView.findViewById(R.id.bottom_button)
        this.pancakeView = itemView.findViewById(R.id.pancake_view)
        this.titleSubtitleContainer = itemView.findViewById(R.id.title_subtitle_container)
        this.topContainerStub = itemView.findViewById(R.id.topContainerStub)
        this.suffixTag = itemView.findViewById(R.id.suffix_tag)
        // sushi_spacing_nano is read once per holder as a whole-pixel offset.
        this.spacing = itemView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        val imageView: ZRoundedImageView? = this.rightImage
        if (imageView != null) {
            // The handler is a ClickDispatcher built from this holder and 22; no other view gets a
            // click handler in init.
            imageView.setOnClickListener(ClickDispatcher(this, 22))
        }
    }

    interface SectionHeaderListener {
        fun onBottomButtonClicked(data: SectionHeaderVR.Data?)

        fun onRightActionClicked(data: SectionHeaderVR.Data?)
    }
}
