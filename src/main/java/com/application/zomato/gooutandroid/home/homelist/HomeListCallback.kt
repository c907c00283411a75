/*
 * Routes one call to a handler chosen by kind, casting target to the screen that handler works on
 * and input to the value it expects. Kinds 0 through 5 each expect a fixed screen type, and every
 * other kind falls through to the payment web view branch, so a kind paired with the wrong target
 * throws at the cast. Each branch works only on views and fields of its own target and returns
 * Unit, except the last, which returns null. The filter branch is the largest: it wires the
 * controller, adapters and layout in a fixed order, then fills the container list and logs a
 * tracking event.
 */
package com.application.zomato.gooutandroid.home.homelist

import android.content.DialogInterface
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.gooutandroid.home.header.HomeHeaderMediaData
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.filters.decorations.FilterDecoration
import com.zomato.android.zcommons.filters.interfaces.FilterController
import com.zomato.android.zcommons.filters.interfaces.FilterTrackingListener
import com.zomato.android.zcommons.filters.renderers.FilterCheckBoxItemRenderer
import com.zomato.android.zcommons.filters.renderers.FilterContainerItemRenderer
import com.zomato.android.zcommons.filters.renderers.FilterRadioButtonItemRenderer
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.chatsdk.activities.fragments.ChatFormFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.DynamicRequestResponse
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.repositories.data.RequestAction
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.search.filters.DiningFilterTouchListener
import com.zomato.dining.search.filters.FilterSelectionHandler
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZButtonItemVR
import com.zomato.ui.lib.organisms.separator.separatoritem.SeparatorVR
import com.zomato.ui.lib.snippets.loaderVR.GenericLoaderData
import com.zomato.ui.lib.utils.FilterSnippetBinder
import com.zomato.ui.lib.utils.ViewUtils2
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextViewItemVR
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet
import java.util.Objects
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.webview.PaymentWebviewActivity
import ticketnew.android.ui.R

/**
 * Callback shared by several screens; [kind] selects which handler runs on [target].
 */
