/*
 * Turns values emitted to a typed observer into UI updates, with an integer fixed at construction
 * deciding both how the untyped target is cast and which path each value takes. Kinds 0, 3 and 8
 * pass the value to an MdpActionHandler, kinds 1, 2, 4 and 6 to a UiCallbackDispatcher, 5 restyles
 * a search fragment's toolbar and header, 7 shows or hides a cart tooltip, and every other kind
 * sets help text. A target that does not match its kind fails with a ClassCastException at the
 * first emission, not at construction. The header path reads and writes many fragment fields in a
 * set order, so later steps rely on values stored earlier in the same call.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Build
import android.text.Html
import android.view.View
import android.view.ViewGroup
import com.application.zomato.eduikit.base.callbacks.UiCallbackDispatcher
import com.application.zomato.eduikit.imagetext.type29.ActionClickListener
import com.application.zomato.eduikit.navigation.type1.NavigationType1ClickHandler
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.application.zomato.gooutandroid.mdp.MdpActionHandler
import com.zomato.android.zcommons.search.data.AutoSuggestionStateProviderData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.view.CartAnimatorListener
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetType3Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.CurrentStatusBar
import co.touchlab.kermit.h_2
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.ui.utils.HtmlUtils
import ticketnew.android.ui.R

// Observer that routes each emitted value to the handler selected by [kind].
class ListingStateConsumer(
    private val target: Any,
    private val kind: Int
) : TypedObserver<Any?> {

    /**
     * The casts are checked only when a value arrives, and t is cast to a nullable type, so null
     * emissions reach the private handlers, and each handler decides what null means.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                (target as MdpActionHandler).invoke(t)
            }
            1 -> {
                (target as UiCallbackDispatcher).invoke(t)
            }
            2 -> {
                (target as UiCallbackDispatcher).invoke(t)
            }
            3 -> {
                (target as MdpActionHandler).invoke(t)
            }
            4 -> {
                (target as UiCallbackDispatcher).invoke(t)
            }
            5 -> {
                val fragment = target as DiningSearchV14Fragment
                handleAutoSuggestionState(fragment, t as AutoSuggestionStateProviderData?)
            }
            6 -> {
                (target as UiCallbackDispatcher).invoke(t)
            }
            7 -> {
                handleSnippetTooltip(target as ZomatoPayV3CartFragment, t as SnippetResponseData?)
            }
            8 -> {
                (target as MdpActionHandler).invoke(t)
            }
            else -> {
                // The else branch catches every kind outside 0 to 8, negatives included, so any
                // unlisted kind needs a CardCVVFragment target.
                val fragment = target as CardCVVFragment
                handleHelpTextUpdate(fragment, t as String?)
            }
        }
    }

    // Shows the tooltip snippet (animated in when requested) and sets its data, or hides it when there is no tooltip data.
    private fun handleSnippetTooltip(fragment: ZomatoPayV3CartFragment, response: SnippetResponseData?) {
        // The safe cast gives null for any other snippet type, so a response carrying a different
        // snippet hides the tooltip just as a null response does.
        val data = response?.snippetData as? TooltipSnippetType3Data
        if (response != null && data != null) {
            fragment.binding.tooltip.setVisibility(View.VISIBLE)
            if (data.shouldShowAnimation == true) {
                // Slides the tooltip's translationY from the fragment's offscreen offset to 0, its
                // resting place; the fragment also supplies the duration.
                val animation = ObjectAnimator.ofFloat(
                    fragment.binding.tooltip,
                    View.TRANSLATION_Y,
                    fragment.offscreenOffset,
                    0f
                )
                animation.setDuration(fragment.animationDuration)
                animation.start()
                animation.addListener(CartAnimatorListener(fragment))
            } else {
                // Without animation the tooltip only gets the nano spacing as translationZ; its
                // translationY is not reset here.
                fragment.binding.tooltip.setTranslationZ(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano).toFloat()
                )
            }
            // Tracking of the inner tooltip data runs only when h_2.b is non-null; the data is set
            // on the tooltip either way.
            if (h_2.b != null) {
                TrackingProvider.trackView(AtomicInitConfig, data.tooltipContainerData?.tooltipData?.data)
            }
            fragment.binding.tooltip.setData(data)
        } else {
            fragment.binding.tooltip.setVisibility(View.GONE)
        }
    }

    // Updates the help text view with HTML text, or ignores a null update.
    private fun handleHelpTextUpdate(fragment: CardCVVFragment, text: String?) {
        // A null text leaves the previous help text in place rather than clearing it.
        if (text != null) {
            // binding must be non-null whenever a non-null text arrives, or the !! throws.
            val helpView = fragment.binding!!.helpText
            // API 24 and above go through HtmlUtils; older versions use the single-argument
            // platform Html.fromHtml.
            if (Build.VERSION.SDK_INT >= 24) {
                helpView.setText(HtmlUtils.fromHtml(text))
            } else {
                helpView.setText(Html.fromHtml(text))
            }
        }
    }

    // Applies auto-suggestion state (colors, toolbar, icons, visibility).
    private fun handleAutoSuggestionState(
        fragment: DiningSearchV14Fragment,
        data: AutoSuggestionStateProviderData?
    ) {
        // Both fallbacks give sushi_black, whether the context is missing or textColor cannot be
        // resolved.
        val fallbackTextColor = fragment.getContext()?.let {
            ViewUtils2.resolveColor(it, data?.textColor)
                ?: ResourceUtils.getColorFromContext(fragment.getContext(), R.color.sushi_black)
        } ?: ResourceUtils.getColorFromContext(fragment.getContext(), R.color.sushi_black)
        // Stored first because setToolbarColor further down reads titleColor back.
        fragment.titleColor = fallbackTextColor

        val statusBarContext = fragment.getContext()
        if (statusBarContext != null) {
            val resolvedColor = ViewUtils2.resolveColor(statusBarContext, data?.textColor)
            val backgroundColor = ResourceUtils.getColorFromContext(
                fragment.getContext(),
                R.color.sushi_white
            )
            // DARK only when textColor resolves to exactly the sushi_white value; black text, an
            // unresolvable color or a missing context all give LIGHT.
            if (resolvedColor != null && resolvedColor == backgroundColor) {
                fragment.expandedStatusBar = CurrentStatusBar.DARK
            } else {
                fragment.expandedStatusBar = CurrentStatusBar.LIGHT
            }
        } else {
            fragment.expandedStatusBar = CurrentStatusBar.LIGHT
        }

        val backgroundContext = fragment.getContext()
        if (backgroundContext != null) {
            // An unresolvable or absent bgColor falls back to sushi_white, as does a missing
            // context.
            val resolvedColor = ViewUtils2.resolveColor(backgroundContext, data?.bgColor)
            fragment.view?.setBackgroundColor(
                resolvedColor
                    ?: ResourceUtils.getColorFromContext(
                        fragment.getContext(),
                        R.color.sushi_white
                    )
            )
        } else {
            fragment.view?.setBackgroundColor(
                ResourceUtils.getColorFromContext(
                    fragment.getContext(),
                    R.color.sushi_white
                )
            )
        }

        val offset = fragment.appBarOffset
        // Only a fully collapsed app bar repaints backgroundView, e.g. offset -300 with
        // maxScrollRange 300; -299 leaves it unchanged.
        if (Math.abs(offset) == fragment.maxScrollRange) {
            fragment.backgroundView?.setBackgroundColor(fragment.statusColor)
        }

        fragment.setToolbarColor(fragment.titleColor)

        val currentStatusBar = fragment.expandedStatusBar
        // Restyling runs only when the computed style differs from the current one, so repeated
        // emissions with the same colors do not call updateStatusBarStyle again.
        if (currentStatusBar !== fragment.currentStatusBar) {
            fragment.currentStatusBar = currentStatusBar
            fragment.updateStatusBarStyle(currentStatusBar)
        }

        data?.leftIcon?.let { leftIcon ->
            val code = leftIcon.code
            // A null or empty code keeps the previous left icon, but leftIconAction below is
            // overwritten even with null.
            if (code != null && code.length > 0) {
                fragment.locationToolbar?.setLeftActionIconFont(code)
            }
        }
        fragment.leftIconAction = data?.leftIcon?.clickAction

        val rightIcons = data?.rightIcons
        if (rightIcons != null) {
            // Index 0 of rightIcons feeds the location icon; indexes 1 and 2 feed the second and
            // third toolbar actions below.
            ViewUtils3.getListItemOrNull(0, rightIcons)?.let { iconData ->
                fragment.updateLocationIcon(true, iconData)
            }
        }

        // The flag becomes true only with a non-empty code, a click action and an existing
        // toolbar, so an icon that has a code but no click action is shown and then hidden again
        // by the check further down.
        var isSecondActionVisible = false
        if (rightIcons != null) {
            val iconData = ViewUtils3.getListItemOrNull(1, rightIcons)
            val code = iconData?.code
            if (iconData != null && !code.isNullOrEmpty()) {
                fragment.locationToolbar?.let { toolbar ->
                    val secondAction = toolbar.secondActionIcon
                    // The background is cleared so only the icon text shows on the second action.
                    secondAction.background = null
                    secondAction.text = code
                }
                fragment.locationToolbar?.setSecondActionVisibility(true)
                iconData.clickAction?.let { clickAction ->
                    fragment.locationToolbar?.let { toolbar ->
                        toolbar.setSecondActionClickListener(ActionClickListener(1, fragment, clickAction))
                        isSecondActionVisible = true
                    }
                }
            }
        }
        if (!isSecondActionVisible) {
            fragment.locationToolbar?.setSecondActionVisibility(false)
        }

        var isThirdActionVisible = false
        if (rightIcons != null) {
            val iconData = ViewUtils3.getListItemOrNull(2, rightIcons)
            val code = iconData?.code
            if (iconData != null && !code.isNullOrEmpty()) {
                fragment.locationToolbar?.setThirdActionIconFont(code)
                fragment.locationToolbar?.setThirdActionVisibility(true)
                // A null flag is stored as false, and the fragment keeps it for scroll handling.
                fragment.shouldShowIconOnScroll = iconData.shouldShowIconOnScroll ?: false

                // This overrides the visibility set two lines up: an icon flagged to show on
                // scroll starts hidden.
                if (iconData.shouldShowIconOnScroll == true) {
                    fragment.locationToolbar?.setThirdActionVisibility(false)
                } else {
                    fragment.locationToolbar?.setThirdActionVisibility(true)
                }
                iconData.clickAction?.let { clickAction ->
                    fragment.locationToolbar?.let { toolbar ->
                        toolbar.setThirdActionIconFontClickAction(
                            NavigationType1ClickHandler(1, fragment, clickAction)
                        )
                        isThirdActionVisible = true
                    }
                }
            }
        }
        // As with the second action, a missing click action leaves the third action hidden
        // whatever its code.
        if (!isThirdActionVisible) {
            fragment.locationToolbar?.setThirdActionVisibility(false)
        }

        // Underline and title stay visible unless their flags are true, so null data shows both.
        fragment.locationToolbar?.setLocationUnderlineVisible(data?.shouldHideUnderline != true)
        fragment.locationToolbar?.setTitleVisibility(data?.shouldShowHeaderOnScroll != true)

        // The back button's background color is applied to the icon view even when it cannot be
        // resolved to a color int. leftIconStartColor changes only when resolution succeeds.
        data?.backButtonConfig?.bgColor?.let { bgColor ->
            fragment.locationToolbar?.let { toolbar ->
                toolbar.setViewBackgroundColor(toolbar.leftActionIconFontView, bgColor, null)
            }
            // leftIconStartColor changes only when a context exists and bgColor resolves.
            fragment.getContext()?.let { context ->
                ViewUtils2.resolveColor(context, bgColor)?.let { resolvedColor ->
                    fragment.leftIconStartColor = resolvedColor
                }
            }
        }

        data?.backButtonConfig?.let { backButtonConfig ->
            if (backButtonConfig.shouldHideBackButton == true) {
                // Hiding the back button skips color resolution, so leftActionStartColor keeps its
                // earlier value.
                fragment.locationToolbar?.setLeftActionVisibility(false)
            } else {
                fragment.getContext()?.let { context ->
                    ViewUtils2.resolveColor(context, backButtonConfig.color)?.let { resolvedColor ->
                        fragment.locationToolbar?.setLeftActionColor(resolvedColor)
                        fragment.leftActionStartColor = resolvedColor
                    }
                }
            }
        }

        // A null or empty title text leaves the toolbar's existing title.
        if (!data?.title?.text.isNullOrEmpty()) {
            fragment.locationToolbar?.setTitle(data?.title?.text)
        }

        // Must be set before the shouldHideLocation branch below, which reads it.
        fragment.showHeaderOnScroll = data?.shouldShowHeaderOnScroll ?: false

        val rect = Rect()
        fragment.activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        // A top of 0 keeps the earlier statusBarHeight, which the hidden-header height below
        // relies on.
        if (rect.top != 0) {
            fragment.statusBarHeight = rect.top
        }

        val shouldHideHeader = data?.shouldHideHeader == true
        (fragment.headerView?.getLayoutParams() as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.height = if (shouldHideHeader) {
                // A hidden header shrinks to the status bar height; otherwise the height is set to
                // -2.
                fragment.statusBarHeight
            } else {
                -2
            }
            // The parent is asked for a new layout so the changed height applies.
            fragment.headerView?.getParent()?.requestLayout()
        }

        // A hidden header hides bottomView and skips every location container change.
        if (shouldHideHeader) {
            fragment.bottomView?.visibility = View.GONE
        } else {
            if (data?.shouldHideLocation == true) {
                if (fragment.showHeaderOnScroll) {
                    fragment.locationToolbar?.findViewById<View>(R.id.location_inner_container)?.visibility = View.VISIBLE
                    fragment.locationToolbar?.findViewById<View>(R.id.location_dashed_underline)?.visibility = View.GONE
                } else {
                    fragment.locationToolbar?.findViewById<View>(R.id.location_inner_container)?.visibility = View.GONE
                    fragment.locationToolbar?.findViewById<View>(R.id.location_dashed_underline)?.visibility = View.GONE
                }
                // A hidden location counts as having a title, whatever data.title holds.
                fragment.isTitleMissing = false
            } else {
                fragment.locationToolbar?.findViewById<View>(R.id.location_inner_container)?.visibility = View.VISIBLE
                fragment.locationToolbar?.findViewById<View>(R.id.location_dashed_underline)?.visibility = if (data?.shouldHideUnderline == true) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // Only a missing title object counts as missing; a title whose text is empty does
                // not.
                fragment.isTitleMissing = data?.title == null
            }
            fragment.bottomView?.visibility = View.VISIBLE
        }
    }
}
