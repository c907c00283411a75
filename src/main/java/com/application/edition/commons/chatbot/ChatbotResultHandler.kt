/*
 * Implements one single-argument function whose branch is chosen by kind. Each branch casts target
 * and p1 to the types it needs and then updates that object. Kind 0 is the chatbot coroutine's
 * error handler. The other kinds act on gallery, login, sheet, listing, page, SQL, video, card and
 * wallet objects. Any kind other than 0 to 11 falls through to the wallet branch. Most branches
 * return Unit, but kind 2 returns a Boolean and kind 3 returns what dispatchPauseResume returns.
 */
package com.application.edition.commons.chatbot

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cash.sqldelight.db.SqlPreparedStatement
import com.application.edition.commons.gallery.ui.DTGalleryFragment
import com.application.edition.commons.utils.DtProperty
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.zomato.gooutandroid.mdp.MDPFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.chatsdk.activities.fragments.ChatGenericListingFragment
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.kmm.jumbo.cache.sql.TextualCacheQueries as SqldelightEvent
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.video.customViews.VideoTextSnippetView
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

class ChatbotResultHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The argument must be a Throwable, and input is turned back on before the error is
            // logged.
            val e1 = p1 as Throwable
            with(EdChatbotFragment.Companion) { (target as EdChatbotFragment).setInputEnabled(true) }
            AtomicContextHolder.logException(e1)
            Unit
        }
        1 -> {
            val view = p1 as View
            with(DTGalleryFragment.Companion) {
                val value = (target as DTGalleryFragment).viewModel.openIndex2.value
                // Steps the open index back by one only when it is positive: 3 becomes 2, while 0
                // leaves the index unchanged.
                val safeFin = if ((value as Number).toInt() > 0) value as Int? else null
                safeFin?.let {
                    target.viewModel.setOpenIndex(it - 1)
                }
                Unit
            }
        }
        2 -> {
            val property = p1 as DtProperty
            // True when the argument and the target share a key; no other field is compared.
            property.key == (target as DtProperty).key
        }
        3 -> LoginFragment.dispatchPauseResume(target as LoginFragment, p1 as Boolean)
        4 -> {
            val integer1 = p1 as Int?
            with(MDPFragment.Companion) {
                // Collapses the sheet only when the value equals 4; null or any other value does
                // nothing.
                if (integer1 != null && integer1!! == 4) {
                    target as MDPFragment
                    target.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    target.isExpanded = false
                    target.updateElevationAndPadding()
                }
                Unit
            }
        }
        5 -> {
            val view = p1 as RecyclerView
            with(HomeListGenericHeaderFragment.Companion) {
                val nitroOverlay: BaseNitroOverlay<NitroOverlayData>? =
                    (target as HomeListGenericHeaderFragment).nitroOverlay
                // The RecyclerView argument is not read: the overlay type is reset to 0 and the
                // header is shown.
                nitroOverlay?.overlayType = 0
                val headerRoot: AppBarLayout? = target.headerRoot
                headerRoot?.setVisibility(View.VISIBLE)
                Unit
            }
        }
        6 -> {
            val list = p1 as List<UniversalRvData>?
            val adapter = (target as GenericFormBottomSheet).adapter
            if (adapter != null) {
                // Appends after the current last item so existing rows keep their positions; the
                // list must be non-null whenever the adapter exists.
                adapter.addItems(adapter.items.size, list!!)
            }
            Unit
        }
        7 -> {
            val booleanValue = p1 as Boolean
            with(ChatGenericListingFragment.Companion) {
                target as ChatGenericListingFragment
                // When true, the no-content view is hidden and each section is shown if its flag
                // is set. Header and toolbar are hidden without a header, while banner, list and
                // footer are left untouched when their flags are false.
                if (booleanValue) {
                    target.noContentView?.setVisibility(View.GONE)
                    if (target.hasHeader) target.appBarLayout?.setVisibility(View.VISIBLE) else target.appBarLayout?.setVisibility(View.GONE)
                    if (target.hasHeader) target.toolbar?.setVisibility(View.VISIBLE) else target.toolbar?.setVisibility(View.GONE)
                    if (target.hasBanner) target.bannerLayout?.setVisibility(View.VISIBLE)
                    if (target.hasItems) target.recyclerView?.setVisibility(View.VISIBLE)
                    if (target.hasFooter) target.footerLayout?.setVisibility(View.VISIBLE)
                } else {
                    target.resetViews(false)
                }
                Unit
            }
        }
        8 -> {
            val b2 = p1 as Boolean
            with(ResPageV2Fragment.Companion) {
                target as ResPageV2Fragment
                // True shows the loader; false shows the list and hides the loader.
                if (b2) {
                    target.binding.loader.setVisibility(View.VISIBLE)
                } else {
                    target.recyclerView?.setVisibility(View.VISIBLE)
                    target.binding.loader.setVisibility(View.GONE)
                }
                Unit
            }
        }
        9 -> {
            val e = p1 as SqlPreparedStatement
            // Binds the query's event key to parameter index 0.
            e.bindString(0, (target as SqldelightEvent.EventQuery<*>).eventKey)
            Unit
        }
        10 -> {
            val data = p1 as BaseVideoData
            with(target as VideoTextSnippetView) {
                // Nothing happens without a listener; otherwise the listener is told the video
                // started.
                listener?.run {
                    snippetData?.trackingDataList
                    onVideoStarted()
                }
                Unit
            }
        }
        11 -> {
            val b2 = p1 as Boolean
            with(target as CardCVVFragment) {
                // One flag enables or disables both views together, and binding must be non-null
                // here.
                binding!!.subtitleText.setEnabled(b2)
                binding!!.closeIcon.setEnabled(b2)
            }
            Unit
        }
        else -> {
            val e = p1 as String?
            with(target as TopUpWalletActivity) {
                binding.errorText.setText(e)
            }
            Unit
        }
    }
}