class HomeListCallback(
  @JvmField val target: Any?,
  @JvmField val kind: Int,
) : (Any?) -> Any? {

  override fun invoke(input: Any?): Any? {
    return when (kind) {
      0 -> {
        val data = input as HomeHeaderMediaData?

        with(target as HomeListFragment) {
          // Header media is applied only when its tab id equals the selected tab id; otherwise the
          // header is cleared. A null data is compared with a null tab id.
          if (viewModel.getSelectedTabId() == data?.tabId) {
            binding?.let {
              val snippet = it.snippet
              // The reveal listener is attached before setData below, so it is already in place
              // when the new snippet content is bound.
              snippet.setMediaListener(SnippetRevealAnimator(snippet, this))
            }
            binding?.snippet?.setData(data?.headerSnippet, null)
            binding?.roundedImage?.bindRoundedImageWithDefaults(
              data?.pinnedItemBackgroundImageData,
            )
            // Puts the snippet back at offset 0, so an offset left by an earlier scroll does not
            // carry over to the new header.
            binding?.let { ViewUtils2.setViewOffset(it.snippet, 0) }
            // Sends the listener's current state back to it, so it reacts to the new header
            // without waiting for the app bar to change state.
            appBarThresholdListener.onStateChanged(appBarThresholdListener.currentState)
          } else {
            clearHeaderMedia()
          }
        }

        Unit
      }
      1 -> {
        // A null input is not true, so it takes the remove path below.
        val displayElementsLoaderData = input as Boolean?

        with(target as GenericFormBottomSheet) {
          val itemList = adapter?.items

          if (displayElementsLoaderData == true) {
            adapter?.let {
              // The loader is appended after the last item: with 3 items it goes to index 3, and
              // with no item list it goes to index 0.
              it.addItem(
                adapter?.items?.size ?: 0,
                GenericLoaderData(
                  AtomicContextHolder.getDimenOffset(
                    R.dimen.size_500,
                  ),
                ),
              )
            }
          } else {
            // -1 means no loader was found and nothing is removed.
            var index = -1

            // The labelled run lets return@loop stop forEachIndexed at the first loader, so each
            // call removes at most one loader.
            run loop@{
              itemList?.forEachIndexed { i, universalRvData ->
                if (universalRvData is GenericLoaderData) {
                  index = i
                  return@loop
                }
              }
            }

            if (index >= 0) {
              adapter?.removeItem(index)
            }
          }
        }

        Unit
      }
      2 -> {
        val requestAction =
          input as RequestAction?
        val formFragment = target as ChatFormFragment

        // A null requestAction or actionResponse gives a null status, which falls to the empty
        // else branch.
        when (requestAction?.actionResponse?.status) {
          ChatCoreApiStatus.LOADING -> {
            // Only LOADING passes true to runAfterLayout; SUCCESS, FAILURE and ERROR all pass
            // false.
            formFragment.bottomButton?.let { bottomButton ->
              bottomButton.runAfterLayout(null, true)
            }
          }
          ChatCoreApiStatus.SUCCESS -> {
            formFragment.bottomButton?.let { bottomButton ->
              bottomButton.runAfterLayout(null, false)
            }

            // The !! operators cannot fail here, because reaching SUCCESS through the safe calls
            // above means requestAction and actionResponse were non-null. The data is cast to
            // DynamicRequestResponse?, so a null data passes null session and actions.
            formFragment.hostCallbacks?.onFormSubmitted(
              false,
              (
                requestAction!!.actionResponse!!.data as DynamicRequestResponse?
              )?.session,
              (
                requestAction.actionResponse!!.data as DynamicRequestResponse?
              )?.actions,
            )
            // The form action listener is called only when get() returns a non-null listener.
            formFragment.formActionListener?.get()?.let { listener ->
              listener.onFormAction(
                (
                  requestAction!!.actionResponse!!.data as DynamicRequestResponse?
                )?.session,
                (
                  requestAction.actionResponse!!.data as DynamicRequestResponse?
                )?.actions,
              )
            }
          }
          ChatCoreApiStatus.FAILURE, ChatCoreApiStatus.ERROR -> {
            formFragment.bottomButton?.let { bottomButton ->
              bottomButton.runAfterLayout(null, false)
            }
            // FAILURE and ERROR both show the same generic message, through showToastIfAdded.
            ChatSdkGlobals.requireApplication().resources.getString(R.string.oops_something_went_wrong)
              .let { s -> ChatViewUtils.showToastIfAdded(formFragment, s) }
          }
          else -> {}
        }

        Unit
      }
      3 -> {
        // A null input is kept as null, so the null branch further down reports the failure.
        val filterDialogObject: SearchData.FilterDialogObject? =
          input as SearchData.FilterDialogObject?

        with(target as DiningFilterFragment) {
          // The controller is assigned before paramDataAdapter is built, because the checkbox and
          // radio renderers below read filterController.
          val filterSelectionHandler = FilterSelectionHandler(this)
          val controller = FilterController(filterDialogObject, filterSelectionHandler)
          filterController = controller
          trackingListener = FilterTrackingListener(controller)

          containerRecyclerView?.layoutManager = LinearLayoutManager(context)
          containerAdapter =
            UniversalAdapter(arrayListOf(FilterContainerItemRenderer(this)))
          containerRecyclerView?.adapter = containerAdapter

          containerTouchLayer?.setOnTouchListener(DiningFilterTouchListener())

          paramDataRecyclerView?.layoutManager = LinearLayoutManager(context)
          paramDataAdapter = UniversalAdapter(
            arrayListOf(
              FilterCheckBoxItemRenderer(
                filterController,
              ),
              FilterRadioButtonItemRenderer(filterController),
              ZButtonItemVR(this),
              SeparatorVR(),
              ZTextViewItemVR(),
            ),
          )

          // The decoration is added only when none is present, so running this branch again on the
          // same view does not stack decorations.
          if (paramDataRecyclerView?.itemDecorationCount == 0) {
            paramDataRecyclerView?.addItemDecoration(FilterDecoration(paramDataAdapter))
          }

          paramDataRecyclerView?.adapter = paramDataAdapter

          // A null dialog object only skips filling the containers; the button setup, snippet
          // binding and tracking below still run.
          if (filterDialogObject == null) {
            onFilterLoadFailed()
          } else {
            val containerListData: ArrayList<UniversalRvData> = ArrayList()

            // Model ids match without regard to case, so "Cuisine" matches "cuisine". A container
            // that matches is flagged as selected and every other one is unflagged.
            filterDialogObject.filterContainerList?.forEachIndexed { _, filterContainer ->
              if (selectedModelId != null &&
                filterContainer.modelID?.equals(
                  selectedModelId,
                  ignoreCase = true,
                ) == true
              ) {
                selectedContainer = filterContainer
                filterContainer.isSelectedByUser = true
              } else {
                filterContainer.isSelectedByUser = false
              }
              // Each container's subtitle is rebuilt from its current selections every time the
              // dialog data is bound.
              filterContainer.subTitle = DiningFilterFragment.getSelectionSummary(filterContainer)
              containerListData.add(
                FilterContainerItemRenderer.Data(
                  filterContainer,
                ),
              )
            }

            // With no match the first container is used; an empty list leaves it null.
            if (selectedContainer == null) {
              selectedContainer =
                filterDialogObject.filterContainerList?.getOrNull(0)?.apply {
                  isSelectedByUser = true
                }
            }

            containerAdapter.updateItems(containerListData)

            // The left pane is shown only with two or more containers and when it is not hidden.
            // With one container it is hidden, and updateRightViewWidth runs after layout through
            // post.
            if (containerListData.size > 1 && !shouldHideLeftPane()) {
              containerRecyclerWrapper?.visibility = View.VISIBLE
              containerRecyclerView?.visibility = View.VISIBLE
              verticalSeparator?.visibility = View.VISIBLE
            } else {
              containerLinearLayout?.post { updateRightViewWidth() }
              containerRecyclerWrapper?.visibility = View.GONE
              containerRecyclerView?.visibility = View.GONE
              verticalSeparator?.visibility = View.GONE
            }

            renderFilterContainer(selectedContainer)
          }

          applyButton?.isEnabled = false
          applyButton?.setOnClickListener { onApplyButtonClicked() }
          // With a fixed sheet height the clear button is shown. Otherwise it is hidden, and the
          // apply button's start is tied to the container's start so it can fill the freed space.
          if (viewModel?.shouldFixSheetHeight() == true) {
            clearButton?.apply {
              visibility = View.VISIBLE
              isEnabled = true
              setOnClickListener { onClearButtonClicked() }
            }
          } else {
            clearButton?.visibility = View.GONE
            ConstraintSet()
              .apply {
                // The constraints must be cloned from containerLayout before connect, and applied
                // back afterwards; otherwise the other constraints would be lost.
                clone(containerLayout)
                connect(
                  R.id.filterDialogApplyButton,
                  ConstraintSet.START,
                  R.id.v14FilterContainer,
                  ConstraintSet.START,
                )
                applyTo(containerLayout)
              }
          }

          val containerList: List<FilterObject.FilterContainer>? =
            filterDialogObject?.filterContainerList
          // A single radio container that applies automatically needs no buttons, so apply, clear
          // and divider are hidden. This runs last, so it overrides the visibility set above.
          if (containerList != null && containerList.size == 1 &&
            containerList[0].filterType == "radio" &&
            containerList[0].shouldApplyAuto == true
          ) {
            applyButton?.visibility = View.GONE
            clearButton?.visibility = View.GONE
            divider?.visibility = View.GONE
          }

          FilterSnippetBinder.bind(
            snippetBinderHost,
            containerLayout,
            crossButtonContainer,
            crossButton,
            this::onSnippetsMore,
          )

          viewModel?.apply {
            if (shouldTrackFilterModel()) {
              val trackingKey = getFilterTrackingKey()
              val modelId = selectedModelId
              // Applied filters that are not defaults were chosen by the user
              val userFilters = filterController?.let { current ->
                current.appliedKeys
                  .filter { !current.defaultFilterKeys.contains(it) }
                  .toSet()
                  .toList()
              } ?: emptyList()
              // toSet().toList() removes duplicates and keeps first order. For example, with
              // applied [a, b, a, c] and defaults [c], user filters are [a, b] and default filters
              // are [c].
              val defaultFilters = filterController?.let { current ->
                current.defaultFilterKeys
                  .filter { current.appliedKeys.contains(it) }
                  .toSet()
                  .toList()
              } ?: emptyList()
              val builder = JumboEventFactory.newBuilder()
              builder.eventName = "FilterModalLoaded"
              builder.trackingKey = trackingKey
              builder.placeId = ZomatoLocationManager.getPlace()?.placeId
              builder.placeType = ZomatoLocationManager.getPlace()?.placeType
              builder.modelId = modelId
              // The lists are sent as text through toString, for example "[a, b]".
              builder.userAppliedFiltersText = userFilters.toString()
              builder.defaultAppliedFiltersText = defaultFilters.toString()
              Jumbo.trackEventRecord(builder.build())
            }
          }

          // The header index comes from the selected container's model id, or selectedModelId when
          // that is null, and is 0 when there is no controller.
          updateHeaderTitle(
            filterController?.indexOfModel(selectedContainer?.modelID ?: selectedModelId) ?: 0,
          )
        }

        Unit
      }
      4 -> {
        val dialogInterface = input as DialogInterface?
        CommonsUiUtils.goBack(target as GiftCartFragment)
        Unit
      }
      5 -> {
        // Unlike the other branches this is a non-null cast, so a null input throws.
        val isRefreshing = input as Boolean

        with(target as ZMoneyBottomSheet) {
          if (isRefreshing) {
            refreshProgressContainer?.setVisibility(View.VISIBLE)
            // The progress bar stays hidden in both states; only the container's visibility
            // follows isRefreshing.
            refreshProgressBar?.setVisibility(View.GONE)
          } else {
            refreshProgressContainer?.setVisibility(View.GONE)
            refreshProgressBar?.setVisibility(View.GONE)
          }
        }

        Unit
      }
      else -> {
        val data = input as ButtonData?

        with(target as PaymentWebviewActivity) {
          // Nothing happens unless the button carries a click action.
          if (data?.clickAction != null) {
            data.let {
              // A "skip_online_payment" action counts as a confirmed cancel: it tracks the event,
              // marks the transaction complete and then either cancels or goes back.
              if (data.clickAction?.actionType != null &&
                Objects.equals(data.clickAction?.actionType, "skip_online_payment")
              ) {
                trackEvent(
                  "SDKPaymentMethodWebViewCancelConfirmed",
                  amount,
                )
                isTransactionComplete = true
                val currentTrackId = trackId
                // trim removes every character at or below space, so a trackId of "  " counts as
                // empty and leads to onBackPressed.
                if (currentTrackId != null && currentTrackId.trim { it <= ' ' }.length > 0) {
                  cancelTransaction(null)
                } else {
                  onBackPressed()
                }
              } else {
                // Any other action type is passed to ClickActionHandler with this activity as
                // context.
                ClickActionHandler.handleAction(
                  this,
                  it.clickAction,
                  null,
                  null,
                  false,
                )
              }
            }
          }
        }

        // This branch returns null where the other branches return Unit.
        null
      }
    }
  }
}
