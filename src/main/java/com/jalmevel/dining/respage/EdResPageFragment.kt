/*
 * Customises the shared restaurant page fragment: it builds the list view, view model, shimmer,
 * tab strip, header and bottom snippets, toolbar toggle image and error overlay. Taps from
 * renderers, tabs, the toggle image, API callbacks and the delayed-action flow all end in
 * handleClickAction, which handles a set of action types itself, recurses for action lists, auth
 * and API results, and passes every other type to the parent class. The view model is built from a
 * lazily created repository. Tab height is computed when the tab snippet is made and applied later
 * in setTabsHeight. Two event bus observers are subscribed only between onAttach and onDetach.
 */
package com.jalmevel.dining.respage

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.concurrent.futures.StoredText
import androidx.core.view.ViewCompat
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.GlobalApiDelayHandler
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.utils.ActionResultListener
import com.application.edition.commons.utils.ApiCallExecutor
import com.application.edition.login.ui.activity.LoginActivity
import com.application.zomato.eduikit.base.IdentityProvider
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.callbacks.EdHorizontalListVR
import com.application.zomato.eduikit.base.staggered.DTHorizontalStaggeredRenderer
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView
import com.application.zomato.eduikit.custom.toggle.ToggleImageBinder
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction
import com.application.zomato.eduikit.tabsnippet.type1.EdTabSnippetDataType1
import com.application.zomato.eduikit.tabsnippet.type1.TabItemSelector
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetView
import com.application.zomato.eduikit.tabsnippet.type3.SelectionOrActionRunner
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.GenericRefreshEvent
import com.application.zomato.eduikit.utils.ImpressionEventKey
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView
import com.application.zomato.eduikit.viewpager.PagerCarouselRenderer as ViewPagerRenderer
import com.application.zomato.eduikit.viewpager.circular.CircularViewPagerRenderer
import com.jalmevel.dining.refreshPages.RefreshPagesDispatcher
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.ToggleImage
import com.quavaren.snippetregistrykt.protos.UpdateSnippetsActionData
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.resPageV2.ResPageRepository
import com.zomato.dining.resPageV2.ResPageV2Repository
import com.zomato.dining.resPageV2.ResPageV2ApiService
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.resPageV2.ResPageV2InitModel
import com.zomato.dining.resPageV2.ResPageV2ViewModelImpl
import com.zomato.dining.resPageV2.ToggleState
import com.zomato.dining.resPageV2.ZToggleImageData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout
import com.zomato.ui.lib.data.action.UpdateBottomButtonActionData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.LayoutParamsUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

class EdResPageFragment : ResPageV2Fragment() {

    companion object {
        /**
         * The init model is stored as a Serializable under "init_model"; a null model is stored
         * the same way.
         */
        fun getInstance(initModel: ResPageV2InitModel?): EdResPageFragment = EdResPageFragment().apply {
            arguments = Bundle().apply { putSerializable("init_model", initModel) }
        }
    }

    /**
     * Holds the toggle view currently in the toolbar container; bindToggleImage replaces it, and
     * the click lambda given to ToggleImageBinder reads this field at call time, so it always
     * targets the newest view.
     */
    var toggleImageView: DTToggleImageView? = null

