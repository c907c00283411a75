/*
 * Routes a one-argument callback to one of several screen-specific handlers, chosen by the
 * caseIndex fixed at construction. Each branch casts target to the screen type it works on and
 * casts value to the payload it expects, so a mismatched target or payload throws
 * ClassCastException at call time. The branches mostly push the payload into that screen's views,
 * adapter or view model, or start an activity, dialog or request on its behalf. Every call returns
 * Unit except case 11, which returns a Long computed from the value.
 */
package com.application.edition.commons.base

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.exoplayer.source.N
import com.application.edition.commons.bottomsheet.remindme.DispatchingClickListener
import com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheet
import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.login.ui.models.LoginSuccessData
import com.application.edition.promo.base.GenericOfferWallFragment
import com.application.zomato.eduikit.imagetext.type25.MultiTypeClickListener
import com.application.zomato.gooutandroid.edp.EdpLambdaDispatcher
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.faq.models.ZGenericFaqToolbarModel
import com.zomato.android.zcommons.faq.views.GenericFaqFragment
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.v2_filters.bottomsheet.V3FiltersBottomSheetFragment
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.model.MediaType
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.android.zmediakit.photos.photos.view.CameraMode
import com.zomato.android.zmediakit.utils.ToastUtils
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.cartkit.genericcartV2.GenericCartPageResponse
import com.zomato.cartkit.genericcartV2.UnlockButtonListener
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.trBookingFlowV2.PageUIConfig
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.applyElevation
import com.zomato.ui.atomiclib.utils.applyOutline
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getActivityFromContext
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.postOnView
import com.zomato.ui.atomiclib.utils.setCornerRadius
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.atom.ZUnlockButton
import com.zomato.ui.lib.data.media.AudioMediaData
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.TypeDropdownViewHolder
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLoadMoreViewHolder
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import com.zomato.walletkit.wallet.cart.WalletCartActionHandler
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.cancellation.CancellationHandler
import payments.zomato.paymentkit.cancellation.CancellationRequest
import payments.zomato.paymentkit.cards.editcard.ZomatoRenameCardActivity
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.genericsheet.PaymentGenericBottomSheet
import payments.zomato.paymentkit.verification.view.PaymentVerificationActivity
import payments.zomato.paymentkit.verification.view.PaymentVerificationObserver
import ticketnew.android.ui.R

