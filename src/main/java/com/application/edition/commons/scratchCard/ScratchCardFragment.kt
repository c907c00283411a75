/*
 * Hosts a full-screen scratch card popup: it shows loading text from the view model's open-card
 * data, asks the view model for the card snippet, then reacts to LiveData and flow emissions from
 * ScratchCardViewModel to reveal the card, show an error popup, fill a rewards bottom sheet and
 * run server-sent actions. Every view access goes through the nullable binding, which is set in
 * onCreateView and cleared in onDestroyView, so callbacks that arrive after the view is gone do
 * nothing. Dismissal is animated: the card and the sheet slide down by the screen height, and the
 * back stack is popped once the sheet's animation ends. Actions from buttons, state events and
 * page-load actions all end up in executeAction.
 */
package com.application.edition.commons.scratchCard

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.camera.core.impl.DelayedAction
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.bottomsheet.rewards.RewardsBindingSupplier
import com.application.edition.commons.bottomsheet.rewards.RewardsLookupSupplier
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.application.edition.commons.databinding.PopupScratchBinding
import com.application.zomato.eduikit.activity.BackPressHandler
import com.application.zomato.eduikit.popup.type1.PopupType1DataMapper
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.PageLoadAction
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.utils.hide
import com.zomato.ui.lib.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

@AndroidEntryPoint
class ScratchCardFragment : Hilt_ScratchCardFragment(), BackPressHandler {

    /**
     * Non-null only between onCreateView and onDestroyView; every helper below reads it through a
     * null-safe call.
     */
    var binding: PopupScratchBinding? = null
    var isDismissed = false
    /**
     * Kept so that onDetach can cancel it; its end callback is the one that pops the back stack.
     */
    var bottomSheetAnimator: ViewPropertyAnimator? = null
    private var cardAnimator: ViewPropertyAnimator? = null
    /**
     * Reset to false in onViewCreated just before the reveal listener, which receives this
     * fragment, is attached.
     */
    var isRevealed = false

    /**
     * True while the dismiss animation of the bottom sheet is running, so that a second
     * dismiss request does not start another animation.
     */
    private var isHiding = false

    /**
     * Scoped to this fragment, so the data it holds survives view recreation but not removal of
     * the fragment.
     */
    val viewModel: ScratchCardViewModel by viewModels()

    // The action handler, the renderers built on it and the adapter built on those.
    val bottomSheetDelegate = lazy(ScratchCardProvider(this, 0))
    val rewardsListDelegate = lazy(RewardsBindingSupplier(this, 1))
    /**
     * A null delegate value passes through this nullable cast unchanged; only a non-null value of
     * another type would fail it.
     */
    @Suppress("UNCHECKED_CAST")
    private val rewardsList: ArrayList<ViewRenderer<*, *>>?
        get() = rewardsListDelegate.value as ArrayList<ViewRenderer<*, *>>?
    val adapter: UniversalAdapter by lazy {
        // Created on first access, which is the setupRecyclerView call in onViewCreated, so it
        // exists before any rewards list is submitted.
        RewardsLookupSupplier(this, 1).invoke() as UniversalAdapter
    }

    /**
     * Always reports the back press as handled; the fragment removes itself only after the
     * slide-out animation finishes.
     */
    override fun onBackPressed(): Boolean {
        dismissWithAnimation()
        return true
    }

    // ── Dismiss ───────────────────────────────────────────────────────────────

