/*
 * Shows a server-driven form as a bottom sheet whose snippets live in a lazily built
 * UniversalAdapter inside a height-capped RecyclerView. onViewCreated builds the UI and observers
 * first, then reads the init model from the arguments and asks GenericFormBottomSheetVM for the
 * initial response. Taps and snippet callbacks end in handleAction, which edits the adapter and
 * view model state by action type or hands the action on to other dispatchers. EventBus
 * subscription spans onAttach to onDetach, and a pending dismiss action stored in the view model
 * runs when the sheet closes.
 */
package com.application.edition.commons.bottomsheet.form

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.application.edition.commons.aerobar.AerobarFactoryFunction
import com.application.edition.commons.genericForm.applyAdditionPayload
import com.application.edition.commons.utils.IntentFactory
import com.application.edition.commons.utils.insertSnippetsAfterAnchor
import com.application.edition.commons.utils.removeSnippetsById
import com.application.zomato.eduikit.databinding.GenericFormBottomSheetBinding
import com.application.zomato.eduikit.utils.CanonicalNameEventKey
import com.application.zomato.eduikit.utils.DefaultSpacingProvider
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.toActionItemData
import com.quavaren.snippetregistrykt.protos.AddSnippetsActionData
import com.quavaren.snippetregistrykt.protos.GenericFormBottomSheetData
import com.quavaren.snippetregistrykt.protos.RemoveSnippetActionData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.UpdateActionOnDismissData
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import kotlinx.coroutines.launch
import ticketnew.android.ui.R
import java.lang.ref.WeakReference
import javax.inject.Inject

class GenericFormBottomSheet : Hilt_GenericFormBottomSheet() {
    val viewModel: GenericFormBottomSheetVM by viewModels()
    var binding: GenericFormBottomSheetBinding? = null
    /**
     * Holds the model read from the arguments in onViewCreated; refreshData sends the same value
     * again, so it stays null if the argument was missing or of another type.
     */
    var initData: GenericFormBottomSheetData? = null

