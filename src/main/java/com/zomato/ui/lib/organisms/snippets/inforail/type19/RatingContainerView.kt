/*
 * Custom ConstraintLayout that renders one rating item as a heading strip, a rating snippet, a
 * title and a subtitle. Construction inflates the layout and caches the child views. setData then
 * binds a RatingItemData to those views. It styles the heading with a background, corner radii and
 * a border taken from the item's header container, falling back to blue surface and border color
 * tokens. The rating snippet is shown only when the item has rating snippet data, and its margin
 * depends on whether a subtitle is present.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type19

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.edition.commons.filters.ClickActionHandler
import com.application.edition.commons.scratchCard.ScratchCardSupplier
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class RatingContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val listener: InfoRailType19Snippet.RatingContainerListener? = null,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<RatingItemData> {

    /**
     * Both defaults are resolved once at construction and used only when the header container's
     * color or first border color does not resolve.
     */
    val defaultBgColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_ACCENT_BLUE)
    val defaultBorderColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_ACCENT_BLUE_INTENSE)

    /**
     * Child views are nullable because findViewById returns null when an id is missing from the
     * inflated layout.
     */
    val headingView: StaticTextView?
    val ratingSnippet: RatingSnippetItem?
    val titleView: StaticTextView?
    val subtitleView: StaticTextView?
    val separator: ZSeparator?

    var ratingItem: RatingItemData? = null

    init {
        // Inflating with this as the root attaches the layout's children here, which must happen
        // before the findViewById lookups below can find them.
        val view = View.inflate(
            context,
            R.layout.layout_info_rail_19_rating_container,
            this,
        )
        headingView = view.findViewById(R.id.heading_tv)
        ratingSnippet = view.findViewById(R.id.rating_snippet)
        titleView = view.findViewById(R.id.title_view)
        subtitleView = view.findViewById(R.id.subtitle_view)
        separator = view.findViewById(R.id.vertical_separator)
        ViewUtils2.setAttachStateCallbacks(
            this,
            ScratchCardSupplier(this, 8),
            ClickActionHandler(this, 12),
        )
    }

    override fun setData(item: RatingItemData?) {
        // A null item leaves the previous binding and the views untouched.
        item ?: return
        ratingItem = item

        // The radius is given in dp and converted to pixels, so a radius of 8 becomes 8 times the
        // screen density; a missing header container, border or radius gives 0f and square
        // corners.
        val headerContainerCornerRadius = ratingItem?.headerContainer?.let { headerContainer ->
            headerContainer.border?.let { border ->
                border.radius?.run { ViewUtils2.dpToPxFloat(this) }
            }
        } ?: 0f

        headingView?.apply {
            setData(
                ZTextData.createFromTextData(
                    43,
                    ratingItem?.headerContainer?.titleData,
                ),
            )
            val colorVal = ViewUtils2.getColor(context, ratingItem?.headerContainer?.bgColor) ?: defaultBgColor
            // Four zeros come first and the radius fills the last four entries, so only the
            // corners those trailing slots control are rounded.
            val cornerRadii = floatArrayOf(
                0f,
                0f,
                0f,
                0f,
                headerContainerCornerRadius,
                headerContainerCornerRadius,
                headerContainerCornerRadius,
                headerContainerCornerRadius,
            )

            // Only the first border color is used; a null or empty color list falls back to
            // defaultBorderColor.
            val colorValOfBorder = ViewUtils2.getColor(
                context,
                ratingItem?.headerContainer?.border?.colors?.let { ViewUtils3.getListItemOrNull(0, it) },
            ) ?: defaultBorderColor
            // A missing border width becomes a width of 0 when passed below.
            val width = ratingItem?.headerContainer?.border?.width?.let { ViewUtils2.dpToPx(it) }
            ViewUtils2.setBackgroundWithCornerRadii(
                this,
                colorVal,
                cornerRadii,
                colorValOfBorder,
                width?.toInt() ?: 0,
                null,
                null,
            )
        }

        // With no rating snippet data, the else branch hides the snippet entirely with GONE.
        ratingItem?.ratingSnippetData?.run {
            ratingSnippet?.apply {
                visibility = View.VISIBLE
                setRatingSnippetItem(this@run)
                // The second margin argument becomes size_22 when a subtitle exists and
                // sushi_spacing_loose otherwise.
                ViewUtils2.setMarginsFromDimens(
                    this,
                    null,
                    ratingItem?.subtitleData?.run {
                        R.dimen.size_22
                    } ?: R.dimen.sushi_spacing_loose,
                    null,
                    null,
                )
            }
        } ?: run {
            ratingSnippet?.visibility = View.GONE
        }

        titleView?.apply {
            // The 4 dimension sets the gap between the text and any compound drawables.
            compoundDrawablePadding = this@RatingContainerView.context.resources.getDimensionPixelSize(
                R.dimen.dimen_4,
            )
            setData(
                ZTextData.createFromTextData(
                    14,
                    ratingItem?.titleData,
                ),
            )
        }

        subtitleView?.apply {
            compoundDrawablePadding = this@RatingContainerView.context.resources.getDimensionPixelSize(
                R.dimen.dimen_4,
            )
            setData(
                ZTextData.createFromTextData(
                    13,
                    ratingItem?.subtitleData,
                ),
            )
        }
    }
}
