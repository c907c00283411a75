/*
 * Runs a feedback screen: it reads a FeedbackInitModel from the fragment arguments, builds a
 * ReviewsViewModel over a curator and a repository for that model, binds the layout views and
 * connects each view-model LiveData output to a view update or a helper callable that receives the
 * fragment. Data moves from the repository's fetchData into the loading and item LiveData observed
 * here, then into the shared lazy adapter and the rating overlay. onCreate must set initModel
 * before onViewCreated can build the view model. handleAction interprets ActionItemData by type,
 * and calls itself for nested and listed actions.
 */
package com.jalmevel.dining.reviews.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.aerobar.AerobarActionHandler
import com.application.edition.commons.base.BaseActionCallback
import com.application.edition.commons.base.BaseFragment
import com.application.edition.commons.base.CaseDispatcher
import com.application.edition.commons.bottomsheet.BottomSheetCaseFunction
import com.application.edition.commons.bottomsheet.form.FormSheetClickListener
import com.application.edition.commons.bottomsheet.remindme.FragmentDispatchAction
import com.application.edition.commons.bottomsheet.remindme.SwitchLambda
import com.application.edition.commons.discovery.ui.DiscoveryCallback
import com.application.edition.commons.utils.observeWhenStarted
import com.application.edition.crystal.ui.CrystalDispatchLambda
import com.application.edition.crystal.ui.CrystalFunction1Dispatcher
import com.application.edition.login.ui.fragment.DispatchLambda
import com.application.edition.promo.base.TaggedCallback
import com.application.edition.promo.bottomsheet.BottomSheetActionHandler
import com.application.zomato.eduikit.base.callbacks.UiCallbackDispatcher
import com.application.zomato.eduikit.button.type1.ClickActionDispatcher
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.edp.EdpLambdaDispatcher
import com.application.zomato.gooutandroid.genericListing.HorizontalButtonListener
import com.application.zomato.gooutandroid.mdp.MdpActionHandler
import com.jalmevel.dining.refreshPages.RefreshPagesDispatcher
import com.jalmevel.dining.reviews.feedback.FeedbackCuratorImpl
import com.jalmevel.dining.reviews.feedback.helpers.FeedbackClient
import com.jalmevel.dining.reviews.repo.FeedbackApi
import com.jalmevel.dining.reviews.repo.FeedbackRepositoryImpl
import com.jalmevel.dining.reviews.viewmodel.FeedbackPageHandler
import com.jalmevel.dining.reviews.viewmodel.ReviewsViewModel
import com.zomato.android.zcommons.utils.CommonEventTypes
import com.zomato.android.zcommons.utils.EventSourceObject
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.molecules.RoundedTextDrawable
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.FontWrapper
import com.zomato.ui.atomiclib.utils.findActivity
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import app.rive.runtime.kotlin.core.e_2
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.lib.data.action.UpdateSectionVisibilityAction
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelperDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import ticketnew.android.ui.R

class DTFeedbackFragment : BaseFragment() {

    /**
     * The view references below stay null until onViewCreated binds them from the inflated layout,
     * so every use goes through a safe call.
     */
    var toolbar: Toolbar? = null
    var rootView: View? = null
    var submitButton: ZButtonWithLoader? = null
    var recyclerView: RecyclerView? = null
    var ratingOverlayContainer: ConstraintLayout? = null
    var ratingOverlayImageView: ZRoundedImageView? = null
    var ratingOverlayProgressBar: ProgressBar? = null
    var titleView: ZTextView? = null
    var subtitleView: ZTextView? = null
    var ratingBar: FeedbackRatingBar? = null
    private var overlayAnimationView: ZLottieAnimationView? = null
    var noContentView: NoContentView? = null
    var bottomContainer: ViewGroup? = null
    /**
     * Set in onCreate from the "init_model" argument, then read by onViewCreated to build the
     * repository, by the toolbar title and by the section-visibility branch of handleAction, which
     * publishes its rating.
     */
    var initModel: FeedbackInitModel? = null

