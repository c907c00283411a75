/*
 * Routes one callback argument to one of eighteen numbered bodies, or to a fallback for any other
 * index, chosen by caseIndex. Each body casts receiver to the screen, view or view model it
 * updates and casts the argument to the type that body expects. A caller creates one instance per
 * observer with a fixed receiver and index, so a mismatched pair fails with a ClassCastException
 * at the first cast. Most bodies push the value into LiveData, adapters or views; case 12 also
 * parses a JSON payload and renames a message id in the repository. Every path returns Unit except
 * case 17, which returns false.
 */
package app.rive.runtime.kotlin

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import com.application.edition.commons.hubs.HubsViewModel
import com.application.edition.login.ui.viewmodel.LoginViewModel
import com.application.zomato.eduikit.accordiansnippet.type3.EduSnippetClickHandler
import com.application.zomato.eduikit.imagetext.type21.circular.CircularClickListener
import com.application.zomato.eduikit.utils.submitItems
import com.application.zomato.gooutandroid.rewards.DTRewardsListingFragment
import com.jalmevel.dining.reviews.feedback.data.PhotoActionData
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.android.zcommons.v2_filters.data.Header
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.DynamicNodeTapResponse
import com.zomato.chatsdk.chatcorekit.network.response.NewTicketFormApiData
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.AttachmentBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.AudioBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.DocBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ExpandableBannerViewData
import com.zomato.chatsdk.chatuikit.rv.renderers.AttachmentRenderer
import com.zomato.chatsdk.chatuikit.rv.renderers.AudioRenderer
import com.zomato.chatsdk.chatuikit.rv.renderers.DocRenderer
import com.zomato.chatsdk.chatuikit.rv.renderers.MediaRenderer
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.curator.ChatFormDataMapper
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.dining.dining360.data.Dining360HeaderData
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zGalleryV2.view.ZGalleryGridFragment
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindIcon
import com.zomato.ui.atomiclib.utils.getPixelSize
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetType37View
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.TextSnippetType9View
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment

