/*
 * Renders a rounded card with a gradient background, a title, a subtitle, a top image, up to two
 * bottom tags and a middle block of text rows, each row with an optional tag strip. The view
 * inflates its layout once in init and caches its child views, then setData pushes a
 * MultilineTextSnippetDataType10 into them. The first four middle rows are fixed views from the
 * layout, and any further rows are inflated into a container on each bind; bindMiddleItem fills
 * both kinds. Taps on the card and on each tag read the current data when they happen and go to
 * the optional interaction. setData clears and rebuilds the dynamic children and sets every
 * visibility it owns, so one instance can be bound again and again.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.quavaren.snippetregistrykt.protos.ApiResponseFactory

import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.applyBackground
import com.zomato.ui.atomiclib.utils.bindImage
import com.zomato.ui.atomiclib.utils.bindSeparator
import com.zomato.ui.atomiclib.utils.createTagView
import com.zomato.ui.atomiclib.utils.dimenToPixels
import com.zomato.ui.atomiclib.utils.getGradientOrientation
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setPaddingValues
import com.zomato.ui.atomiclib.utils.setTagClickListeners
import com.zomato.ui.lib.utils.applyGradientBackground

import ticketnew.android.ui.R

class MultilineTextSnippetType10View @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
    val interaction: MultilineTextSnippetType10Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<MultilineTextSnippetDataType10> {
    /**
     * Holds the last value passed to setData, including null. The click listeners read this field
     * when a tap happens, so they always act on the current binding.
     */
    @JvmField
    var data: MultilineTextSnippetDataType10? = null
    /**
     * Default corner radius in pixels. It is used for the middle block and for the card background
     * when the data gives no radius of its own.
     */
    val cornerRadius = context.resources.getDimension(R.dimen.dimen_16)
    val titleView: StaticTextView
    val subtitleView: StaticTextView
    val middleBg: FrameLayout
    val dummyView: View
    val dummyView2: View
    val middleContainer: LinearLayout
    val topImage: ZRoundedImageView
    val bottomTag: ZTag
    val bottomTag2: ZTag

    /**
     * Four fixed middle rows from the layout. They share child ids, so their children are looked
     * up within each row below.
     */
    val item1: View
    val item2: View
    val item3: View
    val item4: View

    val item1TagsLayout: LinearLayout
    val item1TagsScrollView: HorizontalScrollView
    val item1Separator: ZSeparator
    val item1Title: StaticTextView

    val item2TagsLayout: LinearLayout
    val item2TagsScrollView: HorizontalScrollView
    val item2Separator: ZSeparator
    val item2Title: StaticTextView

    val item3TagsLayout: LinearLayout
    val item3TagsScrollView: HorizontalScrollView
    val item3Separator: ZSeparator
    val item3Title: StaticTextView

    val item4TagsLayout: LinearLayout
    val item4TagsScrollView: HorizontalScrollView
    val item4Separator: ZSeparator
    val item4Title: StaticTextView

    init {
        inflate(context, R.layout.layout_multiline_text_snippet_type_10, this)
        titleView = findViewById<StaticTextView>(R.id.title)
        subtitleView = findViewById<StaticTextView>(R.id.subtitle)
        middleBg = findViewById<FrameLayout>(R.id.middle_bg)
        dummyView = findViewById<View>(R.id.dummy_view)
        dummyView2 = findViewById<View>(R.id.dummy_view2)
        middleContainer = findViewById<LinearLayout>(R.id.middle_container)
        topImage = findViewById<ZRoundedImageView>(R.id.top_image)
        bottomTag = findViewById<ZTag>(R.id.bottom_tag)
        bottomTag2 = findViewById<ZTag>(R.id.bottom_tag_2)

        item1 = findViewById<View>(R.id.item1)
        item2 = findViewById<View>(R.id.item2)
        item3 = findViewById<View>(R.id.item3)
        item4 = findViewById<View>(R.id.item4)

        // These lookups are scoped to item1 because every row reuses the ids title, separator,
        // tagsLayout and tags_hsv; a lookup on the whole view could not tell the rows apart.
        item1TagsLayout = item1.findViewById<LinearLayout>(R.id.tagsLayout)
        item1TagsScrollView = item1.findViewById<HorizontalScrollView>(R.id.tags_hsv)
        item1Separator = item1.findViewById<ZSeparator>(R.id.separator)
        item1Title = item1.findViewById<StaticTextView>(R.id.title)

        item2TagsLayout = item2.findViewById<LinearLayout>(R.id.tagsLayout)
        item2TagsScrollView = item2.findViewById<HorizontalScrollView>(R.id.tags_hsv)
        item2Separator = item2.findViewById<ZSeparator>(R.id.separator)
        item2Title = item2.findViewById<StaticTextView>(R.id.title)

        item3TagsLayout = item3.findViewById<LinearLayout>(R.id.tagsLayout)
        item3TagsScrollView = item3.findViewById<HorizontalScrollView>(R.id.tags_hsv)
        item3Separator = item3.findViewById<ZSeparator>(R.id.separator)
        item3Title = item3.findViewById<StaticTextView>(R.id.title)

        item4TagsLayout = item4.findViewById<LinearLayout>(R.id.tagsLayout)
        item4TagsScrollView = item4.findViewById<HorizontalScrollView>(R.id.tags_hsv)
        item4Separator = item4.findViewById<ZSeparator>(R.id.separator)
        item4Title = item4.findViewById<StaticTextView>(R.id.title)

        // Equal top and bottom padding from size18 is set once here; setData never changes it.
        setPadding(
            0, context.resources.getDimensionPixelOffset(
                R.dimen.size18
            ), 0, context.resources.getDimensionPixelOffset(R.dimen.size18)
        )

        // The whole data object is forwarded only when clickAction is non-null. A card without an
        // action swallows the tap.
        setOnClickListener(View.OnClickListener {
            data?.clickAction?.let { clickAction ->
                interaction?.onMultiLineTextSnippetType10Clicked(
                    data
                )
            }
        })

        // The data supplier is a lambda, not a captured value, so the tag reflects whichever data
        // was bound most recently.
        setTagClickListeners(
            bottomTag,
            { data?.bottomTag },
            {
                // Only the tag's own clickAction is forwarded, not the whole snippet data;
                // bottomTag2 does the same below.
                interaction?.onMultiLineTextSnippetType10BottomTagClicked(data?.bottomTag?.clickAction)
            }
        )
        setTagClickListeners(
            bottomTag2,
            { data?.bottomTag2 },
            {
                interaction?.onMultiLineTextSnippetType10BottomTagClicked(data?.bottomTag2?.clickAction)
            }
        )
    }

    /**
     * Binds one middle row, fixed or inflated, and makes it visible. Callers hide rows that have
     * no data themselves, so this method only ever shows a row.
     */
    fun bindMiddleItem(
        item: View,
        title: StaticTextView,
        titleData: TextData?,
        separator: ZSeparator,
        bottomSeparator: SnippetConfigSeparator?,
        tagsLayout: LinearLayout,
        tags: List<TagData>?,
        tagsScroll: HorizontalScrollView
    ) {
        item.visibility = View.VISIBLE
        // The title is built from the row's TextData with sushi_white as the colour argument, the
        // same call the card's title and subtitle use.
        title.bindText(
            ZTextData.Companion.createFromTextData(
                23,
                titleData,
                null,
                null,
                null,
                null,
                null,
                0,
                R.color.sushi_white
            )
        )
        separator.bindSeparator(bottomSeparator)
        // A null tag list hides the strip but leaves any earlier tag views inside it. An empty
        // list clears the strip and still shows it with no tags.
        if (tags != null) {
            // Clearing first keeps tags from piling up when the same row is bound again with new
            // data.
            tagsLayout.removeAllViews()
            for (tagData in tags) {
                // Each tag gets its own view with a LayoutConfigData of spacing dimens;
                // createTagView decides how those values are applied.
                tagsLayout.addView(
                    createTagView(
                        context,
                        tagData,
                        LayoutConfigData(
                            0,
                            R.dimen.sushi_spacing_micro,
                            0,
                            R.dimen.sushi_spacing_micro,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_page_side,
                            R.dimen.sushi_spacing_page_side,
                            0,
                            0
                        ),
                        null
                    )
                )
            }
            // The layout and its scroll view are shown or hidden together, so a hidden strip takes
            // no space.
            tagsLayout.visibility = View.VISIBLE
            tagsScroll.visibility = View.VISIBLE
        } else {
            tagsLayout.visibility = View.GONE
            tagsScroll.visibility = View.GONE
        }
    }

    /**
     * A null value clears data, so taps stop forwarding, but all views keep what they showed
     * before.
     */
    override fun setData(value: MultilineTextSnippetDataType10?) {
        data = value
        value ?: return
        titleView.bindText(
            ZTextData.Companion.createFromTextData(
                23,
                value.titleData,
                null,
                null,
                null,
                null,
                null,
                0,
                R.color.sushi_white
            )
        )
        subtitleView.bindText(
            ZTextData.Companion.createFromTextData(
                23,
                value.subtitleData,
                null,
                null,
                null,
                null,
                null,
                0,
                R.color.sushi_white
            )
        )

        // A null container, null items or an empty list all lead to the run branch below, which
        // hides the whole middle block.
        value.middleContainer?.items?.takeIf { it.isNotEmpty() }?.let { items ->
            middleBg.visibility = View.VISIBLE
            dummyView.visibility = View.VISIBLE
            dummyView2.visibility = View.VISIBLE
            // Each missing style value has its own fallback. Background and border both default to
            // sushi_grey_100, the radius to the cornerRadius field, and the border width to
            // sushi_spacing_femto.
            middleBg.applyBackground(
                resolveColor(
                    context,
                    value.middleContainer?.bgColor
                ) ?: context.resources.getColor(R.color.sushi_grey_100),
                value.middleContainer?.cornerRadius?.dimenToPixels()?.toFloat()
                    ?: cornerRadius,
                resolveColor(
                    context,
                    value.middleContainer?.borderColor
                ) ?: context.resources.getColor(R.color.sushi_grey_100),
                value.middleContainer?.borderWidth?.dimenToPixels()
                    ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                null
            )

            // first item
            getSafely(0, items)?.let { item ->
                bindMiddleItem(
                    item1,
                    item1Title,
                    item.titleData,
                    item1Separator,
                    item.bottomSeparator,
                    item1TagsLayout,
                    item.tags,
                    item1TagsScrollView
                )
            } ?: run { item1.visibility = View.GONE }
            // second item
            getSafely(1, items)?.let { item ->
                bindMiddleItem(
                    item2,
                    item2Title,
                    item.titleData,
                    item2Separator,
                    item.bottomSeparator,
                    item2TagsLayout,
                    item.tags,
                    item2TagsScrollView
                )
            } ?: run { item2.visibility = View.GONE }

            // third item
            getSafely(2, items)?.let { item ->
                bindMiddleItem(
                    item3,
                    item3Title,
                    item.titleData,
                    item3Separator,
                    item.bottomSeparator,
                    item3TagsLayout,
                    item.tags,
                    item3TagsScrollView
                )
            } ?: run { item3.visibility = View.GONE }

            // fourth item
            getSafely(3, items)?.let { item ->
                bindMiddleItem(
                    item4,
                    item4Title,
                    item.titleData,
                    item4Separator,
                    item.bottomSeparator,
                    item4TagsLayout,
                    item.tags,
                    item4TagsScrollView
                )
            } ?: run { item4.visibility = View.GONE }

            // Rows after the fourth go into middleContainer. For example, with 6 items, items 0 to
            // 3 fill item1 to item4 and indexes 4 and 5 become two inflated rows. With 2 items,
            // item3 and item4 are hidden and this container is emptied and hidden.
            if (items.size > 4) {
                // 5th item and extra
                middleContainer.removeAllViews()
                middleContainer.visibility = View.VISIBLE
                for (index in 4 until items.size) {
                    // Inflating with attachToRoot false only uses this view to create layout
                    // params. The row is attached by the addView call at the end of the loop.
                    val view = LayoutInflater.from(context).inflate(
                        R.layout.layout_multiline_text_snippet_type_10_middle_container_item,
                        this@MultilineTextSnippetType10View, false
                    )
                    // Only the width and height matter here: full width and wrapped height. They
                    // carry over when the row is added to the LinearLayout container.
                    view.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Extra rows get top padding from size18 and none on the other sides, which
                    // spaces them below the row before.
                    view.setPaddingValues(
                        view.context.resources.getDimensionPixelOffset(R.dimen.dimen_0),
                        ApiResponseFactory.toPixel(view, R.dimen.size18),
                        ApiResponseFactory.toPixel(view, R.dimen.dimen_0),
                        ApiResponseFactory.toPixel(view, R.dimen.dimen_0)
                    )

                    val itemTitle = view.findViewById<StaticTextView>(R.id.title)
                    val itemSeparator = view.findViewById<ZSeparator>(R.id.separator)
                    val itemTagsLayout = view.findViewById<LinearLayout>(R.id.tagsLayout)
                    val itemTagsScrollView = view.findViewById<HorizontalScrollView>(R.id.tags_hsv)

                    // The index always lies within the list inside this loop, so each getSafely
                    // lookup returns that row's item.
                    bindMiddleItem(
                        view,
                        itemTitle,
                        getSafely(index, items)?.titleData,
                        itemSeparator,
                        getSafely(index, items)?.bottomSeparator,
                        itemTagsLayout,
                        getSafely(index, items)?.tags,
                        itemTagsScrollView
                    )
                    middleContainer.addView(view)
                }
            } else {
                // 5th item and extra
                middleContainer.removeAllViews()
                middleContainer.visibility = View.GONE
            }

        } ?: run {
            middleBg.visibility = View.GONE
            middleContainer.removeAllViews()
            middleContainer.visibility = View.GONE
            dummyView.visibility = View.GONE
            dummyView2.visibility = View.GONE
            item1.visibility = View.GONE
            item2.visibility = View.GONE
            item3.visibility = View.GONE
            item4.visibility = View.GONE
        }
        // The top image is bound on every call, whether or not the middle block is shown.
        topImage.bindImage(value.headerTopImage)

        // With a second tag, width 0 lets the layout's constraints size the first tag beside the
        // second. Without one, the first tag wraps its content.
        if (value.bottomTag2 != null) {
            val layoutParams = bottomTag.layoutParams
            layoutParams.width = 0
            bottomTag.layoutParams = layoutParams
        } else {
            val layoutParams = bottomTag.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomTag.layoutParams = layoutParams
        }

        // For each tag, the order is tag data first, then background colour or gradient, then
        // padding.
        ZTag.setTagData(bottomTag, value.bottomTag)
        bottomTag.setBackgroundColorOrGradient(value.bottomTag)
        bottomTag.setPaddingDimens(
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_macro
        )

        ZTag.setTagData(bottomTag2, value.bottomTag2)
        bottomTag2.setBackgroundColorOrGradient(value.bottomTag2)
        bottomTag2.setPaddingDimens(
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_macro
        )

        // The radius from the data is converted from a dimen to pixels; when it is absent, the
        // 16dp cornerRadius field is used.
        val radius = value.cornerRadius?.dimenToPixels()?.toFloat() ?: cornerRadius
        // With no bgGradient, the default is a two-stop gradient of onion 800 and onion 900
        // ColorData, drawn top to bottom unless the data gives an orientation.
        applyGradientBackground(
            this,
            value.bgGradient ?: GradientColorData(
                arrayListOf(
                    ColorData("onion", "800"),
                    ColorData("onion", "900"),
                )
            ),
            floatArrayOf(
                radius,
                radius,
                radius,
                radius,
                radius,
                radius,
                radius,
                radius
            ),
            orientation = value.bgGradient.getGradientOrientation() ?: GradientDrawable.Orientation.TOP_BOTTOM,
            defaultColor = context.resources.getColor(R.color.color_transparent),
            defaultStrokeWidth = context.resources.getDimensionPixelOffset(R.dimen.dimen_0)
        )
    }

    /**
     * Callbacks the host supplies. The first gets the whole snippet data for a card tap, the
     * second gets one bottom tag's click action.
     */
    interface MultilineTextSnippetType10Interaction {
        fun onMultiLineTextSnippetType10Clicked(snippetData: MultilineTextSnippetDataType10?)
        fun onMultiLineTextSnippetType10BottomTagClicked(actionItem: ActionItemData?)
    }
}
