/*
 * Shows a reward's details in a bottom sheet whose content comes from the view model's state flow.
 * onCreate copies the launch arguments into the view model, and onCreateView and onViewCreated
 * build the views. Each state emission then fills the background image, the snippet list, the
 * bottom button and, unless the transition flag is set, the top snippet; the fetch starts last.
 * Taps go through RewardActionHandler, which handles a few action types on this sheet and passes
 * the rest to its base class. With the flag set, applyTransitionData sizes and fills the top
 * snippet instead, and the shared enter and return transitions both use createTransitionSet.
 */
package com.application.edition.commons.bottomsheet.rewards

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.databinding.FragmentDtRewardDetailBinding
import com.application.edition.commons.utils.ActionResultListener
import com.application.edition.commons.utils.ApiCallExecutor
import com.application.edition.commons.utils.collectWhenStarted
import com.application.zomato.eduikit.activity.BackPressHandler
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.loadmore.NoContentViewHolder
import com.application.zomato.eduikit.scratchView.type1.DTScratchViewSnippetType1Data
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.FetchDataSubscriber
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.intOrZero
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ScratchCardSuccessData
import com.quavaren.snippetregistrykt.protos.TriggerLottieAnimationData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.utils.ViewSizeUtils
import dagger.hilt.android.AndroidEntryPoint
import ticketnew.android.ui.R
import java.io.Serializable
import java.lang.ref.WeakReference

@AndroidEntryPoint
class DTRewardDetailBottomSheet : Hilt_DTRewardDetailBottomSheet(), BackPressHandler {

    /**
     * Scoped to this fragment; the action handler and adapter listener reach it through the sheet
     * to set the back-press flag or refetch.
     */
    val viewModel: DTRewardDetailBottomSheetVM by
    viewModels()

    /**
     * Serializable so it can travel in the argument bundle; applyTransitionData treats width and
     * height as pixel sizes for the top snippet's layout params.
     */
    data class DTRewardDetailSharedTransitionData(
        val data: UniversalRvData? = null,
        val width: Int? = null,
        val height: Int? = null
    ) : Serializable

    var openData: OpenDTRewardDetailBottomSheetData? = null

    /**
     * Stays null until the post in onViewCreated runs.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * Built on first use, holding a weak reference to the activity as it is at that moment.
     */
    val actionHandler by lazy { RewardActionHandler(this, WeakReference(activity)) }

    /**
     * The same instance is passed to subscribe in onAttach and unsubscribe in onDetach, so the
     * pair matches.
     */
    private val eventListener = FetchDataObserver(this)

    /**
     * Its renderers share actionHandler, so taps inside list snippets reach
     * RewardActionHandler.performAction.
     */
    val adapter: UniversalAdapter by lazy {
        UniversalAdapter(
            SnippetListBuilder.getRendererList(actionHandler),
            RewardAdapterListener(this)
        )
    }