// Single callback shared by several screens; caseIndex selects which body runs against receiver.
@Suppress("UNUSED_VALUE", "USELESS_IS_CHECK", "UNCHECKED_CAST", "SENSELESS_COMPARISON", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNREACHABLE_CODE")
class a_2(val receiver: Any, val caseIndex: Int) : Function1<Any?, Any?> {

  /**
   * Cases 2, 10, 11, 12, 16 and 17 cast the argument to a non-null type, so a null argument throws
   * there. The other cases accept null and give it its own handling.
   */
  override fun invoke(p1: Any?): Any? {
    when (caseIndex) {
      1 -> {
          // A null list is replaced with an empty list below, so null empties items2 rather than
          // leaving it unchanged.
          val list = p1 as List<Nothing>?
          val vm = this.receiver as HubsViewModel
          val list2 = vm.items2
          // items2 is cleared and refilled in place instead of being reassigned, so any holder of
          // the same list object sees the new contents.
          list2.clear()
          list2.addAll(list ?: emptyList())
      }
      2 -> {
          // Only the fact that a failure occurred is used; the Throwable itself is never read.
          val p = p1 as Throwable
          val vm2 = this.receiver as LoginViewModel
          // On a failed skip-login the flag is set to true before the generic error toast is
          // posted.
          vm2.skipLoginFailed.postValue(true)
          vm2.toastMessages.postValue(ResourceUtils.getString(ticketnew.android.ui.R.string.something_went_wrong))
      }
      3 -> {
          val list = p1 as List<Nothing>?
          val instance = this.receiver as DTRewardsListingFragment
          instance.adapter.submitItems(list)
      }
      4 -> {
          val it = p1 as PhotoActionData?
          val photoViewModel = (this.receiver as DTFeedbackFragment).viewModel
          // Nothing happens while the fragment has no view model, so the photo action is dropped
          // rather than queued.
          if (photoViewModel != null) {
              photoViewModel.onPhotoActionClick(it!!.photo)
          }
      }
      5 -> {
          val text = p1 as String?
          val instance = this.receiver as ZCustomAlertDialog
          // If messageView is null the update is skipped; a null text clears the message.
          instance.messageView?.text = text
      }
      6 -> {
          val it = p1 as ButtonData?
          val formBottomSheet = this.receiver as GenericFormBottomSheet
          // The progress view is hidden and the submit listener is reattached on every emission,
          // even when the button data is null and the button is then hidden below.
          formBottomSheet.getProgress().setVisibility(8)
          formBottomSheet.getSubmitButton().setOnClickListener(EduSnippetClickHandler(formBottomSheet, 7))
          if (it != null) {
              val buttonResType = it.size
              // Defaults fill only missing fields and are written into the emitted ButtonData
              // itself. For example, size null and type "outline" become size "large" with type
              // "outline" kept.
              it.size = if (buttonResType != null) buttonResType else "large"
              val buttonType = it.type
              it.type = if (buttonType != null) buttonType else "solid"
              ZButton.bindData(formBottomSheet.getSubmitButton(), it)
              // The button is enabled unless isActionDisabled is exactly 1, so null or 0 both
              // enable it.
              formBottomSheet.getSubmitButton().setEnabled(it.isActionDisabled != 1)
          } else {
              formBottomSheet.getSubmitButton().setVisibility(8)
          }
      }
      7 -> {
          val it = p1 as Header?
          val instance = this.receiver as V2FiltersBottomSheetFragment
          // The back button is only ever turned on here. A null header or a non-section header
          // leaves its current visibility unchanged.
          if (it?.isSectionHeader == true) {
              instance.setBackButtonVisible(true)
          }
          val headerTitle = instance.headerTitle
          // The title is bound even for a null header, with a null title.
          headerTitle.bindText(ZTextData.Companion.createFromTextData(15, it?.title, textColor = ticketnew.android.ui.R.color.sushi_color_black))
      }
      8 -> {
          val it = p1 as String?
          val instance = this.receiver as GenericOfferWallFragment
          // The outer check already rejects null and empty strings, so the inner null-or-empty
          // test never passes; such strings reach hideFooter() through the outer else.
          if (!TextUtils.isEmpty(it)) {
              if (it == null || it.length <= 0) {
                  instance.hideFooter()
              } else {
                  // Only a non-empty string reaches this branch, which makes the title visible and
                  // shows the text.
                  instance.binding.titleText.setVisibility(0)
                  instance.binding.titleText.setText(it)
              }
          } else {
              instance.hideFooter()
          }
      }
      9 -> {
          val it = p1 as String?
          val vm4 = (this.receiver as AudioInputBottomSheetChatSDKFragment).interactionViewModel
          if (vm4 != null) {
              vm4.loadFile(it!!)
          }
      }
      10 -> {
          val apiData = p1 as NewTicketFormApiData
          val instance = this.receiver as NewTicketActivity
          val form = apiData.form
          // submitPopupConfig is overwritten on every response and becomes null when the form is
          // missing.
          instance.submitPopupConfig = form?.submitPopupConfig
          val headerData = form?.headerData
          // Each of the four sections below is shown only when the form and that part are both
          // present; otherwise it is hidden. A later response that lacks a section therefore hides
          // one that was shown before.
          if (form != null && headerData != null) {
              instance.updateChatHeader(headerData)
              instance.updateHeaderVisibility(true)
          } else {
              instance.updateHeaderVisibility(false)
          }
          val expandableBanner = form?.topExpandableBanner
          if (form != null && expandableBanner != null) {
              val banner = instance.banner
              // Title and subtitle come from the banner's nested headerData and may be null
              // independently of the banner body.
              banner?.setData(ExpandableBannerViewData(expandableBanner.headerData?.title, expandableBanner.headerData?.subtitle, expandableBanner.body, expandableBanner.isExpandable, expandableBanner.bgColor, expandableBanner.borderColor, expandableBanner.heightRatio))
              instance.setBannerVisible(true)
          } else {
              instance.setBannerVisible(false)
          }
          val footer = form?.footer
          val leftButton = footer?.leftButton
          // Visibility is set to true even when the leftButton view is null; only the binding is
          // skipped in that case.
          if (form != null && footer != null && leftButton != null) {
              val zLeftButton = instance.leftButton
              if (zLeftButton != null) {
                  val buttonType = leftButton.type
                  // The left button defaults to "outline" and "large", and the right button
                  // defaults to "solid" and "large". Both defaults are written into the response's
                  // footer objects.
                  leftButton.type = if (buttonType != null) buttonType else "outline"
                  val buttonTypeToUse = leftButton.size
                  leftButton.size = if (buttonTypeToUse != null) buttonTypeToUse else "large"
                  ZButton.bindButtonData(zLeftButton, leftButton)
              }
              instance.setLeftButtonVisible(true)
          } else {
              instance.setLeftButtonVisible(false)
          }
          val footer2 = form?.footer
          val rightButton = footer2?.rightButton
          if (form != null && footer2 != null && rightButton != null) {
              val zRightButton = instance.rightButton
              if (zRightButton != null) {
                  val buttonType2 = rightButton.type
                  rightButton.type = if (buttonType2 != null) buttonType2 else "solid"
                  val buttonType3 = rightButton.size
                  rightButton.size = if (buttonType3 != null) buttonType3 else "large"
                  ZButton.bindButtonData(zRightButton, rightButton)
              }
              instance.setRightButtonVisible(true)
          } else {
              instance.setRightButtonVisible(false)
          }
          val forms = form?.forms
          if (form != null && forms != null) {
              val formView = instance.formView
              if (formView != null) {
                  // The forms section is marked visible even when formView is null and no data is
                  // set.
                  formView.setData(ChatFormDataMapper.toDynamicFormViewData(forms))
              }
              instance.setFormsVisible(true)
          } else {
              instance.setFormsVisible(false)
          }
      }
      11 -> {
          // The argument is laid out as ((messageId, url), (showPlayBtn, key)). A non-null url
          // takes the download-finished path; a null url takes the retry path below.
          val it = p1 as Pair<Pair<String?, String?>, Pair<Boolean, String?>>
          val messageId = it.first.first
          val url = it.first.second
          val showPlayBtn = it.second.first
          val key = it.second.second
          val instance = this.receiver as ChatMainWindowFragment
          if (url != null) {
              if (messageId != null) {
                  val internalId = messageId
                  // component1 of the result is passed as the adapter position and component2 as
                  // the bubble data. A bubble matching several interfaces runs each matching block
                  // in turn.
                  val bubbleInfo = instance.chatWindow.findBubbleByInternalMessageId(internalId)
                  if (bubbleInfo != null) {
                      // AudioBubble Logic:
                      (bubbleInfo.component2() as? AudioBubbleDataInterface)?.let { bubble -> bubble.isDownloading = false
                          // showPlayBtn is forwarded only to audio bubbles; doc bubbles get a
                          // Downloading payload without it.
                          instance.chatWindow.getAdapter()?.notifyItemChanged(bubbleInfo.component1(), AudioRenderer.Payload.Downloading(bubble, showPlayBtn))
                      }
                      // DocBubble Logic:
                      (bubbleInfo.component2() as? DocBubbleDataInterface)?.let { bubble -> bubble.isDownloading = false
                          instance.chatWindow.getAdapter()?.notifyItemChanged(bubbleInfo.component1(), DocRenderer.Payload.Downloading(bubble))
                      }
                      // AttachmentBubble Logic:
                      val attachment = bubbleInfo.component2() as? AttachmentBubbleDataInterface
                      // A non-empty key is required. Only media items whose key equals it have
                      // their flag cleared, but both adapter notifications are sent even when no
                      // item matched.
                      if (attachment != null && key != null && key.length != 0) {
                          val mediaList = attachment.mediaList
                          if (mediaList != null) {
                              for (item in mediaList) {
                                  if (item.key == key) {
                                      item.isDownloading = false
                                  }
                              }
                          }
                          instance.chatWindow.getAdapter()?.notifyItemChanged(bubbleInfo.component1(), AttachmentRenderer.Payload.Media(key))
                          instance.chatWindow.getAdapter()?.notifyItemChanged(bubbleInfo.component1(), MediaRenderer.Payload.Update(key))
                      }
                  }
              }
          } else {
              // The retry toast is shown even when messageId is null and no bubble can be reset.
              ChatViewUtils.showToastIfAdded(instance, ChatUiKitInitializer.getString(ticketnew.android.ui.R.string.chat_sdk_retry_toast))
              if (messageId != null) {
                  val internalId = messageId
                  val bubbleInfo = instance.chatWindow.findBubbleByInternalMessageId(internalId)
                  if (bubbleInfo != null) {
                      (bubbleInfo.component2() as? AudioBubbleDataInterface)?.let { bubble -> bubble.isDownloading = false
                          // This path sends the Reset payloads instead of Downloading, so the
                          // audio and doc views return to their state before the download.
                          instance.chatWindow.getAdapter()?.notifyItemChanged(bubbleInfo.component1(), AudioRenderer.Payload.Reset)
                      }
                      (bubbleInfo.component2() as? DocBubbleDataInterface)?.let { bubble -> bubble.isDownloading = false
                          instance.chatWindow.getAdapter()?.notifyItemChanged(bubbleInfo.component1(), DocRenderer.Payload.Reset)
                      }
                      val attachment = bubbleInfo.component2() as? AttachmentBubbleDataInterface
                      if (attachment != null && key != null && key.length != 0) {
                          val mediaList = attachment.mediaList
                          if (mediaList != null) {
                              for (item in mediaList) {
                                  if (item.key == key) {
                                      item.isDownloading = false
                                  }
                              }
                          }
                          instance.chatWindow.getAdapter()?.notifyItemChanged(bubbleInfo.component1(), AttachmentRenderer.Payload.Media(key))
                          instance.chatWindow.getAdapter()?.notifyItemChanged(bubbleInfo.component1(), MediaRenderer.Payload.Update(key))
                      }
                  }
              }
          }
      }
      12 -> {
          val response = p1 as Pair<SendMessageQueueData?, ChatCoreBaseResponse<ApiCallActionResponse>?>
          val vm5 = this.receiver as ChatSDKMainActivityVM
          // setValue is used rather than postValue, so this body must run on the main thread.
          vm5.responseLiveData.setValue(response)
          // pendingResponse is cleared for every status other than LOADING, including when the
          // response part is null.
          if (response.second?.status != ChatCoreApiStatus.LOADING) {
              vm5.pendingResponse = null
          }
          if (response.second?.data != null) {
              val customData = response.second?.data?.customData
              if (customData != null) {
                  val type = object : TypeToken<DynamicNodeTapResponse>() {}.type
                  val dynamicNodeTapResponse: DynamicNodeTapResponse? = try {
                      val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "CHAT")
                      // customData is first converted to a JSON tree and read as an object. If it
                      // does not serialize to a JSON object, asJsonObject throws, and the catch
                      // below logs the exception and yields null.
                      gson.fromJson<DynamicNodeTapResponse>(gson.toJsonTree(customData).asJsonObject, type)
                  } catch (e: Exception) {
                      ChatEventTracker.logException(e, true)
                      null
                  }
                  val internalMessageIdInUIMessage = response.first?.messageId
                  val internalMessageIdInResponse = dynamicNodeTapResponse?.internalMessageId
                  // Both ids are required. The id carried by the queued message is paired with the
                  // id from the parsed response, and only a SUCCESS status also updates that
                  // message's status.
                  if (internalMessageIdInUIMessage != null && internalMessageIdInResponse != null) {
                      vm5.repository.updateInternalId(internalMessageIdInUIMessage, internalMessageIdInResponse)
                      if (response.second?.status == ChatCoreApiStatus.SUCCESS) {
                          vm5.updateMessageStatus(internalMessageIdInUIMessage, false)
                      }
                  }
              }
          }
      }
      13 -> {
          val headerData = p1 as Dining360HeaderData?
          if (headerData != null) {
              val instance = this.receiver as Dining360Activity
              val toolbarIcon = instance.toolbarIcon
              if (toolbarIcon != null) {
                  toolbarIcon.bindIcon(headerData.leftIcon)
              }
              val toolbarTitle = instance.toolbarTitle
              if (toolbarTitle != null) {
                  val titleData = headerData.titleData
                  val it3 = headerData.titleData
                  // The title keeps the server's maxLines when present and otherwise falls back to
                  // one line.
                  toolbarTitle.setTextData(ZTextData.Companion.createFromTextData(25, titleData, textColor = ticketnew.android.ui.R.color.sushi_white, maxLines = it3?.maxLines ?: 1))
              }
              val iconsContainer = instance.iconsContainer
              if (iconsContainer != null) {
                  // The container is emptied before icons are added again, so repeated emissions
                  // replace the icons instead of adding to them.
                  iconsContainer.removeAllViews()
              }
              val icons = headerData.iconsData
              if (icons != null) {
                  for (iconData in icons) {
                      val iconsContainer2 = instance.iconsContainer
                      val context = iconsContainer2?.getContext()
                      if (context != null) {
                          val zIconView = ZIconFontTextView(context)
                          // Each icon gets a fresh generated id, so several icons in the container
                          // never share an id.
                          zIconView.setId(View.generateViewId())
                          val iconsContainer3 = instance.iconsContainer
                          if (iconsContainer3 != null) {
                              val padding = getPixelSize(ticketnew.android.ui.R.dimen.sushi_spacing_micro, context)
                              zIconView.setPadding(padding, padding, padding, padding)
                              zIconView.bindIcon(iconData)
                              val context2 = zIconView.getContext()
                              // The colour falls back to -1 when the view has no context or
                              // resolveColor returns null.
                              zIconView.setTextColor((if (context2 != null) context2.resolveColor(iconData?.color) else -1) ?: -1)
                              // Unit 0 sets the text size in raw pixels, matching the pixel value
                              // that getDimension returns.
                              zIconView.setTextSize(0, ResourceUtils.getDimension(ticketnew.android.ui.R.dimen.sushi_textsize_500))
                              zIconView.setOnClickListener(CircularClickListener(1, iconData, instance))
                              iconsContainer3.addView(zIconView)
                          }
                      }
                  }
              }
          }
      }
      14 -> {
          val it = p1 as Boolean?
          (this.receiver as DiningSearchV14Fragment).recyclerContainer?.setMargins(null, null, null, if (it == false) ticketnew.android.ui.R.dimen.sushi_spacing_extra else ticketnew.android.ui.R.dimen.grid_layout_height)
      }
      15 -> {
          val shouldShowLoader = p1 as Boolean?
          val instance = this.receiver as ZGalleryGridFragment
          // Emissions that arrive while the fragment is below RESUMED are dropped here and not
          // replayed later.
          if (instance.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
              if (shouldShowLoader == true) {
                  // true resets the adapter's items, false removes the last item, and null does
                  // nothing.
                  HelperAdapter.reset(instance.adapter, null)
              } else if (shouldShowLoader == false) {
                  instance.adapter.removeItem(instance.adapter.getItems().size - 1)
              }
          }
      }
      16 -> {
          val it = p1 as Boolean
          // A false value does nothing, so the toggle button is re-bound only on true.
          if (it) {
              val snippetView = this.receiver as ImageTextSnippetType37View
              SnippetHelper.bindToggleButton(snippetView.toggleContainer.toggleButton, snippetView.snippetData?.toggleButton)
          }
      }
      17 -> {
          val rating = p1 as Int
          val instance = this.receiver as TextSnippetType9View
          val postOrderReviewActionData = instance.snippetData?.clickAction?.actionData as? PostOrderReviewActionData
          if (postOrderReviewActionData != null) {
              // The rating is written into the click action's data, so the action carries the
              // latest rating when it later fires.
              postOrderReviewActionData.rating = rating
          }
          val interaction = instance.interaction
          if (interaction != null) {
              interaction.onTextSnippetType9RatingChanged(instance.snippetData, rating)
          }
          // This is the only body that returns a value other than Unit.
          return false
      }
      18 -> {
          val colorData = p1 as ColorData?
          val instance = this.receiver as GiftCardCustomisationFragment
          // A null ColorData is passed through to applyBackgroundColor unchanged.
          instance.applyBackgroundColor(colorData)
      }
      else -> {
          val giftCardCustomisationVisibility = p1 as Boolean?
          val alive = this.receiver as GiftCartFragment
          // The cart button is touched only while the fragment is added and its activity is
          // neither finishing nor destroyed; otherwise the emission is ignored.
          val safeFragment = if (alive.isAdded) alive else null
          val safeActivity = safeFragment?.activity
          if (safeActivity != null && (!safeActivity.isFinishing and !safeActivity.isDestroyed)) {
              // true shows the container (0) and false or null hides it (8).
              alive.cartButtonContainer?.setVisibility(if (giftCardCustomisationVisibility == true) 0 else 8)
          }
      }
    }
    // Every body that does not return early ends here.
    return Unit
  }
}