    /**
     * Stays null when no init model arrived; every observer below uses a safe call, so in that
     * case none is attached and no fetch starts.
     */
    var viewModel: ReviewsViewModel? = null
    /**
     * This is lazy so the adapter is built only when first used, after the fragment exists as
     * "this"; e_2's case 6 builds it with the feedback renderers on the fragment's view model.
     */
    val adapter: UniversalAdapter by lazy { e_2(this, 6).invoke() as UniversalAdapter }
    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * constructed, as AndroidX requires before the fragment is created; picker results are
     * delivered to SelectedPhotosCallback.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SelectedPhotosCallback(this),
    )

    /**
     * Returns early when the fragment is detached or its activity is finishing or destroyed. The
     * when branches are tried top to bottom, so checks on actionType win over checks on the type
     * of actionData; a null data matches no condition and reaches the else branch.
     */
    fun handleAction(data: ActionItemData?) {
        val fragment = takeIf { isAdded } ?: return
        fragment.activity?.takeIf { it.isFinishing.not().and(it.isDestroyed.not()) } ?: return
        when {
            // The nested actionData runs first, through this same method, and only then is
            // closeEvent cleared to null; a nested value that is not an ActionItemData casts to
            // null and ends in the else branch.
            data?.actionType == "dismiss_page" -> {
                handleAction(data.actionData as? ActionItemData)
                viewModel?.closeEvent?.value = null
            }

            // Elements are handled in list order; any element that is not an ActionItemData
            // becomes null and is passed to DiningClickActions through the else branch.
            data?.actionType == "action_list" -> {
                (data.actionData as? List<*>)?.forEach { handleAction(it as? ActionItemData) }
            }

            data?.actionType == "refresh_pages" -> {
                RefreshPagesDispatcher.dispatchRefreshPages(data)
            }

            data?.actionType == "action_list" -> {
                (data.actionData as? List<*>)?.forEach { (it as? ActionItemData)?.let { handleAction(it) } }
            }

            // Plays only when actionData is AnimationData with a non-empty url; a null repeatCount
            // becomes 0 before the url is loaded and playback starts.
            data?.actionType == "play_animation" -> {
                (data.actionData as? AnimationData)?.takeIf { it.url.orEmpty().isNotEmpty() }?.let { lottieData ->
                    overlayAnimationView?.setRepeatCount(lottieData.repeatCount ?: 0)
                    overlayAnimationView?.setAnimationFromUrl(lottieData.url)
                    overlayAnimationView?.playAnimationSafely()
                }
            }

            // Reached for any actionType not matched above. The rating event is published before
            // the visibility action, and the screen is dismissed only after both are published.
            data?.actionData is UpdateSectionVisibilityAction -> {
                val action = data.actionData as UpdateSectionVisibilityAction
                EventBus.publish(Event(EventSourceObject, initModel?.rating))
                EventBus.publish(Event(CommonEventTypes, action))
                viewModel?.onDismiss()
            }

            // The dialog is shown only when getActivity() is non-null and findActivity finds an
            // activity that is neither finishing nor destroyed; on dismissal the alert's
            // dismissAlertAction click action is passed back into handleAction.
            data?.actionData is AlertData -> {
                val alertData = data.actionData as? AlertData
                val alertActivity = getActivity()
                if (alertActivity != null) {
                    findActivity(alertActivity)?.takeIf { it.isFinishing.not().and(it.isDestroyed.not()) }?.let {
                        AlertDialogUtils.showAlertDialog(
                            alertData,
                            alertActivity,
                            // Either button only dismisses; the dialog's own button listener does that.
                            { _: ButtonData -> },
                            { _: Any? ->
                                (data.actionData as? AlertData)?.dismissAlertAction?.clickAction?.let { handleAction(it) }
                            },
                            null,
                            null,
                        )
                    }
                }
            }

            else -> {
                // Receives every unmatched case, including null data, together with the current
                // activity, which may itself be null.
                DiningClickActions.handleClickAction(data, getActivity())
            }
        }
    }

    /**
     * Called once from onViewCreated; it sets the label to the submit string and colours the
     * loader from the primary background colour token.
     */
    fun updateSubmitButton() {
        submitButton?.button?.text = ResourceUtils.getString(R.string.submit)
        submitButton?.setProgressBartColor(
            ColorData(null, null, null, null, null, null, BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the argument is missing or is not a FeedbackInitModel, the host activity is
        // finished but initModel stays null, and the back callback below is still registered.
        val model = arguments?.getSerializable("init_model") as? FeedbackInitModel
        if (model != null) {
            initModel = model
        } else {
            activity?.finish()
        }
        // The callback is tied to this fragment's lifecycle, so it is active only while the
        // fragment is at least started and is removed when the fragment is destroyed. Because it
        // is enabled, it takes every back press in place of the default handling.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A back press does no navigation here; it only writes null to the view
                    // model's refreshEvent.
                    viewModel?.refreshEvent?.value = null
                }
            },
        )
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dt_feedback_fragment_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model = initModel
        if (model != null) {
            // The factory ties the view model to this model's repository; ViewModelProvider scoped
            // to this fragment calls the factory only when no instance exists yet, so a recreated
            // view reuses the existing view model.
            val viewModelFactory = ReviewsViewModel.ReviewsViewModelFactory(
                curator = FeedbackCuratorImpl(),
                repo = FeedbackRepositoryImpl(
                    initModel = model,
                    feedbackApi = RetrofitHelper.createService(FeedbackApi::class.java, "DiningSdk"),
                    context = requireContext(),
                ),
            )
            viewModel = ViewModelProvider(
                this,
                viewModelFactory,
            )[ReviewsViewModel::class.java]
        } else {
            // Finishing does not end this method: the views are still bound and configured, but
            // viewModel stays null, so no observer is attached.
            activity?.finish()
        }
        toolbar = view.findViewById(R.id.toolbar)
        rootView = view.findViewById(R.id.root)
        submitButton = view.findViewById(R.id.submit_button)
        recyclerView = view.findViewById(R.id.rv)
        ratingOverlayContainer = view.findViewById(R.id.rating_overlay_container)
        ratingOverlayImageView = view.findViewById(R.id.rating_overlay_image_view)
        ratingOverlayProgressBar = view.findViewById(R.id.rating_overlay_progress_bar)
        titleView = view.findViewById(R.id.rating_overlay_title)
        subtitleView = view.findViewById(R.id.rating_overlay_subtitle)
        ratingBar = view.findViewById(R.id.overlay_rating_bar)
        noContentView = view.findViewById(R.id.ncv)
        overlayAnimationView = view.findViewById(R.id.overlay_animation_view)
        bottomContainer = view.findViewById(R.id.bottomContainer)
        updateSubmitButton()
        // The listener resets the root's padding to zero and returns the insets unchanged; the
        // lambda's rootView parameter shadows the field of the same name.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { rootView, insets ->
            rootView.updatePadding(0, 0, 0, 0)
            insets
        }
        // The layout manager comes from FeedbackClient and is set only when a context is
        // available; otherwise it is assigned null.
        recyclerView?.layoutManager = context?.let { FeedbackClient.getLayoutManager(it) }
        // This is the first read of the lazy adapter, so the adapter is built here.
        recyclerView?.adapter = adapter
        // The four decorations are added in this order; RecyclerView adds up their item offsets
        // and draws them in the order they were added.
        recyclerView?.addItemDecoration(SnippetHelperDecoration(FeedbackSnippetHelper(this)))
        recyclerView?.addItemDecoration(SnippetSpacingDecoration(FeedbackSnippetStyleProvider(fragment = this)))
        recyclerView?.addItemDecoration(SnippetBorderDecoration(borderProvider = BorderStyleProvider(fragment = this)))
        recyclerView?.addItemDecoration(ItemDecorationWrapper(FeedbackSpacingProvider(fragment = this)))
        // Both values are dimension resource ids for the star size and the gap between stars.
        ratingBar?.setData(FeedbackRatingBarData(
            starSize = R.dimen.size28,
            spacing = R.dimen.sushi_spacing_loose
        ))

        submitButton?.setOnClickListener(FormSheetClickListener(this, 5))
        // Only the rating-change listener is set; the selection listener is cleared.
        ratingBar?.apply {
            onRatingChangeListener = RatingChangeListener(this@DTFeedbackFragment)
            ratingSelectionListener = null
        }
        viewModel?.ncvStateOutput?.observeWhenStarted(viewLifecycleOwner) { ncvState ->
            noContentView?.updateState(ncvState = ncvState, adapter = adapter)
        }
        viewModel?.itemList?.observe(viewLifecycleOwner, Observer(MdpActionHandler(this, 1)::invoke))
        // The page answer's other effects (no-content state, submit enabled, background, page-load action): FeedbackPageHandler kind 0.
        viewModel?.let { vm -> vm.repo.loadingLiveData.observe(viewLifecycleOwner, Observer(FeedbackPageHandler(0, vm, vm.itemList)::invoke)) }
        // Any change event rebinds every row through notifyDataSetChanged instead of signalling a
        // specific range.
        viewModel?.itemListChangeEvent?.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        viewModel?.backgroundColorOutput?.observe(viewLifecycleOwner, Observer(AerobarActionHandler(this, 4)::invoke))
        viewModel?.footerItems?.observe(viewLifecycleOwner, Observer(CrystalFunction1Dispatcher(this, 2)::invoke))
        viewModel?.submitActionEvent?.observe(
            viewLifecycleOwner,
            Observer(CrystalDispatchLambda(this, 1)::invoke)
        )
        viewModel?.titleLiveData?.observe(viewLifecycleOwner, Observer(FragmentDispatchAction(this, 3)))
        viewModel?.dialogVisibleOutput?.observe(viewLifecycleOwner, Observer(CaseDispatcher(this, 3)::invoke))
        viewModel?.expandEventOutput?.observe(viewLifecycleOwner, Observer(EdpLambdaDispatcher(this, 2)::invoke))
        viewModel?.scrollEvent?.observe(viewLifecycleOwner, Observer(BaseActionCallback(this, 3)::invoke),)
        viewModel?.validationMessage?.observe(
            viewLifecycleOwner,
            Observer(DiscoveryCallback(this, 2)),
        )
        viewModel?.toastEvent?.observe(viewLifecycleOwner, Observer(UiCallbackDispatcher(this, 2)::invoke))
        viewModel?.headerItems?.observe(viewLifecycleOwner, Observer(TaggedCallback(this, 2)::invoke))
        viewModel?.actionEventOutput?.observe(viewLifecycleOwner, Observer(HorizontalButtonListener(this, 1)::invoke))
        viewModel?.alertEventOutput?.observe(
            viewLifecycleOwner,
            Observer(BottomSheetActionHandler(this, 2)::invoke),
        )
        viewModel?.closeEventOutput?.observe(
            viewLifecycleOwner,
            Observer(DispatchLambda(this, 2)::invoke),
        )
        viewModel?.refreshEventOutput?.observe(
            viewLifecycleOwner,
            Observer(BottomSheetCaseFunction(this, 2)::invoke),
        )
        // A photo action goes to the view model (a_2 kind 4: onPhotoActionClick with the photo).
        viewModel?.photoActionEventOutput?.observe(viewLifecycleOwner, Observer(app.rive.runtime.kotlin.a_2(this, 4)::invoke))
        // Photo-picker results return to SelectedPhotosCallback through the launcher registered
        // above (b_2 kind 6 builds the picker intent from the event and launches it).
        viewModel?.photoClickEventOutput?.observe(viewLifecycleOwner, Observer(app.rive.runtime.kotlin.b_2(this, 6)::invoke))

        // A change to the selected photos also rebinds the whole list.
        viewModel?.photosEventOutput?.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }

        viewModel?.overlayLiveData?.observe(
            viewLifecycleOwner,
            Observer(SwitchLambda(this, 3)::invoke),
        )

        // Only true shows the overlay progress bar; false or null hides it and removes it from
        // layout.
        viewModel?.isLoading?.observe(viewLifecycleOwner) { isLoading ->
            ratingOverlayProgressBar?.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        // The fetch starts after all observers above are attached, and it runs on each view
        // creation, even when the view model is reused.
        viewModel?.repo?.fetchData()

        toolbar?.setTitleTextColor(getColorFromToken(context, ColorToken.COLOR_TEXT_DEFAULT))
        // Falls back to an empty title when the init model or its title is null.
        toolbar?.title = initModel?.title.orEmpty()
        toolbar?.setNavigationOnClickListener(ClickActionDispatcher(this, 4))
        // The navigation icon is a drawable that draws the cross glyph from the icon font; it is
        // null when no context is attached.
        toolbar?.navigationIcon = context?.let {
            RoundedTextDrawable.Builder(it)
                .text(getString(R.string.icon_font_cross))
                .patternColor(0)
                .textSize(R.dimen.sushi_spacing_loose)
                .font(
                    FontWrapper.Fonts.WasabiIcon,
                ).build()
        }
    }

    companion object
}
