/*
 * Shows a bottom sheet with a list of selectable rows, a header and two buttons, all fed by
 * RemindMeBottomSheetVM. onViewCreated reads the action data from the arguments, sets up the
 * recycler view and the buttons, and observes the view model's LiveData. Only then does it start
 * the first fetch. Pending choices live in viewModel.selectionSnapshot and committed ones in
 * selectedIds. Comparing the two decides whether the primary button submits or just closes the
 * sheet. The event bus subscription lasts from onAttach to onDetach.
 */
package com.application.edition.commons.bottomsheet.remindme

import com.application.zomato.eduikit.ncv.NoContentView
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.application.edition.commons.databinding.ButtonRecyclerBinding
import com.application.zomato.eduikit.utils.TrBookingRefreshEvent
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.gooutandroid.clickaction.ClickActionHandler.ReminderSheetListener
import com.quavaren.snippetregistrykt.protos.OpenRemindMeBottomSheetActionData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.ResourceUtils
import com.application.zomato.eduikit.utils.ViewUtils
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.utils.toIconData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.hide
import com.zomato.ui.lib.utils.setViewHeight
import com.zomato.commons.events.EventBus
import dagger.hilt.android.AndroidEntryPoint
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

@AndroidEntryPoint
class RemindMeBottomSheet :
    Hilt_RemindMeBottomSheet(),
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Null until onCreateView inflates it, which is why every access goes through a safe call.
     */
    var binding: ButtonRecyclerBinding? = null

    /**
     * Set in onViewCreated from the "init_model" argument; stays null if that argument is missing
     * or has another type.
     */
    var actionData: OpenRemindMeBottomSheetActionData? = null

    /**
     * Gets onDismissed from onDismiss, and onSubmitted when the primary button is tapped with no
     * pending change.
     */
    var dismissListener: DismissListener? = null

    /**
     * Scoped to this fragment, so SheetCheckBoxListener reads and writes the same selection state
     * through sheet.viewModel.
     */
    val viewModel: RemindMeBottomSheetVM by viewModels()

    interface DismissListener {
        fun onDismissed()

        fun onSubmitted()
    }

    /**
     * The parameter is a ReminderSheetListener, so that type must be a DismissListener for the
     * assignment to compile.
     */
    fun setDismissListener(listener: ReminderSheetListener?) {
        this.dismissListener = listener
    }

    override fun getTargetView() = binding?.recyclerView

    override fun getContentLayout(): ConstraintLayout? = binding?.root

    /**
     * The same instance is subscribed in onAttach and unsubscribed in onDetach, so the unsubscribe
     * matches the subscription.
     */
    private val eventListener = RemindMeObserver(this)

    /**
     * Created on first use; the cast throws if the supplier returns anything other than a
     * UniversalAdapter.
     */
    val adapter by lazy { DispatchingSupplier(this, 0).invoke() as UniversalAdapter }

    // Submit button state management: dynamically updates based on selection detection
    fun updateSubmitButton() {
        val vm = viewModel

        // Example: snapshot {a} and committed {} gives enabled; snapshot {} gives disabled, even
        // when committed is {a}.
        val isSubmitEnabled = vm.selectionSnapshot != vm.selectedIds && vm.selectionSnapshot.isNotEmpty()

        // When the flag is off, the enabled state is left as setData on the button made it.
        if (vm.shouldEnablePrimaryButtonHandling) {
            binding?.primaryButton?.button?.isEnabled = isSubmitEnabled
        }
    }

    fun closeSheet() {
        dismiss()
    }

    /** Lays the sheet out again after its content changed; does nothing once the view is gone. */
    fun refreshLayout() {
        binding?.root?.requestLayout()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.subscribe(TrBookingRefreshEvent, eventListener)
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val themedInflator = createThemedInflater(inflater)
        // Inflated with no parent, so the layout params do not come from the container; the
        // InflateParams suppression covers this.
        binding = ButtonRecyclerBinding.inflate(themedInflator, null, false)

        // Makes onGlobalLayout run after each layout pass; onDetach removes it again.
        binding
            ?.root
            ?.viewTreeObserver
            ?.addOnGlobalLayoutListener(
                this,
            )

        binding?.root?.let { root ->
            ViewUtils.setRoundedCorners(
                ResourceUtils.getDimenPx(R.dimen.dimen_16),
                0,
                root,
            )
        }

        return binding?.root
    }

    override fun onDetach() {
        EventBus.unsubscribe(TrBookingRefreshEvent, eventListener)

        // Goes through binding's root, so nothing is removed if the binding was never inflated.
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is told before the base class finishes dismissing.
        dismissListener?.onDismissed()
        super.onDismiss(dialog)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        binding?.root?.getWindowVisibleDisplayFrame(r)
        // Example: screen height 2000 with visible frame bottom 1400 gives a diff of 600, which is
        // above 300 (15%), so the root is pinned to its current measured height; with a bottom of
        // 1900 the diff is 100 and nothing changes.
        val heightDiff = ViewUtils.getScreenHeight() - r.bottom
        if (heightDiff > ViewUtils.getScreenHeight() * 0.15) {
            binding?.root?.let { root ->
                root.setViewHeight(
                    root.measuredHeight,
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.noContentView?.setBackgroundColor(
            ViewUtils.getColorFromToken(
                context,
                ColorToken.COLOR_BACKGROUND_SECONDARY,
            ),
        )

        // Keep the sheet content above the system bars
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { insetView, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Bottom padding equals the system-bar inset; the insets are returned as they came, so
            // child views still receive them.
            insetView.setPadding(
                insetView.paddingLeft,
                insetView.paddingTop,
                insetView.paddingRight,
                systemBars.bottom,
            )
            insets
        }

        // Full width; the height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        // API 33 and later use the typed getSerializable; older versions use the untyped call with
        // a safe cast, which yields null on a type mismatch.
        actionData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(
                    "init_model",
                    OpenRemindMeBottomSheetActionData::class.java,
                )
            } else {
                arguments?.getSerializable("init_model") as? OpenRemindMeBottomSheetActionData
            }

        binding?.recyclerView?.apply {
            // Per-row updateItem calls from checkbox toggles are applied without change
            // animations.
            itemAnimator = null
            setupRecyclerView(
                this@RemindMeBottomSheet.context,
                this@RemindMeBottomSheet.adapter,
                null,
                DEFAULT_SPACE,
            )
        }

        // If the pending selection differs, it is committed and the API is called while the sheet
        // stays open; otherwise the sheet closes. Dismissal also runs onDismiss, so the listener
        // can get onDismissed as well as onSubmitted.
        binding?.primaryButton?.setOnClickListener {
            val hasSelectionChanged = viewModel.selectionSnapshot != viewModel.selectedIds
            if (hasSelectionChanged) {
                viewModel.selectedIds = viewModel.selectionSnapshot
                viewModel.performApiCall(
                    actionData?.api_data,
                )
                return@setOnClickListener
            }
            dismiss()
            dismissListener?.onSubmitted()
        }
        binding?.secondaryButton?.setOnClickListener {
            dismiss()
        }
        // Refetches from api_data only; the inline sheet data is passed as null, just as on retry.
        binding?.iconFont?.setOnClickListener {
            viewModel.fetchData(
                actionData?.api_data,
                remindMeBottomSheetData = null,
            )
        }
        // The button state is refreshed before the new rows reach the adapter.
        viewModel.items.observe(viewLifecycleOwner) {
            updateSubmitButton()
            adapter.setItems(it)
        }
        viewModel.retryTrigger.observe(viewLifecycleOwner) {
            viewModel.fetchData(
                actionData?.api_data,
                remindMeBottomSheetData = null,
            )
        }
        // Loading shows the loader, and Empty hides the no-content view so the list shows. A
        // TypeError shows the error and hides both buttons. Other states are ignored.
        viewModel.ncvState.observe(viewLifecycleOwner) {
            when (it) {
                NoContentView.NCVState.Loading -> {
                    binding?.noContentView?.showLoader()
                }
                NoContentView.NCVState.Empty -> {
                    binding?.noContentView?.hide()
                }
                is NoContentView.NCVState.TypeError -> {
                    binding?.noContentView?.updateState(it)
                    binding?.primaryButton?.hide()
                    binding?.secondaryButton?.hide()
                }
                else -> {}
            }
        }

        viewModel.headerData.observe(viewLifecycleOwner) {
            // A null header passes null text and icon data to each view.
            ViewUtils2.setTextData(binding?.title, it?.title.toZTextData())
            ViewUtils2.setTextData(binding?.subtitle, it?.subtitle.toZTextData())
            ViewUtils2.setIconData(binding?.iconFont, it?.crossIcon?.toIconData())
        }

        viewModel.primaryButton.observe(viewLifecycleOwner) {
            binding?.primaryButton?.setData(it)
            // Update button state when primary button data changes
            updateSubmitButton()
        }

        viewModel.secondaryButton.observe(viewLifecycleOwner) { secondaryButton ->
            binding?.secondaryButton?.setData(secondaryButton)
            // Button data can change the view model's handling flag, so the enabled state is
            // computed again after each setData.
            updateSubmitButton()
        }

        // Only this first fetch passes the inline sheet data carried in the action data.
        viewModel.fetchData(
            actionData?.api_data,
            remindMeBottomSheetData = actionData?.remind_me_bottom_sheet_data,
        )
    }

    companion object {
        /**
         * Passed to setupRecyclerView as its spacing argument.
         */
        const val DEFAULT_SPACE = 60
    }
}
