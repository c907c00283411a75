/*
 * Routes clicks for many unrelated screens and snippet views through one View.OnClickListener,
 * choosing the behaviour by an integer actionId fixed at construction. Each branch casts the
 * stored target to the single type that branch expects and then calls into that object, its data,
 * or its interaction callback. The id and the target type must match: a target of another type
 * makes that branch's cast throw when the click arrives. Ids outside 0 to 19 fall to the last
 * branch, which treats the target as a nullable fragment.
 */
package com.application.edition.login.ui.fragment

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.application.zomato.eduikit.accordiansnippet.type2.AccordionExpandUpdate
import com.application.zomato.eduikit.accordiansnippet.type2.AccordionCollapseUpdate
import com.application.zomato.eduikit.accordiansnippet.type2.AccordionSnippetType22
import com.application.zomato.eduikit.billboardsnippets.hubs.HubsBillBoardSnippetView
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetType1View
import com.application.zomato.eduikit.imagetext.type19.EdImageTextType19View
import com.application.zomato.eduikit.imagetext.type31.ImageTextSnippetView
import com.application.zomato.eduikit.navigation.type4.NavigationHeaderSnippetType4View
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.playAnimation
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.jalmevel.dining.stories.EdStoriesFragment
import com.zomato.android.zcommons.qrscan.view.QRScanFragment
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.district.jumbo.tables.frontendMenu.EventType
import com.zomato.district.jumbo.tables.frontendMenu.FrontendMenuEvents
import com.zomato.sushilib.utils.color.ColorResolver
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1.CatalogueRecommendationType1View
import com.zomato.ui.lib.organisms.snippets.filters.pill.FilterPillView
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetType27View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Snippet
import com.zomato.ui.lib.organisms.snippets.radiobutton.type8.RadioButtonSnippetType8View
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15View
import com.zomato.ui.lib.utils.ViewUtils2
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageFragment
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import ticketnew.android.ui.R

/**
 * target is held as Any? and only given a type inside onClick, so this one class can serve every
 * id below; actionId is read on each click and never changed.
 */
class ClickDispatcher(val target: Any?, val actionId: Int) : View.OnClickListener {