    @Inject
    lateinit var utils: IntentFactory
    /**
     * Registered as a property initializer so the registration happens while the fragment is being
     * constructed, before it reaches the created state the Activity Result API requires.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            // One handler class serves both result types, so its type argument is Any?.
            ActivityResultHandler(this, 0) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>,
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Subscribed here and removed in onDetach, so the listener only receives events while the
        // sheet is attached.
        EventBus.subscribe(CanonicalNameEventKey, eventListener)
    }

    val eventListener = RefreshObserver(this, 0)

    private fun refreshData() {
        // Runs only while a context exists, which means while attached; it reuses initData and
        // only changes the request type to refresh.
        context?.run {
            viewModel.handleResponse(initData, RequestType.REQUEST_TYPE_REFRESH)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent and not attached, because the dialog sets the root as its
        // content; createThemedInflater supplies the theme for the views.
        binding = GenericFormBottomSheetBinding.inflate(createThemedInflater(inflater), null, false)
        binding?.root?.let {
            // Rounds only the top corners, by the 16dp dimension, so the sheet meets the screen
            // bottom square.
            ViewUtils2.setTopRoundedCorners(AtomicContextHolder.getDimenSize(R.dimen.dimen_16), 0, it)
        }
        return binding?.root
    }

    override fun onDetach() {
        EventBus.unsubscribe(CanonicalNameEventKey, eventListener)
        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any action stored through "dt_update_action_on_dismiss" runs on every dismissal, with a
        // null view, because no button triggered it.
        viewModel.actionOnDismiss?.let {
            handleAction(it, null)
        }

        val commonBaseData = viewModel.data?.api_common_data
        // Dismissal is tracked only when the loaded data carries api_common_data; before the first
        // response it is skipped.
        if (commonBaseData != null) {
            TrackingHelper.trackPageDismiss(commonBaseData)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the sheet content clear of the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { insetView, insets ->
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Only the bottom padding changes, to the navigation bar inset, and the insets are
            // returned unconsumed so child views still see them.
            insetView.setPadding(insetView.paddingLeft, insetView.paddingTop, insetView.paddingRight, bottomInset)
            insets
        }

        // Width fills the screen while height follows the content, within the limits set in
        // setupViews.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        // The adapter and listeners are set up before any data is requested, so the first response
        // has somewhere to go.
        setupUI()
        setupObservers()

        // From API 33 the model is read through GenericFormBottomSheetArgs; older versions cast
        // the Serializable stored under INIT_MODEL, and a failed cast gives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            initData = arguments?.let { GenericFormBottomSheetArgs.getInitModel(it) }
        } else {
            initData = arguments?.getSerializable(INIT_MODEL) as? GenericFormBottomSheetData
        }
        viewModel.handleResponse(initData, RequestType.REQUEST_TYPE_INITIAL)
    }

    private fun setupUI() {
        setupViews()
        setupRecyclerView()
        setupButtons()
    }

    private fun setupViews() {
        binding?.ncv?.let {
            it.setBackgroundColor(ColorTokenUtils.getColor(context, ColorToken.COLOR_BACKGROUND_SECONDARY))
        }

        binding?.crossIcon?.let {
            it.bindIcon(
                IconData(
                    code = "E8A4",
                    fontFamily = "300",
                ),
                colorOverride = ThemeUtils.getThemeColor(R.attr.color_icon_tertiary, requireContext()),
            )
            it.setOnClickListener {
                dismiss()
            }
        }

        // With a 2000px screen the root gets a minimum height of 700px, and the list below is
        // capped at 1300px.
        val maxSheetHeight = (ViewUtils2.getScreenHeight() * 0.35f).toInt()
        binding?.root?.minHeight = maxSheetHeight

        val availableScreenHeight = (ViewUtils2.getScreenHeight() * 0.65f).toInt()
        val calculatedHeight = availableScreenHeight

        binding?.let { currentBinding ->
            ConstraintSet().apply {
                clone(currentBinding.root)
                getConstraint(currentBinding.recyclerView.id).layout.heightMax = calculatedHeight
                applyTo(currentBinding.root)
            }
        }
    }

    private fun setupRecyclerView() {
        // The spacing provider reads the same adapter instance as the RecyclerView, which also
        // makes this the first access that builds the lazy adapter.
        val spacingConfigurationProvider =
            DefaultSpacingProvider(
                defaultSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                adapter = adapter,
            )
        binding?.let {
            it.recyclerView.setupRecyclerView(
                context = context,
                adapter = adapter,
                spacingConfigurationProvider = spacingConfigurationProvider,
            )
        }
    }

    private fun setupButtons() {
        // Each button gets a supplier of its tracking event and its own click listener;
        // TrackingHelper connects the two for that view.
        binding?.bottomButton?.let {
            TrackingHelper.setTrackingClickListener(
                it,
                (FormBottomSheetProvider(this, 0) as () -> UiTrackingEvent?),
                FormClickListener(this, 0),
            )
        }

        binding?.secondaryBottomButtonVertical?.let {
            TrackingHelper.setTrackingClickListener(
                it,
                (FormValueSupplier(this, 0) as () -> UiTrackingEvent?),
                ActionClickListener(this, 0),
            )
        }

        binding?.secondaryBottomButtonHorizontal?.let { button ->
            TrackingHelper.setTrackingClickListener(
                button,
                (AerobarFactoryFunction(this, 1) as () -> UiTrackingEvent?),
                FormSheetClickListener(this, 0),
            )
        }

        // The retry listener lets the no-content view recover after a failed load.
        binding?.ncv?.let {
            it.showRetry(
                retryListener = NoContentRetryListener(this),
            )
        }
    }

    private fun setupObservers() {
        // Launched on the fragment's lifecycleScope, so collection ends when the fragment is
        // destroyed, not when its view is.
        lifecycleScope.launch {
            observeAll(this@GenericFormBottomSheet)
        }
    }

    // FormBottomSheetLambda kind 0 builds this sheet's adapter: the form snippet renderers on a
    // FormCallbackHandler, with load-more going back to the sheet.
    val adapterDelegate: Lazy<UniversalAdapter> =
        lazy {
            FormBottomSheetLambda(this, 0).invoke() as UniversalAdapter
        }

    /**
     * Built on first access, then the same adapter is reused for the life of the fragment.
     */
    val adapter: UniversalAdapter get() = adapterDelegate.value