    override fun createRecyclerView(): RecyclerView {
        return DTVideoRecyclerView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Turning off clipping lets rows draw into the bottom padding set below, so list
            // content scrolls through that space instead of being cut at its edge.
            clipToPadding = false
            clipChildren = false
            setVisibility(View.VISIBLE)

            ViewUtils2.setPaddingDimens(this, bottom = R.dimen.size_160)
            // viewLifecycleOwner exists only once the fragment view does; reading it earlier
            // throws, so this method must run during or after view creation.
            setLifecycleOwner(viewLifecycleOwner)
        }
    }


    /**
     * Builds a Retrofit service for the API interface under the given name and wraps it in
     * RestaurantInfoRequest through its constructor; each call makes a new pair, and lazyConfig
     * calls it once.
     */
    fun createDiningApi() = RetrofitHelper.createService(
        ResPageV2ApiService::class.java,
        "DiningSdk"
    ).let(::RestaurantInfoRequest)

    /**
     * The factory is used only when the fragment's ViewModelStore has no ResPageViewModel yet;
     * lazyConfig.value builds the repository on its first read and returns that same repository
     * afterwards.
     */
    override fun createViewModel(): ResPageV2ViewModelImpl {
        return ViewModelProvider(
            this,
            ResPageViewModel.ViewModelFactory(
                repository = lazyConfig.value
            )
        )[ResPageViewModel::class.java]
    }

    override fun getPlaceholderColors(): Pair<String, String> {
        return Pair("night", "100")
    }

    override fun createShimmerView(ctx: Context): View {
        // Inflated without a parent, so layout params are set by hand to fill a FrameLayout.
        return LayoutInflater
            .from(context)
            .inflate(R.layout.layout_ed_shimmer_respage_v2, null, false)
            .apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
    }

    override fun getSnippetLayout(): SingleSnippetLayout = binding.bottomLayout.snippet

    override fun createItemDecoration() : ItemDecorationWrapper {
        return ItemDecorationWrapper(ResPageSpacingProvider(adapter))
    }

    override fun getTrailingRenderers(): MutableList<Any> {
        // Four separate SnippetListBuilder calls feed this list: the base set, a set with
        // animDelay 2 kept only where it is a ViewRenderer of UniversalRvData and wrapped in a
        // horizontal list renderer, a set with animDelay 3 for the staggered renderer, then the
        // two pager renderers appended last.
        val list: MutableList<Any> = ArrayList(SnippetListBuilder.buildBaseSnippets(actionListener))
        val ceSnippets = SnippetListBuilder.buildBaseSnippets(actionListener, animDelay = 2)
        list.add(EdHorizontalListVR(ceSnippets.filterIsInstance<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>()))
        val sbaList = SnippetListBuilder.buildBaseSnippets(snippetInteractionProvider = actionListener, animDelay = 3)
        list.add(
            DTHorizontalStaggeredRenderer(
                actionListener,
                list = sbaList,
                lifecycleOwner = viewLifecycleOwner
            )
        )
        val vpRenderer2 = ViewPagerRenderer(actionListener, viewLifecycleOwner)
        list.add(vpRenderer2)
        val circularViewPagerRenderer = CircularViewPagerRenderer(actionListener, viewLifecycleOwner)
        list.add(circularViewPagerRenderer)
        return list
    }

    override fun getLeadingRenderers(): List<Any> {
        return SnippetListBuilder.buildBaseSnippets(actionListener, animDelay = 2)
    }

    override fun getLayoutConfig(data: UniversalRvData): LayoutConfigData {
        // Horizontal lists get 4 instead of 16 for the third and fourth dimensions; the other
        // arguments match in both branches.
        return if (data is HorizontalRvData)
            LayoutConfigData(
                R.dimen.size_12,
                R.dimen.dimen_0,
                R.dimen.dimen_4,
                R.dimen.dimen_4,
                R.dimen.size24
            )
        else
            LayoutConfigData(
                R.dimen.size_12,
                R.dimen.dimen_0,
                R.dimen.dimen_16,
                R.dimen.dimen_16,
                R.dimen.size24
            )
    }

    /**
     * Initialised with the object, so it exists when the parent asks for the view model; initModel
     * is read only on the first value access.
     */
    private val lazyConfig = lazy { ResPageV2Repository(initModel, createDiningApi()) }

    override fun getBackgroundColor() = ColorTokenUtils.getColor(
        context,
        ColorToken.COLOR_BACKGROUND_PRIMARY
    )

    /**
     * Active and default icon colours resolve from the same token, so the icon colour does not
     * change with state.
     */
    override fun getActiveIconColor() = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_ICON_PRIMARY)
    override fun getDefaultIconColor() = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_ICON_PRIMARY)

    override fun createTabSnippet(data: SnippetResponseData?): Pair<View, Boolean>? {
        val tabData = data?.snippetData as? EdTabSnippetDataType1
        // Any snippet data other than EdTabSnippetDataType1, including null data, gives no tab
        // view.
        tabData ?: return null
        return TabLayoutSnippetView(requireContext()).apply {
            interaction = object : TabSnippetInteraction {
                override fun onInteractionStarted() {
                }

                override fun onInteractionEnded() {
                }

                override fun onTabSnippetClick(tabItem: TabItem?) {
                    // Taps are dropped while actionsEnabled is false; otherwise the tab's click
                    // action runs first and then the list scrolls to the tab's item id.
                    if (!actionsEnabled) {
                        return
                    }
                    handleClickAction(tabItem?.clickAction, activity, null, null)
                    scrollToItemId(tabItem?.id)
                }
            }
            setTabIndicatorFullWidth(true)
            setSelectedTabIndicatorColor(ResourceUtils.getColor(R.color.sushi_purple_300))
            val tabSnippetData = EdTabSnippetDataType1.toTabLayoutData(tabData)
            // The computed height goes both to the fragment field, which setTabsHeight later
            // applies to binding.tabs, and to the tab data; the 108 dimension is passed to
            // SnippetLayoutUtils along with the data.
            this@EdResPageFragment.tabMaxHeight = SnippetLayoutUtils.getTabLayoutHeight(tabSnippetData,
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_108))
            tabSnippetData.tabMaxHeight = this@EdResPageFragment.tabMaxHeight
            setData(tabSnippetData)

            // Clears horizontal padding and the bottom margin on the fragment's tab container that
            // holds this view.
            ViewUtils2.setPaddingDimens(binding.tabs, start = R.dimen.dimen_0, end = R.dimen.dimen_0)
            ViewUtils2.setMarginDimens(binding.tabs, bottom = R.dimen.dimen_0)

        } to true
    }

    override fun getTitle(): String? {
        return context?.resources?.getString(R.string.icon_back)
    }

    override fun handleClickAction(
        data: ActionItemData?,
        fromActivity: FragmentActivity?,
        callSourceData: List<UniversalRvData>?,
        callSourceId: Int?
    ) {
        // Nothing happens when data or its action type is null; types not listed below go to the
        // parent handler.
        val actionType = data?.actionType ?: return
        when (actionType) {
            "refresh_pages" -> {
                RefreshPagesDispatcher.dispatchRefreshPages(data)
            }

            "update_ed_snippets" -> {
                // Missing or differently typed action data gives null snippets, which are handed
                // to SnippetCurator as they are.
                val newSnippets = (data.actionData as? UpdateSnippetsActionData)?.snippets
                val identityDataList = SnippetCurator.getInstance().buildSnippets(newSnippets)
                identityDataList.forEach { snip ->
                    val helperAdapter = adapter
                    // Replace the item sharing the new snippet's parent id, or -1 when none matches
                    val foundIndex = helperAdapter?.items?.indexOfFirst { item ->
                        (item as? IdentityProvider)?.identity?.parentId ==
                            (snip as? IdentityProvider)?.identity?.parentId
                    } ?: -1
                    // Null snippets and a missing adapter are skipped; items that are not
                    // IdentityProvider compare with a null parentId, so a snippet without a
                    // parentId matches the first such item.
                    if (snip != null && helperAdapter != null) {
                        helperAdapter.updateItem(foundIndex, snip)
                    }
                }
            }

            "success_action_list" -> {
                (data.actionData as? List<*>)?.let {
                    // An entry that is not an ActionItemData becomes null and is then dropped by
                    // the null check at the top of this method.
                    it.forEach { action -> handleClickAction(action as? ActionItemData, fromActivity) }
                }
            }

            "auth" -> {
                // Without an activity the auth action is dropped.
                if (fromActivity != null) {
                    // Both stored tokens present: run the wrapped action, otherwise ask for login first
                    if (
                        StoredText.lengthOf("ed_auth_token", "", "getString(...)") > 0
                        && StoredText.lengthOf("ed_refresh_token", "", "getString(...)") > 0
                    ) {
                        // Only the wrapped action runs here; it can itself be any action type this
                        // method handles.
                        handleClickAction(data.actionData as? ActionItemData, fromActivity)
                        return
                    }
                    (fromActivity as? EdResPageActivity)?.let {
                        // With a token missing, the original auth action is stored on the activity
                        // together with this fragment and the number 1, then login starts through
                        // the activity's result launcher; any other activity type leaves the tap
                        // unhandled.
                        it.tabSnippetCallback = SelectionOrActionRunner(this, 1, data, fromActivity)
                        it.resultLauncher.launch(LoginActivity.createIntent(it))
                    }
                }
            }

            "ed_api_call_on_tap" -> {
                // Maps the proto into ApiCallActionData; the post body is parsed as a JSON object
                // and written back out, so a body that is not valid JSON makes org.json throw
                // here.
                val actionData = (data.actionData as? ApiCallOnTapActionData)?.let {
                    ApiCallActionData(
                        url = it.url,
                        postbackParams = it.postback_params,
                        successAction = it.success_action?.let(ActionItemMapper::toActionItemData),
                        failureAction = it.failure_action?.let(ActionItemMapper::toActionItemData),
                        postBody = org.json.JSONObject(it.post_body).toString(),
                        requestType = it.request_type.name
                    )
                }
                // Success and failure actions both come back through handleClickAction with the
                // same activity, so either can be any action type this method knows.
                ApiCallExecutor.executeApiCall(object : ActionResultListener {
                    override fun onSuccess(successData: ActionItemData?) {
                        handleClickAction(successData, fromActivity, null, null)
                    }

                    override fun onFailure(errData: ActionItemData?) {
                        handleClickAction(errData, fromActivity, null, null)
                    }
                }, actionData)
            }

            "update_bottom_button" -> {
                val updateData = data.actionData as? UpdateBottomButtonActionData
                // button1 is checked first, so when both buttons share the id only button1 is
                // updated; the new data goes to the view and to the view model's bottom container
                // so both agree.
                if (binding.button1.getButtonId() == updateData?.id) {
                    binding.button1.setMultiLineButtonDataWithVisibility(updateData?.button)
                    viewModel.bottomContainer.value?.button1 = updateData?.button
                } else if (binding.button2.getButtonId() == updateData?.id) {
                    binding.button2.setMultiLineButtonDataWithVisibility(updateData?.button)
                    viewModel.bottomContainer.value?.button2 = updateData?.button
                }
            }

            "action_list" -> {
                (data.actionData as? List<*>)?.let {
                    // As with success_action_list, entries that are not ActionItemData become null
                    // and are dropped at the top of the method.
                    it.forEach { action -> handleClickAction(action as? ActionItemData, fromActivity) }
                }
            }

            else -> {
                super.handleClickAction(data, fromActivity, callSourceData, callSourceId)
            }
        }
    }

    override fun handleDeviceAction(context: Context?, clickAction: ActionItemData) {
        // Nothing is dispatched when the context is null or the value read on the next line is
        // null.
        if (context != null) {
            co.touchlab.kermit.h_2.b?.let { handler ->
                ClickActionDispatch.handleClickAction(handler, clickAction, context)
            }
        }
    }

    override fun showOverlay(data: NitroOverlayData) {
        // Type 0 shows the content, type 1 swaps it for the error view, and any other type leaves
        // both views as they are.
        when (data.overlayType) {
            0 -> {
                binding.overlayContainer.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
            }

            1 -> {
                // Does nothing when noContentView was never created, for example before
                // onStubInflated ran.
                noContentView?.updateState(NoContentView.NCVState.TypeError())
                noContentView?.also { pageError ->
                    binding.overlayContainer.removeAllViews()
                    binding.overlayContainer.visibility = View.VISIBLE
                    binding.overlayContainer.setBackgroundColor(getBackgroundColor())
                    binding.overlayContainer.addView(pageError)
                    binding.contentLayout.visibility = View.GONE
                }
            }

            else -> {
            }
        }
    }

    /**
     * Lazy, so the WeakReference wraps the attached activity as it is when this property is first
     * used. Both callbacks read the fragment's current activity at call time.
     */
    private val actionListener: BaseActionHandler by lazy { object : BaseActionHandler(WeakReference(activity)) {
        override fun performAction(data: ActionItemData?, viewId: View?) {
            handleClickAction(data, activity, null, null)
        }

        override fun onActionTriggered(data: ActionItemData?) {
            handleClickAction(data, activity, null, null)
        }
    } }

    /**
     * Reads the first child of the tab container; an empty container makes the get operator throw,
     * and a child that is not a TabItemSelector leaves the selection unchanged.
     */
    override fun selectTab(tabId: String?) {
        ((binding.tabs[0] as? TabItemSelector)?.selectItem(tabId))
    }

    /**
     * Default used until createTabSnippet computes a height from the tab data.
     */
    private var tabMaxHeight = ResourceUtils
        .getDimensionPixelOffset(R.dimen.size_38)

    override fun setTabsHeight(newHeight: Int?) {
        LayoutParamsUtils.setHeight(binding.tabs, tabMaxHeight)
    }

    override fun updateButtonsState(isHeaderExpanded: Boolean) {
        super.updateButtonsState(isHeaderExpanded)

        // Picks the icon background from the expanded or collapsed header state; a missing context
        // or colour gives 0, which is passed to the toggle view with 0 for both selection states.
        val bgColor = (if (isHeaderExpanded) context?.let { ctx ->
            ViewUtils2.getColorFromData(
                ctx,
                viewModel.headerConfig?.headerExpandedState?.iconBgColor
            )
        } else context?.let { ctx ->
            ViewUtils2.getColorFromData(
                ctx,
                viewModel.headerConfig?.headerCollapsedState?.iconBgColor
            )
        }) ?: 0

        ViewUtils2.applyIconBgColor(bgColor, toggleImageView, selectedState = 0, unselectedState = 0)
    }

    override fun bindHeader(data: List<UniversalRvData>?) {
        // HelperUtils.getOrNull supplies the item at index 0, and only that one item is rendered.
        val firstItem = data?.let { HelperUtils.getOrNull(0, it) }
        val hostActivity = takeIf { isAdded }?.activity
        // Skipped while the fragment is detached or its activity is finishing or destroyed, so no
        // views are bound for a dead host; the hide branch below is skipped as well.
        if (hostActivity == null || hostActivity.isFinishing || hostActivity.isDestroyed) {
            return
        }
        // With no first item the header snippet is hidden.
        firstItem?.let {
            binding.bottomLayout.snippet.apply {
                visibility = View.VISIBLE
                renderSnippet(it, getLayoutConfig(it))
            }
        } ?: run { binding.bottomLayout.snippet.visibility = View.GONE }
    }

    override fun bindToggleImage(data: ZToggleImageData) {
        val hostActivity = takeIf { isAdded }?.activity
        if (hostActivity == null || hostActivity.isFinishing || hostActivity.isDestroyed) {
            return
        }
        // The previous toggle view is removed before a new one is built, so repeated binds never
        // stack views.
        toggleImageView?.let { binding.toolbarLayout.toggleContainer.removeView(it) }
        toggleImageView = null
        // Each config copies the image, click action and tracking data from the incoming data; a
        // missing config stays null.
        val selectedConfig = data.selectedConfigData?.let { configData ->
            DTToggleImageData.Config(configData.imageDAta, configData.clickAction).also {
                TrackingHelper.copyTrackingData(it, configData)
            }
        }

        val unSelectedConfig = data.unSelectedConfigData?.let { configData ->
            DTToggleImageData.Config(configData.imageDAta, configData.clickAction).also {
                TrackingHelper.copyTrackingData(it, configData)
            }
        }

        val identity = EdIdentificationData(data.identity?.id)
        // Only IMAGE_UNSELECTED maps to the unselected state; every other state starts selected.
        val config = DTToggleImageData(
            if (data.currentState == ToggleState.IMAGE_UNSELECTED) ToggleImage.State.STATE_UNSELECTED
            else ToggleImage.State.STATE_SELECTED,
            selectedConfig,
            unSelectedConfig,
            null,
            null,
            null,
            data.animationData
        )
        // The config is stored on the view model when it is a ResPageViewModel, which is where the
        // first ToggleImageBinder lambda reads it back.
        config.identity = identity
        (viewModel as? ResPageViewModel)?.toggleImage = config
        // Built with the host activity as context at a fixed 40 size, centred in the container.
        val imageView = DTToggleImageView(hostActivity).apply {

            layoutParams = FrameLayout.LayoutParams(
                AtomicContextHolder.getDimenOffset(R.dimen.size_40),
                AtomicContextHolder.getDimenOffset(R.dimen.size_40)
            ).also { lp ->
                lp.gravity = Gravity.CENTER
            }
            // Taps go through the shared actionListener, which ends in handleClickAction.
            setToggleImageInteraction(actionListener)

            // Both lambdas read state when called: the view model's config and toggleImageView as
            // they are then, not as they are now.
            ToggleImageBinder.bind(
                this,
                { (viewModel as? ResPageViewModel)?.toggleImage },
                { toggleImageView?.handleClick() }
            )
        }
        toggleImageView = imageView

        val container = binding.toolbarLayout.toggleContainer
        imageView.setData(config)
        // The previous toggle view is removed above, so only the newest one is in the container
        // and kept in toggleImageView.
        container.addView(imageView)
    }

    /**
     * Kept as fields so that onDetach unsubscribes the same instances onAttach subscribed.
     */
    val eventListener = ToggleImageObserver(this)

    val uiEventListener = RefreshDataObserver(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Subscriptions span attach to detach rather than the view lifecycle, so events can arrive
        // while the fragment has no view.
        EventBus.subscribe(ImpressionEventKey, eventListener)
        EventBus.subscribe(GenericRefreshEvent, uiEventListener)
    }

    override fun onDetach() {
        // Unsubscribed before super.onDetach, so the observers stop before the parent finishes
        // detaching.
        EventBus.unsubscribe(ImpressionEventKey, eventListener)
        EventBus.unsubscribe(GenericRefreshEvent, uiEventListener)

        super.onDetach()
    }

    /**
     * Created in onStubInflated; stays null before that or when no context is available, and
     * showOverlay then cannot show the error view.
     */
    private var noContentView: NoContentView? = null

    override fun bindBottomButton(data: ButtonData?) {
        binding.bottomLayout.bottomButton.setButtonData(data, R.dimen.dimen_0)
    }

    override fun bindBottomSnippets(data: List<UniversalRvData>?) {
        val firstItem = data?.let { HelperUtils.getOrNull(0, it) }
        val hostActivity = takeIf { isAdded }?.activity
        // Same guard as bindHeader: a detached fragment or dying activity leaves the secondary
        // snippet untouched.
        if (hostActivity == null || hostActivity.isFinishing || hostActivity.isDestroyed) {
            return
        }
        // Uses a fixed spacing config instead of getLayoutConfig, and hides the secondary snippet
        // when there is no first item.
        firstItem?.let {
            binding.bottomLayout.secondarySnippet.apply {
                visibility = View.VISIBLE
                renderSnippet(it,
                    LayoutConfigData(
                        R.dimen.sushi_spacing_alone,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto
                    )
                )
            }
        } ?: run { binding.bottomLayout.secondarySnippet.visibility = View.GONE }
    }

    override fun onStubInflated(view: View, savedInstanceState: Bundle?) {
        super.onStubInflated(view, savedInstanceState)
        // Installs a window-insets listener on the fragment's root view; requireView throws if the
        // view is gone.
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), androidx.camera.core.imagecapture.ImageAvailableInsetsListener(this))

        // MATCH_PARENT params so the error view fills the overlay container when showOverlay adds
        // it.
        noContentView = context?.let { NoContentView(it) }?.also {
            it.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT)
        }
        noContentView?.setNcvListeners(eventListener = NoContentCallback(this))

        // Collects delayed actions only while the view lifecycle is at least CREATED, and stops
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest would cancel a running handler when a new value arrives, but
                // handleClickAction does not suspend, so each one runs to completion.
                GlobalApiDelayHandler.actionFlow.collectLatest {
                    handleClickAction(it, activity, null, null)
                }
            }
        }
    }
}