    /**
     * Slides the card and the bottom sheet off screen and pops the back stack afterwards.
     * Pops immediately when neither view has been laid out yet.
     */
    fun dismissWithAnimation() {
        if (isHiding) {
            return
        }
        binding?.let { binding ->
            val cardView = binding.cardView
            val bottomSheetContainer = binding.bottomSheetContainer
            // When only one of the two views has a height, both animations still run and the pop
            // waits for the sheet's end callback.
            if (cardView.height <= 0 && bottomSheetContainer.height <= 0) {
                isHiding = false
                activity?.supportFragmentManager?.let { manager ->
                    if (!manager.isStateSaved) {
                        manager.popBackStack()
                    }
                }
            } else {
                // Translating by the full screen height moves the view entirely below the screen
                // wherever it sits; both animations last 300 ms, so they move together.
                cardAnimator = cardView.animate()
                    .translationY(ViewUtils2.getScreenHeight().toFloat())
                    .setDuration(300L)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationCancel(animation: Animator) {
                            // A view hands out the same ViewPropertyAnimator on each animate()
                            // call, so the listener is cleared to keep it from firing on later
                            // animations of this view.
                            cardAnimator?.setListener(null)
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            cardAnimator?.setListener(null)
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }
                    })
                bottomSheetAnimator = bottomSheetContainer.animate()
                    .translationY(ViewUtils2.getScreenHeight().toFloat())
                    .setDuration(300L)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationCancel(animation: Animator) {
                            // Cancellation, for example from onDetach, clears the flag but does
                            // not pop, so a later dismiss request can run again.
                            isHiding = false
                            bottomSheetAnimator?.setListener(null)
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            isHiding = false
                            bottomSheetAnimator?.setListener(null)
                            activity?.supportFragmentManager?.let { manager ->
                                if (!manager.isStateSaved) {
                                    manager.popBackStack()
                                }
                            }
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                            // The guard is raised when the sheet animation actually starts, and it
                            // stays up until end or cancel.
                            isHiding = true
                        }
                    })
                // start() begins both animations at once instead of waiting for the next frame.
                cardAnimator?.start()
                bottomSheetAnimator?.start()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no parent, the root's layout params from XML are not applied; the host container
        // sizes the returned view.
        val inflatedView = inflater.inflate(
            R.layout.fragment_scratch_card, null, false
        )

        binding = PopupScratchBinding.bind(inflatedView)

        return inflatedView
    }

    /**
     * Cancelling runs the cancel callbacks, which clear isHiding without popping; the animators
     * are then dropped so no reference to them outlives the attachment.
     */
    override fun onDetach() {
        bottomSheetAnimator?.cancel()
        cardAnimator?.cancel()
        bottomSheetAnimator = null
        cardAnimator = null
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that no view is reachable through the binding once the view
        // hierarchy is destroyed.
        binding = null
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Each link in this chain may be null, and the title and subtitle are then bound from
        // null.
        val loadingStateData = viewModel.openScratchCardData?.api_data_container?.loading_state_data

        val ds_title = loadingStateData?.title
        val ds_subtitle = loadingStateData?.subtitle

        binding?.let { binding ->
            binding.loadingTitle.apply {
                AtomicViewBinder.bindTextViewWithDefaults(
                    this,
                    ds_title.toZTextData()
                )
            }

            binding.loadingSubtitle.apply {
                AtomicViewBinder.bindTextViewWithDefaults(
                    this,
                    ds_subtitle.toZTextData()
                )
            }
        }

        // Requested before the observers below are attached; LiveData still hands each new
        // observer its latest value, so a result posted in between is not lost.
        viewModel.getScratchCardSnippetData()

        binding?.let { binding ->
            binding.snippetView.setViewRendererList(rewardsList as List<ViewRenderer<*, *>>)
        }

        binding?.let { binding ->
            binding.rvBottomSheet.setupRecyclerView(
                context = context, adapter = adapter
            )
        }

        binding?.run {
            viewModel.bottomButtonData.observe(viewLifecycleOwner) { modelData ->
                // A null button state hides the button's container rather than leaving a previous
                // one on screen.
                ScratchCardButtonBinder(this, this@ScratchCardFragment).invoke(modelData)
            }

            // SHOW_SCRATCH_CARD reveals the snippet and SHOW_ERROR_POPUP clears the loading views;
            // every state, handled or not, then runs its event actions in list order.
            viewModel.scratchCardStateData.observe(viewLifecycleOwner) { newStateData ->
                newStateData?.let { scratchCardState ->
                    when (scratchCardState.state) {
                        STATE.SHOW_SCRATCH_CARD -> {
                            showSnippet()
                        }

                        STATE.SHOW_ERROR_POPUP -> {
                            hideLoadingViews()
                        }

                        else -> {}
                    }

                    scratchCardState.eventActions?.let { eventActionList ->
                        for (eventAction in eventActionList) {
                            executeAction(eventAction)
                        }
                    }
                }
            }

            // Collected in the view lifecycle's scope, so collection stops when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.pageLoadActions.collect(PageLoadCollector(this@ScratchCardFragment))
            }

            // Only OPEN_REWARDS_LIST triggers anything, namely loading or revealing the rewards
            // sheet.
            viewModel.caseType.observe(viewLifecycleOwner) { type ->
                type?.let {
                    when (type) {
                        ScratchCardViewModel.CASE_TYPE.OPEN_REWARDS_LIST -> fetchBottomSheetData()
                        else -> {}
                    }
                }
            }

            // Any non-null list ends the loading and shimmer states; for example an empty list
            // shows ncvBottomSheet, while a list of three rewards goes to the adapter.
            viewModel.rewardsData.observe(viewLifecycleOwner) { rewards ->
                rewards?.let {
                    hideLoadingViews()
                    hideShimmer()
                    if (rewards.isNotEmpty()) {
                        adapter.submitList(rewards)
                    } else {
                        ncvBottomSheet.show()
                    }
                }
            }

            // Each emission rebinds the button and replaces its click listener, so a click runs
            // the action from the most recent non-null emission.
            viewModel.bottomButtonData.observe(viewLifecycleOwner) { buttonData ->
                buttonData?.let {
                    bottomBtn.apply {
                        AtomicViewBinder.bindButtonWithDefaults(
                            this, it
                        )
                        setOnClickListener {
                            executeAction(buttonData.clickAction)
                        }
                    }
                }
            }
        }

        binding?.let { binding ->
            if (viewModel.scratchCardResourceState != ScratchCardViewModel.RESOURCE_STATE.ALREADY_PRESENT) {
                binding.cardView.show()
                binding.cardView.alpha = 0f
            }

            // The root is padded by the system bar heights so its content stays clear of them, and
            // the insets are returned for children to use as well.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                binding.root.setPadding(0, systemBars.top, 0, systemBars.bottom)
                insets
            }

            binding.root.setBackgroundColor(ResourceUtils.getColor2(R.color.sushi_black_95))
            binding.root.setOnClickListener {
                /* Do nothing, keeps the click from reaching the views behind this fragment */
            }

            binding.crossIconSheet.apply {
                // The token colour needs an attached activity; without one, the fixed colour
                // resource is used instead.
                val color = activity?.let {
                    ViewUtils2.getColorFromToken(it, ColorToken.COLOR_SURFACE_DISABLED)
                } ?: AtomicContextHolder.getColor(R.color.sushi_white_8)
                ViewUtils2.setNewBackground2(
                    ResourceUtils.getDimensionPixelSize3(R.dimen.size_100), color, this
                )
            }
        }

        binding?.run {
            // Built once and bound to crossIcon below with a white colour token.
            val iconData = IconData(
                code = "E8A4", color = ColorData(
                    bucketData = BucketData(
                        ColorToken.COLOR_BASE_WHITE
                    )
                ), fontWeight = "300"
            )

            crossIcon.apply {
                StaticViewUtils.bindIcon(this, iconData)

                val color = activity?.let {
                    ViewUtils2.getColorFromToken(it, ColorToken.COLOR_SURFACE_DISABLED)
                } ?: AtomicContextHolder.getColor(R.color.sushi_white_8)
                ViewUtils2.setNewBackground2(
                    ResourceUtils.getDimensionPixelSize3(R.dimen.size_100), color, this
                )

                setOnClickListener { dismissWithAnimation() }
            }

            // Both close icons go through the same animated dismiss, so a tap on either while
            // hiding is ignored.
            crossIconSheet.apply {
                val color = activity?.let {
                    ViewUtils2.getColorFromToken(it, ColorToken.COLOR_SURFACE_DISABLED)
                } ?: AtomicContextHolder.getColor(R.color.sushi_white_8)
                ViewUtils2.setNewBackground2(
                    ResourceUtils.getDimensionPixelSize3(R.dimen.size_100), color, this
                )

                setOnClickListener { dismissWithAnimation() }
            }
        }

        binding?.apply {

            // Cleared before the listener is attached so a recreated view starts out unrevealed.
            isRevealed = false

            scratchCardSnippet.setRevealListener(ScratchCardScrollListener(
                this@apply, this@ScratchCardFragment
            ))
        }

        binding?.apply {
            // ncvBottomSheet is the view shown for an empty rewards list, and its action is
            // handled by the retry listener.
            ncvBottomSheet.setActionListener(
                ScratchCardRetryListener(this@ScratchCardFragment)
            )
        }

        binding?.apply {
            errorPopup.apply {
                // The popup is 60% of the screen width, e.g. 1080 px gives 648 px after truncation
                // to Int.
                ViewUtils2.setViewWidth(this, (ViewUtils2.getScreenWidth() * 0.6F).toInt())
                val scratchCardResponse = viewModel.openScratchCardData
                val scratchCardDataContainer = scratchCardResponse?.api_data_container
                this.setInteraction(ScratchCardPopupListener(this@ScratchCardFragment))
                // The popup content is set only when failure data exists; otherwise the popup
                // keeps what its layout defines.
                scratchCardDataContainer?.failure_state_data?.let { data ->
                    setData(PopupType1DataMapper.toPopupDataType1(data))
                }
            }
        }

    }

    // ── Bottom sheet data fetch ───────────────────────────────────────────────

    /** Slides the reward sheet up into view, the reveal its loaded content gets (DelayedAction kind 1). */
    fun dBounceUpDownAnimation() {
        // Does nothing when the view has been destroyed, because the delayed action needs the
        // binding.
        binding?.let { DelayedAction(1, this, it).run() }
    }

    fun fetchBottomSheetData() {
        // The container is shown when either source of sheet data exists, whether it is already
        // loaded or still has to be fetched.
        if (viewModel.openRewardInfoBottomSheetData?.reward_info_bottom_sheet_data != null ||
            viewModel.openScratchCardData?.scratch_card_response?.bottom_sheet?.api_data != null
        ) {
            binding?.let { binding ->
                binding.bottomContainerTitle.visibility = View.INVISIBLE
                // Posting queues the show on the UI thread, so it runs only after the work already
                // queued ahead of it.
                binding.cardView.post {
                    binding.bottomSheetContainer.show()
                }
            }
        }

        viewModel.apply {
            // Loaded data is only revealed; otherwise a fetch starts, and only when the response
            // carries bottom-sheet api_data, so nothing happens without it.
            if (bottomSheetResourceState == ScratchCardViewModel.RESOURCE_STATE.ALREADY_PRESENT) {
                dBounceUpDownAnimation()
            } else {
                openScratchCardData?.scratch_card_response?.bottom_sheet?.api_data?.let { fetchBottomSheetDataFromBE(it) }
            }
        }
    }

    // ── Actions ───────────────────────────────────────────────────────────────

    fun executeAction(actionItemData: ActionItemData?) {
        androidx.media3.common.util.a_2.a?.let { communicator ->
            DiningCommunicatorUtils.sendActionItem(communicator, WeakReference(activity), actionItemData)
        }
    }

    // ── Loading views ─────────────────────────────────────────────────────────

    fun hideLoadingViews() {
        // The error popup is hidden along with the progress and loading texts, so this serves both
        // the success and the error paths.
        binding?.run {
            loadingProgress.hide()
            errorPopup.hide()
            loadingTitle.hide()
            loadingSubtitle.hide()
        }
    }

    /**
     * Restores full opacity on both the snippet and the card, undoing the alpha of 0 set in
     * onViewCreated.
     */
    fun showSnippet() {
        binding?.run {
            snippetView.show()
            snippetView.alpha = 1f
            loadingProgress.hide()
            cardView.alpha = 1f
        }
    }

    fun hideShimmer() {
        // The three shimmers are stopped before their group is hidden, so their animations stop
        // along with the views.
        binding?.run {
            shimmerBs1.stopShimmer()
            shimmerBs2.stopShimmer()
            shimmerBs3.stopShimmer()
            groupShimmer.hide()
        }
    }

    // ── Flow ──────────────────────────────────────────────────────────────────

    /**
     * Dispatches the click action of every [PageLoadAction] emitted by the view model.
     */
    private class PageLoadCollector(private val fragment: ScratchCardFragment) :
        FlowCollector<List<PageLoadAction>?> {

        /**
         * A null list is ignored; each action's click_action is converted on its own, and a
         * missing one results in executeAction receiving null.
         */
        override suspend fun emit(value: List<PageLoadAction>?) {
            val list = value
                ?: return
            list.forEach { action ->
                fragment.executeAction(action.click_action?.toActionItemData())
            }
        }
    }

    /** Action handler bound to a weakly held activity. */
    class ScratchCardActionHandler(reference: WeakReference<FragmentActivity?>) :
        BaseActionHandler(reference)

    companion object
}