    fun handleAction(
        data: ActionItemData?,
        view: View?,
    ) {
        // The hosting activity receives the current selected values before every action, including
        // nested and dismissal actions, if it implements FormActionListener.
        val callback = activity as? FormActionListener
        callback?.onFormValuesChanged(viewModel.selectedValues)

        data?.let { it.applyAdditionPayload(viewModel.selectedValues) }

        // A null action or an unknown type falls to the else branch; in each typed branch,
        // actionData of the wrong type makes the method return without doing anything.
        when (data?.actionType) {
            "add_ed_snippets" -> {
                val addSnippetActionData = data?.actionData as? AddSnippetsActionData ?: return
                val updatedList = adapter.insertSnippetsAfterAnchor(addSnippetActionData)
                // The ids returned by the insert are marked required, and removed ones are marked
                // not required, so required-field checks follow the snippets currently shown.
                updatedList.forEach { anchor -> viewModel.requiredFieldFlags[anchor] = true }
            }
            "remove_ed_snippets" -> {
                val removeSnippetActionData = data?.actionData as? RemoveSnippetActionData ?: return
                val updatedList = adapter.removeSnippetsById(removeSnippetActionData)
                updatedList.forEach { anchor -> viewModel.requiredFieldFlags[anchor] = false }
            }
            "update_action_button" -> {
                val buttonData = data?.actionData as? ButtonData ?: return
                viewModel.bottomButtonState.value = buttonData
            }
            "dt_update_action_on_dismiss" -> {
                val actionOnDismissData = data?.actionData as? UpdateActionOnDismissData
                // A missing update_action sets the stored dismiss action to null, clearing it; the
                // success action, if present, runs now.
                viewModel.actionOnDismiss = actionOnDismissData?.update_action?.toActionItemData()
                actionOnDismissData?.success_action?.let { handleAction(it.toActionItemData(), null) }
            }
            "action_list" -> {
                (data?.actionData as? List<*>)?.forEach { handleAction(it as? ActionItemData, view) }
            }
            "dismiss" -> {
                data?.let { it.applyAdditionPayload(viewModel.selectedValues) }
                context?.run {
                    co.touchlab.kermit.h_2.b?.let { handler -> ClickActionDispatch.handleClickAction(handler, data, this) }
                }
            }
            "api_call_on_tap" -> {
                // The loader is shown only when the tapped view is a ZButtonWithLoader;
                // LoaderCallback gets the loader, which may be null.
                val loader = view as? ZButtonWithLoader
                loader?.showLoader(null, true)
                val loaderCallback = LoaderCallback(this, loader)
                (ViewUtils2.getActivity(context) as? FragmentActivity)?.let {
                    // The activity and view are passed as weak references, so the pending call
                    // does not keep them from being garbage-collected.
                    androidx.media3.common.util.a_2.a?.sendActionItem(
                        activity = WeakReference(it),
                        action = data,
                        loaderCallback = loaderCallback,
                        baseView = WeakReference<View?>(view),
                    )
                }
            }
            else -> {
                (ViewUtils2.getActivity(context) as? FragmentActivity)?.let {
                    // Unlike the API call branch, this passes the adapter rather than a loader
                    // callback.
                    androidx.media3.common.util.a_2.a?.sendActionItem(
                        activity = WeakReference(it),
                        action = data,
                        adapter = WeakReference(adapter),
                        baseView = WeakReference<View?>(view),
                    )
                }
            }
        }
    }

    override fun getScreenName(): String {
        // Tracking uses the page id held by the view model.
        return viewModel.pageId
    }

    /**
     * Implemented by a hosting activity that wants the selected values; its map is the view
     * model's selectedValues itself, not a copy made here.
     */
    interface FormActionListener {
        fun onFormValuesChanged(map: HashMap<String, String>)
    }

    companion object {
        /**
         * Key under which the init model is read from the arguments before API 33.
         */
        private const val INIT_MODEL = "init_model"
    }
}
