/*
 * Renders a tappable pill with a title, an optional prefix image and an optional icon, bound from
 * PillSnippetType1Data. setData stores the item, fills the child views, derives isSelected from
 * the selection state string and then calls applySelectionStyle. applySelectionStyle reads the
 * stored data and picks the disabled, selected or unselected config for background, border and
 * accessibility text, with a fixed default for each missing value. setIsSelected changes only the
 * stored data, so the caller has to call applySelectionStyle afterwards for the change to show.
 * Taps forward the stored data to the interaction.
 */
package com.zomato.ui.lib.organisms.snippets.pill

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data

import ticketnew.android.ui.R

class PillSnippetView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
    var interaction: PillInteraction? = null
) : LinearLayout(ctx, set, i), DataBindable<PillSnippetType1Data> {
    val titleView: ZTextView?
    val prefixImageView: ZRoundedImageView?
    private var data: PillSnippetType1Data? = null
    val iconView: ZIconFontTextView?
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_pill_snippet_type_1, this, true)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        titleView = findViewById(R.id.title)
        prefixImageView = findViewById(R.id.prefix_image)
        iconView = findViewById(R.id.icon)
        setPadding(
            resources.getDimensionPixelOffset(R.dimen.dimen_12),
            resources.getDimensionPixelOffset(R.dimen.dimen_12),
            resources.getDimensionPixelOffset(R.dimen.dimen_12),
            resources.getDimensionPixelOffset(R.dimen.dimen_12)
        )
        // Forwards clicks on the pill to the interaction
        ViewUtils.handleClickWithVibration(
            {
                // data is read at tap time, so the handler sees whichever item was bound last, and
                // taps before any setData do nothing. The trailing argument is data as it is
                // during init, which is still null.
                data?.let { pillData -> interaction?.onPillSnippetType1Clicked(pillData) }
            },
            this,
            data
        )
    }

    /**
     * A "disabled" state wins over isSelected. In each branch the background, radius, border color
     * and border width fall back independently, so a config that gives only bgColor still gets the
     * default radius, border color and width.
     */
    fun applySelectionStyle() {
        // With no data bound, the state is null and this is not "disabled", so the unselected
        // branch runs with all of its defaults.
        if (data?.selectionConfigData?.state != "disabled") {
            if (data?.isSelected == true) {
                AccessibilityUtils.setContentDescriptionWithState(
                    this,
                    "${data?.titleData?.text}${
                        resources.getString(
                            R.string.accessibility_selected
                        )
                    }"
                )
                ViewUtils.setBackgroundColor(
                    this,
                    ViewUtils.getColor(context, data?.selectionConfigData?.selectedConfig?.bgColor)
                        ?: ThemeUtils.getColorFromAttr(
                            R.attr.themeColor200,
                            context
                        ),
                    (data?.selectionConfigData?.selectedConfig?.border?.radius?.let {
                        // The configured radius is converted from sp to pixels. Without one,
                        // dimen_12 is used in pixels, the same dimension as the padding.
                        ViewUtils.convertSpToPx(it)
                    } ?: resources.getDimension(R.dimen.dimen_12)),
                    ViewUtils.getColor(
                        context,
                        data?.selectionConfigData?.selectedConfig?.border?.colors?.let {
                            // Only the first entry of the border color list is used.
                            CollectionUtils.getSafely(0, it)
                        }
                    ) ?: resources.getColor(R.color.sushi_red_500),
                    data?.selectionConfigData?.selectedConfig?.border?.width?.let {
                        ViewUtils.convertSpToPxInt(it)
                    }
                        ?: resources.getDimensionPixelOffset(R.dimen.corner_stroke_one),
                    null,
                )
            } else {
                // The unselected string is appended directly to the title text, with no separator.
                AccessibilityUtils.setContentDescriptionWithState(
                    this,
                    "${data?.titleData?.text}${
                        resources.getString(
                            R.string.accessibility_unselected
                        )
                    }"
                )
                // Unselected defaults are a transparent fill and a sushi_grey_600 border.
                ViewUtils.setBackgroundColor(
                    this,
                    ViewUtils.getColor(context, data?.selectionConfigData?.unselectedConfig?.bgColor)
                        ?: resources.getColor(
                            R.color.color_transparent
                        ),
                    (data?.selectionConfigData?.unselectedConfig?.border?.radius?.let {
                        ViewUtils.convertSpToPx(it)
                    } ?: resources.getDimension(R.dimen.dimen_12)),
                    ViewUtils.getColor(
                        context,
                        data?.selectionConfigData?.unselectedConfig?.border?.colors?.let {
                            CollectionUtils.getSafely(0, it)
                        }
                    ) ?: resources.getColor(
                        R.color.sushi_grey_600
                    ),
                    data?.selectionConfigData?.unselectedConfig?.border?.width?.let {
                        ViewUtils.convertSpToPxInt(it)
                    }
                        ?: resources.getDimensionPixelOffset(R.dimen.corner_stroke_one),
                    null,
                )
            }
        } else {
            // Passing null clears any selected or unselected description set earlier on this view.
            AccessibilityUtils.setContentDescriptionWithState(this, null)
            // Disabled defaults match the unselected ones: a transparent fill and a sushi_grey_600
            // border.
            ViewUtils.setBackgroundColor(
                this,
                ViewUtils.getColor(context, data?.selectionConfigData?.disabledConfig?.bgColor)
                    ?: resources.getColor(
                        R.color.color_transparent
                    ),
                data?.selectionConfigData?.disabledConfig?.border?.radius?.let {
                    ViewUtils.convertSpToPx(it)
                } ?: resources.getDimension(R.dimen.dimen_12),
                ViewUtils.getColor(
                    context,
                    data?.selectionConfigData?.disabledConfig?.border?.colors?.let {
                        CollectionUtils.getSafely(0, it)
                    }
                ) ?: resources.getColor(
                    R.color.sushi_grey_600
                ),
                data?.selectionConfigData?.disabledConfig?.border?.width?.let {
                    ViewUtils.convertSpToPxInt(it)
                }
                    ?: resources.getDimensionPixelOffset(R.dimen.corner_stroke_one),
                null,
            )
        }
    }

    /**
     * Returns false when no data is bound or isSelected is null.
     */
    fun getIsSelected(): Boolean {
        return data?.isSelected == true
    }

    fun getPillState(): String? {
        return data?.selectionConfigData?.state
    }
    /**
     * Has no effect when no data is bound and does not restyle the view. A later setData on a
     * state other than "disabled" overwrites this value from the state.
     */
    fun setIsSelected(isSelected: Boolean?) {
        data?.isSelected = isSelected
    }
    fun setPillInteraction(interaction: PillInteraction?) {
        this.interaction = interaction
    }
    override fun setData(data: PillSnippetType1Data?) {
        // Stored before the null check, so binding null clears the item that clicks and styling
        // read. The child views keep their previous content.
        this.data = data
        data ?: return
        ViewUtils.setLayoutConfigData(this, data.layoutConfigData)
        titleView?.apply {
            ViewUtils.setTextData(
                this,
                ZTextData.createFromTextData(
                    type = 12,
                    textData = data.titleData
                )
            )
        }
        prefixImageView?.apply {
            val imageData: ImageData? = data.titleData?.prefixImage
            ViewUtils.setImageDimensions(this, imageData, 1f, R.dimen.sushi_spacing_extra)
            ViewUtils.setImageData(this, imageData)
        }
        data.iconData?.let {
            iconView?.visibility = VISIBLE
            iconView?.let { view ->
                it.size = resources.getDimensionPixelSize(R.dimen.size_40)
                ViewUtils.setIconData(view,
                    ZIconData.create(
                        it,
                        sizeId = resources.getDimensionPixelSize(R.dimen.size_40)
                    )
                )
            }
        } ?: run {
            // Hidden explicitly so a reused view does not keep an icon from an earlier item.
            iconView?.visibility = GONE
        }

        if (data.selectionConfigData?.state != "disabled") {
            // Example: a state of "selected" gives true, while "unselected", null or any other
            // string gives false. In the disabled branch, isSelected keeps whatever value it had.
            data.isSelected = data.selectionConfigData?.state == "selected"
            applySelectionStyle()
        } else {
            applySelectionStyle()
        }
    }

    /**
     * Implemented by the host to receive taps. The view passes the bound item, not the view
     * itself.
     */
    interface PillInteraction{
        fun onPillSnippetType1Clicked(pillData: PillSnippetType1Data)
    }
}
