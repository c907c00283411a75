/*
 * Shows a dialog bottom sheet built from a CollectionsBottomSheetData read from its arguments,
 * passed to DTCollectionsBottomSheetVM, and drawn from the view model's header, snippet,
 * no-content and page-load-action flows. Snippet actions go through ActionHandler into
 * handleAction, which unrolls action lists, stores a dismiss action in the view model and forwards
 * any other type to the activity's communicator. On dismiss the sheet tracks the page and replays
 * the stored dismiss action. Create it with newInstance so onCreate finds its argument;
 * onViewCreated registers all collectors before it initializes the view model.
 */
package com.application.edition.commons.bottomsheet.collections

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.a0
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.application.edition.commons.databinding.SnippetRecyclerBinding
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.buildSnippetList
import com.application.zomato.eduikit.utils.collectWithLifecycleStarted
import com.application.zomato.eduikit.utils.cornerRadiusOrNull
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.quavaren.snippetregistrykt.protos.CollectionsBottomSheetData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.UpdateActionOnDismissData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

/**
Bottom sheet that shows the header and the snippets of a [CollectionsBottomSheetData].
 */
@AndroidEntryPoint
class DTCollectionsBottomSheet : Hilt_DTCollectionsBottomSheet() {

    lateinit var binding: SnippetRecyclerBinding

    val viewModel: DTCollectionsBottomSheetVM by viewModels()


    /**
     * Lazy because requireActivity throws before the fragment is attached; its first use is inside
     * onViewCreated.
     */
    val actionHandler by lazy {
        ActionHandler(this, WeakReference(requireActivity()))
    }

    /**
     * Built on first access, during setupRecyclerView in onViewCreated; the forwarding branch of
     * handleAction passes it on only as a weak reference.
     */
    private val universalAdapter by lazy {
        UniversalAdapter(buildSnippetList(actionHandler = actionHandler) as List<ViewRenderer<*, *>>)
    }

    // Forwards the actions of the snippets to the sheet
    class ActionHandler(
        private val sheet: DTCollectionsBottomSheet,
        activityReference: WeakReference<FragmentActivity?>
    ) : BaseActionHandler(activityReference) {
        /**
         * Routes every snippet action back into the sheet, so list unrolling and dismiss handling
         * live in one method.
         */
        override fun performAction(actionItemData: ActionItemData?, view: View?) {
            sheet.handleAction(actionItemData, view)
        }
    }

    /**
     * Filled in onCreate; stays null when the arguments are missing or hold another type, and that
     * null then reaches the view model.
     */
    var bottomSheetData: CollectionsBottomSheetData? = null

