/*
 * Draws a type 80 image-and-text card from a V2ImageTextSnippetType80Data. The constructor
 * inflates the layout into this view, caches the child views and sets the fixed styling: padding,
 * a press-scale animator, the click handler and a rounded, bordered background on the left image.
 * setData then passes the data to four helpers, each owning its own views and deciding whether
 * they show. Since styling happens once, setData changes only content. A null argument leaves
 * whatever was bound before on screen.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type80

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.zomato.eduikit.imagetext.type32.ClickHandler
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.rescards.RescardsSnippetData
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.VerticalSubtitleView

import ticketnew.android.ui.R

class V2ImageTextSnippetType80View : ConstraintLayout, DataBindable<V2ImageTextSnippetType80Data> {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Passed as the line limit for each vertical subtitle row, so every row is clamped to one
     * line.
     */
    private val maxLines: Int = 1
    interface Style

    private var titleView: ZTextView
    private var subtitleView: ZTextView
    private var leftImageView: ZRoundedImageView
    private var topTagView: ZTag
    private var verticalSubtitleView: VerticalSubtitleView
    private var verticalSubtitlesContainer: LinearLayout

    @JvmOverloads
    constructor (
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
        styles: Style? = null
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // attachToRoot is true, so the inflated children become children of this view. That is why
        // the findViewById calls below can find them straight away.
        LayoutInflater.from(context).inflate(R.layout.layout_v2_image_text_snippet_type_80, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        ViewUtils2.setPaddingRes(this, R.dimen.dimen_10, R.dimen.dimen_10, R.dimen.dimen_10, R.dimen.dimen_10)
        // The animator from scale_animator runs on view state changes such as pressed, giving
        // press feedback with no code in setData.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context,R.animator.scale_animator)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        leftImageView = findViewById(R.id.left_image)
        topTagView = findViewById(R.id.top_tag)
        findViewById<ZTextView>(R.id.vertical_subtitle)
        verticalSubtitleView = findViewById(R.id.vertical_subtitle_view)
        verticalSubtitlesContainer = findViewById(R.id.vertical_subtitles_ll)
        findViewById<LinearLayout>(R.id.vertical_subtitles_container)

        this.setOnClickListener(ClickHandler(this,13))
        // One radius fills all eight entries of the array (an x/y pair for each of four corners),
        // so every corner of the left image is rounded equally. The image gets a white fill and a
        // grey_200 stroke of sushi_spacing_pico width.
        val radius = ViewUtils2.dimenToPx(R.dimen.sushi_spacing_base , context).toFloat()
        ViewUtils2.setRoundedBackground(leftImageView ,ContextCompat.getColor(context,R.color.sushi_white) ,floatArrayOf(radius ,radius ,radius ,radius ,radius ,radius ,radius ,radius),ContextCompat.getColor(context,R.color.sushi_grey_200) , ViewUtils2.dimenToPx(R.dimen.sushi_spacing_pico, context), null , null)
    }

    private fun setLeftImage(data: V2ImageTextSnippetType80Data?) {
        val imageData = ZImageData.createFromImageData(data?.imageData)
        ViewUtils2.setImageData(leftImageView, imageData, null)
    }

    private fun setTitleSubTitle(data: V2ImageTextSnippetType80Data?) {
        // The title is clamped to one line and the subtitle to two. Each has a fixed colour that
        // is passed in here.
        val titleData = ZTextData.createFromTextData(44, data?.titleData, textColorResId = R.attr.color_text_default, maxLines = 1)
        ViewUtils2.setTextData(titleView, titleData)
        val subtitleData = ZTextData.createFromTextData(13, data?.subtitleData, colorResId = R.color.sushi_grey_600, maxLines = 2)
        ViewUtils2.setTextData(subtitleView, subtitleData)
    }

    private fun setTopTag(data: V2ImageTextSnippetType80Data?) {
        // Visibility depends on the inner text, not on tagData alone. A tag whose text is null is
        // hidden, while an empty string still counts as present and shows the tag.
        if (data?.tagData?.tagText?.text != null) {
            topTagView.visibility = VISIBLE
            // The null check above smart-casts data and tagData, so both can be used here without
            // safe calls.
            topTagView.setZTagData(ZTagData.createFromTagData(data.tagData))
        } else {
            topTagView.visibility = GONE
        }
    }

    private fun setVerticalSubtitlesData(data: V2ImageTextSnippetType80Data) {
        // The data class implements RescardsSnippetData, so this cast succeeds for any data passed
        // in. Only a null list leads to the else branch.
        val verticalData = (data as? RescardsSnippetData)?.verticalSubtitles
        if (verticalData != null) {
            GradientUtils.setVerticalSubtitles(
                verticalSubtitlesContainer.context,
                verticalData,
                verticalSubtitlesContainer,
                verticalSubtitleTextType = 23,
                verticalSubtitleTextColorResId = R.attr.color_text_secondary,
                imageSize = R.dimen.sushi_spacing_micro,
                maxLines = maxLines,
                verticalSubtitleView = verticalSubtitleView)
        } else {
            // The branch above does not set visibility itself. Once hidden here, these views
            // reappear only if GradientUtils.setVerticalSubtitles makes them visible again.
            verticalSubtitlesContainer.visibility = GONE
            verticalSubtitleView.visibility = GONE
        }



    }

    /**
     * Binds in a fixed order: tag, title and subtitle, vertical subtitles, then left image. Each
     * step touches separate views, so the order does not change the result.
     */
    override fun setData(data: V2ImageTextSnippetType80Data?) {
        if (data == null) {
            return
        }
        setTopTag(data)
        setTitleSubTitle(data)
        setVerticalSubtitlesData(data)
        setLeftImage(data)
    }

}
