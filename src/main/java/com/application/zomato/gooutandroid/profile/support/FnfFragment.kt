/*
 * A fragment that shows a searchable, tabbed list of feedback snippets with a header, a title and
 * a bottom button container, all driven by streams in FnfViewModel. onCreateView inflates the
 * binding, gives the action handler the shared adapter, registers the keyboard layout listener and
 * reads the init model from the arguments. onViewCreated binds the header, tabs and button, then
 * subscribes to the view model streams before starting the initial fetch. User input goes back to
 * the view model through the nested action handler, the search bar listener and the form callback,
 * and the view model republishes the lists. All view access goes through the nullable binding,
 * which is cleared in onDestroyView.
 */
package com.application.zomato.gooutandroid.profile.support

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.application.edition.commons.SupplierDispatcher
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.bottomsheet.form.GenericFormBottomSheet
import com.application.zomato.eduikit.billboardsnippets.type2.MultiTypeClickListener
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.searchbar.SearchBarListener
import com.application.zomato.eduikit.searchbar.toSearchBarData
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.textfieldsnippet.type1.EdTextFieldSnippetDataType1
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.utils.collectWithLifecycleStarted
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.gooutandroid.databinding.SearchAppBarBinding
import com.quavaren.snippetregistrykt.protos.FillInputData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.SwitchTabActionData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.application.zomato.eduikit.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import ticketnew.android.ui.R
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Also acts as the form listener, so values submitted from a GenericFormBottomSheet end up in
 * onFormValuesChanged.
 */