    class RewardActionHandler(
        private val sheet: DTRewardDetailBottomSheet,
        fragmentActivity: WeakReference<FragmentActivity?>
    ) : BaseActionHandler(fragmentActivity) {

        /**
         * Picks a branch by actionType; a null action or unknown type falls to the base handler
         * with the original view.
         */
        override fun performAction(actionData: ActionItemData?, view: View?) {
            when (actionData?.actionType) {
                "dt_dismiss_reward_selection" -> {
                    // Only sets the flag; the next onBackPressed then finishes the activity
                    // instead of returning false.
                    sheet.viewModel.isTransitioning = true
                }
                "dt_trigger_lottie_animation" -> {
                    val data: TriggerLottieAnimationData? =
                        actionData?.actionData as? TriggerLottieAnimationData
                    // Only the payload's image is used, bound as the background image below; a
                    // missing payload binds null.
                    val rewardAnimationData = data?.let { TriggerLottieAnimationImageData(it.image?.toImageData(null)) }
                    sheet.binding.backgroundImg.bindImageData(rewardAnimationData?.imageData)
                }
                "dt_scratch_card_success" -> {
                    // Every scratch-view snippet in the list is updated, not just one; a null
                    // payload leaves all three texts null.
                    val data: ScratchCardSuccessData? = actionData?.actionData as? ScratchCardSuccessData
                    sheet.adapter.items.forEachIndexed { index, item ->
                        if (item is DTScratchViewSnippetType1Data) {
                            val revealTitleData = data?.coupon_code?.toZTextData()
                            val revealSubtitleData = data?.title?.toZTextData()
                            val subtitleData = data?.subtitle?.toZTextData()
                            // Clearing the cover image and setting the reveal texts changes the
                            // item in place, so a later full rebind shows the scratched state.
                            item.scratchViewData?.imageData = null
                            item.scratchViewData?.revealTitleData = revealTitleData
                            item.scratchViewData?.revealSubtitleData = revealSubtitleData
                            item.subtitle = subtitleData
                            item.scratchedState = DTScratchViewSnippetType1Data.State.SCRATCHED
                            // The payload carries the same three texts so the holder can update
                            // only the scratch part instead of rebinding the whole item.
                            sheet.adapter.updateItem(index, DTScratchViewSnippetType1Data.Payload.UpdateScratchView(revealTitleData, revealSubtitleData, subtitleData))
                        }
                    }
                }
                "action_list" -> {
                    // Elements that are not ActionItemData become null and go to the base handler
                    // as a null action.
                    val actionList = actionData?.actionData as? List<*>
                    actionList?.let {
                        for (data in it) {
                            // Nested actions run in list order with no view; a nested action_list
                            // recurses again.
                            performAction(data as? ActionItemData, null)
                        }
                    }
                }
                "api_call_on_tap" -> {
                    // On either result, the configured success or failure action runs first, then
                    // any action returned by the call.
                    val apiCallActionData: ApiCallActionData? = actionData?.actionData as? ApiCallActionData
                    ApiCallExecutor.executeApiCall(
                        data = apiCallActionData,
                        listener = object : ActionResultListener {
                            override fun onSuccess(actionData: ActionItemData?) {
                                apiCallActionData?.successAction?.let {
                                    performAction(it, null)
                                }
                                performAction(actionData, null)
                            }

                            override fun onFailure(actionData: ActionItemData?) {
                                apiCallActionData?.failureAction?.let {
                                    performAction(it, null)
                                }
                                performAction(actionData, null)
                            }
                        }
                    )
                }
                else -> super.performAction(actionData, view)
            }
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: FragmentDtRewardDetailBinding

    /**
     * Tracks the dismiss and hides the blur in both cases; returns true (after finishing the
     * activity) only after dt_dismiss_reward_selection, otherwise false.
     */
    override fun onBackPressed(): Boolean {
        viewModel.stateFlow.value?.apiCommonData?.let {
            TrackingHelper.trackPageDismiss(it)
        }
        binding.blurredContainer.alpha = 0f
        if (viewModel.isTransitioning) {
            activity?.finish()
            return true
        }
        return false
    }

    /**
     * The fixed name pairs with the source view in the shared-element transition.
     */
    override fun getTransitionName(): String =
        "TOP_SNIPPET"

    override fun getTransitionView(): View =
        binding.topSnippetContainer

    /**
     * Null unless arguments held SHARED_TRANSITION_DATA.
     */
    override fun getTransitionData(): Any? =
        viewModel.sharedTransitionData

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the unsubscribe in onDetach.
        EventBus.instance.subscribe(FetchDataSubscriber, eventListener)
    }

    /**
     * The view model fields are filled before super.onCreate runs; with no arguments, openData is
     * null and the transition flag is false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // API 33 and up use the typed getSerializable; older versions cast the untyped result,
        // which yields null on a type mismatch.
        openData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(INIT_MODEL, OpenDTRewardDetailBottomSheetData::class.java)
        } else {
            arguments?.getSerializable(INIT_MODEL) as? OpenDTRewardDetailBottomSheetData
        }
        viewModel.openData = openData
        viewModel.isFetched = arguments?.getBoolean(ENABLE_TRANSITION) ?: false
        // Uses the untyped getSerializable on every API level.
        viewModel.sharedTransitionData = arguments?.getSerializable(SHARED_TRANSITION_DATA) as? DTRewardDetailSharedTransitionData
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDtRewardDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        val rendererList = SnippetListBuilder.getRendererList(actionHandler)
        // Only ViewRenderer entries of the shared renderer list are kept for the top snippet
        // container.
        binding.topSnippetContainer.setViewRendererList(rendererList.filterIsInstance<ViewRenderer<*, *>>())
        return binding.root
    }

    override fun onDetach() {
        EventBus.instance.unsubscribe(FetchDataSubscriber, eventListener)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The blur fades in after 300 ms over 100 ms; onBackPressed resets it to 0.
        binding.blurredContainer.animate().alpha(1f).setDuration(100).setStartDelay(300).start()
        // Pads the root bottom by the navigation bar inset and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            root.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        // For example, factor 0.55 on a 2000 px screen gives a 1100 px sheet, with a floor of 25%
        // (500 px) from the next lines.
        val heightFactor = viewModel.openData?.heightFactor ?: 0.55f
        val heightOfSheet = heightFactor * ViewUtils2.getScreenHeight()
        ViewSizeUtils.setHeight(binding.bottomSheetContainer, heightOfSheet.toInt())
        binding.bottomSheetContainer.minHeight = (ViewUtils2.getScreenHeight() * 0.25f).toInt()
        // Posted so BottomSheetBehavior.from runs after the current view setup.
        this.view?.post {
            bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetContainer)
        }
        // Uses the theme colour token when attached to an activity, else the fixed grey resource.
        binding.ncv.setBackgroundColor(
            activity?.let { ViewUtils2.getColorFromToken(it, ColorToken.COLOR_BACKGROUND_SECONDARY) }
                ?: resources.getColor(R.color.sushi_grey_800)
        )
        binding.ncv.setShimmerLayout(R.layout.bottom_sheet_shimmer)
        val crossIconBackgroundColor = activity?.let { ViewUtils2.getColorFromToken(it, ColorToken.COLOR_SURFACE_DISABLED) }
            ?: AtomicContextHolder.getColor(R.color.sushi_white_8)
        ViewUtils2.setRoundedBackground(ResourceUtils.getDimensionPixelSize3(R.dimen.size_100), crossIconBackgroundColor, binding.crossIcon)
        // The same 16 dimen top radius is applied to the four stacked layers so their corners line
        // up.
        ViewUtils2.roundTopCorners(ResourceUtils.getDimensionPixelSize3(R.dimen.dimen_16), 0, binding.viewContainer)
        ViewUtils2.roundTopCorners(ResourceUtils.getDimensionPixelSize3(R.dimen.dimen_16), 0, binding.ncv)
        ViewUtils2.roundTopCorners(ResourceUtils.getDimensionPixelSize3(R.dimen.dimen_16), 0, binding.fullBackgroundImage)
        ViewUtils2.roundTopCorners(ResourceUtils.getDimensionPixelSize3(R.dimen.dimen_16), 0, binding.recyclerView)
        binding.recyclerView.setupRecyclerView(context, adapter)
        // Both the tracking data and the click action read the state flow at tap time, so the
        // latest primary button is used.
        TrackingHelper.setTrackingClickListener(binding.bottomBtn, { viewModel.stateFlow.value?.primaryButton?.toButtonData() }) {
            actionHandler.performAction(viewModel.stateFlow.value?.primaryButton?.toButtonData()?.clickAction, null)
        }
        binding.crossIcon.setOnClickListener {
            // Goes through the activity's back dispatcher, the same route as a system back press.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Returning true consumes every touch on the root, so none pass to views behind it.
        binding.root.setOnTouchListener { _, _ -> true }
        viewModel.ncvStateLiveDataView.observe(viewLifecycleOwner) {
            binding.ncv.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Runs for each emission while started; null state clears the background and hides the
        // bottom container.
        collectWhenStarted(viewModel.stateFlow, {
            binding.fullBackgroundImage.bindImageData(it?.bgImage)
            binding.fullBackgroundImage.imageView.scaleType = ImageView.ScaleType.FIT_XY
            // A null results list leaves the current items in place.
            it?.results?.let { list ->
                adapter.setItems(list)
            }
            val primaryButton = it?.primaryButton
            if (primaryButton != null) {
                val buttonData = primaryButton.toButtonData()
                binding.bottomContainer.visibility = View.VISIBLE
                AtomicViewBinder.bindLoaderButton(binding.bottomBtn, buttonData)
            } else {
                binding.bottomContainer.visibility = View.GONE
            }
            // With the transition enabled, the top snippet is sized by applyTransitionData instead
            if (!viewModel.isFetched) {
                // For example, the default 120 dp becomes a negative top margin of dpToPx(120),
                // pulling the snippet up over the sheet edge.
                val docked = it?.topSnippetTopOffset ?: 120
                ViewUtils2.setMargins(binding.topSnippetContainer, top = -ViewUtils2.dpToPx(docked))
                val topSnippetWidthFactor = it?.topSnippetWidthFactor ?: 0.6f
                // With the default factor, a 1080 px wide screen gives a 648 px snippet.
                ViewUtils2.setWidth(binding.topSnippetContainer, topSnippetWidthFactor * ViewUtils2.getScreenWidth())
                binding.topSnippetContainer.setData(it?.topSnippet, null)
            }
        })
        // Called after the collector is set up.
        viewModel.fetchData()
    }

    /**
     * Grid of 4 spans with paging off; the retry and empty-state views go back to the view model
     * and the theme background.
     */
    class RewardAdapterListener(private val bottomSheet: DTRewardDetailBottomSheet) : UniversalAdapter.AdapterCallback {
        override fun getSpan(): Int {
            return 4
        }

        override fun isLoadMoreEnabled() = false

        override fun onRetry(retryData: Any?) {
            bottomSheet.viewModel.fetchData()
        }

        override fun createViewHolder(context: Context): BaseViewHolder {
            // Built with the fragment's context, not the passed one; the background follows the
            // same token-or-grey rule as ncv.
            return NoContentViewHolder(bottomSheet.requireContext(), this).apply {
                noContentView.setBackgroundColor(
                    bottomSheet.activity?.let { ViewUtils2.getColorFromToken(it, ColorToken.COLOR_BACKGROUND_SECONDARY) }
                        ?: bottomSheet.resources.getColor(R.color.sushi_grey_800)
                )
            }
        }
    }

    /**
     * Data of any other type is ignored and the view is left as it is.
     */
    override fun applyTransitionData(data: Any) {
        val dat = data as? DTRewardDetailSharedTransitionData
        if (dat != null) {
            // Pushes the sheet content down by 120 dp.
            ViewUtils2.setMargins(binding.viewContainer, top = ViewUtils2.dpToPx(120))
            val layoutParams: ViewGroup.LayoutParams = binding.topSnippetContainer.layoutParams
            // Width and height come from the source view, with the snippet's outer spacing (the
            // container's padding) around it. A null dimension keeps the current layout value.
            val spacing = (dat.data as? SpacingProvider)?.outerSpacing
            // For example, width 300 with start and end spacing 16 each gives 332.
            layoutParams.width = dat.width?.plus(spacing?.start.intOrZero() + spacing?.end.intOrZero()) ?: layoutParams.width
            layoutParams.height = dat.height?.plus(spacing?.top.intOrZero() + spacing?.bottom.intOrZero()) ?: layoutParams.height
            binding.topSnippetContainer.setData(dat.data, null)
        }
    }

    /**
     * The ENABLE_TRANSITION argument decides this, and also whether the state flow sizes the top
     * snippet.
     */
    override fun usesSharedElementTransition() = viewModel.isFetched

    companion object {
        /**
         * Argument keys shared by newInstance and onCreate.
         */
        private const val INIT_MODEL = "init_model"
        private const val ENABLE_TRANSITION = "enable_transition"
        private const val SHARED_TRANSITION_DATA = "shared_transition_data"

        /**
         * Stores all three values in the arguments; a null sharedTransitionData leaves
         * getTransitionData returning null.
         */
        fun newInstance(
            openDTRewardDetailBottomSheetData: OpenDTRewardDetailBottomSheetData,
            enableTransition: Boolean,
            sharedTransitionData: DTRewardDetailSharedTransitionData?
        ): DTRewardDetailBottomSheet {
            val fragment = DTRewardDetailBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable(INIT_MODEL, openDTRewardDetailBottomSheetData)
            bundle.putBoolean(ENABLE_TRANSITION, enableTransition)
            bundle.putSerializable(SHARED_TRANSITION_DATA, sharedTransitionData)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(
            openDTRewardDetailBottomSheetData: OpenDTRewardDetailBottomSheetData
        ): DTRewardDetailBottomSheet {
            // Opens without the shared transition and without transition data.
            return newInstance(openDTRewardDetailBottomSheetData, false, null)
        }

        /**
         * Builds a new set each call, with bounds and transform changes running together, each
         * with a decelerating interpolator.
         */
        fun createTransitionSet(): TransitionSet {
            //Creating separate changeTransform and changeBounds beforehand so that we can add interpolators to them separately
            val changeBounds = ChangeBounds().apply {
                interpolator = DecelerateInterpolator()
            }
            val changeTransform = ChangeTransform().apply {
                interpolator = DecelerateInterpolator()
            }
            val changeTransition = TransitionSet().apply {
                addTransition(changeBounds)
                addTransition(changeTransform)
                ordering = TransitionSet.ORDERING_TOGETHER
            }
            return changeTransition
        }
    }

    /**
     * Enter and return use separate but identical sets.
     */
    override fun getSharedEnterTransition() = createTransitionSet()

    override fun getSharedReturnTransition() = createTransitionSet()
}