    /**
     * The clicked view is never read; every branch works on target, so the result is the same
     * whatever view the listener is attached to.
     */
    override fun onClick(view: View?) {
        when (actionId) {

            0 -> {
                // Login submit: the phone number is only checked for emptiness. If one is present,
                // an SMS OTP is requested and a TAP event with source "manual" is sent; otherwise
                // a short toast is shown.
                val f = target as LoginFragment
    // Runs before the emptiness check, so it happens for empty and non-empty numbers alike.
    f.binding?.submitButton?.runAfterLayout(null, true)
    if(!TextUtils.isEmpty(f.loginViewModel.phoneNumber)) {
        f.loginViewModel.generateOtpBySms()
        FrontendMenuEvents.Companion.Builder().apply {
            eventName = "PhoneNumberEntered"
            setEventType(EventType.TAP)
            source = "manual"
        }.build().send()
    }
    else {
        Toast.makeText(f.activity, "Enter no.", Toast.LENGTH_SHORT).show()
    }
            }

            1 -> {
                val target = target as AccordionSnippetType22
                // Null data, or isExpanded false or null, all mean expand; only an explicit true
                // collapses.
                val setToExpand = target.data?.isExpanded != true

                // The animated height is the sum, over bottomContainerData, of each title's text
                // height plus mini spacing; null data or a null list gives 0. Example: width 300,
                // right title 60 wide and alone spacing 12 measure each title at width 228, so two
                // titles 40 high with spacing 4 give 88.
                val height = with(target.data) {
                    if (this != null) {
                        val menuContainerHeight = target.width.let { targetWidth ->
                            this.bottomContainerData?.sumOf { item ->
                                // text height of each bottom item plus the spacing below it
                                val width = targetWidth - SnippetLayoutUtils.getTextWidth(rightTitleData, 13) - AtomicContextHolder.dimenOffset(
                                    R.dimen.sushi_spacing_alone)
                                SnippetLayoutUtils.getTextHeight(item.titleData, width) + AtomicContextHolder.dimenOffset(R.dimen.sushi_spacing_mini)

                            }
                        } ?: 0
                        return@with menuContainerHeight
                    } else {
                        return@with 0
                    }
                }

                // Expanding shows the backdrop first, while collapsing leaves its visibility
                // unchanged here. Both paths rotate the chevron and run a 200 ms animation with
                // the same computed height.
                if (setToExpand) {
                    target.backdrop?.visibility = View.VISIBLE
                    target.data?.isExpanded = true
                    target.chevron?.animate()?.rotation(-180f)?.setDuration(200L)
                    playAnimation(duration = 200L, AccordionExpandUpdate(height, target))
                } else {
                    target.data?.isExpanded = false
                    target.chevron?.animate()?.rotation(0f)?.setDuration(200L)
                    playAnimation(duration = 200L, AccordionCollapseUpdate(height, target))
                }
            }

            // Branches 2 to 5 pass a clickAction taken from the view's data to its interaction; a
            // null interaction makes the click do nothing.
            2 -> {
                val target = target as HubsBillBoardSnippetView
                target.interaction?.onPrimaryAction(target.data?.clickAction)
            }

            3 -> {
                val target = target as EdHeaderSnippetType1View
                target.interaction?.onHeaderSnippetType1Click(target.data?.clickAction)
            }

            4 -> {
                val target = target as EdImageTextType19View
                target.interaction?.onActionClick(target.snippetData?.clickAction)
            }

            5 -> {
                val target = target as ImageTextSnippetView
                target.interaction?.onActionClick(target.data?.subtitle3?.iconEnd?.clickAction)
            }

            6 -> {
                val target = target as NavigationHeaderSnippetType4View
                // Search opens only when data exists and search is collapsed; null data or an
                // already expanded search does nothing, so this branch never collapses it.
                if (target.data?.isSearchExpanded == false) {
                    target.toggleSearch()
                }
            }
            7 -> {
        val target = target as () -> Unit
        target.invoke()
    }
            // Branches 8 to 10 leave the current screen. Going through the back-pressed dispatcher
            // in branch 9 lets registered back callbacks run before any default handling.
            8 -> {
        val target = target as EdStoriesFragment
        target.activity?.finish()
    }
            9 -> {
        val target = target as QRScanFragment
        target.activity?.onBackPressedDispatcher?.onBackPressed()
    }
            10 -> {
        val target = target as WebViewActivity
        target.onBackPressed()
    }
            11 -> {
        val target = target as BaseMessageInputSnippet
        target.setReplyContainer(null)
    }
            12 -> {
        val view = target as CatalogueRecommendationType1View
        view.interaction?.onCRType1ButtonClicked(view.data)
    }
            13 -> {
        val target = target as FilterPillView
        // The applied flag is flipped only when it is known. A null isApplied leaves the data as
        // it is, but the pill is still redrawn and the interaction still notified.
        val data = target.data
        val isApplied = data?.isApplied
        if(isApplied != null){
            data.isApplied = !isApplied
        }

        // The flag is flipped before this block, so updatePillState, the callback and tracking all
        // see the new value.
        with(target) {
            updatePillState(target, pillContainer, target.data)
            interaction?.onFilterSnippetItemClicked(target.data)
            if (co.touchlab.kermit.h_2.b != null) {
                AtomicInitConfig.trackEventWithName(target.data, null)
            }
        }
    }
            14 -> {
        val target = target as ImageTextSnippetType27View
        target.interaction?.onType27ButtonClicked(target.data)
    }
            15 -> {
        val target = target as V2ImageTextSnippetView
        // A click on the snippet is replayed as a click on its bottom button, so that button's own
        // listener decides the outcome.
        target.bottomButtonView.callOnClick()
    }
            16 -> {
        val target = target as ZV2ImageTextSnippetType79
        val data = target.snippetData
        // The ripple type defaults to "grey" when null, and the tint is applied only if present,
        // via toInt. The ripple is set before the listener is told of the click.
        data?.rippleColorData?.let {
            val colorResolver = ColorResolver(target.context)
            colorResolver.colorName = it.type ?: "grey"
            it.tint?.let { tint -> colorResolver.tint = tint.toInt() }
            ViewUtils2.applyRippleColor(target, colorResolver.resolve())
        }
        target.listener?.onV2ImageTextSnippetType79Clicked(target.snippetData)
    }
            17 -> {
        val target = target as InstructionsV4Snippet
        // The state is toggled first so that updateViews draws the new state.
        target.toggleExpandedState()
        target.updateViews()
    }
            18 -> {
        val target = target as RadioButtonSnippetType8View
        // The radio button is clicked when data is null or shouldShowRadioButton is true or null;
        // only an explicit false skips it.
        if(target.data?.shouldShowRadioButton != false) {
            target.radioButton?.performClick()
        }
    }
            19 -> {
        val target = target as TextSnippetType15View
        // A visible tooltip button takes the click; otherwise the click is re-dispatched to the
        // snippet view itself.
        if (target.tooltipButton.visibility == View.VISIBLE) {
            target.tooltipButton.callOnClick()
        } else {
            target.callOnClick()
        }
    }
            else -> {
                // Fallback: continues only if the fragment is added and its activity is neither
                // finishing nor destroyed. The button data is the current value of loadingLD, and
                // a null value or null clickAction does nothing.
                val target = target as ZomatoMoneyIntroPageFragment?
                val fragment = target?.takeIf { it.isAdded }
                fragment?.also {
                    it.activity?.takeUnless { activity -> activity.isFinishing or activity.isDestroyed }
                        ?.let { activity ->
                            val data = it.viewModel?.loadingLD?.value as ButtonData?
                            data?.clickAction?.let { actionItemData ->
                                WalletActionUtils.handleClickAction(
                                    activity,
                                    actionItemData,
                                    null,
                                    it.source!!
                                )
                                // Tracking follows the handled action, is sent only while a
                                // provider is set, and re-reads the LiveData value instead of
                                // reusing data.
                                if (AtomicContextHolder.provider != null) {
                                    AtomicInitConfig.trackEventWithName(
                                        it.viewModel?.loadingLD?.value as ButtonData?, null
                                    )
                                }
                            }
                        }
                }
            }
        }
    }
}
