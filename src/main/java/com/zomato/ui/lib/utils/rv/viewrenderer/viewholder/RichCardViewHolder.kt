/*
 * Looks up the child views of a rich card row once, when the holder is created, so binding code
 * can reach them as fields. It also works out two pixel sizes, from size_54 and size_20, that stay
 * fixed while the holder lives. It keeps a nullable slot for one CountDownTimer per holder, which
 * is empty until something assigns it.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.impl.ViewTextHelpers
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.snippets.ZMenuRating
import com.zomato.ui.lib.snippets.ZImageTagView
import ticketnew.android.ui.R

/**
 * Every field is set in init and read by whatever binds the card; the class itself only holds
 * references and runs no binding logic.
 */
class RichCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val image: ZRoundedImageView
    val imageContainer: FrameLayout
    val bigImage: ZRoundedImageView
    val leftImage: ZRoundedImageView
    val subtitle: ZTextView
    val title: ZTextView
    val subtitle2: ZTextView
    val subtitle3: ZTextView
    val actionButton1: ZButton
    val actionButton2: ZButton
    val voteToggleButton: ZButton
    val ratingView: ZMenuRating
    val separator: ZSeparator
    val tagView: ZImageTagView
    /**
     * It starts null. RecyclerView reuses a holder for many items, so a timer stored here outlives
     * the item it was started for unless it is cancelled before the holder is bound again.
     */
    var countDownTimer: CountDownTimer? = null
    val bottomButton: ZButton
    val progressBar: ZProgressBar
    val titleTag: ZTag
    /**
     * This is read once in init from size_54; imageSizeSmall comes from size_20 the same way, so
     * layout changes to those dimens apply only to holders created afterwards.
     */
    val imageSizeLarge: Int
    val imageSizeSmall: Int

    init {
        // Each lookup runs once per holder, so binding never searches the view tree again for
        // these views.
        this.image = itemView.findViewById(R.id.image)
        this.imageContainer = itemView.findViewById(R.id.imageContainer)
        this.bigImage = itemView.findViewById(R.id.image_big)
        this.leftImage = itemView.findViewById(R.id.leftImage)
        this.subtitle = itemView.findViewById(R.id.subtitle)
        this.title = itemView.findViewById(R.id.title)
        this.subtitle2 = itemView.findViewById(R.id.subtitle2)
        this.subtitle3 = itemView.findViewById(R.id.subtitle3)
        this.actionButton1 = itemView.findViewById(R.id.action_button_1)
        this.actionButton2 = itemView.findViewById(R.id.action_button_2)
        this.voteToggleButton = itemView.findViewById(R.id.voteToggleButton)
        this.ratingView = itemView.findViewById(R.id.rating)
        this.separator = itemView.findViewById(R.id.separator)
        this.tagView = itemView.findViewById(R.id.tag_view)
        this.bottomButton = itemView.findViewById(R.id.bottom_button)
        this.progressBar = itemView.findViewById(R.id.pb_circle)
        this.titleTag = itemView.findViewById(R.id.title_tag)
        this.imageSizeLarge = ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.size_54, "getContext(...)")
        this.imageSizeSmall = ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.size_20, "getContext(...)")
    }
}
