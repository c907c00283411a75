/*
 * Routes each observed value to a target fixed at construction, with switchId choosing the cast
 * and the action. Id 0 refetches home list data. Id 1 pushes a snippet list into a listing
 * fragment, first rebuilding a staggered grid layout when the view model asks for it. Ids 2 to 5
 * forward the value to callbacks. The remaining ids show a dialog, set up a cart loader button,
 * schedule a delayed wallet task, or update the card CVV consent row.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.application.edition.commons.utils.MultiBranchLambda
import com.application.zomato.gooutandroid.genericListing.HorizontalButtonListener
import com.jalmevel.dining.reviews.utils.ClickHandler
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.genericlisting.view.SectionSpanCalculator
import com.zomato.android.zcommons.genericsnippetslist.GenericDialogData
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.VisibilityUtils
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredGridRvLayoutManager
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.cards.response.cvvscreen.CardConsentToken
import ticketnew.android.ui.R

/**
 * Observer shared by several screens; [switchId] selects which handling is applied to [target].
 */
class HomeListSwitchObserver(@JvmField val target: Any?, @JvmField val switchId: Int) : TypedObserver<Any?> {

    override fun onChanged(value: Any?) {
        when (switchId) {
            // The emitted value is ignored; any emission triggers a fetch.
            0 -> {
                (target as HomeListGenericHeaderFragment).getViewModel().fetchData(null)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<UniversalRvData>?
                val genericListingFragment = target as GenericListingFragment
                // When this flag is not true, the layout manager is left alone and only the items
                // are replaced below.
                if (genericListingFragment.viewModel?.shouldIgnoreEmptySnippet == true) {
                    // The largest section count among the snippets decides the span count
                    val spanCount = genericListingFragment.viewModel?.snippets
                        ?.maxOfOrNull { it.layoutData?.sectionCount ?: 1 } ?: 1
                    // Only snippets with the staggered_horizontal layout type add sections to the
                    // span calculator; other snippets still count toward spanCount.
                    val staggeredSnippets = genericListingFragment.viewModel?.snippets?.filter {
                        it.layoutData?.layoutType == "staggered_horizontal"
                    }
                    val sectionsList = ArrayList<SectionsData>()
                    staggeredSnippets?.forEach { snippetResponseData ->
                        val sectionsData = snippetResponseData.layoutData?.sectionsData
                        if (sectionsData != null) {
                            for (sectionData in sectionsData) {
                                // Each section records its own snippet's count, not the overall
                                // maximum. With snippets of sectionCount 2 and 3, spanCount is 3,
                                // while their sections carry 2 and 3 respectively.
                                sectionData.totalSectionCount = snippetResponseData.layoutData?.sectionCount ?: 1
                            }
                            sectionsList.addAll(sectionsData)
                        }
                    }
                    // Worked example: section counts [2, missing, 3] map to [2, 1, 3], so
                    // spanCount is 3. With no snippets or a null list, maxOfOrNull gives null and
                    // spanCount falls back to 1.
                    val staggeredGridRvLayoutManager = StaggeredGridRvLayoutManager(
                        StaggeredGridRvLayoutManager.Orientation.VERTICAL,
                        spanCount
                    )
                    // Span lookup, the RTL flag and the size lookup are all set before
                    // applySpanConfig is called.
                    staggeredGridRvLayoutManager.isSpanLookupEnabled = true
                    staggeredGridRvLayoutManager.isRtl = ViewUtils.isRtl()
                    staggeredGridRvLayoutManager.spanSizeLookup = StaggeredGridRvLayoutManager.SpanSizeLookup(
                        SectionSpanCalculator(genericListingFragment, sectionsList, spanCount)
                    )
                    staggeredGridRvLayoutManager.applySpanConfig()
                    // The list is stretched to fill its parent's height once it uses the staggered
                    // grid.
                    genericListingFragment.recyclerView?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                    genericListingFragment.recyclerView?.layoutManager = staggeredGridRvLayoutManager
                    genericListingFragment.recyclerView?.let {
                        // Sets mini spacing on two sides and passes null for the other two.
                        ViewUtils.updatePadding(
                            it,
                            genericListingFragment.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                            null,
                            genericListingFragment.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                            null,
                            10
                        )
                    }
                    genericListingFragment.recyclerView?.let {
                        // This runs after the call above, so it sets the bottom padding to the
                        // fragment's bottomPadding. It keeps the left, top and right values
                        // currently on the view.
                        it.setPadding(
                            it.paddingLeft,
                            genericListingFragment.recyclerView?.paddingTop ?: 0,
                            genericListingFragment.recyclerView?.paddingRight ?: 0,
                            genericListingFragment.bottomPadding
                        )
                    }
                }
                // A null list becomes an empty list, which clears the adapter. This runs whether
                // or not the layout was rebuilt.
                genericListingFragment.adapter?.setItems(list ?: ArrayList<UniversalRvData>())
            }
            2 -> {
                (target as HorizontalButtonListener).invoke(value)
            }
            3 -> {
                (target as HorizontalButtonListener).invoke(value)
            }
            4 -> {
                (target as MultiBranchLambda).invoke(value)
            }
            5 -> {
                (target as HorizontalButtonListener).invoke(value)
            }
            6 -> {
                // A null dialog data value shows nothing. Otherwise a new dialog is added to the
                // status fragment's child fragment manager on every emission.
                val genericDialogData = value as GenericDialogData?
                if (genericDialogData != null) {
                    GenericSnippetDialogFragment.newInstance(genericDialogData, "DiningSdk")
                        .show((target as ZPayDiningStatusFragment).childFragmentManager, "ZPayDineoutStatusFragment")
                }
            }
            7 -> {
                // A null button data value is still passed to applyButtonData and to the click
                // handler.
                val buttonData = value as ButtonData?
                val zomatoPayV3CartFragment = target as ZomatoPayV3CartFragment
                ZButtonWithLoader.applyButtonData(zomatoPayV3CartFragment.binding.loaderButton, buttonData)
                // This branch only ever hides the button. It never sets it back to visible when
                // the detail page is not shown.
                if (zomatoPayV3CartFragment.viewModel.isDetailPageVisible) {
                    zomatoPayV3CartFragment.binding.loaderButton.visibility = View.GONE
                }
                // The click listener is replaced on every emission, so it always holds the latest
                // button data.
                zomatoPayV3CartFragment.binding.loaderButton.setOnClickListener(
                    ClickHandler(4, zomatoPayV3CartFragment, buttonData)
                )
            }
            8 -> {
                val zWalletCartFragment = target as ZWalletCartFragment
                // The handler is created once and reused. The no-argument Handler binds to the
                // looper of the thread running this observer.
                if (zWalletCartFragment.handler == null) {
                    zWalletCartFragment.handler = Handler()
                }
                // The value is ignored. Each emission posts another runnable to run 1000 ms later,
                // and earlier pending ones are not removed.
                zWalletCartFragment.handler?.postDelayed(androidx.camera.core.impl.utils.futures.l_2(zWalletCartFragment, 8), 1000L)
            }
            else -> {
                // A null token hides the button container; a non-null one shows it and sets its
                // text.
                val cardConsentToken = value as CardConsentToken?
                val cardCVVFragment = target as CardCVVFragment
                if (cardConsentToken == null) {
                    VisibilityUtils.hide(cardCVVFragment.binding!!.buttonContainer)
                } else {
                    VisibilityUtils.show(cardCVVFragment.binding!!.buttonContainer)
                    cardCVVFragment.binding!!.staticText.text = cardConsentToken.text
                    val pretick = cardConsentToken.pretick
                    // The checkbox changes only when pretick is given; otherwise its current state
                    // is kept.
                    if (pretick != null) {
                        cardCVVFragment.binding!!.termsCheckBox.isChecked = pretick
                    }
                }
            }
        }
    }
}
