/*
 * Custom snippet view that inflates its layout once, then shows a V4ImageTextSnippetDataType20
 * through setData: top image, main image, title, subtitle and a bottom tag inside a padded,
 * rounded container. The init block draws a default background and wires both click listeners.
 * setData stores the item, then redraws the background with the item's color and corner radius.
 * Both listeners read the data field at tap time, so they act on the last bound item, and they
 * pass only non-null actions to the optional interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type20

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

/**
 * Snippet Name: V4 IMAGE TEXT SNIPPET TYPE 20
 */

class V4ImageTextSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V4ImageTextSnippetInteraction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V4ImageTextSnippetDataType20> {

    /**
     * Callbacks the host implements. The view calls them only with a non-null ActionItemData, and
     * skips the call when interaction is null.
     */
    interface V4ImageTextSnippetInteraction {
        fun onV4ImageTextSnippetDataType20Clicked(actionItemData: ActionItemData)
        fun onV4ImageTextSnippetDataType20BottomTagClicked(actionItemData: ActionItemData)
    }

    /**
     * Holds the last non-null item passed to setData, or null until the first bind. The click
     * listeners read it lazily instead of capturing a value.
     */
    @JvmField internal var data: V4ImageTextSnippetDataType20? = null
    /**
     * The same spacing dimension as the default corner radius. It is applied to all four sides of
     * the container once, in init.
     */
    private val padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)

    /**
     * Default corner radius in pixels. setData replaces it on every non-null bind, and it is only
     * read when the background is drawn.
     */
    private var cornerRadius: Float = context.resources.getDimension(R.dimen.sushi_spacing_extra)

    val titleView: StaticTextView
    val imageView: ZRoundedImageView
    val topImageView: ZRoundedImageView
    val subtitleView: StaticTextView
    private val containerView: ConstraintLayout
    private val bottomTagView: ZTag

    /**
     * The layout must be inflated into this view before the findViewById calls, or they find
     * nothing.
     */
    init {
        View.inflate(context, R.layout.layout_v4_image_text_snippet_type_20, this)

        titleView = findViewById(R.id.title)
        imageView = findViewById(R.id.image)
        topImageView = findViewById(R.id.top_image)
        subtitleView = findViewById(R.id.subtitle)
        containerView = findViewById(R.id.container)
        bottomTagView = findViewById(R.id.tag)

        containerView.setPadding(padding, padding, padding, padding)

        // data is always null when this runs, so both the fill and the border resolve to the
        // COLOR_SURFACE_PRIMARY token. The fill and border share one color, so the border width
        // adds size but no visible contrast until setData redraws.
        ViewUtils2.setRoundedBackground(
            view = containerView,
            bgColor = ViewUtils2.getColor(context, data?.bgColorData) ?: ViewUtils2.getColorFromToken(
                context,
                ColorToken.COLOR_SURFACE_PRIMARY
            ),
            cornerRadius = cornerRadius,
            borderColor = ViewUtils2.getColor(context, data?.bgColorData) ?: ViewUtils2.getColorFromToken(
                context,
                ColorToken.COLOR_SURFACE_PRIMARY
            ),
            borderWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        )

        // The first lambda returns the current bottom tag each time it is called, so it follows
        // later binds. The click is forwarded only when that tag's clickAction is an
        // ActionItemData; any other type or null does nothing.
        ViewUtils2.setTrackedClickListener(bottomTagView, { data?.bottomTag }, {
            (data?.bottomTag?.clickAction as? ActionItemData)?.let { actionItem ->
                interaction?.onV4ImageTextSnippetDataType20BottomTagClicked(actionItem)
            }
        })

        // setting click listener for the whole view
        setOnClickListener {
            data.let {
                // With no bound data or no click action, a tap on the view makes no callback.
                data?.clickAction?.let { itemData ->
                    interaction?.onV4ImageTextSnippetDataType20Clicked(itemData)
                }
            }
        }
    }

    /**
     * A null argument is ignored entirely, so the previous item, background and texts stay on
     * screen.
     */
    override fun setData(data: V4ImageTextSnippetDataType20?) {
        // Each bind redraws the background rather than reusing the one from init. An item without
        // an image corner radius gets 0f, which gives square image corners.
        data?.let { safeData ->
            this.data = safeData

            // setting corner radius data
            // Converts a dp value to pixels, for example 12f becomes 36 px on a 3x density
            // screen; a bind without one goes back to the default.
            this.cornerRadius = safeData.cornerRadiusData?.let { ViewUtils2.dpToPxFloat(it) }
                ?: context.resources.getDimension(R.dimen.sushi_spacing_extra)

            // setting background data
            ViewUtils2.setRoundedBackground(
                view = containerView,
                bgColor = ViewUtils2.getColor(context, safeData.bgColorData) ?: ViewUtils2.getColorFromToken(
                    context,
                    ColorToken.COLOR_SURFACE_PRIMARY
                ),
                cornerRadius = cornerRadius,
                borderColor = ViewUtils2.getColor(context, safeData.bgColorData) ?: ViewUtils2.getColorFromToken(
                    context,
                    ColorToken.COLOR_SURFACE_PRIMARY
                ),
                borderWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            )

            // setting top image data
            ViewUtils2.setImageData(
                view = topImageView,
                data = safeData.topImageData
            )

            // setting image data
            ViewUtils2.setImageData(
                view = imageView,
                data = safeData.imageData
            )

            // setting image corner radius data
            ViewUtils2.setCornerRadius(safeData.imageData?.cornerRadius ?: 0f, 0, imageView)

            // setting title text data
            StaticViewUtils.setTextData(titleView, ZTextData.create(22, safeData.titleData))

            // setting subtitle text data
            StaticViewUtils.setTextData(subtitleView, ZTextData.create(
                11,
                safeData.subtitleData,
                color = R.attr.color_text_default
            ))

            // this.data was just set to safeData, so this reads the same tag. A null tag goes to
            // ZTagData.create and the tag's visibility follows the result.
            bottomTagView.setZTagDataWithVisibility(ZTagData.create(this.data?.bottomTag))
            // Sets the tag background from the same TagData, whether it is a plain color or a
            // gradient.
            bottomTagView.setBackgroundColorOrGradient(safeData.bottomTag)

        }
    }
}
