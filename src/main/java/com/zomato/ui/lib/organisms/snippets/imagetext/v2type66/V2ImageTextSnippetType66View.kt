/*
 * Shows a snippet row with an image, a title, an optional subtitle, a right-side title and button,
 * a row of tags and a bottom separator, all taken from the inflated layout. The child views are
 * looked up once at construction. setData then fills them from a V2ImageTextSnippetType66Data and
 * also sets the snippet's spacing and background. setData stores the data in currentData first and
 * reads most fields back through it, so each bind uses the newest data. Missing subtitle,
 * separator or tags hide their views, and a missing right button gets a smaller margin instead.
 * Tags are rebuilt from scratch on each bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type66

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.edition.commons.bottomsheet.remindme.DispatchingClickListener
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * Implementing DataBindable lets generic binding code call setData, which needs the child views
 * that init looks up.
 */
class V2ImageTextSnippetType66View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    interaction: V2ImageTextSnippetType66Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<V2ImageTextSnippetType66Data> {

    private val imageView: ZRoundedImageView
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val subtitleContainer: LinearLayout
    private val rightButton: ZButton
    private val bottomSeparator: ZSeparator
    /**
     * Holds the last non-null data given to setData; a null call leaves both it and the views
     * unchanged.
     */
    var currentData: V2ImageTextSnippetType66Data? = null
    /**
     * Declared nullable, and every use goes through a safe call, so tag handling is skipped when
     * the view is absent.
     */
    private val tagsFlexBox: FlexboxLayout?
    private val rightTitleView: ZTextView

    // The interaction passed to the constructor is not kept.
    val interaction: V2ImageTextSnippetType66Interaction?
        get() = null

    init {
        // With this as the root, the layout's views are attached to the snippet and the root is
        // returned, so the lookups below search the snippet itself.
        val root = View.inflate(context, R.layout.layout_v2_image_text_snippet_type_66, this)
        imageView = root.findViewById(R.id.image)
        titleView = root.findViewById(R.id.title)
        subtitleContainer = root.findViewById(R.id.ll_subtitle)
        subtitleView = root.findViewById(R.id.subtitle)
        rightButton = root.findViewById(R.id.right_button)
        root.findViewById<Barrier>(R.id.barrier)
        bottomSeparator = root.findViewById(R.id.bottom_separator)
        tagsFlexBox = root.findViewById(R.id.tagsFlexBox)
        rightTitleView = root.findViewById(R.id.right_title)
    }

    /**
     * Clears the flexbox before adding, so repeated binds do not pile up old tags; then adds one
     * ZTag per item in list order.
     */
    private fun setTagsDataInFlexBox(tags: List<TagData>) {
        tagsFlexBox?.removeAllViews()
        for (tagData in tags) {
            val tagView = ZTag(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Only the last two margin arguments are non-zero, which spaces the tags apart as
                // the flexbox lays them out.
                ViewUtils.setMargins(
                    this,
                    R.dimen.dimen_0,
                    R.dimen.dimen_0,
                    R.dimen.sushi_spacing_micro,
                    R.dimen.sushi_spacing_micro
                )
                setTagData(tagData)
                setBackgroundColorOrGradient(tagData)
                ViewUtils.setPaddings(
                    this,
                    R.dimen.sushi_spacing_macro,
                    null,
                    R.dimen.sushi_spacing_macro
                )
            }
            tagsFlexBox?.addView(tagView)
        }
    }

