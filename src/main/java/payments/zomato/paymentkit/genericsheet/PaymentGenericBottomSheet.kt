/*
 * Shows a bottom-sheet dialog built from a serialized init model: newInstance stores it in the
 * arguments, the lazy initModel reads it back, and SheetViewModelFactory hands it to the view
 * model. onCreateView binds the views, and onViewCreated creates the fragment-scoped view model,
 * adapter, grid layout and spacing. It then observes the view model's LiveData to colour the page,
 * toggle the header, bottom container and close button, fill the list and run click actions. From
 * attach until detach, SHEET_REFRESH events on EventBus reach the view model through
 * SheetRefreshObserver, delayed on refreshHandler when the data carries a delay. Every dismissal
 * runs the current data's dismiss action.
 */
package payments.zomato.paymentkit.genericsheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zomato.commons.events.EventBus
import com.zomato.kits.zcommonscore.base.views.fragments.BaseBottomSheetProviderFragment
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.snippets.GenericSeparatorView
import com.zomato.ui.atomiclib.data.button.ButtonData

import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.common.PaymentItemsMapper
import payments.zomato.paymentkit.genericsheet.data.PaymentGenericBottomSheetInitModel
import payments.zomato.paymentkit.paymentszomato.model.PaymentEvents

import ticketnew.android.ui.R

class PaymentGenericBottomSheet: BaseBottomSheetProviderFragment() {

    companion object {
        /** A sheet showing [initModel], which it reads back from its arguments. */
        @JvmStatic
        fun newInstance(initModel: PaymentGenericBottomSheetInitModel): PaymentGenericBottomSheet =
            PaymentGenericBottomSheet().apply {
                // The key "init_model" must match the one read back in initModel, or the view
                // model factory finds no model.
                arguments = Bundle().apply { putSerializable("init_model", initModel) }
            }
    }

    /**
     * View references are bound in onCreateView and stay null until it runs, so every use goes
     * through a safe call.
     */
    var rootView: LinearLayout? = null
    var header: ConstraintLayout? = null
    var title: StaticTextView? = null
    var subtitle: StaticTextView? = null
    var separator: GenericSeparatorView? = null
    var recyclerview: ZTouchInterceptRecyclerView? = null
    var bottomContainer: LinearLayout? = null
    var button: ZButton? = null
    var icon: StaticIconView? = null
    var headerCloseButton: FrameLayout? = null

    /** The host told of a tap on the bottom container's button. */
    interface ContextListener {
        fun onButtonClicked(button: ButtonData?)
    }

    /** The host context, when it listens for the bottom button. */
    var contextListener: ContextListener? = null

    /**
     * Built in onViewCreated only when a view model exists; SheetItemLookup reads it at query
     * time, so it returns null items until then.
     */
    var adapter: UniversalAdapter? = null
    var viewModel: PaymentGenericBottomSheetViewModel? = null

    /**
     * Main-thread handler that SheetRefreshObserver posts delayed refreshes to; onDestroyView
     * clears it, so a pending refresh never fires after the view is gone.
     */
    val refreshHandler by lazy { Handler(Looper.getMainLooper()) }
    val callbackHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Null when there are no arguments or the stored value is another type; SheetViewModelFactory
     * asserts it non-null, so the sheet must be made through newInstance.
     */
    val initModel : PaymentGenericBottomSheetInitModel? by lazy {
        arguments?.getSerializable("init_model") as? PaymentGenericBottomSheetInitModel
    }

    /**
     * The same observer instance is subscribed in onAttach and unsubscribed in onDetach, and the
     * unsubscribe depends on that identity.
     */
    val eventObserver = SheetRefreshObserver(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host does not implement ContextListener, and then bottom button taps
        // do nothing.
        contextListener = context as? ContextListener
        EventBus.subscribe(PaymentEvents.SHEET_REFRESH, eventObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the payments bottom-sheet theme applies
        // to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PaymentsAppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_payment_generic_bottom_sheet, container, false)
        rootView = view.findViewById(R.id.root_view)
        header = view.findViewById(R.id.header)
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        separator = view.findViewById(R.id.separator)
        recyclerview = view.findViewById(R.id.recyclerview)
        bottomContainer = view.findViewById(R.id.bottom_container)
        button = view.findViewById(R.id.button)
        icon = view.findViewById(R.id.icon)
        headerCloseButton = view.findViewById(R.id.header_close_button)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        refreshHandler.removeCallbacksAndMessages(null)
        callbackHandler.removeCallbacksAndMessages(null)
    }

    override fun onDetach() {
        super.onDetach()
        // Events arriving between onDestroyView and onDetach still reach the view model, but only
        // if they carry no delay.
        EventBus.unsubscribe(PaymentEvents.SHEET_REFRESH, eventObserver)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from the close button, autoDismissData or the user,
        // using the latest sheet data.
        ClickActionHandler.handleAction(context, viewModel?.currentData?.dismissAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the factory runs only on first creation; with no activity it
        // stays null and every view-model step below is skipped.
        viewModel = activity?.let {
            ViewModelProvider(this, SheetViewModelFactory(this, it)).get(PaymentGenericBottomSheetViewModel::class.java)
        }

        viewModel?.let { adapter = UniversalAdapter(PaymentItemsMapper.mapItems(it)) }

        val spacingDimens = resources.getDimension(R.dimen.sushi_spacing_loose)
        ViewUtils2.setViewMargins(spacingDimens.toInt(), 0, rootView)

        recyclerview?.apply {
            layoutManager = SpanLayoutConfigGridLayoutManager(
                context, spanLookup = SheetItemLookup(this@PaymentGenericBottomSheet))
            addItemDecoration(ItemDecorationWrapper(SheetSpacingProvider(this@PaymentGenericBottomSheet.adapter)))
            adapter = this@PaymentGenericBottomSheet.adapter
        }

        // Only post to the root view while the sheet is added and its activity is alive.
        takeIf { isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            // Opens the sheet fully expanded; the post defers this until the view setup in
            // progress has finished.
            rootView?.post {
                (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        headerCloseButton?.setOnClickListener {
            dismiss()
        }

        viewModel?.pageBgColor?.observe(viewLifecycleOwner) { color ->
            color?.let { rootView?.setBackgroundColor(it) }
        }

        viewModel?.headerData?.observe(viewLifecycleOwner) { headerData ->
            header?.isVisible = headerData != null
        }

        viewModel?.rvItems?.observe(viewLifecycleOwner) {
            // A null list becomes an empty one, which clears the shown items.
            adapter?.updateList(it ?: mutableListOf())
        }

        viewModel?.bottomContainerData?.observe(viewLifecycleOwner) { bottomContainerData ->
            bottomContainer?.isVisible = bottomContainerData != null
            // The listener is replaced on each emission so taps pass the latest button, or null
            // when the data is null.
            button?.setOnClickListener { contextListener?.onButtonClicked(bottomContainerData?.button) }
        }

        viewModel?.crossIconVisibility?.observe(viewLifecycleOwner) {
            // A null value keeps the close button visible.
            headerCloseButton?.isVisible = it ?: true
        }

        viewModel?.actionItemResolver?.observe(viewLifecycleOwner) {
            ClickActionHandler.handleAction(context, it)
        }

        viewModel?.autoDismissData?.observe(viewLifecycleOwner) {
            // The auto-dismiss action runs first; dismiss then triggers onDismiss, so the dismiss
            // action from currentData also runs, giving two actions for one emission.
            ClickActionHandler.handleAction(context, it?.clickAction)
            dismiss()
        }
    }
}