class FnfFragment :
    Hilt_FnfFragment(),
    ViewTreeObserver.OnGlobalLayoutListener,
    GenericFormBottomSheet.FormActionListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var binding: SearchAppBarBinding? = null

    /**
     * Routes snippet callbacks into the fragment's view model and views; it holds the fragment
     * strongly and the activity only weakly.
     */
    class FnfActionHandler(private val fragment: FnfFragment, activityRef: WeakReference<FragmentActivity>) : BaseActionHandler(activityRef) {
        override fun onTabSnippetClick(tabItem: TabItem?) {
            super.onTabSnippetClick(tabItem)
            // A null tab or a tab with no id switches to the empty layout type.
            val layoutType = tabItem?.id ?: ""
            fadeOutAndSwitchTab(fragment, layoutType)
        }

        override fun performAction(actionItemData: ActionItemData?, view: View?) {
            // Only fill_input_data and switch_tab are handled here, and only when actionData has
            // the matching type; every other action goes to the base handler.
            when (actionItemData?.actionType) {
                "fill_input_data" -> {
                    (actionItemData?.actionData as? FillInputData)?.let { fillInputData ->
                        fragment.binding?.searchBar?.setEditText(fillInputData.input_text)
                    }
                }

                "switch_tab" -> {
                    (actionItemData?.actionData as? SwitchTabActionData)?.let { switchTabActionData ->
                        fadeOutAndSwitchTab(fragment, switchTabActionData.layout_type)
                    }
                }

                else -> super.performAction(actionItemData, view)
            }
        }

        /**
         * The feedback text is stored as typed, and the button is enabled only when it has a
         * non-whitespace character.
         */
        override fun onTextFieldType1Changed(text: CharSequence?, initData: EdTextFieldSnippetDataType1?) {
            fragment.viewModel.feedbackText = "$text"
            // Enable button only if there is input
            fragment.binding?.retryButton?.button?.isEnabled = !text.toString().isBlank()
        }

        override fun onIntChanged(data: Int) {
            fragment.viewModel.feedbackRating = data
            // A rating of 0 means nothing is selected yet, so the button stays disabled.
            fragment.binding?.retryButton?.button?.isEnabled = data != 0
            val fnfViewModel = fragment.viewModel

            // Any rating other than 5 shows an extra bottom text after the snippets. For example,
            // rating 3 publishes allSnippets plus one text snippet, while rating 5 publishes
            // allSnippets unchanged. If allSnippets is null, the result is null and the adapter is
            // cleared.
            val isNotUxReview = data != 5
            fnfViewModel.searchResults.value = if (isNotUxReview) {
                // Append the bottom text below the snippets
                fnfViewModel.allSnippets?.plus(
                    listOf(
                        EdTextSnippetDataType1(fnfViewModel.bottomText).apply {
                            outerSpacing = ItemSpacing(bottom = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16))
                        }
                    )
                )
            } else {
                fnfViewModel.allSnippets
            }
        }
    }

    companion object {
        @JvmStatic
        fun fadeOutAndSwitchTab(fnfFragment: FnfFragment, layoutType: String?) {
            fnfFragment.viewModel.tabId = layoutType
            fnfFragment
                .binding
                ?.recyclerView
                ?.animate()
                ?.apply {
                    scaleX(0.95f)?.scaleY(0.95f)?.alpha(0f)?.setDuration(300)?.withEndAction(
                        Runnable {
                            // The binding is looked up again in the end action, so the restore
                            // step does nothing if the view was destroyed during the fade.
                            fnfFragment
                                .binding
                                ?.recyclerView
                                ?.animate()
                                ?.apply {
                                    scaleX(1f)?.scaleY(1f)?.alpha(1f)?.setDuration(400)?.start()
                                }
                        }
                    )
                }
        }
    }

    val viewModel by viewModels<FnfViewModel>()

    /**
     * Filled from the bottomContainer stream whenever a container arrives.
     */
    var bottomButton: ButtonData? = null

    /**
     * The same adapter feeds the RecyclerView and is handed to the action handler in onCreateView.
     */
    private val adapter: UniversalAdapter by lazy {
        // Only entries that are ViewRenderer instances are given to the adapter.
        UniversalAdapter(SnippetListBuilder.buildSnippetList(actionHandler).filterIsInstance<ViewRenderer<*, *>>())
    }

    /**
     * This calls requireActivity, so its first use must come after attach; onCreateView is the
     * first use.
     */
    val actionHandler by lazy { FnfActionHandler(this, WeakReference(requireActivity())) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with no parent, using the fragment's own layoutInflater.
        binding = SearchAppBarBinding.inflate(layoutInflater).apply {
            actionHandler.adapterRef = WeakReference(adapter)

            root.viewTreeObserver?.addOnGlobalLayoutListener(this@FnfFragment)

            // If the argument is missing or not an FnfInitModel, the init model is null.
            viewModel.initModel = arguments?.getSerializable("fnf_init_model") as? FnfInitModel
        }
        return binding?.root
    }

    /**
     * The listener is removed while the binding still exists; once it is nulled, the root can no
     * longer be reached.
     */
    override fun onDestroyView() {
        binding?.apply {
            root.viewTreeObserver?.removeOnGlobalLayoutListener(this@FnfFragment)
        }
        binding = null
        super.onDestroyView()
    }

    override fun onGlobalLayout() {
        val r = Rect()

        // Visible area of the window, which excludes the keyboard
        binding?.apply {
            root.getWindowVisibleDisplayFrame(r)
        }

        val screenHeight = binding?.root?.height ?: 0
        // Keyboard height is the root height minus the bottom of the visible frame. For example, a
        // 2000 px root and a frame bottom of 1200 give 800.
        val keypadHeight = screenHeight - r.bottom

        // Leave out the bottom container's own padding
        val offsetPadding = binding?.container?.paddingBottom ?: 0
        // Continuing the example, a container bottom padding of 40 gives an offset of 760. That
        // value plus dimen_16 is well over 300 (15% of 2000), so the keyboard is treated as open.
        val offset = keypadHeight - offsetPadding

        // Keyboard counts as open above 15% of the root height
        if (offset + ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16) > screenHeight * 0.15) {
            binding?.let { binding ->
                ViewUtils.setViewPadding(binding.recyclerView, bottom = offset + ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16))
            }
            // Scrolls to the first text field snippet, or to position 0 when there is none or the
            // list is null.
            binding?.let { binding ->
                SpanUtils.scrollToPosition(
                    binding.recyclerView,
                    (viewModel.searchResults.value?.indexOfFirst { it is EdTextFieldSnippetDataType1 }?.takeIf { it != -1 } ?: 0)
                )
            }
            // Lifts the container by the same amount as the list padding, so the button sits just
            // above the keyboard.
            binding?.container?.animate()?.run {
                translationY(-(offset + ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)).toFloat())?.setInterpolator(DecelerateInterpolator())?.start()
            }
        } else {
            // When the keyboard is closed, both the container translation and the list padding go
            // back to zero.
            binding?.container?.animate()?.run {
                translationY(0f)?.setInterpolator(DecelerateInterpolator())?.start()
            }
            binding?.let { binding ->
                ViewUtils.setViewPadding(binding.recyclerView, bottom = 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header uses its own FnfWeakRef handler rather than actionHandler.
        binding?.snippet?.setViewRendererList(
            SnippetListBuilder.buildSnippetList(FnfWeakRef(WeakReference(requireActivity()))).filterIsInstance<ViewRenderer<*, *>>()
        )
        binding?.retryButton?.setTrackingClickListener((SupplierDispatcher(this, 3) as () -> UiTrackingEvent?), MultiTypeClickListener(this, 4))
        binding?.noContentView?.setup(listener = FnfNcvListener(this))
        // Keep the content below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Only the top padding is replaced by the status bar inset. The insets are returned
            // unchanged, so children still receive them.
            v.setPadding(v.paddingLeft, statusBarInsets.top, v.paddingRight, v.paddingBottom)
            insets
        }
        binding?.recyclerView?.setupRecyclerView(context, adapter)
        // With no item animator, whole-list swaps from filtering and tab changes appear at once.
        binding?.recyclerView?.itemAnimator = null
        binding?.apply {
            // The tab renderers use actionHandler, so tab taps reach onTabSnippetClick and
            // fadeOutAndSwitchTab.
            tabSnippet.setViewRendererList(
                SnippetListBuilder.buildSnippetList(actionHandler).filterIsInstance<ViewRenderer<*, *>>()
            )
        }
        viewModel.apply {
            // Every collector runs only while the view lifecycle is at least started. A null list
            // clears the adapter.
            collectWithLifecycleStarted(viewLifecycleOwner, {
                it?.let { adapter.setItems(it) } ?: adapter.clearItems()
            }, searchResults)

            collectWithLifecycleStarted(viewLifecycleOwner, {
                binding?.apply {
                    noContentView.updateState(it, adapter)
                }
            }, ncvStateView)

            // A null tab data hides the tab strip.
            collectWithLifecycleStarted(viewLifecycleOwner, {
                it?.let { uniDt ->
                    binding?.tabSnippet?.setData(uniDt, null)
                    binding?.tabSnippet?.visibility = View.VISIBLE
                } ?: run { binding?.tabSnippet?.visibility = View.GONE }
            }, snippetData)

            // A null container hides the bottom area. Otherwise the button is rebound and enabled
            // from is_disabled, until later input callbacks change it again.
            collectWithLifecycleStarted(viewLifecycleOwner, {
                it?.let { bc ->
                    binding?.container?.visibility = View.VISIBLE
                    bottomButton = bc.button?.toButtonData()
                    binding?.retryButton?.let { button -> AtomicViewBinder.bindLoaderButton(button, bottomButton) }
                    binding?.retryButton?.button?.isEnabled = !bc.is_disabled

                    // Bg color
                    (bc.bg_color?.let { bgColor ->
                        val colorData = bgColor.toColorData()
                        // Uses the server colour when one is given, otherwise the primary
                        // background token. Nothing is set when there is no context.
                        context?.let { ctx -> ViewUtils.getColor(ctx, colorData) }
                    } ?: context?.let { ctx ->
                        ViewUtils.getColorFromToken(ctx, ColorToken.COLOR_BACKGROUND_PRIMARY)
                    })?.let { color -> binding?.container?.setBackgroundColor(color) }
                } ?: run {
                    binding?.container?.visibility = View.GONE
                }
            }, bottomContainer)

            // A null header leaves the current header and search bar as they are.
            collectWithLifecycleStarted(viewLifecycleOwner, {
                it?.let { hd ->

                    binding?.snippet?.setData(
                        SnippetCurator.getInstance().buildNavigationHeaderData(hd.navigation_header_snippet),
                        null
                    )

                    // The search bar is shown only when the header carries search bar data.
                    if (hd.search_bar != null) {
                        binding?.searchBar?.visibility = View.VISIBLE
                        binding?.searchBar?.setSearchBarData(hd.search_bar?.toSearchBarData(0))
                    } else {
                        binding?.searchBar?.visibility = View.GONE
                    }
                }
            }, headerData)

            collectWithLifecycleStarted(viewLifecycleOwner, {
                binding?.let { binding -> AtomicViewBinder.bindStaticTextView(binding.titleText, it) }
            }, pageTitle)

            shareFeedbackResult.observe(viewLifecycleOwner) {
            }

            // Footer actions go through the same performAction as snippet taps, so fill_input_data
            // and switch_tab work here too.
            collectWithLifecycleStarted(viewLifecycleOwner, {
                actionHandler.performAction(it, null)
            }, footer)

            collectWithLifecycleStarted(viewLifecycleOwner, {
                binding?.apply {
                    retryButton.runAfterLayout(null, it)
                }
            }, loading)

            // INITIAL CALL

            requestType = RequestType.REQUEST_TYPE_INITIAL

            // Runs only after all the collectors above are registered, with the request type set
            // to initial first.
            fetchData()
        }
        binding?.searchBar?.setDtSearchBarListener(
            object : SearchBarListener {
                override fun onTextChanged(text: String) {
                    // The query is trimmed and the results are filtered again on every text
                    // change.
                    viewModel.searchQuery = text.trim()
                    viewModel.filterResults()
                }

                override fun onLeftIconClicked() {
                    // The left icon clears the query.
                    binding?.searchBar?.clearText()
                }

                override fun onRightIconClicked() {
                }

                override fun onFocusChanged(isFocused: Boolean) {
                }
            }
        )
    }

    /**
     * The form values are stored before shareFeedback is called.
     */
    override fun onFormValuesChanged(data: HashMap<String, String>) {
        viewModel.formFields = data
        viewModel.shareFeedback()
    }
}