    override fun setData(data: V2ImageTextSnippetType66Data?) {
        // Returning early keeps the previous binding on screen instead of clearing it.
        if (data == null) return
        currentData = data
        ViewUtils.setTextData(
            titleView,
            ZTextData.Companion.create(
                33,
                data.titleData,
                null,
                null,
                null,
                null,
                null,
                0,
                R.color.sushi_grey_900
            )
        )
        // currentData was just set to data, so this reads the same subtitle.
        val subtitleTextData = currentData?.subtitleData
        subtitleContainer.apply {
            if (subtitleTextData != null) {
                visibility = View.VISIBLE
                ViewUtils.setTextData(
                    subtitleView,
                    ZTextData.Companion.create(
                        21,
                        subtitleTextData,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        R.color.sushi_grey_700
                    )
                )
                // Attached only when a subtitle exists; it is built from this snippet together
                // with the subtitle data.
                setOnClickListener(DispatchingClickListener(this@V2ImageTextSnippetType66View, subtitleTextData))
            } else {
                visibility = View.GONE
            }
        }

        val rightButtonData = currentData?.rightButton
        val rightTitle = currentData?.rightTitle
        // Both the button data and rightTitle may be null here; the right title uses the same
        // creation arguments and color as the main title.
        ZButton.setButtonData(rightButton, rightButtonData)
        ViewUtils.setTextData(
            rightTitleView,
            ZTextData.Companion.create(
                33,
                rightTitle,
                null,
                null,
                null,
                null,
                null,
                0,
                R.color.sushi_grey_900
            )
        )

        // A present button gets base margin; with no button, femto keeps the gap small.
        currentData?.rightButton?.let {
            ViewUtils.updateMargins(rightButton, R.dimen.sushi_spacing_base)
            // The button takes taps, like the subtitle; the view keeps no interaction to report them to.
            rightButton.setOnClickListener { }
        } ?: ViewUtils.updateMargins(
            rightButton,
            R.dimen.sushi_spacing_femto
        )
        ViewUtils.setImageSize(
            imageView,
            currentData?.imageData,
            R.dimen.sushi_spacing_loose,
            R.dimen.sushi_spacing_loose
        )
        ViewUtils.applyImageData(imageView, currentData?.imageData)

        // An explicit imageSpacingConfig wins over shouldAddImageTopPadding; its spacings are
        // passed to MarginConfigData in top, bottom, start, end order.
        currentData?.imageSpacingConfig?.let {
            ViewUtils.setMarginConfig(
                imageView,
                MarginConfigData(
                    currentData?.imageSpacingConfig?.topSpacing,
                    currentData?.imageSpacingConfig?.bottomSpacing,
                    currentData?.imageSpacingConfig?.startSpacing,
                    currentData?.imageSpacingConfig?.endSpacing
                )
            )
        } ?: run {
            // Only a true shouldAddImageTopPadding selects the micro top margin; false or null
            // gives femto on all sides but the end.
            currentData?.shouldAddImageTopPadding?.takeIf { it }?.let {
                ViewUtils.setMargins(
                    imageView,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_micro,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_femto
                )
            } ?: ViewUtils.setMargins(
                imageView,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_femto
            )
        }

        // The separator is styled only when data supplies one, and its layout config is applied
        // only in that case.
        if (currentData?.bottomSeparator != null) {
            ViewUtils.setSeparatorData(
                bottomSeparator,
                currentData?.bottomSeparator
            )
            ViewUtils.setLayoutConfigData(bottomSeparator, currentData?.bottomSeparatorLayoutConfigData)
        } else {
            bottomSeparator.visibility = View.GONE
        }

        // A bordered snippet with the default layout config gets base spacing instead.
        ViewUtils.applyLayoutConfig(
            this,
            if (currentData?.snippetBorder != null && currentData?.layoutConfigData === LayoutConfigData.DEFAULT) {
                // The first four arguments are zero and the last four are base spacing. The check
                // uses ===, so only the shared DEFAULT instance triggers it; an equal but separate
                // config object is applied as given.
                LayoutConfigData(
                    0,
                    0,
                    0,
                    0,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base
                )
            } else {
                // A null layoutConfigData falls through to DEFAULT via the elvis below.
                currentData?.layoutConfigData
            } ?: LayoutConfigData.DEFAULT
        )

        // Order matters: with snippetBgColor set and shouldUseDecoration true, the first branch
        // still draws a background; decoration clears it only when snippetBgColor is null.
        when {
            data.snippetBgColor != null -> {
                // Each argument has a fallback. A color that cannot be resolved becomes white, and
                // a missing cornerRadius uses corner_radius_base. The border color is the first
                // entry of snippetBorder.colors. For example, with no snippetBorder the border
                // width is 0 and its color defaults to white.
                ViewUtils.setRoundedBackground(
                    this,
                    ViewUtils.getColorFromData(context, data.snippetBgColor)
                        ?: ContextCompat.getColor(context, R.color.sushi_white),
                    currentData?.cornerRadius?.let { ViewUtils.toPixelFloat(it) } ?: ViewUtils.getDimenPixelFloat(
                        R.dimen.corner_radius_base,
                        context
                    ),
                    ViewUtils.getColorFromData(
                        context,
                        currentData?.snippetBorder?.colors?.let { ListUtils.listItemOrNull(0, it) }
                    ) ?: ContextCompat.getColor(context, R.color.sushi_white),
                    currentData?.snippetBorder?.width?.let { ViewUtils.toPixelInt(it) }
                        ?: 0,
                    null
                )
            }
            currentData?.shouldUseDecoration == true -> {
                background = null
            }
            else -> {
                // Same fallbacks as the branch above, but the fill comes from bgColor; with no
                // bgColor at all, a white rounded card is drawn.
                ViewUtils.setRoundedBackground(
                    this,
                    ViewUtils.getColorFromData(context, data.bgColor)
                        ?: ContextCompat.getColor(context, R.color.sushi_white),
                    currentData?.cornerRadius?.let { ViewUtils.toPixelFloat(it) } ?: ViewUtils.getDimenPixelFloat(
                        R.dimen.corner_radius_base,
                        context
                    ),
                    ViewUtils.getColorFromData(
                        context,
                        currentData?.snippetBorder?.colors?.let { ListUtils.listItemOrNull(0, it) }
                    ) ?: ContextCompat.getColor(context, R.color.sushi_white),
                    currentData?.snippetBorder?.width?.let { ViewUtils.toPixelInt(it) }
                        ?: 0,
                    null
                )
            }
        }

        // An empty list is handled like null: the flexbox is hidden and setTagsDataInFlexBox is
        // not called.
        currentData?.tags?.takeIf {
            it.isNotEmpty()
        }?.let {
            tagsFlexBox?.visibility = View.VISIBLE
            setTagsDataInFlexBox(it)
        } ?: run {
            tagsFlexBox?.visibility = View.GONE
        }
    }

    /**
     * Has no members; the constructor accepts an instance of it.
     */
    interface V2ImageTextSnippetType66Interaction

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
