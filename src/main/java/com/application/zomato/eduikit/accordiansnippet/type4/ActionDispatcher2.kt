/*
 * Routes every call by the integer kind to one of eleven unrelated behaviours, and casts target
 * and the argument p to the types that branch expects. A kind paired with the wrong target or
 * argument type therefore fails with a ClassCastException when invoke runs, not when the object is
 * built. Kinds 0 to 9 are matched explicitly, and every other value reaches the final branch,
 * which sets the ADCB points text. The dispatcher holds no state beyond target and kind, both
 * fixed at construction; each branch acts on the target's own views, view model or adapter. Most
 * branches return Unit, while kinds 5, 6 and 7 return computed sizes.
 */
package com.application.zomato.eduikit.accordiansnippet.type4

import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import co.touchlab.kermit.h_2
import com.application.edition.network.getGson
import com.application.zomato.eduikit.appleMusic.type1.AppleMusicClickListener
import com.application.zomato.eduikit.imagetext.type25.MultiTypeClickListener
import com.application.zomato.gooutandroid.HeaderImageListener
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.quavaren.webkit.bridges.payments.PaymentsCallbackResponsePayload
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.zomato.android.zcommons.genericformbottomsheet.SheetActionHandler
import com.zomato.android.zcommons.referralScratchCard.view.ClickListener
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardClickListener
import com.zomato.android.zcommons.referralScratchCard.ScratchCardClickListener
import com.zomato.android.zmediakit.photos.photos.view.ClickDispatcher
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSATResponse
import com.zomato.chatsdk.chatuikit.data.ErrorStateBannerData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.resPageV2.ImageListAdapter
import com.zomato.dining.resPageV2.ResPageClickListener
import com.zomato.dining.resPageV2.ResPageTagClickListener
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.resPageV2.ResPageV2HeaderData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetType10View
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterType6View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.UiUtils
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import com.zomato.walletkit.wallet.cart.ZWalletBaseCartVMImpl
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import ticketnew.android.ui.R

