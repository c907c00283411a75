/*
 * Builds and binds tag chips inside a FlexboxLayout, and works out image sizes from payload
 * dimensions. addTags drives the flow: it snapshots the existing children, then rebinds or
 * replaces them through createTagView. It caps how many tags show by line count, hides the
 * leftovers, puts a count tag into the first free slot and can interleave divider dots.
 * createTagView is the shared builder for text tags (ZTag) and image tags (ZImageTagView). The
 * image and lottie sizing helpers all end in resolveSize.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout


import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.lib.snippets.ZImageTagView

import ticketnew.android.ui.R
import com.zomato.ui.atomiclib.utils.ViewUtils2

object TagsHelper {
    /**
     * Sets the top margin to micro spacing or explicitly back to zero, so a recycled tag that once
     * had the margin loses it. A null tag is ignored.
     */
    fun applyTagSpacing(
        tag: ZTag?,
        applySpacing: Boolean,
    ) {
        if (tag == null) return
        if (applySpacing) {
            ViewUtils2.setMarginsRes(tag, top = R.dimen.sushi_spacing_micro)
        } else {
            ViewUtils2.setMarginsRes(tag, top = R.dimen.dimen_0)
        }
    }

    /** [resolveImageSize], under the name some views call it by. */
    fun getImageDimensions(data: ImageData?, defaultWidth: Int, defaultHeight: Int): Pair<Int, Int> =
        resolveImageSize(data, defaultWidth, defaultHeight)

    /** [resolveSize], under the name lottie views call it by; [ratio] is width over height. */
    fun getScaledDimensions(defaultWidth: Int, defaultHeight: Int, width: Int?, height: Int?, ratio: Float?): Pair<Int, Int> =
        resolveSize(defaultWidth, defaultHeight, width, height, ratio)

    /**
     * A null ImageData or missing fields fall through to the defaults in resolveSize.
     */
    fun resolveImageSize(
        data: ImageData?,
        defaultWidth: Int,
        defaultHeight: Int,
    ): Pair<Int, Int> =
        resolveSize(
            defaultWidth = defaultWidth,
            defaultHeight = defaultHeight,
            width = data?.width,
            height = data?.height,
            aspectRatio = data?.aspectRatio,
        )

    /**
     * Returns (width, height) in pixels. The payload sizes go through dpToPx but the defaults are
     * used exactly as given, so callers must pass defaults already in pixels.
     */
    fun resolveSize(
        defaultWidth: Int,
        defaultHeight: Int,
        width: Int?,
        height: Int?,
        aspectRatio: Float?,
    ): Pair<Int, Int> {
        // Payload sizes go through dpToPx before any derivation, so the ratio applies to converted
        // values, not raw ones.
        var w: Int? = width?.let { dpToPx(it) }
        var h: Int? = height?.let { dpToPx(it) }

        when {
            // Width & height from payload
            w != null && h != null -> { /* keep both */ }

            // Derive the missing dimension from the aspect ratio
            aspectRatio != null -> {
                // If a ratio is set but neither size is, no inner branch matches, both stay null
                // and the defaults are used.
                when {
                    // Example: width 100 with ratio 2, if dpToPx gives 300, yields height 150.
                    // toInt truncates any fraction.
                    w != null && h == null -> h = (w / aspectRatio).toInt()
                    h != null && w == null -> w = (h * aspectRatio).toInt()
                }
            }

            // One dimension specified, use it for the other
            else -> {
                // With no ratio, a single given size is copied to the other, giving a square. With
                // neither size, both stay null and the defaults apply.
                w = w ?: h
                h = h ?: w
            }
        }

        return (w ?: defaultWidth) to (h ?: defaultHeight)
    }

    /**
     * Always inflates a fresh view with micro top spacing, never reusing one; its text is
     * PrefixedText.withPrefix of the count and "+".
     */
    fun createCountTag(
        tagsLayout: FlexboxLayout,
        inflater: LayoutInflater,
        extraTagsCount: Int,
        layout: Int,
    ): View =
        createDefaultTagView(
            tag = TagData(TextData(android.support.v4.media.PrefixedText.withPrefix(extraTagsCount, "+")), null),
            tagsLayout = tagsLayout,
            inflater = inflater,
            layoutRes = layout,
        )

    /**
     * Inflates and binds a new text tag with micro spacing. tagsLayout is only the inflation
     * parent, so the view is not attached to it.
     */
    fun createDefaultTagView(
        tag: TagData,
        tagsLayout: FlexboxLayout,
        inflater: LayoutInflater,
        layoutRes: Int = R.layout.healthy_meal_tag,
    ): View =
        createTagView(
            tag = tag,
            tagsLayout = tagsLayout,
            inflater = inflater,
            layoutRes = layoutRes,
            useMicroSpacing = true,
        )

    /**
     * A tagsLayoutNumbers of 2 shows at most 2 tags and 1 shows at most 4, both only while
     * showMoreTagVisibility is true. Any other value shows every tag.
     */
    fun addTags(
        tagsLayout: FlexboxLayout,
        tags: List<TagData>,
        tagsLayoutNumbers: Int,
        layout: Int = R.layout.healthy_meal_tag,
        useMicroSpacing: Boolean = true,
        showMoreTagVisibility: Boolean = true,
        addStartEndDot: Boolean? = null,
    ) {
        // Snapshot taken before any add or remove, so each index refers to the children as they
        // stood at the start of this bind.
        val reusableViews = (0 until tagsLayout.childCount).map { tagsLayout.getChildAt(it) }

        val inflater = LayoutInflater.from(tagsLayout.context)

        var boundCount = 0
        for ((tagIndex, tagData) in tags.withIndex()) {
            // A child that is not a ZTag, such as a divider dot from an earlier bind, cannot be
            // rebound and is replaced by a fresh inflation.
            val reusableView = reusableViews.getOrNull(tagIndex)
            val view =
                createTagView(
                    tag = tagData,
                    tagsLayout = tagsLayout,
                    inflater = inflater,
                    layoutRes = layout,
                    useMicroSpacing = useMicroSpacing,
                    isImageTag = false,
                    existingView = reusableView,
                )

            // A reused view may have been hidden by an earlier bind's stale pass, so its
            // visibility is reset here.
            view.visibility = View.VISIBLE
            // Also marks the first child slot after the bound tags, which the stale pass and
            // placeCountTag start from.
            boundCount = tagIndex + 1
            // Reattach reused views in the reused order, put a replacement at the index of the view it
            // replaces, and only append newly created ones.
            if (reusableView == null) {
                tagsLayout.addView(view)
            } else if (view !== reusableView) {
                val reusedIndex = tagsLayout.indexOfChild(reusableView)
                tagsLayout.removeViewAt(reusedIndex)
                // The replacement takes the old view's slot, so the later snapshot indexes still
                // line up with the children.
                tagsLayout.addView(view, reusedIndex)
            }

            if ((tagIndex == 1 && tagsLayoutNumbers == 2 && showMoreTagVisibility) ||
                (tagIndex == 3 && tagsLayoutNumbers == 1 && showMoreTagVisibility)
            ) {
                // Only allow up to 2 tags if 2 lines are requested, up to 4 if 1 line is requested
                break
            }
        }

        // We reuse the max existing flexbox children, so hide any extra tails we did not reuse in this bind.
        for (stale in (boundCount until tagsLayout.childCount)) {
            // Hides every child past the tags bound in this bind.
            tagsLayout.getChildAt(stale)?.visibility = View.GONE
        }

        // If there are more tags than can be shown in 2 lines, add a count tag
        if (tags.size > 2 && tagsLayoutNumbers == 2 && showMoreTagVisibility) {
            // Example: 5 tags on 2 lines bind 2, so boundCount is 2 and the count tag for 3 goes
            // into slot 2, replacing the hidden child there if one exists.
            val extraTagsCount = tags.size - 2
            placeCountTag(
                tagsLayout,
                createCountTag(tagsLayout, inflater, extraTagsCount, layout),
                boundCount,
            )
        }

        // If there are more tags than can be shown in 1 line, add a count tag
        if (tags.size > 4 && tagsLayoutNumbers == 1 && showMoreTagVisibility) {
            // Example: 6 tags on 1 line bind 4, and the count tag for 2 goes into slot 4. Only one
            // of these two checks can pass, since each needs a different line count.
            val extraTagsCount = tags.size - 4
            placeCountTag(
                tagsLayout,
                createCountTag(tagsLayout, inflater, extraTagsCount, layout),
                boundCount,
            )
        }

        // Add separators between the tags if enabled
        if (addStartEndDot == true && tagsLayout.childCount > 1) {
            // The range end is fixed when the loop starts, so dots inserted inside it do not
            // extend it.
            for (i in 0 until tagsLayout.childCount - 1) {
                val context = tagsLayout.context ?: continue
                val dot = View(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        context.resources.getDimensionPixelOffset(R.dimen.dimen_one_point_five),
                        context.resources.getDimensionPixelOffset(R.dimen.dimen_18),
                    )
                    setBackgroundColor(
                        ViewUtils.getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE),
                    )
                }
                // Index i * 2 + 1 skips the dots already inserted. With A, B, C, dots go in at 1
                // and then 3, giving A, dot, B, dot, C.
                tagsLayout.addView(dot, i * 2 + 1)
                ViewUtils2.setMarginsRes(dot, right = R.dimen.sushi_spacing_micro)
            }
        }
    }

    /**
     * Always inflates healthy_meal_tag, whatever the caller. Returns null when the root is not a
     * ZTag, and then no data or spacing is applied. The view is not attached to tagsLayout.
     */
    fun inflateTag(
        tagData: TagData,
        tagsLayout: FlexboxLayout,
        inflater: LayoutInflater,
        applySpacing: Boolean = true,
        applySymmetricTagSpacing: Boolean = false,
        applyEndSpacing: Boolean = false,
    ): ZTag? {
        val tagViewRoot = inflater.inflate(R.layout.healthy_meal_tag, tagsLayout, false)
        val tagView = tagViewRoot as? ZTag
        tagView?.setTagData(tagData)

        // Spacing goes on the inner R.id.tagView child, not on the root that holds the data.
        val tagInnerView = tagView?.findViewById<ZTag>(R.id.tagView)
        applyTagSpacing(tagInnerView, applySpacing)

        // Apply spacing based on parameters
        val startSpacing = if (applySymmetricTagSpacing) R.dimen.dimen_0 else R.dimen.sushi_spacing_micro
        val endSpacing = if (applyEndSpacing) R.dimen.dimen_0 else R.dimen.sushi_spacing_micro

        tagInnerView?.let {
            ViewUtils.setMarginsRelative(it, startDimenId = startSpacing, endDimenId = endSpacing)
        }

        return tagView
    }

    /**
     * Puts countView at index, replacing the child already there, or appends it when index equals
     * childCount. From addTags the index is boundCount, which cannot exceed childCount because
     * each bound tag occupies a child.
     */
    private fun placeCountTag(tagsLayout: FlexboxLayout, countView: View, index: Int) {
        if (index < tagsLayout.childCount) tagsLayout.removeViewAt(index)
        tagsLayout.addView(countView, index)
    }

    /**
     * Rebinds existingView when it is already the requested kind, otherwise builds a new view that
     * the caller must attach. layoutConfig padding values are used as dimension resource ids.
     */
    fun createTagView(
        tag: TagData,
        tagsLayout: FlexboxLayout,
        inflater: LayoutInflater,
        layoutRes: Int,
        useMicroSpacing: Boolean,
        isImageTag: Boolean = false,
        existingView: View? = null,
        layoutConfig: LayoutConfigData? = null,
        imageTagScaleType: ImageView.ScaleType? = null,
        defaultTagBoldText: Boolean? = null,
    ): View {
        // Only the text branch uses zTagData; the image branch binds the raw tag.
        val zTagData =
            ZTagData.create(
                tag,
                R.color.sushi_red_400,
                R.attr.themeColor400,
            )

        if (!isImageTag) {
            // Casting the inflated root assumes layoutRes yields a ZTag. An existingView of any
            // other type is ignored.
            val tagView = (existingView as? ZTag) ?: (inflater.inflate(layoutRes, tagsLayout, false) as ZTag)
            tagView.setZTagDataWithVisibility(zTagData)
            if (defaultTagBoldText == true) {
                val resources = tagView.context.resources

                // 23 is the size type used when the tag text has no font
                val sizeRes = ZTextView.getTextSizeRes(
                    tag.tagText?.font?.let {
                        ViewUtils.getFontSizeType(it)
                    } ?: 23,
                )
                // The size resource is read raw through TypedValue and its number is applied as
                // dip, so the resource's own unit is dropped: a 14sp dimen is set as 14dp.
                val dimenValue = TypedValue()
                resources.getValue(sizeRes, dimenValue, true)
                tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TypedValue.complexToFloat(dimenValue.data))

                ViewUtils.getColor(tagView.context, tag.tagText?.color)?.let {
                    tagView.setTextColor(it)
                }
            }
            // Spacing goes on the R.id.tagView child found inside the tag.
            val tagView1 = tagView.findViewById<ZTag>(R.id.tagView)
            applyTagSpacing(tagView1, useMicroSpacing)
            // Only tags with color data whose type is not "white" get padding. All others get
            // zero, which also clears padding left on a reused view.
            if (tag.tagColorData != null && tag.tagColorData?.type != "white") {
                val startPadding = layoutConfig?.paddingStart ?: R.dimen.sushi_spacing_micro
                val endPadding = layoutConfig?.paddingEnd ?: R.dimen.sushi_spacing_micro
                val topPadding = layoutConfig?.paddingTop ?: R.dimen.sushi_spacing_nano
                val bottomPadding = layoutConfig?.paddingBottom ?: R.dimen.sushi_spacing_nano
                ViewUtils.setPaddingByDimens(
                    tagView,
                    startPadding,
                    topPadding,
                    endPadding,
                    bottomPadding,
                )
            } else {
                tagView.setPadding(0, 0, 0, 0)
            }
            return tagView
        } else {
            val imageTagView = (existingView as? ZImageTagView) ?: ZImageTagView(inflater.context)
            // The second argument is true only when no layoutConfig is given.
            imageTagView.bindTagStyle(tag, layoutConfig == null, imageTagScaleType)
            val startPadding = layoutConfig?.paddingStart ?: R.dimen.sushi_spacing_micro
            val endPadding = layoutConfig?.paddingEnd ?: R.dimen.sushi_spacing_micro
            // Image tags default to pico vertical padding rather than the nano used for colored
            // text tags.
            val topPadding = layoutConfig?.paddingTop ?: R.dimen.sushi_spacing_pico
            val bottomPadding = layoutConfig?.paddingBottom ?: R.dimen.sushi_spacing_pico
            ViewUtils.setPaddingByDimens(
                imageTagView,
                startPadding,
                topPadding,
                endPadding,
                bottomPadding,
            )

            return imageTagView
        }
    }
}