    /**
     * Recursive dispatcher: an "action_list" holding two actions runs both, in order, through this
     * same method with the same view.
     */
    fun handleAction(actionItemData: ActionItemData?, view: View?) {
        when (actionItemData?.actionType) {
            "action_list" -> {
                (actionItemData?.actionData as? List<*>)?.forEach {
                    handleAction(it as? ActionItemData, view)
                }
            }

            "dt_update_action_on_dismiss" -> {

                // Each such action overwrites the stored dismiss action; when update_action is
                // null the stored one is cleared to null.
                val actionData = actionItemData?.actionData as? UpdateActionOnDismissData?

                viewModel.dismissAction = actionData?.update_action?.let {
                    ActionItemMapper.toActionItemData(it)
                }

                // The success action runs at once and without a view, unlike the dismiss action,
                // which waits for onDismiss.
                actionData?.success_action?.let {
                    val actionItemData = ActionItemMapper.toActionItemData(it)
                    handleAction(actionItemData, null)
                }
            }

            else -> {
                // If action is something else we should pass it to activity
                (ViewUtils2.getActivityFromContext(context) as? FragmentActivity)?.let { activity ->
                    androidx.media3.common.util.a_2.a?.let { communicator ->
                        DiningCommunicatorUtils.sendActionItem(
                            communicator,
                            WeakReference(activity),
                            actionItemData,
                            null,
                            WeakReference(universalAdapter),
                            WeakReference(view)
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From Tiramisu on, the model comes from CollectionsBottomSheetArgs.getInitModel; older
        // versions read the "init_model" entry written by newInstance and cast it, giving null on
        // a type mismatch.
        bottomSheetData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.let {
                    CollectionsBottomSheetArgs.getInitModel(it)
                }
            } else {
                (arguments?.getSerializable("init_model") as? CollectionsBottomSheetData?)
            }
    }

    companion object {
        /**
         * Stores the data under "init_model", the key that onCreate reads on older Android
         * versions.
         */
        fun newInstance(genericBottomSheetData: CollectionsBottomSheetData) =
            DTCollectionsBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "init_model",
                        genericBottomSheetData
                    )
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {

        // Inflated without a parent; the returned root becomes the dialog's content.
        binding = SnippetRecyclerBinding.inflate(createThemedInflater(inflater), null, false)

        // A null radius falls back to 0f on the next line, which leaves square corners.
        val cornerRadius = cornerRadiusOrNull(16f)

        // Set the corner radius of the bottom sheet
        ViewUtils2.setCornerRadius(cornerRadius ?: 0f, 0, binding.root)

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        //track dismiss
        val tracking = viewModel.bottomSheetData?.api_common_data
        // Tracking reads the view model's copy of the data rather than bottomSheetData, and is
        // skipped when it has no api_common_data.
        if (tracking != null) {
            TrackingHelper.trackPageDismiss(tracking)
        }
        //handle dismiss action
        viewModel.dismissAction?.let {
            // Because the dismiss action passes through handleAction, a stored "action_list" is
            // unrolled here as well.
            handleAction(it, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), a0(this))

        // Full width; the height wraps the content between the limits set below.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.apply {

            noContentView.setBackgroundColor(
                ColorTokenUtils.getColor(context, ColorToken.COLOR_BACKGROUND_SECONDARY))

            // Set minimum height for the BottomSheetDialog
            root.minHeight = (ViewUtils2.getScreenHeight() * 0.35f).toInt()

            // Set maximum height for the BottomSheetDialog
            val maxHeight = (ViewUtils2.getScreenHeight() * 0.65f).toInt()

            // heightMax is set through a ConstraintSet: clone, edit, then applyTo. Example: on a
            // 2000 px screen the root is at least 700 px tall and the list at most 1300 px.
            val constraintSet = ConstraintSet()
            constraintSet.clone(root)

            constraintSet.getConstraint(recyclerView.id).layout.heightMax = maxHeight

            constraintSet.applyTo(root)


            // Setup the recycler view with the initialized adapter
            setupRecyclerView(
                recyclerView,
                context,
                universalAdapter
            )

            // Without an item animator, setItems swaps rows without change animations.
            recyclerView.setItemAnimator(null)

            noContentView.setActionListener(
                listener = BottomSheetNoContentListener(this@DTCollectionsBottomSheet)
            )

            // The header gets its own renderer list built with the same handler, so header actions
            // also reach handleAction.
            snippetLayout.setViewRendererList(
                buildSnippetList(actionHandler = actionHandler) as List<ViewRenderer<*, *>>
            )

            // The header becomes visible only once a non-null value arrives; a null value leaves
            // the header as it was.
            viewLifecycleOwner.collectWithLifecycleStarted(viewModel.headerFlow) { headerData ->
                headerData?.let {
                    snippetLayout.visible()
                    snippetLayout.setData(it, null)
                }
            }

            // A null snippet list is ignored and the adapter keeps its previous items.
            viewLifecycleOwner.collectWithLifecycleStarted(viewModel.snippetsFlow) { snippetData ->
                snippetData?.let { universalAdapter.setItems(it) }
            }

            viewLifecycleOwner.collectWithLifecycleStarted(viewModel.ncvStateFlow) { ncvState ->
                ncvState?.let {
                    noContentView.updateState(it)
                }
            }

            // Page-load actions take the same path as tapped actions, through actionHandler into
            // handleAction.
            viewLifecycleOwner.collectWithLifecycleStarted(viewModel.pageLoadActionsFlow) {
                actionHandler.performAction(it, null)
            }
        }

        // Set before INITIALIZE_SHEET_MODEL so the view model holds the post body when the initial
        // request is made.
        viewModel.requestParams = bottomSheetData?.api_data?.post_body


        // Runs on every view creation, each time with the initial request type.
        viewModel.INITIALIZE_SHEET_MODEL(bottomSheetData, RequestType.REQUEST_TYPE_INITIAL)
    }
}
