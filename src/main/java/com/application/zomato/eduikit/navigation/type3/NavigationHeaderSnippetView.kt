/*
 * Draws a navigation header with a title, a subtitle, a left icon, a row of right icons, and an
 * optional coloured card with a strip beneath it. The constructor inflates the layout and builds
 * the binding by hand. setData then fills every part from the data object and rebuilds the
 * right-icon row each time, because a view can be bound again. When the card asks for animation,
 * it is hidden first and then revealed by NavigationHeaderPreDrawListener, which reads the card's
 * measured height on the next pre-draw. Right-icon taps travel through
 * NavigationHeaderClickListener kind 0 to interaction.
 */
package com.application.zomato.eduikit.navigation.type3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBindings
import com.application.edition.cart.base.ClickListener
import com.application.zomato.eduikit.databinding.ExpandedCardBinding
import com.application.zomato.eduikit.navigation.type2.DTNavigationHeaderSnippetDataType3
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class NavigationHeaderSnippetView @JvmOverloads constructor(
    val mContext: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0, val interaction: NavigationHeaderInteraction? = null,
) : ConstraintLayout(mContext, attrs, defStyleAttr), DataBindable<DTNavigationHeaderSnippetDataType3> {

    val binding: ExpandedCardBinding

    /**
     * Resolved once at construction and used as the card and strip colour when the data's colour
     * cannot be resolved.
     */
    val accentColor: Int

    init {

        /**
         * Initializes a [ExpandedCardBinding] instance by inflating the layout resource.
         *
         * This block of code performs the following actions:
         * 1. Inflates the layout resource into the current view.
         * 2. Finds the views within the inflated layout using their respective resource IDs.
         * 3. Casts the found views to their expected types.
         * 4. Throws a [NullPointerException] if any required view with a specific resource ID is missing.
         */
        LayoutInflater.from(context).inflate(R.layout.dt_navigation_header_snippet_type_3, this)

        binding = run {
            val view = ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.container)
            val required = view ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.container)}")

            val view1 = ViewBindings.findChildViewById<StaticTextView>(this, R.id.container_subtitle)
            val required1 = view1 ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.container_subtitle)}")

            val view2 = ViewBindings.findChildViewById<StaticTextView>(this, R.id.container_text)
            val required2 = view2 ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.container_text)}")

            val view3 = ViewBindings.findChildViewById<View>(this, R.id.dummy_view)
            val required3 = view3 ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.dummy_view)}")

            val view4 = ViewBindings.findChildViewById<StaticIconView>(this, R.id.leftIcon)
            val required4 = view4 ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.leftIcon)}")

            val view5 = ViewBindings.findChildViewById<LinearLayout>(this, R.id.rightIconLinearLayout)
            val required5 = view5 ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.rightIconLinearLayout)}")

            val view6 = ViewBindings.findChildViewById<StaticTextView>(this, R.id.subtitle)
            val required6 = view6 ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.subtitle)}")

            val view7 = ViewBindings.findChildViewById<StaticTextView>(this, R.id.title)
            val required7 = view7 ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.title)}")

            val view8 = ViewBindings.findChildViewById<View>(this, R.id.triangle_view_below)
            val required8 = view8 ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.triangle_view_below)}")

            // Arguments are positional and must follow ExpandedCardBinding's parameter order:
            // root, container, container_subtitle, container_text, dummy_view, leftIcon,
            // rightIconLinearLayout, subtitle, title, triangle_view_below. Swapping two
            // StaticTextViews would still compile but would bind the wrong views.
            val view9 = ExpandedCardBinding(
                this,
                required,
                required1,
                required2,
                required3,
                required4,
                required5,
                required6,
                required7,
                required8,
            )
            view9
        }

        accentColor = ViewUtils2.getColorFromToken(mContext, ColorToken.COLOR_BASE_ORANGE_800)

        // The header always spans the parent's width and wraps its content height, whatever params
        // the parent would otherwise assign.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The font is set once here, so the glyph string set in setData's default branch renders
        // in that font.
        binding.leftIcon.setTypeFace(ResourcesCompat.getFont(context, R.font.wasabicons))
        binding.leftIcon.setOnClickListener(ClickListener(this, 3))
    }

    /**
     * Kept so that listeners and the later steps of setData can read the data currently bound.
     */
    @JvmField
    var data: DTNavigationHeaderSnippetDataType3? = null

    /**
     * Sets the data for the view and updates the views according to the given data.
     *
     * @param data The DTNavigationHeaderSnippetDataType3 object containing the data to be set.
     */
    override fun setData(data: DTNavigationHeaderSnippetDataType3?) {
        this.data = data
        // A null argument still clears the stored data but returns before touching any view, so
        // the previously bound text and icons stay on screen.
        data ?: return

        binding.run {
            AtomicViewBinder.bindStaticTextView(binding.title, data.titleData, 0, false, 0, 126)
            AtomicViewBinder.bindStaticTextView(binding.subtitle, data.subtitleData, 0, false, 0, 126)
            val leftIcon = data.leftIcon
            // With a left icon, only the nano padding is applied before binding it. Without one,
            // the default back glyph, its size, its padding and the inverse surface colour are all
            // set, so a recycled view does not keep an earlier icon's look.
            if (leftIcon != null) {
                with(binding.leftIcon) {
                    val padding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_nano)
                    setPadding(padding, padding, padding, padding)
                    StaticViewUtils.bindIcon(binding.leftIcon, leftIcon, null, null)
                }
            } else {
                binding.leftIcon.setText(
                    AtomicContextHolder.getString5(R.string.icon_back))
                binding.leftIcon.setTextSize(
                    AtomicContextHolder.getDimenSize(R.dimen.sushi_iconsize_500))
                val padding =
                    AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_nano)
                binding.leftIcon.setPadding(padding, padding, padding, padding)
                binding.leftIcon.setTextColor(
                    ViewUtils2.getColorFromToken(
                        context,
                        ColorToken.COLOR_SURFACE_INVERSE
                    )
                )
            }
            // Starting colour for the strip: the bottom container's colour if it resolves,
            // otherwise the primary background token. The block further down may override it.
            binding.triangleViewBelow.setBackgroundColor(
                ViewUtils2.getColorOrNull(
                    AtomicContextHolder.context, this@NavigationHeaderSnippetView.data?.bottomContainer?.snippetBgColor
                )
                    ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
            )

            // Re-reads the field that was just assigned, so it holds the same object as the
            // parameter.
            val data = this@NavigationHeaderSnippetView.data
            val container = binding.container
            val bottomContainer = data?.bottomContainer
            // The card appears only when both the data and its bottomContainer exist; otherwise
            // the card and the strip are set to GONE and take no space.
            if (data != null && bottomContainer != null) {
                // A cornerRadius from the data is in dp and is converted to pixels. The
                // sushi_spacing_extra fallback is read with getDimension, which already returns
                // pixels.
                ViewUtils2.setCornerRadius(
                    bottomContainer.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: resources.getDimension(R.dimen.sushi_spacing_extra),
                    0,
                    container
                )

                // For example, sidePadding 16 gives dpToPx(16f) as both the left and the right
                // margin. The top margin is always sushi_spacing_base and the bottom margin is
                // always 0; a null sidePadding leaves no side margins.
                val sidePadding = bottomContainer.sidePadding
                if (sidePadding != null) {
                    val padding = sidePadding.toFloat()
                    ViewUtils2.setMargins(container, ViewUtils2.dpToPx(padding), AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base), ViewUtils2.dpToPx(padding), 0)
                } else {
                    ViewUtils2.setMargins(container, 0, AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base), 0, 0)
                }

                AtomicViewBinder.bindStaticTextView(binding.containerText, bottomContainer.titleData, 0, false, 0, 126)
                AtomicViewBinder.bindStaticTextView(binding.containerSubTitle, bottomContainer.subtitleData, 0, false, 0, 126)
                // Runs only when a colour is given. The card and the strip then share that colour,
                // or accentColor if it cannot be resolved, which replaces the strip colour chosen
                // earlier.
                bottomContainer.snippetBgColor?.run {
                    container.setBackgroundColor(ViewUtils2.getColorFromData(context, this) ?: accentColor)
                    binding.triangleViewBelow.setBackgroundColor(ViewUtils2.getColorFromData(context, this) ?: accentColor)
                }
                //Pre Draw Animation
                container.visibility = View.INVISIBLE
                // Both views start INVISIBLE rather than GONE, so the card is still measured. The
                // pre-draw listener uses that height as the off-screen starting offset, and a GONE
                // card would report 0.
                binding.triangleViewBelow.visibility = View.INVISIBLE
                // The listener removes itself on its first pre-draw, so every bind that asks for
                // animation registers a fresh one and replays the slide-in.
                if(bottomContainer.shouldShowAnimation) {
                    container.viewTreeObserver.addOnPreDrawListener(NavigationHeaderPreDrawListener(this@NavigationHeaderSnippetView))
                }
                else {
                    container.visibility = View.VISIBLE
                    binding.triangleViewBelow.visibility = View.VISIBLE
                }
                //Tracking
                val trackingProvider = if (AtomicContextHolder.atomicInitializer != null) AtomicInitConfig.instance else null
                // The bottom container is tracked as viewed only when an atomic initializer
                // exists, and this happens again on every bind that shows the card.
                if (trackingProvider != null) {
                    TrackingProvider.TrackingProviderDefaults.trackView(trackingProvider, bottomContainer, null, 14)
                }

            } else {
                container.visibility = View.GONE
                binding.triangleViewBelow.visibility = View.GONE
            }

            binding.rightIconLinearLayout.run {
                // Clearing first stops icons from an earlier bind accumulating when the view is
                // rebound.
                removeAllViews()
                // A null data or a null rightIcons list leaves the row empty. Each icon gets base
                // padding on its left, top and bottom and none on its right.
                data?.rightIcons?.forEach { rightIcon ->
                    StaticIconView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        StaticViewUtils.bindIcon(this, rightIcon, null, null)
                        setPadding(
                            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base),
                            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base),
                            0,
                            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base),
                        )
                        // Kind 0 casts the payload to IconData and hands its clickAction to
                        // interaction.onActionClicked, so the tap does nothing when interaction is
                        // null.
                        ViewUtils2.setClickListener(
                            NavigationHeaderClickListener(0, this@NavigationHeaderSnippetView, rightIcon),
                            this,
                            rightIcon
                        )
                    }.also { icon -> addView(icon) }
                }

            }
        }
    }

    /**
     * The host implements this interface. The same instance is passed to NavigationHeaderDelegate
     * and on to every header it creates.
     */
    interface NavigationHeaderInteraction {

        fun onActionClicked(item: ActionItemData?)

        fun onActionLongPressed(item: ActionItemData?)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
