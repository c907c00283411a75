/*
 * Renders an event date card: a top title above a bottom title and subtitle, inflated from a
 * layout and filled from DTVerticalTextContainerData. Theme colors and the corner radius are
 * resolved once when the view is built. setData then binds each text through AtomicViewBinder,
 * paints the card with the bottom container's color and a stroke, and gives the top title its own
 * background. setDataWithVisibility wraps setData so that a null model hides the view instead of
 * leaving it unchanged.
 */
package com.application.zomato.eduikit.custom.eventDateContainer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EventDataContainerView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<DTVerticalTextContainerData> {

    /**
     * These colors are read from the theme once, at construction. They are used whenever the
     * model's color is missing or parseColor yields null.
     */
    private val defaultBgColor = ThemeUtils.getColorFromAttr(R.attr.color_surface_primary, context)
    private val topBgColor = ThemeUtils.getColorFromAttr(R.attr.color_surface_secondary, context)
    private val strokeColor = ThemeUtils.getColorFromAttr(R.attr.color_surface_secondary, context)

    /**
     * getDimension returns a float pixel value, which the rounded-corner clip and the background
     * drawable both take.
     */
    private val cornerRadius = context.resources.getDimension(R.dimen.size_8)

    /**
     * These are nullable because findViewById returns null when the layout lacks the id, so every
     * use below is guarded with ?.
     */
    private val topContainerTitle: StaticTextView?
    private val bottomContainerTitle: StaticTextView?
    private val bottomContainerSubtitle: StaticTextView?

    init {
        inflate(context, R.layout.layout_event_date_container, this)
        topContainerTitle = findViewById(R.id.topContainerTitle)
        bottomContainerTitle = findViewById(R.id.bottomContainerTitle)
        bottomContainerSubtitle = findViewById(R.id.bottomContainerSubtitle)
        // Round the container's corners with the same radius as its background
        ViewUtils2.setRoundedCorners(cornerRadius, 0, this)
    }

    /**
     * A null model is ignored, so the views keep whatever was bound last; use
     * setDataWithVisibility to hide the card instead.
     */
    override fun setData(data: DTVerticalTextContainerData?) {
        data?.apply {
            topContainerTitle?.apply {
                AtomicViewBinder.bindStaticTextView(
                    this,
                    data.topContainer?.titleData
                )
            }

            bottomContainerTitle?.apply {
                AtomicViewBinder.bindStaticTextView(
                    this,
                    data.bottomContainer?.titleData
                )
            }
            bottomContainerSubtitle?.apply {
                AtomicViewBinder.bindStaticTextView(
                    this,
                    data.bottomContainer?.subtitleData
                )
            }

            // The whole card takes the bottom container's color, so the bottom section simply
            // shows the card background. The outline uses the secondary surface color at the pico
            // spacing width.
            ViewUtils2.setBackgroundWithCornerRadiusStroke(
                this@EventDataContainerView,
                bgColor = ViewUtils2.parseColor(context, bottomContainer?.bgColor) ?: defaultBgColor,
                cornerRadius = this@EventDataContainerView.cornerRadius,
                strokeColor = strokeColor,
                strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            )

            // The top title paints over the card background to form a distinct top band, falling
            // back to the secondary surface color.
            topContainerTitle?.setBackgroundColor(
                ViewUtils2.parseColor(context, topContainer?.bgColor) ?: topBgColor
            )
        }
    }

    fun setDataWithVisibility(data: DTVerticalTextContainerData?) {
        data?.let {
            visibility = View.VISIBLE
            setData(it)
        } ?: run {
            // Hiding does not clear text bound earlier, so it reappears if the view is shown again
            // without new data.
            visibility = View.GONE
        }
    }
}
