/*
 * Draws a type 81 card: a title, a left image, an optional subtitle chip with its own image, and
 * up to two tag groups on the right. The constructor inflates the layout, caches thirteen child
 * views and applies padding, a rounded white background with a grey border to the whole card, a
 * press animator and a click listener. setData binds the title and subtitle first, then the right
 * tags. Each tag slot goes through bindRightTag with its own four views, and that method decides
 * if the slot is visible.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type81

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.zomato.eduikit.accordiansnippet.type4.AccordionSnippetType4ClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.GradientUtils

import ticketnew.android.ui.R

class V2ImageTextSnippetType81View : ConstraintLayout, DataBindable<V2ImageTextSnippetType81Data> {

    interface Style

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * This is computed once as the corner radius of the subtitle chip. Property initializers run
     * after the super constructor call, so context is already set here.
     */
    val spacing = ViewUtils2.dimenToPx(R.dimen.sushi_spacing_micro, context).toFloat()

    private var titleView: ZTextView
    private var leftImageView: ZRoundedImageView
    private var subtitleView: ZTextView
    private var subtitleImageView: ZRoundedImageView
    private var subtitleContainer: LinearLayout
    private var tagTitleView1: ZTextView
    private var tagSubtitleView1: ZTextView
    private var tagImageView1: ZRoundedImageView
    private var tagContainer1: LinearLayout
    private var tagTitleView2: ZTextView
    private var tagSubtitleView2: ZTextView
    private var tagImageView2: ZRoundedImageView
    private var tagContainer2: LinearLayout

    @JvmOverloads
    constructor (
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
        styles: Style? = null
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // attachToRoot is true, so the layout's children belong to this view and the lookups below
        // work at once.
        LayoutInflater.from(context).inflate(R.layout.layout_v2_image_text_snippet_type_81, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        setPadding(
            ViewUtils2.dimenToPx(R.dimen.dimen_10, context),
            ViewUtils2.dimenToPx(R.dimen.dimen_10, context),
            ViewUtils2.dimenToPx(R.dimen.dimen_10, context),
            ViewUtils2.dimenToPx(R.dimen.dimen_10, context)
        )
        ViewUtils2.setPaddingWithDefaults(this, R.dimen.sushi_spacing_base, R.dimen.size22, R.dimen.sushi_spacing_base)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context,R.animator.scale_animator)
        titleView = findViewById(R.id.title)
        leftImageView = findViewById(R.id.left_image)
        subtitleView = findViewById(R.id.subtitle)
        subtitleImageView = findViewById(R.id.subtitle_image)
        subtitleContainer = findViewById(R.id.subtitle_container)
        tagTitleView1 = findViewById(R.id.tag_title_1)
        tagSubtitleView1 = findViewById(R.id.tag_subtitle_1)
        tagImageView1 = findViewById(R.id.tag_image_1)
        tagContainer1 = findViewById(R.id.tag_container_1)
        tagTitleView2 = findViewById(R.id.tag_title_2)
        tagSubtitleView2 = findViewById(R.id.tag_subtitle_2)
        tagImageView2 = findViewById(R.id.tag_image_2)
        tagContainer2 = findViewById(R.id.tag_container_2)
        val radiusView = ViewUtils2.dimenToPx(R.dimen.sushi_spacing_base , context).toFloat()
        // Unlike type 80, which rounds the left image, this rounds the whole card. It uses the
        // same radius on all eight corner entries, a white fill and a grey_200 stroke.
        ViewUtils2.setRoundedBackground(this ,ContextCompat.getColor(context,R.color.sushi_white) ,floatArrayOf(radiusView ,radiusView ,radiusView ,radiusView ,radiusView ,radiusView ,radiusView ,radiusView),ContextCompat.getColor(context,R.color.sushi_grey_200) , ViewUtils2.dimenToPx(R.dimen.sushi_spacing_pico, context), null , null)

        // The click listener is built with this view and 11. It is set once here, not per bind.
        setOnClickListener(AccordionSnippetType4ClickListener(this,11))
    }

    private fun setRightTagGroups(data: V2ImageTextSnippetType81Data) {
        // A null rightTags list yields null for both slots, and bindRightTag then hides both
        // containers.
        val tag1 = data.rightTags?.let { ViewUtils3.getItemAt(0, it) }
        bindRightTag(tag1, tagTitleView1, tagSubtitleView1, tagImageView1, tagContainer1)
        val tag2 = data.rightTags?.let { ViewUtils3.getItemAt(1, it) }
        bindRightTag(tag2, tagTitleView2, tagSubtitleView2, tagImageView2, tagContainer2)

    }
    /**
     * The title and left image are bound on every call. The subtitle chip and its image are shown
     * only when subtitleData is non-null.
     */
    private fun setTitleSubtitle(data: V2ImageTextSnippetType81Data) {
        val titleData = ZTextData.createFromTextData(34, data.titleData, textColorResId = R.attr.color_text_default, maxLines = 1)
        ViewUtils2.setTextData(titleView, titleData)
        if (data.subtitleData != null) {
            subtitleContainer.visibility = VISIBLE
            // The chip background is rebuilt on every bind, with a grey_100 fill, a grey_200
            // pico-width border and every corner at spacing.
            ViewUtils2.setRoundedBackground(subtitleContainer, ContextCompat.getColor(context, R.color.sushi_grey_100), FloatArray(8) {spacing}, ContextCompat.getColor(context, R.color.sushi_grey_200), ViewUtils2.dimenToPx(R.dimen.sushi_spacing_pico, context), null, null)
            val subtitleImageData = ZImageData.createFromImageData(data.subtitleImage)
            ViewUtils2.setImageData(subtitleImageView, subtitleImageData, null)
            val subtitleData = ZTextData.createFromTextData(16, data.subtitleData, maxLines = 1)
            ViewUtils2.setTextData(subtitleView, subtitleData)
        } else {
            subtitleContainer.visibility = GONE
        }
        val leftImageData = ZImageData.createFromImageData(data.imageData)
        ViewUtils2.setImageData(leftImageView, leftImageData, null)
    }

    /**
     * A slot becomes visible only when the tag has a title and its bgColor resolves to a colour.
     * For example, a tag with a title but no bg_color still gets its texts and image set, but its
     * container ends up GONE.
     */
    fun bindRightTag(tagData: RightTags?, tagTitleView : ZTextView, tagSubtitleView : ZTextView,  tagImageView : ZRoundedImageView,  tagContainer : LinearLayout){
        if (tagData?.titleData != null) {
            tagContainer.visibility = VISIBLE
            val subTitleData = ZTextData.Companion.createFromTextData(35, tagData.titleData)
            ViewUtils2.setTextData(tagTitleView, subTitleData)

            val subtitleData = ZTextData.createFromTextData(21, tagData.subtitleData)
            ViewUtils2.setTextData(tagSubtitleView, subtitleData)

            // The icon is sized to dimen_18 by dimen_18 before its image is loaded.
            GradientUtils.setImageSize(tagImageView, tagData.imageData, R.dimen.dimen_18, R.dimen.dimen_18)
            ViewUtils2.setImageData(tagImageView, ZImageData.Companion.createFromImageData(tagData.imageData), null)

            // This chain turns bgColor into a colour int. The elvis branch below runs when the
            // chain yields null, as when bgColor is null or getColorValue returns null.
            tagData.bgColor?.let {
                ViewUtils2.getColorValue(context, it)?.toInt()
            }?.let {
                // A server cornerRadius is converted with toPixels. Without one, the size_50
                // dimension is used, so a tag with no corner_radius gets size_50 pixels on all
                // eight corner entries.
                val cornerRadius = (tagData.cornerRadius?.let { ViewUtils2.toPixels(it) }?: ViewUtils2.dimenToPx(R.dimen.size_50, context)).toFloat()
                ViewUtils2.setBackgroundWithRadii(tagContainer, it, FloatArray(8) {cornerRadius })
            } ?: run {
                tagContainer.visibility = GONE
            }
        } else {
            tagContainer.visibility = GONE
        }
    }

    /**
     * A null argument returns early without clearing anything. Otherwise the title and subtitle
     * are bound, then the two right tag slots.
     */
    override fun setData(data: V2ImageTextSnippetType81Data?) {
        if (data == null) {
            return
        }
        setTitleSubtitle(data)
        setRightTagGroups(data)
    }

}
