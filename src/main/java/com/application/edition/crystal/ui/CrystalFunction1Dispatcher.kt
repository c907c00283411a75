/*
 * Single-argument callback that picks one of ten unrelated handlers by kind. Each handler casts
 * target and argument to the types it expects, so a mismatched pair fails at the cast with a
 * ClassCastException. Every branch except kind 7 returns Unit, while kind 7 returns the
 * CharSequence its wrapped function produces. Any kind outside 0 to 8 runs the auto-dismiss branch
 * at the end.
 */
package com.application.edition.crystal.ui

import android.os.Handler
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.gooutandroid.editProfile.EditProfileFragment
import com.application.zomato.gooutandroid.editProfile.EditProfileViewmodel
import com.jalmevel.dining.reviews.feedback.data.FeedbackResponse
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.zomato.android.zcommons.v2_filters.bottomsheet.ShowMoreCallback
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.commons.network.Resource
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.karma.uniqueHash.UniqueHashData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.banksv2.BankOptionsViewModel
import payments.zomato.paymentkit.banksv2.response.BankOptionsResponse
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.genericsheet.PaymentGenericBottomSheet
import payments.zomato.paymentkit.genericsheet.data.PaymentGenericBottomSheetData
import payments.zomato.paymentkit.network.ApiResponse

class CrystalFunction1Dispatcher(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> run {
                val data = p1 as UniversalRvData?
                val fragment = target as CrystalFragment
                // Each toolbar click builds a fresh CrystalUiAction of kind 0 for this fragment
                // and passes the clicked item to it.
                fragment.headerBinding.toolbarContainer.setData(data, { CrystalUiAction(fragment, 0)(it) })
                Unit
            }
            1 -> run {
                val data = p1 as EditProfileViewmodel.UpdateButtonState
                val isLoading = data.isLoading
                val isEnabled = data.isEnabled
                val buttonData = data.buttonData
                val fragment = target as EditProfileFragment
                // The binding is read and null-checked separately for each step. When it is null,
                // the loader button, loading state and enabled state are all left untouched.
                val binding = fragment.binding
                if (binding != null) {
                    AtomicViewBinder.bindLoaderButton(
                        binding.retryButton,
                        buttonData
                    )
                }
                val binding2 = fragment.binding
                if (binding2 != null) {
                    binding2.retryButton.runAfterLayout(null, isLoading)
                }
                val binding3 = fragment.binding
                if (binding3 != null) {
                    binding3.retryButton.setButtonEnabled(isEnabled)
                }
                Unit
            }
            2 -> run {
                val it = p1 as FeedbackResponse.OverlayData?
                val fragment = target as DTFeedbackFragment
                // A null overlay hides the container (8 is View.GONE). Otherwise the container is
                // shown (0 is View.VISIBLE) and filled in.
                if (it == null) {
                    fragment.ratingOverlayContainer?.visibility = 8
                } else {
                    fragment.ratingOverlayContainer?.visibility = 0
                    // The placeholder drawable is built from a colour that carries only the
                    // background-primary token, and the progress bar is shown while the image
                    // loads.
                    ViewUtils.bindImageWithLoader(
                        fragment.ratingOverlayImageView,
                        ZImageData.Companion.create(it.imageData),
                        fragment.ratingOverlayProgressBar,
                        ViewUtils.getPlaceholderDrawable(
                            ColorData(null, null, null, null, null, null,
                                BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)),
                            fragment.ratingOverlayImageView,
                            false
                        ))
                    ViewUtils.setTextData(
                        fragment.titleView,
                        ZTextData.Companion.create(33, it.title))
                    ViewUtils.setTextData(
                        fragment.subtitleView,
                        ZTextData.Companion.create(35, it.subtitle))
                    // Only an explicit true shows the rating bar; false or null hides it.
                    fragment.ratingBar?.visibility = if (it.shouldShowRatingBar == true) 0 else 8
                }
                Unit
            }
            3 -> run {
                val it = p1 as Int?
                val v2FiltersBottomSheetFragment = target as V2FiltersBottomSheetFragment
                // When the recycler view is null nothing is scheduled. Otherwise ShowMoreCallback
                // runs once the view has laid out, receiving the Int argument, which may be null.
                v2FiltersBottomSheetFragment.recyclerView?.let { recyclerView ->
                    ViewUtils.runAfterLayout(
                        recyclerView,
                        ShowMoreCallback(0, it, v2FiltersBottomSheetFragment)
                    )
                }
                Unit
            }
            4 -> run {
                val it = p1 as Int?
                (target as ChatMainWindowFragment).setLoadingState(false)
                Unit
            }
            5 -> run {
                val zoom = p1 as Float?
                if (zoom != null) {
                    val maps = target as DiningMapsFragment
                    maps.map?.animateCamera(CameraUpdateFactory.zoomTo(zoom))
                }
                Unit
            }
            6 -> run {
                // The argument must be a non-null Int, because the cast throws on null. The value
                // is written into the shared IntRef, so any code holding that ref sees the update.
                val intValue = p1 as Int
                (target as Ref.IntRef).element = intValue
                Unit
            }
            7 -> run {
                // Forwards the argument to the wrapped function and returns its result cast to
                // CharSequence; a result of any other type throws.
                val data = p1 as UniqueHashData?
                (target as (UniqueHashData?) -> Any?).invoke(data) as CharSequence
            }
            8 -> run {
                // A null resource changes nothing.
                val it = p1 as Resource<*>?
                if (it != null) {
                    val viewModel = target as BankOptionsViewModel
                    // LOADING sets loading and hides the list. ERROR clears loading and keeps the
                    // list hidden. SUCCESS clears loading and shows the list.
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // On success the overlay is hidden before the body is read; isLoading
                            // is reset in this branch.
                            viewModel.isLoading.setValue(false)
                            viewModel.hideBanksList.setValue(false)
                            // Results update only when both the ApiResponse and its body are
                            // present. A body whose response is null sets searchResults to null.
                            val response = it.data as ApiResponse<*>?
                            if (response != null) {
                                val body = response.data as BankOptionsResponse?
                                if (body != null) {
                                    viewModel.searchResults.setValue(body.response?.let { data -> viewModel.filter.mapToOptions(data) })
                                }
                            }
                        }
                        Resource.Status.ERROR -> {
                            viewModel.isLoading.setValue(false)
                            viewModel.hideBanksList.setValue(true)
                        }
                        Resource.Status.LOADING -> {
                            viewModel.isLoading.setValue(true)
                            viewModel.hideBanksList.setValue(true)
                        }
                    }
                }
                Unit
            }
            else -> run {
                val it = p1 as PaymentGenericBottomSheetData.AutoDismissData?
                if (it?.time != null) {
                    val time = it.time!!
                    if (time > 0L) {
                        val paymentGenericBottomSheet = target as PaymentGenericBottomSheet
                        val handler: Handler = paymentGenericBottomSheet.callbackHandler
                        // After the delay, the click action runs with the sheet's context, and
                        // then the sheet is dismissed.
                        val dismissRunnable = Runnable {
                            ClickActionHandler.handleAction(paymentGenericBottomSheet.context, it.clickAction)
                            paymentGenericBottomSheet.dismiss()
                        }
                        // postDelayed takes milliseconds, so a time of 3000 dismisses the sheet
                        // about three seconds later.
                        handler.postDelayed(dismissRunnable, it.time!!)
                    }
                }
                Unit
            }
        }
    }
}
