/*
 * Routes update callbacks for several screens through one function object. Each instance pairs a
 * target with a branch number, and invoke picks the handler for that branch. The handler casts the
 * target and the argument to the types it expects, then applies the value to that screen's views,
 * adapter or view model. Only branch 4 returns a value, a pixel offset; every other branch returns
 * Unit. A target or argument of the wrong type throws ClassCastException at the cast.
 */
package com.application.edition.crystal.ui

import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingFragment
import com.quavaren.snippetregistrykt.protos.CrystalResponse
import com.zomato.android.zcommons.qrscan.view.QRScanFragment
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.topupwallet.viewmodel.SubmitButtonState
import payments.zomato.paymentkit.topupwallet.viewmodel.TopUpWalletViewModel
import ticketnew.android.ui.R

/**
 * The branch is fixed at construction, so one instance always runs the same handler. Target must
 * match the class that handler casts to.
 */
class CrystalUiCallback(@JvmField val target: Any, @JvmField val branch: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            // A null container is accepted and hides the bottom content instead of showing
            // buttons.
            val bottom = p1 as CrystalResponse.BottomContainer?
            (target as CrystalFragment).run {
                if (bottom != null) {
                    binding.content.visibility = android.view.View.VISIBLE
                    // Either button may be absent independently, so applyButtonData can receive
                    // null for one button while the other is filled.
                    val primaryData = bottom
                        .button1?.toButtonData()
                    val secondaryData = bottom
                        .button2?.toButtonData()
                    ZButtonWithLoader.applyButtonData(binding.primaryButton, primaryData)
                    // The click listener only sends an event when the whole tracking chain is
                    // present; otherwise the click does nothing here.
                    binding.primaryButton.setOnClickListener {
                        primaryData?.actionData?.googleAnalyticsTracking?.eventTracking?.let {
                            CloudPracticeHelper.sendEvent(
                                it.eventCategory.toString(),
                                it.eventAction.toString(),
                                it.eventLabel.toString(),
                            )
                        }
                    }
                    ZButtonWithLoader.applyButtonData(binding.secondaryButton, secondaryData)
                    binding.secondaryButton.setOnClickListener {
                        secondaryData?.actionData?.googleAnalyticsTracking?.eventTracking?.let {
                            CloudPracticeHelper.sendEvent(
                                it.eventCategory.toString(),
                                it.eventAction.toString(),
                                it.eventLabel.toString(),
                            )
                        }
                    }
                    // The recycler view's spacing is reserved according to whether the bottom bar
                    // shows: size_100 when it is visible, dimen_56 when hidden. In both cases
                    // scrollOffset is added on top.
                    ViewUtils2.applyViewSpacing(
                        7,
                        binding.recyclerView,
                        null,
                        AtomicContextHolder.getDimenOffset(
                            R.dimen.size_100
                        ) + scrollOffset
                    )
                } else {
                    binding.content.visibility = android.view.View.GONE
                    ViewUtils2.applyViewSpacing(
                        7,
                        binding.recyclerView,
                        null,
                        AtomicContextHolder.getDimenOffset(
                            R.dimen.dimen_56
                        ) + scrollOffset
                    )
                }
            }
            Unit
        }
        1 -> {
            // A null list is ignored, so the adapter keeps its previous items and the no-content
            // state is not changed.
            val list = p1 as List<UniversalRvData>?
            if (list != null) {
                (target as NotificationSettingFragment).run {
                    adapter.setItems(list)
                    // The loaded state is set only after the items are in the adapter.
                    setNoContentState(NoContentView.NCVState.TypeLoaded)
                }
            }
            Unit
        }
        2 -> {
            val code = p1 as Int?
            (target as QRScanFragment).run {
                // Only codes 1 and 0 change the icon. Null or any other code leaves the current
                // icon text as it is.
                if (code == 1) {
                    binding?.flashIcon?.setText(this.getString(R.string.icon_font_flash_only))
                } else if (code == 0) {
                    binding?.flashIcon?.setText(this.getString(R.string.icon_font_flash_no))
                }
            }
            Unit
        }
        3 -> {
            val blocks = p1 as HashMap<*, *>?
            if (blocks != null) {
                (target as DiningSearchV14Fragment).run {
                    for (entry in blocks.entries) {
                        // Each key is read as a Number and truncated to Int, so a key of 3L
                        // updates position 3. A key that is not a Number throws
                        // ClassCastException.
                        adapter.updateItem((entry.key as Number).toInt(), entry.value)
                    }
                }
            }
            Unit
        }
        4 -> {
            // The cast is non-null, so a null position fails here instead of yielding a default
            // offset.
            val position = p1 as Int
            (target as UniversalAdapter).run {
                // The neighbours come from HelperUtils.getOrNull, so prevItem and nextItem can
                // only take part in a branch through its type check.
                val currentItem = getItem(position) as UniversalRvData?
                val prevItem = HelperUtils.getOrNull(position - 1, items) as UniversalRvData?
                val nextItem = HelperUtils.getOrNull(position + 1, items) as UniversalRvData?
                when {
                    // A section header gets size_20 only at position 0; at any other position it
                    // falls through to the later cases.
                    currentItem is SectionHeaderType5Data && position == 0 ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)
                    currentItem is InteractiveSnippetDataType3 ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                    currentItem is MultilineTextSnippetDataType3 && currentItem.bgColor != null && prevItem is ZV3ImageTextSnippetDataType25 ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_40)
                    currentItem is MultilineTextSnippetDataType3 && currentItem.bgColor != null ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                    currentItem is MultilineTextSnippetDataType1 && currentItem.bgColor != null ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                    currentItem is TabSnippetType7Data && currentItem.topRadius != null ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    currentItem is InfoRailType16Data && currentItem.topRadius != null ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    currentItem is ZV3ImageTextSnippetDataType80 && currentItem.topRadius != null ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    // A ZV3ImageTextSnippetDataType25 also needs isFirstRowItem. Later items of
                    // that type with a topRadius go on to the remaining cases.
                    currentItem is ZV3ImageTextSnippetDataType25 && currentItem.isFirstRowItem && currentItem.topRadius != null ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    // This catches any other BaseSnippetData placed right after a
                    // ZV3ImageTextSnippetDataType25, giving it size24, unless an earlier case
                    // already matched.
                    currentItem is BaseSnippetData && currentItem !is ZV3ImageTextSnippetDataType25 && prevItem is ZV3ImageTextSnippetDataType25 ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size24)
                    else -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                }
            }
        }
        5 -> {
            val text = p1 as String?
            (target as ADCBTouchPointsActivity).binding.hintText.setText(text)
            Unit
        }
        else -> {
            // The argument is only cast here, to check its type. Its value is not used, because
            // updateSubmitEnabled takes no argument.
            @Suppress("UNUSED_EXPRESSION")
            p1 as SubmitButtonState?
            (target as TopUpWalletViewModel).updateSubmitEnabled()
            Unit
        }
    }
}