// Shared callback; kind selects the behaviour and target is the object it acts on.
class ActionDispatcher2(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
  /**
   * The value returned depends on the branch: Unit for branches that only have side effects, a
   * pixel offset Int for kinds 5 and 7, and a product computed from a Long for kind 6.
   */
  override fun invoke(p: Any?): Any? = when (this.kind) {
    0 -> {
      // p must be a non-null Float, because the cast is unchecked and fails on null.
      val fraction = p as Float
      val snippetView = this.target as DTAccordionSnippetType4View
      // The margin shrinks linearly as fraction grows. A fraction of 0 gives the full
      // maxBottomMargin and 1 gives 0; for example, 0.25 with a maximum of 40 gives 30. Fractions
      // above 1 produce a negative margin.
      val bottomMargin = (1 - fraction) * snippetView.maxBottomMargin
      val recyclerView = snippetView.middleContainer
      if (recyclerView != null) {
        // toInt truncates toward zero, so 29.6 becomes 29. No margin is set when middleContainer
        // is null.
        GradientUtils.setBottomMargin(recyclerView, bottomMargin.toInt())
      }
      Unit
    }
    1 -> {
      // p is ignored in this branch; all the data comes from the fragment's view model.
      val viewModel = (this.target as WebViewFragment).viewModel
      // A reply is sent only when the page has registered a bridge named paymentsCallback;
      // otherwise this branch does nothing.
      if (viewModel.jsBridge?.hasBridge("paymentsCallback") == true) {
        // Each field becomes null when paymentHelper, paymentInstrument or creditsInfo is absent,
        // and the payload is still sent with those nulls.
        val paymentMethodId: String? = viewModel.paymentHelper?.paymentInstrument?.paymentMethodId
        val paymentMethodType: String? = viewModel.paymentHelper?.paymentInstrument?.paymentMethodType
        val walletId: String? = viewModel.paymentHelper?.creditsInfo?.walletId
        val walletType: String? = viewModel.paymentHelper?.creditsInfo?.walletType
        val balance: String? = viewModel.paymentHelper?.creditsInfo?.balance
        val postParams: String? = viewModel.paymentHelper?.paymentInstrument?.postParams
        val data = PaymentsCallbackResponsePayload.Data(paymentMethodId = paymentMethodId, paymentMethodType = paymentMethodType, walletId = walletId, walletType = walletType, balance = balance, postParams = postParams)
        val payload = PaymentsCallbackResponsePayload(action = "default_payment_method", data = data)
        // The payload is turned into a Gson JsonObject and sent back under the same bridge name
        // that was checked above.
        viewModel.jsBridge?.sendResponse(getGson().toJsonTree(payload).asJsonObject, "paymentsCallback")
      }
      Unit
    }
    2 -> {
      val response = p as ChatCoreBaseResponse<*>
      val activity = this.target as FeedbackActivity
      // The branch is chosen by the status enum's ordinal, so reordering that enum's constants
      // changes which UI state runs.
      when (response.status.ordinal) {
        // Ordinal 0 shows the loading state. The progress bar appears, the button text is blanked
        // and the button stops taking clicks while the request is pending.
        0 -> {
          activity.progressBar?.visibility = View.VISIBLE
          activity.submitButton?.text = ""
          activity.submitButton?.isClickable = false
        }
        1 -> {
          // Ordinal 1 handles success. A configured popup shows an alert that carries the session
          // info; without one, the session info goes straight to the activity.
          val csatAlertData = activity.submitSuccessPopup
          val responseData = response.data
          if (csatAlertData != null) {
            val sessionInfo = (responseData as SubmitCSATResponse?)?.sessionInfo
            // A null isBlocking on the popup data is set to true, while an explicit false is kept.
            // This changes the shared popup object itself.
            csatAlertData.isBlocking = csatAlertData.isBlocking ?: true
            val actionHandler = SheetActionHandler(1, activity, sessionInfo)
            val hostActivity = ViewUtils2.findActivity(activity)
            // Only show the alert while the hosting activity is still alive
            if (hostActivity != null && (if (!hostActivity.isFinishing and !hostActivity.isDestroyed) hostActivity else null) != null) {
              AlertDialogUtils.showAlert(csatAlertData, activity, actionHandler, null, null, null)
            }
          } else {
            // Without popup data, the session info is forwarded immediately. Without a response
            // body, null is forwarded.
            activity.onSessionInfoReceived((responseData as SubmitCSATResponse?)?.sessionInfo)
          }
          // This runs in both success cases, after the alert has been requested.
          activity.finishFeedbackFlow()
        }
        // Ordinal 2 handles an error. The backend's product message is shown as a toast when
        // present; otherwise the chat SDK's generic retry string is used.
        2 -> {
          val error = response.error
          val productMessage = error?.backendErrorResponse?.errorObject?.productMessage
          if (productMessage != null) {
            ChatViewUtils.showToast(activity, productMessage)
          } else {
            val message = ChatSdkGlobals.getAppContext().resources.getString(R.string.chat_sdk_retry_toast)
            ChatViewUtils.showToast(activity, message)
          }
          // An error payload can still carry a session, which is forwarded to the activity before
          // the flow finishes, just as on success.
          if (error != null) {
            val errorResponse = error.backendErrorResponse
            if (errorResponse != null) {
              val errorData = errorResponse.data
              if (errorData != null) {
                val session = errorData.session
                if (session != null) {
                  activity.onSessionInfoReceived(session)
                }
              }
            }
          }
          activity.finishFeedbackFlow()
        }
        3 -> {
          // Ordinal 3 sets result code 1 and closes the activity, without calling
          // finishFeedbackFlow.
          activity.setResult(1)
          activity.finish()
        }
        else -> throw NoWhenBranchMatchedException()
      }
      Unit
    }
    3 -> {
      val data = p as ErrorStateBannerData?
      val fragment = this.target as ChatMainWindowFragment
      // Null data clears the banner and hides the loader, and non-null data shows both. The
      // loader's visibility is therefore tied to whether a banner is present.
      fragment.errorStateBanner.setData(data)
      fragment.setLoaderVisible(data != null)
      Unit
    }
    // Kind 4 builds the restaurant page header; see bindHeader.
    4 -> this.bindHeader(p)
    5 -> {
      // p is the adapter position whose spacing is being computed.
      val position = p as Int
      val adapter = this.target as UniversalAdapter
      // For position 0 this asks for index -1. The result is nullable and is only tested with is,
      // so a null previous item simply fails that test.
      val previousItem: UniversalRvData? = adapter.getItem(position - 1)
      val item: UniversalRvData? = adapter.getItem(position)
      // The first matching rule wins. A coloured item with a top radius gets size28, and a tab
      // snippet gets size_8. A type-25 image-text item with gridItemPosition <= sectionCount gets
      // sushi_spacing_extra. A coloured item right after a horizontal rail gets
      // sushi_spacing_micro, and everything else gets sushi_spacing_extra. The third rule returns
      // the same value as the fallback, so it only matters because it comes before the fourth: a
      // coloured type-25 item after a rail gets extra, not micro.
      val spacing = if (item is BackgroundColorProvider && item.bgColor != null && item is BaseSnippetData && item.topRadius != null) {
        ResourceUtils.getDimensionPixelOffset(R.dimen.size28)
      } else if (item is BaseTabSnippet) {
        ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
      } else if (item is ZV3ImageTextSnippetDataType25 && item.gridItemPosition <= item.sectionCount) {
        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
      } else if (item is BackgroundColorProvider && item.bgColor != null && previousItem is HorizontalRvData) {
        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
      } else {
        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
      }
      spacing
    }
    6 -> {
      // p is a height in pixels. It is divided by the display density to get dp, truncated to a
      // Long, and then multiplied by animSpeedMultiplier. For example, 300 px at density 3.0 gives
      // 100; with a multiplier of 2 the result is 200. 301 px at density 2.0 gives 150.5, which
      // truncates to 150 before the multiplication.
      val height = (p as Int).toFloat()
      val accordionView = this.target as AccordionSnippetType10View
      (height / accordionView.resources.displayMetrics.density).toLong() * accordionView.animSpeedMultiplier
    }
    // Kind 7 ignores p and always returns the filter view's sushi_spacing_macro size in whole
    // pixels.
    7 -> {
      (this.target as FilterType6View).context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
    }
    8 -> {
      // p is a Pair of an item id and the replacement item; the second value may be null.
      val pair = p as Pair<*, *>
      val fragment = this.target as GiftCardCustomisationFragment
      val items = fragment.adapter?.data
      val itemPosition: Int? = if (items != null) {
        // The result is the index of the first item whose Identifiable id equals pair.first, or -1
        // if there is none. If pair.first is null, a non-Identifiable item also matches, because
        // its id lookup yields null as well. With no adapter data, the index is null.
        items.indexOfFirst { (it as? Identifiable)?.id == pair.first }
      } else {
        null
      }
      // The list is changed only while the fragment is added and its activity is neither finishing
      // nor destroyed.
      val addedFragment: Fragment? = if (fragment.isAdded) fragment else null
      if (addedFragment != null) {
        val activity = addedFragment.activity
        if (activity != null) {
          val notFinishing = !activity.isFinishing
          // Apart from the activity check, the position test reduces to itemPosition being
          // non-null and not -1. For example, an id that is not in the list gives -1 and nothing
          // changes.
          if ((if (!activity.isDestroyed and notFinishing) activity else null) != null && (itemPosition == null || itemPosition != -1) && itemPosition != null) {
            // The item is removed and then inserted at the same index, so it is replaced in place.
            // A null replacement leaves the old item removed with nothing in its place.
            fragment.adapter?.removeItem(itemPosition)
            val updatedData = pair.second as UniversalRvData?
            if (updatedData != null) {
              fragment.adapter?.addItem(itemPosition, updatedData)
            }
          }
        }
      }
      Unit
    }
    9 -> {
      // The map is cast without checking its key or value types and is passed unchanged to the
      // cart view model.
      val interactionData = p as Map<String, Any>
      (this.target as ZWalletBaseCartVMImpl).handleCartInteraction(interactionData)
      Unit
    }
    else -> {
      // This is reached by every kind outside 0 to 9, and p must then be a non-null String.
      val text = p as String
      (this.target as ADCBTouchPointsActivity).binding.pointsText.text = text
      Unit
    }
  }

  /**
   * Fills the restaurant page header from ResPageV2HeaderData; null data hides the header layout
   * and leaves everything else untouched. The steps run in order: top media (a pager or a single
   * image), gradient, text rows sized against the side block, tag rows, the collapsed title, a
   * rebind of other fragment sections from the view model, and finally the side block. Each call
   * overwrites view state, and both tag layouts are cleared before being refilled, so repeated
   * calls with new data do not stack views.
   */
  private fun bindHeader(p: Any?): Any {
    val data = p as ResPageV2HeaderData?
    val fragment = this.target as ResPageV2Fragment
    if (data != null) {
      fragment.binding.headerContainer.visibility = View.VISIBLE
      fragment.bindNavigationActions(data.navigationActions)
      val topContainer = data.topContainer
      // The separate headerV2Root is hidden, while the headerLayout inside the binding is shown.
      // The gradient looked up later also lives under the hidden root.
      fragment.headerV2Root?.visibility = View.GONE
      fragment.binding.headerV2.headerLayout.visibility = View.VISIBLE
      if (topContainer != null) {
        val media = topContainer.media
        if (media != null) {
          // With more than one media item, the pager is used only when the first item is an image.
          // Only that first item is checked, and every item is then cast to ImageData.
          if (media.size > 1) {
            if (ViewUtils3.getItemSafely(0, media)?.mediaData is ImageData) {
              val images = media.map { it.mediaData as ImageData }
              val context = fragment.context
              // With no context, dataSource stays null and the pager gets a null adapter.
              fragment.dataSource = if (context != null) ImageListAdapter(context, images, HeaderImageListener(fragment)) else null
              fragment.binding.headerV2.viewPager.adapter = fragment.dataSource
              fragment.binding.headerV2.viewPager.visibility = View.VISIBLE
              fragment.binding.headerV2.pageIndicator.visibility = View.VISIBLE
              val pageIndicator = fragment.binding.headerV2.pageIndicator
              // The indicator is styled with white for the selected page and translucent white for
              // the others, then attached to the same pager.
              pageIndicator.setIndicatorConfig(IndicatorConfig(0))
              pageIndicator.setSelectedIndicatorColor(ResourceUtils.getColor(pageIndicator.context, R.color.white))
              pageIndicator.setDefaultIndicatorColor(ResourceUtils.getColor(pageIndicator.context, R.color.color_white_trans_forty))
              val viewPager = fragment.binding.headerV2.viewPager
              pageIndicator.attachToViewPager(viewPager)
              // The page count falls back to 2 when the adapter is null.
              pageIndicator.setCount(fragment.dataSource?.images?.size ?: 2)
              // The pager is reset to the first page, and the indicator's callback is fired
              // directly for page 0 so that its selection matches the reset page.
              fragment.binding.headerV2.viewPager.currentItem = 0
              fragment.binding.headerV2.pageIndicator.attachedPageChangeCallback?.onPageSelected(0)
            } else {
              // When the first item is not an image, only the pager is hidden; the indicator's
              // visibility is left as it was.
              fragment.binding.headerV2.viewPager.visibility = View.GONE
            }
          } else {
            // This handles zero or one media item. An empty list gives null here, so the
            // background image is hidden.
            val mediaData = ViewUtils3.getItemSafely(0, media)?.mediaData
            if (mediaData is ImageData) {
              val bgImage = fragment.binding.headerV2.headerLayout.findViewById<ZRoundedImageView>(R.id.bg_image)
              if (bgImage != null) {
                ViewUtils2.setImageData(bgImage, mediaData)
              }
              if (bgImage != null) {
                // Tapping the background image passes the same ImageData to the click handler.
                ViewUtils2.setClickListener(ScratchCardClickListener(fragment, mediaData, 1), bgImage, mediaData)
              }
              // The view is recorded for tracking only when h_2.b is set.
              if (h_2.b != null) {
                AtomicInitConfig.trackView(mediaData)
              }
            } else {
              fragment.binding.headerV2.headerLayout.findViewById<ZRoundedImageView>(R.id.bg_image)?.visibility = View.GONE
            }
          }
        }
      }
      val gradient = fragment.headerV2Root?.findViewById<View>(R.id.gradient)
      // The gradient view is shown only when the top container has a bgGradient; with no top
      // container it is hidden.
      if (topContainer?.bgGradient != null) {
        gradient?.visibility = View.VISIBLE
        val context = fragment.context
        if (context != null && gradient != null) {
          gradient.background = topContainer.bgGradient?.getLinearGradientColorDrawable(context)
        }
      } else {
        gradient?.visibility = View.GONE
      }
      val headerBottomContainer = data.headerBottomContainer
      val titleView = fragment.binding.headerV2.headerLayout.findViewById<ZTextView>(R.id.title)
      val subtitleView = fragment.binding.headerV2.headerLayout.findViewById<ZTextView>(R.id.subtitle)
      val infoContainerView = fragment.binding.headerV2.headerLayout.findViewById<StaticTextView>(R.id.info_container_tv)
      val suffixIconView = fragment.binding.headerV2.headerLayout.findViewById<StaticIconView>(R.id.suffix_icon)
      val bottomInfoView = fragment.binding.headerV2.headerLayout.findViewById<ZTextView>(R.id.bottom_info_container_tv)
      val tagsLayout = fragment.binding.headerV2.headerLayout.findViewById<LinearLayout>(R.id.lltags)
      val headerButton = fragment.binding.headerV2.headerLayout.findViewById<ZButton>(R.id.header_button)
      if (titleView != null) {
        ViewUtils2.setTextData(titleView, ZTextData.Companion.create(24, headerBottomContainer?.title, textColorRes = R.color.sushi_white))
      }
      if (subtitleView != null) {
        ViewUtils2.setTextData(subtitleView, ZTextData.Companion.create(24, headerBottomContainer?.subtitle1, textColorRes = R.color.sushi_white))
      }
      if (infoContainerView != null) {
        val infoTextData = ZTextData.Companion.create(24, headerBottomContainer?.infoContainer?.title, textColorRes = R.color.sushi_white)
        // The space for the info text starts at the screen width minus size_48.
        val screenWidthLeft = ViewUtils2.getScreenWidth() - ResourceUtils.getDimension(R.dimen.size_48)
        // The widths are measured from the view model's headerBottomBlock, while the block that is
        // actually shown below comes from data.headerBottomContainer.
        val blockContainerData = fragment.viewModel.headerBottomBlock
        // Widths of the block container shown beside the info text
        val topBlockWidth: Int
        val bottomBlockWidth: Int
        // The top block width is the text width plus dimen_10 plus the end icon size converted to
        // pixels. The bottom block width is the text width plus size24. The default font codes 35
        // and 22 match the ones used when the block is bound.
        if (blockContainerData != null) {
          val topTitleData = ZTextData.Companion.create(35, blockContainerData.topContainer?.titleData, textColorRes = R.color.sushi_white)
          val topText = blockContainerData.topContainer?.titleData?.text ?: ""
          val context = fragment.context
          val topTextSize = if (context != null) {
            val topFont = blockContainerData.topContainer?.titleData?.font
            ViewUtils2.getTextSizeInPx(ZTextView.getTextSizeRes(if (topFont != null) ViewUtils2.getFontType(topFont) else 35), context)
          } else {
            // Without a context, the text size used for measuring is 0.
            0f
          }
          val topTextWidth = UiUtils.getTextBounds(topText, topTextSize, ViewUtils2.getTypeface(blockContainerData.topContainer?.titleData?.font, 35)).width()
          val topWidthWithMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10) + topTextWidth
          val iconSize = topTitleData.iconEnd.size
          topBlockWidth = (if (iconSize != null) ViewUtils2.dpToPx(iconSize) else 0) + topWidthWithMargin
          val bottomText = blockContainerData.bottomContainer?.titleData?.text ?: ""
          val bottomContext = fragment.context
          val bottomTextSize = if (bottomContext != null) {
            val bottomFont = blockContainerData.bottomContainer?.titleData?.font
            ViewUtils2.getTextSizeInPx(ZTextView.getTextSizeRes(if (bottomFont != null) ViewUtils2.getFontType(bottomFont) else 22), bottomContext)
          } else {
            0f
          }
          bottomBlockWidth = UiUtils.getTextBounds(bottomText, bottomTextSize, ViewUtils2.getTypeface(blockContainerData.bottomContainer?.titleData?.font, 22)).width() + ResourceUtils.getDimensionPixelOffset(R.dimen.size24)
        } else {
          topBlockWidth = 0
          bottomBlockWidth = 0
        }
        // The maximum width is the available space minus the wider of the two blocks minus size18.
        // For example, with 936 px available, blocks of 300 and 250 px, and size18 at 54 px, the
        // info text is ellipsized beyond 582 px.
        StaticViewUtils.setTextData(infoContainerView, infoTextData, ellipsize = true, maxWidth = screenWidthLeft - Math.max(bottomBlockWidth, topBlockWidth) - ResourceUtils.getDimension(R.dimen.size18), measureWidth = true)
      }
      if (suffixIconView != null) {
        StaticViewUtils.setIconData(suffixIconView, headerBottomContainer?.infoContainer?.icon)
      }
      if (bottomInfoView != null) {
        ViewUtils2.setTextData(bottomInfoView, ZTextData.Companion.create(24, headerBottomContainer?.bottomInfoContainer?.title, textColorRes = R.color.sushi_white))
      }
      // The three info views each pass the same headerBottomContainer to their own click handler.
      infoContainerView.setOnClickListener(ReferralScratchCardClickListener(2, fragment, headerBottomContainer))
      suffixIconView.setOnClickListener(ResPageClickListener(0, fragment, headerBottomContainer))
      bottomInfoView.setOnClickListener(ClickDispatcher(1, fragment, headerBottomContainer))
      ViewUtils2.setClickListeners(headerButton!!, app.rive.runtime.kotlin.SwitchedValueGetter(fragment, 6), AppleMusicClickListener(fragment, 7))
      // The same micro spacing is applied between text and compound drawables on the subtitle, the
      // info text and the bottom info text.
      subtitleView?.compoundDrawablePadding = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
      infoContainerView.compoundDrawablePadding = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
      bottomInfoView.compoundDrawablePadding = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
      val tags = headerBottomContainer?.tags
      if (tags != null) {
        // Children are cleared first so that rebinding replaces the tags instead of adding to
        // them. A non-null but empty list leaves the row visible with no children.
        tagsLayout.visibility = View.VISIBLE
        tagsLayout.removeAllViews()
        // Up to two tags share the row equally
        val tagWeight = if (tags.size <= 2) 1f else 0f
        tags.forEachIndexed { index, tagData ->
          val context = fragment.context
          val tagView = if (context != null) ZImageTagView(context) else null
          // Weighted tags use MATCH_PARENT widths so that the weight can split the row; with three
          // or more tags, each tag wraps its content.
          if (tagWeight == 0f) {
            tagView?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
          } else {
            tagView?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
          }
          tagView?.setGravity(Gravity.CENTER)
          ViewUtils2.setLayoutWeight(tagView, tagWeight)
          // Only the last tag has all-zero margins; every other tag gets sushi_spacing_macro in
          // the third margin slot to separate it from the next one.
          if (index == tags.size - 1) {
            ViewUtils2.setTagDataMargin(tagView, R.dimen.dimen_0, R.dimen.dimen_0, R.dimen.dimen_0, R.dimen.dimen_0)
          } else {
            ViewUtils2.setTagDataMargin(tagView, R.dimen.dimen_0, R.dimen.dimen_0, R.dimen.sushi_spacing_macro, R.dimen.dimen_0)
          }
          tagView?.bindTagStyle(tagData)
          tagView?.setBackgroundColorOrGradient(tagData)
          tagView?.text?.compoundDrawablePadding = fragment.resources.getDimensionPixelOffset(R.dimen.size_6)
          tagView?.setPadding(ResourceUtils.getDimensionPixelSize(R.dimen.size_12), ResourceUtils.getDimensionPixelSize(R.dimen.dimen_10), ResourceUtils.getDimensionPixelSize(R.dimen.size_12), ResourceUtils.getDimensionPixelSize(R.dimen.dimen_10))
          tagsLayout.addView(tagView)
          if (tagView != null) {
            // A click listener is attached only when a context existed to build the view.
            ViewUtils2.setClickListener(MultiTypeClickListener(3, fragment, tagData), tagView, tagData)
          }
        }
      } else {
        tagsLayout.visibility = View.GONE
      }
      val tagsV2 = headerBottomContainer?.tagsV2
      // The layout is cleared before the empty check, so old V2 tags are removed even when the new
      // list is null or empty.
      fragment.binding.headerV2.tagsV2Layout.removeAllViews()
      if (!tagsV2.isNullOrEmpty()) {
        fragment.binding.headerV2.tagsV2Container.visibility = View.VISIBLE
        // Tallest of the tag icons and titles decides the row height
        var maxHeight = 0f
        for (tag in tagsV2) {
          // Each icon's height comes from the image height in dp converted to pixels, or from
          // size_20 when no height is given. It is compared with the title's text height measured
          // at font code 12.
          val imageHeight = tag.image?.height
          val iconHeight = if (imageHeight != null) {
            ViewUtils2.dpToPx(imageHeight).toFloat()
          } else {
            fragment.context?.resources?.getDimension(R.dimen.size_20) ?: 0f
          }
          val rect = Rect()
          val title = tag.title
          maxHeight = Math.max(maxHeight, Math.max(iconHeight, ViewUtils2.asFloat(ViewUtils2.measureTextHeight(title?.font, 12, rect))))
        }
        // The row height is the tallest icon or title plus dimen_16. For example, if the tallest
        // is 60 px and dimen_16 resolves to 40 px, every tag is 100 px tall.
        val tagHeight = maxHeight + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
        // Two tags share the width only when each title fits into half the screen
        val tagV2Weight = if (tagsV2.size == 2 && tagsV2.all { tag ->
            val availableWidth = (ViewUtils2.getScreenWidth() / 2 - fragment.resources.getDimensionPixelOffset(R.dimen.size_48)).toFloat()
            val imageWidth = tag.image?.width
            val iconWidth = if (imageWidth != null) {
              ViewUtils2.dpToPx(imageWidth).toFloat()
            } else {
              fragment.resources.getDimension(R.dimen.size_20)
            }
            !(ViewUtils2.measureTextWidth(tag.title, 11) > availableWidth - iconWidth)
          }) 1f else 0f
        tagsV2.forEachIndexed { index, tag ->
          val tagItemView = LayoutInflater.from(fragment.binding.headerV2.tagsV2Layout.context).inflate(R.layout.custom_tag_item_view_v2, fragment.binding.headerV2.tagsV2Layout, false)
          val root = tagItemView.findViewById<ConstraintLayout>(R.id.root)
          val image = tagItemView.findViewById<ZRoundedImageView>(R.id.image)
          StaticViewUtils.setTextData(tagItemView.findViewById<StaticTextView>(R.id.title), ZTextData.Companion.create(12, tag.title, textColorAttr = R.attr.color_text_default))
          UiUtils.loadImage(image, tag.image)
          // Fill and border colours come from the tag data when a context exists; otherwise the
          // primary background and subtle border tokens are used.
          ViewUtils2.setRoundedRectBackground(
            root!!,
            fragment.context?.let { ViewUtils2.getColor(it, tag.bgColor) } ?: ViewUtils2.getColorFromToken(fragment.context, ColorToken.COLOR_BACKGROUND_PRIMARY),
            ResourceUtils.getDimension(R.dimen.size_8),
            fragment.context?.let { ViewUtils2.getColor(it, tag.borderColor) } ?: ViewUtils2.getColorFromToken(fragment.context, ColorToken.COLOR_BORDER_SUBTLE),
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
            null
          )
          ViewUtils2.setClickListener(ResPageTagClickListener(0, fragment, tag), tagItemView!!, tag)
          if (h_2.b != null) {
            AtomicInitConfig.trackView(tag)
          }
          // With weight 1, the width is 0 so that the two tags split the row equally; otherwise
          // each tag wraps its content. The height is the shared row height computed above.
          val params = LinearLayout.LayoutParams(if (tagV2Weight == 1f) 0 else LinearLayout.LayoutParams.WRAP_CONTENT, tagHeight.toInt())
          params.weight = tagV2Weight
          // The first tag gets a dimen_16 start margin and the last gets a dimen_16 end margin.
          // Tags in between are separated by sushi_spacing_macro end margins, and a single tag
          // gets both outer margins.
          params.marginStart = if (index == 0) {
            fragment.context?.resources?.getDimensionPixelSize(R.dimen.dimen_16) ?: 0
          } else {
            fragment.context?.resources?.getDimensionPixelSize(R.dimen.dimen_0) ?: 0
          }
          params.marginEnd = if (index == tagsV2.size - 1) {
            fragment.context?.resources?.getDimensionPixelSize(R.dimen.dimen_16) ?: 0
          } else {
            fragment.context?.resources?.getDimensionPixelSize(R.dimen.sushi_spacing_macro) ?: 0
          }
          tagItemView.layoutParams = params
          fragment.binding.headerV2.tagsV2Layout.addView(tagItemView)
        }
      } else {
        fragment.binding.headerV2.tagsV2Container.visibility = View.GONE
      }
      ViewUtils2.setTextData(fragment.binding.collapsedHeader.collapsedTitle, ZTextData.Companion.create(33, data.headerConfig?.headerCollapsedState?.title, textColorRes = R.color.sushi_grey_900))
      // The collapsed title is filled in but starts fully transparent.
      fragment.binding.collapsedHeader.collapsedTitle.alpha = 0f
      // These sections are rebound from the view model's current values after the header has been
      // rebuilt.
      fragment.bindHeader(fragment.viewModel.headerSnippetItems)
      fragment.bindBottomSnippets(fragment.viewModel.snackbarItems)
      fragment.bindBottomButton(fragment.viewModel.bottomButtonLiveData.value)
      val rightContainerView = fragment.binding.headerV2.rightContainerView
      val blockContainerData = data.headerBottomContainer?.blockContainerData
      val blockRoot = rightContainerView.blockRoot
      // Without block data, the whole right-side block is hidden.
      if (blockContainerData != null) {
        blockRoot.visibility = View.VISIBLE
        if (h_2.b != null) {
          AtomicInitConfig.trackView(blockContainerData)
        }
        blockRoot.setOnClickListener(ClickListener(1, fragment, blockContainerData))
        val topBgColor = fragment.context?.let { ViewUtils2.getColor(it, blockContainerData.topContainer?.bgColor) } ?: ViewUtils2.getColorFromToken(fragment.context, ColorToken.COLOR_BACKGROUND_PRIMARY)
        val cornerRadius = ResourceUtils.getDimension(R.dimen.size_8)
        val bottomBlock = rightContainerView.bottomBlock
        val topBlock = rightContainerView.topBlock
        // With both parts present, the top block keeps radius only in its first four array entries
        // and the bottom block only in its last four, joining the two at a square edge. A missing
        // border colour falls back to the top block's fill colour, or to sushi_grey_300 for the
        // bottom block.
        if (blockContainerData.topContainer != null && blockContainerData.bottomContainer != null) {
          topBlock.visibility = View.VISIBLE
          bottomBlock.visibility = View.VISIBLE
          ViewUtils2.setBackgroundWithRadii(
            topBlock,
            topBgColor,
            floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f),
            fragment.context?.let { ViewUtils2.getColor(it, blockContainerData.topContainer?.borderColor) } ?: topBgColor,
            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_point_five),
            null,
            null
          )
          ViewUtils2.setBackgroundWithRadii(
            bottomBlock,
            fragment.context?.let { ViewUtils2.getColor(it, blockContainerData.bottomContainer?.bgColor) } ?: ViewUtils2.getColorFromToken(fragment.context, ColorToken.COLOR_BACKGROUND_PRIMARY),
            floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
            fragment.context?.let { ViewUtils2.getColor(it, blockContainerData.bottomContainer?.borderColor) } ?: ResourceUtils.getColor(fragment.context, R.color.sushi_grey_300),
            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_point_five),
            null,
            null
          )
        } else if (blockContainerData.topContainer != null) {
          topBlock.visibility = View.VISIBLE
          bottomBlock.visibility = View.GONE
          ViewUtils2.setBackgroundWithRadii(
            topBlock,
            topBgColor,
            floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
            fragment.context?.let { ViewUtils2.getColor(it, blockContainerData.topContainer?.borderColor) } ?: topBgColor,
            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_point_five),
            null,
            null
          )
        } else {
          bottomBlock.visibility = View.VISIBLE
          topBlock.visibility = View.GONE
          ViewUtils2.setBackgroundWithRadii(
            bottomBlock,
            fragment.context?.let { ViewUtils2.getColor(it, blockContainerData.bottomContainer?.bgColor) } ?: ViewUtils2.getColorFromToken(fragment.context, ColorToken.COLOR_BACKGROUND_PRIMARY),
            floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
            fragment.context?.let { ViewUtils2.getColor(it, blockContainerData.bottomContainer?.borderColor) } ?: ResourceUtils.getColor(fragment.context, R.color.sushi_grey_300),
            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_point_five),
            null,
            null
          )
        }
        val topTitleData = ZTextData.Companion.create(35, blockContainerData.topContainer?.titleData, textColorRes = R.color.sushi_white)
        val topTitle = rightContainerView.topTitle
        ViewUtils2.bindTextData(topTitle, topTitleData)
        // The end drawable that binding may add to the top title is cleared; the top suffix icon
        // is bound separately into its own view.
        topTitle.setTextDrawableEnd(null)
        ViewUtils2.setIconData(rightContainerView.topSuffixIcon, blockContainerData.topContainer?.titleData?.suffixIcon)
        val bottomTitleData = ZTextData.Companion.create(22, blockContainerData.bottomContainer?.titleData, textColorRes = R.color.sushi_grey_800)
        ViewUtils2.bindTextData(rightContainerView.bottomTitle, bottomTitleData)
      } else {
        blockRoot.visibility = View.GONE
      }
    } else {
      // Null header data hides only this layout, and the other header views keep their previous
      // state.
      fragment.binding.headerV2.headerLayout.visibility = View.GONE
    }
    return Unit
  }
}