/** Callback shared by several screens; [caseIndex] selects the handler that runs against [target]. */
class CallbackDispatcher(val target: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * One instance always runs the same branch, because caseIndex never changes after
     * construction.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val self = target as BaseDActivity
                // With the CAMERA permission already held the granted callback runs at once;
                // otherwise the permission request goes through storagePermissionLauncher, asking
                // for CAMERA.
                if (ContextCompat.checkSelfPermission(self, "android.permission.CAMERA") == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    self.invokeGrantedCallback()
                } else {
                    self.storagePermissionLauncher.launch("android.permission.CAMERA")
                }
            }
            // A null list throws at the !! on the next line, so whoever sends here must post a
            // non-null list.
            1 -> { val items = value as List<UniversalRvData>?
                val self = target as RemindMeBottomSheet
                self.adapter.setItems(items!!)
            }
            2 -> { val data = value as LoginSuccessData
                val self = target as LoginActivity
                // Only the onboarding flag from the login result is forwarded; the rest of
                // LoginSuccessData is not read here.
                self.onLoginSuccess(data.shouldTriggerOnboarding)
            }
            // The payload pairs the Intent with its request code, so the result comes back to the
            // fragment under that same code.
            3 -> { val (intent, requestCode) = value as Pair<Intent, Int>
                val self = target as GenericOfferWallFragment
                self.startActivityForResult(intent, requestCode)
            }
            4 -> { val model = value as ZGenericFaqToolbarModel?
                val self = target as GenericFaqFragment
                // A null model is ignored, and nothing happens if the fragment has no
                // toolbarCallback.
                if (model != null) { self.toolbarCallback?.onToolbarChanged(model) }
            }
            // A null container leaves the card's bottom section as it was.
            5 -> { val item = value as DetailedScratchCardData.BottomContainerData?
                if (item != null) {
                    val self = target as DetailedScratchCardActivityV2
                    self.binding.title.setTextData(ZTextData.Companion.createFromTextData(24, item.titleData, color = R.color.sushi_white))
                    self.binding.subtitle.setTextData(ZTextData.Companion.createFromTextData(22, item.subtitleData, color = R.color.sushi_white))
                    self.binding.subtitle2.setTextData(ZTextData.Companion.createFromTextData(22, item.subtitle2Data, color = R.color.sushi_white))
                    ZButton.setButtonData(self.binding.button, item.button)
                    // The action button goes to a MultiTypeClickListener carrying this item, and
                    // the close button goes to a DispatchingClickListener under case 5.
                    self.binding.button.setOnClickListener(MultiTypeClickListener(1, item, self))
                    self.binding.closeButton.setOnClickListener(DispatchingClickListener(self, 5))
                }
            }
            // A null id means scroll to the top; otherwise the first adapter item that is
            // Identifiable with a matching id is the target.
            6 -> { val zId = value as String?
                val self = target as V3FiltersBottomSheetFragment
                // With a null id the first item is read with get(0), so the adapter list must not
                // be empty in that case.
                val targetObj = if (zId == null) self.adapter?.items?.get(0) as UniversalRvData? else self.adapter?.items?.find { it is Identifiable && it.id == zId } as UniversalRvData?
                val pos = if (zId == null) 0 else { val index = self.adapter?.items?.indexOf(targetObj) ?: -1; if (index != -1) index else null }
                if (pos != null && pos != -1) {
                    // The scroll waits 300 ms on scrollHandler rather than running at once.
                    self.scrollHandler.postDelayed({ self.scrollToPosition(self.recyclerView, pos, true) }, 300)
                }
                if (zId == null) { self.scrollHandler.postDelayed(N(self, 5), 300) }
            }
            // The status selects the outcome: 0 with a uri is a captured file, 0 without one and 1
            // both show an error toast, and any other status shows nothing.
            7 -> { val (status, uri) = value as Pair<Int, Uri?>
                val self = target as CameraActivity
                when (status) {
                    0 -> {
                        val outputUri = uri
                        if (outputUri != null) {
                            val mode = self.viewModel?.messageData?.value
                            // When elapsedSeconds is unknown it falls back to -1, which is always
                            // below the fallback minimum of 1, so the clip is rejected.
                            if (mode == CameraMode.VIDEO && (self.viewModel?.elapsedSeconds ?: -1) < (self.viewModel?.minRecordingSeconds ?: 1)) {
                                // Example: with minRecordingSeconds 3 and elapsedSeconds 2, the
                                // clip is rejected with the minimum-duration toast and is not
                                // added.
                                ToastUtils.showToast(self, AtomicContextHolder.getFormattedString(R.string.min_video_duration, self.viewModel?.minRecordingSeconds ?: 1))
                            } else {
                                // The path is added to selectedPaths and the whole list is posted
                                // to resultData, so observers get every selection so far.
                                self.viewModel?.let { it.selectedPaths.add(outputUri.toString()); it.resultData.postValue(it.selectedPaths) }
                                self.mediaRecyclerView?.scrollToPosition(self.adapter.items.size - 1)
                            }
                        } else {
                            ToastUtils.showToast(self, AtomicContextHolder.getString(R.string.err_occurred))
                        }
                        // The capture button is enabled again on every status-0 result, whether
                        // the file was kept or not.
                        self.cameraButton?.isEnabled = true
                    }
                    1 -> ToastUtils.showToast(self, AtomicContextHolder.getString(R.string.err_occurred))
                }
                // The mode is read again here because the reset below runs for every status,
                // including error results.
                val mode = self.viewModel?.messageData?.value
                // In video mode this clears all pending mainHandler callbacks and messages, resets
                // the button background, sets isRecording false, re-enables back, hides the timer
                // and shows the media list; the media-type switch reappears only when the intent
                // asked for images and videos.
                if (mode == CameraMode.VIDEO) { self.mainHandler.removeCallbacksAndMessages(null); self.cameraButton?.background = AtomicContextHolder.getDrawable(R.drawable.button_camera_red); val mediaType = MediaUtils.parseMediaType(self.intent.getStringExtra("media_type")); if (mediaType == MediaType.IMAGES_AND_VIDEOS) self.mediaTypeLayout?.setVisibility(View.VISIBLE); self.viewModel?.isRecording = false; self.backArrow?.isEnabled = true; self.videoTime?.setVisibility(View.GONE); self.mediaRecyclerView?.setVisibility(View.VISIBLE) }
                self.updateActionButtonVisibility()
            }
            8 -> { val item = value as GenericCartPageResponse.BottomContainerData?
                val self = target as GenericCartFragment
                // A non-null container rebuilds the snackbar and unlock button and returns early
                // at the end; a null one falls through and shows the plain footer instead.
                if (item != null) {
                    val unlockBtnVisible = item.unlockButton != null
                    val previousUnlockPadding = self.unlockButtonPadding
                    // The extra recycler padding is size_100 only when the response carries an
                    // unlock button, and 0 otherwise.
                    self.unlockButtonPadding = if (unlockBtnVisible) ResourceUtils.getDimensionPixelOffset(R.dimen.size_100) else 0
                    self.binding?.footerContainer?.visibility = View.GONE
                    self.binding?.bottomContainer?.visibility = View.VISIBLE
                    // Overlays on the old snackbar are cleared before it is replaced on the next
                    // line.
                    self.snackbarCreator?.title?.overlay?.clear()
                    self.snackbarCreator?.overlayImage?.overlay?.clear()
                    self.binding?.bottomContainer?.setBackgroundColor(ResourceUtils.getColorFromContext(self.context, R.color.sushi_white))
                    self.snackbarCreator = SnackbarSnippetType3(self.requireContext()).apply { setData(item.bottomSnackbar) }
                    // All old children are removed first, so repeated updates do not stack a
                    // second snackbar and unlock button.
                    self.binding?.bottomContainer?.removeAllViews()
                    self.snackbarCreator?.let { self.binding?.bottomContainer?.addView(it); val surfaceColor = getColorFromToken(self.context, ColorToken.COLOR_SURFACE_PRIMARY); setRoundedBackground(ResourceUtils.getDimension(R.dimen.size_25), surfaceColor, it); applyOutline(it, null, null) }
                    // The unlock button spans the full width at size_60 height, with base spacing
                    // at the start, end and top, and reports interaction through
                    // UnlockButtonListener.
                    self.unlockButton = ZUnlockButton(self.requireContext()).apply { layoutParams = LinearLayout.LayoutParams(-1, ResourceUtils.getDimensionPixelOffset(R.dimen.size_60)).apply { marginStart = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base); marginEnd = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base); topMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) }; setInteraction(UnlockButtonListener(item, self)) }
                    // Swipe and unswipe titles, colours, audio media and click action all come
                    // from the response's unlockButton; the audio is used only when the media data
                    // is AudioMediaData.
                    self.unlockButton?.let { zButton -> val unlockBtn = item.unlockButton; zButton.setData(ZUnlockButton.ZUnlockButtonData(ZTextData.Companion.createFromTextData(35, unlockBtn?.swipeTitle), ZTextData.Companion.createFromTextData(35, unlockBtn?.unSwipeTitle), unlockBtn?.highlightColorData, unlockBtn?.bgColorData, unlockBtn?.media?.mediaData as? AudioMediaData, unlockBtn?.clickAction)) }
                    self.binding?.bottomContainer?.addView(self.unlockButton)
                    // Rounded top corners only
                    val radius = ResourceUtils.getDimension(R.dimen.size_25)
                    // The binding is asserted non-null here, so this branch throws if the
                    // fragment's view binding is gone.
                    val container: View = self.binding?.bottomContainer!!
                    val surfaceColor = getColorFromToken(self.context, ColorToken.COLOR_SURFACE_PRIMARY)
                    // GradientDrawable cornerRadii takes x/y pairs for top-left, top-right,
                    // bottom-right and bottom-left, so only the first two corners get the radius.
                    container.background = GradientDrawable().apply { shape = GradientDrawable.RECTANGLE; setColor(surfaceColor); cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f) }
                    self.binding?.bottomDivider?.visibility = View.GONE
                    self.binding?.bottomLayout?.rootLayout?.visibility = View.GONE
                    // The previously applied unlockButtonPadding is removed before the current one
                    // is added, so repeated non-null updates do not stack the extra space.
                    self.binding?.recyclerView?.apply { val bot = paddingBottom - previousUnlockPadding; setPadding(paddingLeft, self.getAdditionalTopPadding(), paddingRight, bot + self.unlockButtonPadding) }
                    // The early return stops the footer lines below from undoing what was just
                    // shown.
                    self.binding?.let { applyElevation(it.bottomContainer, ResourceUtils.getDimension(R.dimen.sushi_spacing_mini), null, null); return Unit }
                }
                // Reached for a null container, or when binding was null in the let above, in
                // which case these safe calls do nothing.
                self.binding?.footerContainer?.visibility = View.VISIBLE
                self.binding?.bottomContainer?.visibility = View.GONE
            }
            9 -> { val state = value as Int?
                val self = target as AudioInputBottomSheetChatSDKFragment
                // Only states 0, 1 and 2 change the views; null or any other value leaves the
                // sheet as it is.
                when (state) {
                    // State 0 shows the record layout, mic icon and example text and hides length,
                    // stop, help, player and submit; it does not touch recordStartText.
                    0 -> { self.recordLayout?.visibility = View.VISIBLE; self.micIcon?.visibility = View.VISIBLE; self.updateMicIconConstraints(); self.recordLengthText?.visibility = View.GONE; self.recordStopIcon?.visibility = View.GONE; self.helpText?.visibility = View.GONE; self.playerRootLayout?.visibility = View.GONE; self.exampleText?.visibility = View.VISIBLE; self.submitButton?.visibility = View.GONE }
                    // State 1 can show the stop icon only when one-tap recording is on and never
                    // hides it, so its visibility otherwise carries over from the previous state.
                    1 -> { self.recordLayout?.visibility = View.VISIBLE; self.recordStartText?.visibility = View.GONE; self.micIcon?.visibility = View.VISIBLE; if (self.inputData?.shouldEnableOneTapRecord == true) self.recordStopIcon?.visibility = View.VISIBLE; self.recordLengthText?.visibility = View.VISIBLE; self.helpText?.visibility = View.VISIBLE; self.playerRootLayout?.visibility = View.GONE; self.exampleText?.visibility = View.VISIBLE; self.submitButton?.visibility = View.GONE }
                    // State 2 hides every recording view and shows only the player and the submit
                    // button.
                    2 -> { self.recordLayout?.visibility = View.GONE; self.micIcon?.visibility = View.GONE; self.recordStopIcon?.visibility = View.GONE; self.recordStartText?.visibility = View.GONE; self.recordLengthText?.visibility = View.GONE; self.helpText?.visibility = View.GONE; self.playerRootLayout?.visibility = View.VISIBLE; self.exampleText?.visibility = View.GONE; self.submitButton?.visibility = View.VISIBLE }
                }
            }
            // A null config leaves the booking page colours and corners unchanged.
            10 -> { val cfg = value as PageUIConfig?
                val self = target as TrBookingFragment
                cfg?.let {
                    // The fallback to the secondary background token is used both when there is no
                    // context and when the config colour resolves to null.
                    self.binding.container.setBackgroundColor(self.context?.let { context -> getColorFromData(context, it.pageBgColor) } ?: getColorFromToken(self.context, ColorToken.COLOR_BACKGROUND_SECONDARY))
                    // topRadius is given in dp and converted to pixels; a missing radius gives
                    // square corners.
                    setCornerRadius(it.topRadius?.let { tr -> dpToPx(tr) } ?: 0f, 0, self.binding.recyclerView)
                    self.binding.recyclerView.setBackgroundColor(self.context?.let { context -> getColorFromData(context, it.bgColor) } ?: getColorFromToken(self.context, ColorToken.COLOR_BACKGROUND_SECONDARY))
                }
            }
            11 -> { val dp = value as Int
                val self = target as TypeDropdownViewHolder

                val dpi = self.view!!.resources.displayMetrics.density
                // The value is divided by the display density, truncated to a whole number and
                // then tripled; for example, 300 at density 2.0 gives 150 and then 450.
                return (dp.toFloat() / dpi).toLong() * 3L
            }
            12 -> { val result = value as Resource<*>?
                val self = target as GiftCardCustomisationFragment
                // A null result has no status and falls into the empty else branch.
                when (result?.status) {
                    Resource.Status.SUCCESS -> { val data = result.data
                        if (data != null) {
                            val list = data as List<UniversalRvData>
                            // The load-more footer is marked finished before items change, so a
                            // further page can be requested.
                            self.adapter?.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
                            when (self.viewModel?.requestType) {
                                // A load-more page is appended after the current last item.
                                RequestType.LOAD_MORE -> { self.adapter?.let { it.addItems(it.items.size, list) } }
                                // A normal or initial load replaces the whole list, then posts
                                // case 10 of EdpLambdaDispatcher onto the recycler view; other
                                // request types change no items.
                                RequestType.NORMAL, RequestType.INITIAL -> { self.adapter?.setItems(list); self.recyclerView?.let { postOnView(it, EdpLambdaDispatcher(self, 10)) } }
                                else -> {}
                            }
                        } else { self.showLoadMoreError(result.message) }
                    }
                    // The progress footer is shown only for load-more requests, not for normal or
                    // initial loads.
                    Resource.Status.LOADING -> { if (self.viewModel?.requestType == RequestType.LOAD_MORE) { self.adapter?.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED, GiftCardLoadMoreViewHolder.PayloadLoadingView.PROGRESS(self.secondaryBackgroundColor)) } }
                    Resource.Status.ERROR -> { self.showLoadMoreError(result.message) }
                    else -> {}
                }
            }
            13 -> {
                val self = target as GiftCartFragment
                // The host activity is finished only while the fragment is added and the activity
                // is neither finishing nor destroyed.
                self.let { frag -> if (frag.isAdded) frag else null }?.activity?.takeIf { !(it.isFinishing || it.isDestroyed) }?.finish()
            }
            14 -> { val data = value as AlertData?
                val self = target as ZWalletCartFragment
                // The same guards as case 13 apply, so no dialog is shown over a detached fragment
                // or a dying activity.
                self.let { frag -> if (frag.isAdded) frag else null }?.activity?.takeIf { !(it.isFinishing || it.isDestroyed) }?.let {
                    val handler = WalletCartActionHandler(self)
                    // The activity is resolved from the context and checked again before the alert
                    // is shown, with button actions going to WalletCartActionHandler.
                    getActivityFromContext(it)?.takeIf { act -> !(act.isFinishing || act.isDestroyed) }?.let { _ -> AlertDialogUtils.showAlert(data, it, handler, null, null, null) }
                }
            }
            // The insets are passed to the rename-card activity without being read here.
            15 -> { val insets = value as WindowInsetsCompat
                (target as ZomatoRenameCardActivity).applyWindowInsets(insets)
            }
            // As in case 1, a null list throws at the !!.
            16 -> { val items = value as List<UniversalRvData>?
                (target as PaymentGenericBottomSheet).adapter?.setItems(items!!)
            }
            else -> { val data = value as ButtonData?
                val self = target as PaymentVerificationActivity
                // Any caseIndex outside 0 to 16, negative values included, reaches this branch,
                // and it treats target as a PaymentVerificationActivity.
                if (data?.clickAction?.actionType == "skip_online_payment") {
                    // The cancellation uses the activity's trackId with the fixed reason
                    // user_cancellation.
                    val request = CancellationRequest(self.trackId, "user_cancellation")
                    val handler = CancellationHandler(request, PaymentSdk.paymentMethodsApi)
                    // The observer is attached to the activity's lifecycle before start, so the
                    // cancellation result is handled by PaymentVerificationObserver.
                    handler.resultLiveData.observeWithOwner(self, PaymentVerificationObserver(null, self))
                    handler.start()
                } else if (data != null) {
                    // Any other click action is passed to the shared ClickActionHandler; a null
                    // ButtonData or a null action does nothing.
                    data.clickAction?.let { ClickActionHandler.handleClickAction(self, it) }
                }
            }
        }
        // Case 11 returns its Long before reaching here, and case 8 returns Unit early; every
        // other branch ends here.
        return Unit
    }
}
