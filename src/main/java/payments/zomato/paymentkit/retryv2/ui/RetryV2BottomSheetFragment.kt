/*
 * Shows a bottom-sheet retry screen whose content and state come from a RetryV2View view model.
 * onViewCreated does the setup in order. It binds views, reads the init model from the arguments
 * and builds the view model through a factory. It then wires snippet callbacks that forward clicks
 * to the view model, sets up the recycler view and observes the view model's LiveData to switch
 * between content, loading and error, show toasts, open the payment options page or dismiss. The
 * view model must exist before the observers attach, and the first fetch runs only after they are
 * attached. Any dismissal of the sheet finishes the host activity.
 */
package payments.zomato.paymentkit.retryv2.ui

import android.content.DialogInterface
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.zomato.android.zcommons.genericbottomsheet.GenericBottomSheetObserver
import com.zomato.android.zcommons.utils.AppThemeUtils
import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.views.fragments.BaseBottomSheetProviderFragment
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.helper.SnippetDecorationWrapper
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.atomiclib.utils.rv.data.getLargestSpanSize
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1Data
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet
import com.zomato.ui.lib.utils.rv.viewrenderer.LibRvRendererWrapper
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.common.PaymentHeaders
import payments.zomato.paymentkit.common.PaymentItemSpacingDecoration
import payments.zomato.paymentkit.common.PaymentItemsMapper
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentsOptionsActivityV5
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType2Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType4Data
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProviderImpl
import payments.zomato.paymentkit.paymentszomato.model.PaymentsEventKey
import payments.zomato.paymentkit.retryv2.data.RetryV2InitModel
import payments.zomato.paymentkit.retryv2.viewmodel.RetryV2View
import payments.zomato.paymentkit.retryv2.viewmodel.RetryV2ViewModelImpl
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView
import ticketnew.android.ui.R

class RetryV2BottomSheetFragment : BaseBottomSheetProviderFragment() {

    /**
     * Assigned in onViewCreated; every use goes through ?., so calls made earlier, such as from
     * the event listener or onActivityResult, do nothing.
     */
    var viewModel: RetryV2View? = null
    var adapter: UniversalAdapter? = null
    var recyclerView: ZTouchInterceptRecyclerView? = null
    var noContentView: PaymentsNoContentView? = null
    var dataContainer: LinearLayout? = null
    var crossButtonContainer: FrameLayout? = null

    /**
     * Read from the "init_model" argument with a safe cast, so it stays null when that argument is
     * missing or has another type.
     */
    var initModel: RetryV2InitModel? = null

    var balanceCheckbox: ZCheckBoxType3Snippet? = null
    var cartButton: GenericCartButton? = null
    var refreshProgressContainer: FrameLayout? = null
    var bottomContainer: LinearLayout? = null
    var bottomButton1: ZButton? = null
    var bottomButton2: ZButton? = null

    /**
     * A cancel, such as a back press or an outside tap, runs the view model's CTA action when one
     * exists; the dialog then dismisses, which reaches onDismiss below.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismissWithCancelAction()
    }

    /**
     * Fraction of the screen height used as the sheet's maximum height after layout; for example,
     * a 2000 px screen gives a 1400 px cap.
     */
    val sheetHeightRatio: Double = 0.7

    /**
     * Any event on the bus refetches page data with true, whereas the retry button and the first
     * load pass false.
     */
    private val eventListener = EventListener { _ -> viewModel?.fetchPageData(true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PaymentsAppBottomSheetDialogTheme)
        // The subscription lasts from onCreate to onDestroy, so events can arrive while no view
        // exists; the nullable view model absorbs those that come before onViewCreated.
        EventBus.subscribe(PaymentsEventKey, eventListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of activities started from this fragment, including the payment options page
        // opened with request code 9901, are handed to the view model.
        viewModel?.handleActivityResult(requestCode, resultCode, data)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unsubscribe(PaymentsEventKey, eventListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The themed context makes the layout resolve PaymentsAppTheme attributes whatever the
        // host activity's theme is.
        val view = View.inflate(AppThemeUtils.getThemedContext(R.style.PaymentsAppTheme, activity), R.layout.payments_retry_v2_fragment, container)
        val layout = view?.findViewById<FrameLayout>(R.id.root_layout)
        val extraPadding: Float = resources.getDimension(R.dimen.sushi_spacing_base)
        // Adds sushi_spacing_base spacing to root_layout; findViewById may return null here, and
        // that null is passed straight to applySpacing.
        ViewUtils2.applySpacing(extraPadding, 0, layout)
        return view
    }

    /**
     * Every path that dismisses the sheet ends here, so the cross button, submit, cart and
     * navigation observers all end up finishing the host activity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.finish()
    }

    /**
     * Does nothing unless the view model returns a CTA action and the fragment still has a
     * context.
     */
    fun dismissWithCancelAction() {
        if (viewModel?.getCtaAction() != null) {
            context?.let { safeContext ->
                ClickActionHandler.handleClickAction(safeContext, viewModel?.getCtaAction())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This calls super.onViewCreated so the base class's view setup runs.
        super.onViewCreated(view, savedInstanceState)

        // ui initialisation
        recyclerView = view.findViewById(R.id.recycler_view)
        dataContainer = view.findViewById(R.id.data_container)
        noContentView = view.findViewById(R.id.payments_ncv)

        val container = view.findViewById<LinearLayout>(R.id.container)
        crossButtonContainer = view.findViewById(R.id.cross_button_container)

        balanceCheckbox = view.findViewById(R.id.zbalance_checkbox)
        cartButton = view.findViewById(R.id.genericCartButton)
        refreshProgressContainer = view.findViewById(R.id.refresh_progress_container)
        bottomContainer = view.findViewById(R.id.bottom_container)
        bottomButton1 = view.findViewById(R.id.bottom_button_1)
        bottomButton2 = view.findViewById(R.id.bottom_button_2)

        // inits
        initModel = arguments?.getSerializable("init_model") as? RetryV2InitModel
        context?.let { safeContext ->
            initModel?.headerMap = PaymentHeaders.getHeaderMap(safeContext)
        }
        // ViewModelProvider scoped to this fragment returns the same RetryV2ViewModelImpl across
        // configuration changes; the factory receives the fragment itself.
        viewModel = ViewModelProvider(this, RetryV2ViewModelFactory(this))
                .get(RetryV2ViewModelImpl::class.java)

        // click listeners
        refreshProgressContainer?.setOnTouchListener { _, _ -> true }
        // The sheet does not dismiss itself here; it only asks the view model, and closing then
        // depends on the observers below.
        crossButtonContainer?.setOnClickListener {
            viewModel?.dismissSheet()
        }
        // Hides the refresh overlay first, then refetches with the same false flag as the first
        // load.
        noContentView?.setRetryClickListener {
            viewModel?.dismissOverlay()
            viewModel?.fetchPageData(false)
        }

        // rv init
        activity?.let { safeActivity ->
            val snippetListener = object : PaymentsSnippetInteractionProviderImpl(safeActivity) {
                // The media player callbacks are left empty, so playback errors and command
                // changes are ignored on this screen.
                override fun onPlayerError(error: PlaybackException) {}

                override fun handleFormField(formField: FormFieldData) {
                 // Only CheckBoxModel fields reach the view model; other form field types are
                 // dropped.
                 if(formField is CheckBoxModel) {  viewModel?.onCheckBoxChanged(formField) }
                }

                override fun onPaymentSnippetType1ContainerClicked(data: PaymentSnippetType1Data?) {
                    // Every container, radio and button callback forwards its click action
                    // unchanged; when data is null, a null action is passed on.
                    viewModel?.handleClickAction(data?.clickAction)
                }

                override fun onPaymentSnippetType2ContainerClicked(data: PaymentSnippetType2Data?) {
                    viewModel?.handleClickAction(data?.clickAction)
                }

                override fun onAvailableCommandsChanged(player: Player.Commands) {}

                override fun onPaymentSnippetType3ContainerClicked(data: PaymentSnippetType3Data?) {
                    viewModel?.handleClickAction(data?.clickAction)
                }

                override fun onPaymentSnippetType3ExpandedLeftButtonClicked(data: ButtonData?) {
                    viewModel?.handleClickAction(data?.clickAction)
                }

                override fun onPaymentSnippetType3ExpandedRightButtonClicked(data: ButtonData?) {
                    viewModel?.handleClickAction(data?.clickAction)
                }

                override fun onPaymentSnippetType1RightIconClicked(actionItemData: ActionItemData?) {
                    viewModel?.handleClickAction(actionItemData)
                }

                override fun onPaymentSnippetType1SubtitleRightIconClicked(data: ActionItemData?) {
                    viewModel?.handleClickAction(data)
                }

                override fun onPaymentSnippetType1RadioButtonClicked(data: PaymentSnippetType1Data?) {
                    viewModel?.handleClickAction(data?.clickAction)
                }

                override fun onPaymentSnippetType4ItemClicked(data: PaymentSnippetType1Data?) {
                    viewModel?.handleClickAction(data?.clickAction)
                }

                override fun onPaymentSnippetType1ButtonClicked(data: ButtonData?) {
                    viewModel?.handleClickAction(data?.clickAction)
                }

                override fun onPaymentSnippetType4ContainerClicked(data: PaymentSnippetType4Data?) {
                    viewModel?.handleClickAction(data?.clickAction)
                }

                override fun onProgressSnippetType1RightButtonClicked(data: ButtonData?) {
                    // The progress snippet's right button uses a separate view model handler,
                    // unlike the other clicks.
                    viewModel?.handleProgressButtonClick(data?.clickAction)
                }

                override fun onProgressSnippetType1AnimationFinished(data: ProgressSnippetType1Data?) {
                    // When the progress bar animation finishes, its completion action runs as an
                    // ordinary click action.
                    viewModel?.handleClickAction(data?.progressBarData?.completionAction)
                }

                override fun onTextButtonType3ButtonClicked(clickItemData: ActionItemData?) {
                    viewModel?.handleClickAction(clickItemData)
                }

                override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
                    viewModel?.handleClickAction(data?.clickAction)
                }
            }

            // The view model also serves as the listener for the lib renderers.
            val rendererListener = viewModel
            val viewTypeToPaymentRendererList = listOf(LibRvRendererWrapper(rendererListener))

            // Combines the payment renderers bound to snippetListener with the lib renderers into
            // one list; the adapter is built only while an activity is attached.
            val items = PaymentItemsMapper.getRendererList(snippetListener, viewTypeToPaymentRendererList)
            adapter = UniversalAdapter(items)
        }

        // rv decorations and rv manager
        recyclerView?.let {
            ViewUtils2.setMarginDimensWithDefaults(it, R.dimen.sushi_spacing_loose, null, R.dimen.sushi_spacing_loose, R.dimen.dimen_20, 2)
        }
        // The span-based grid manager lets items report span sizes, which the spacing decoration
        // below reads.
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(context)
        recyclerView?.adapter = adapter
        // The !! requires the adapter built in the activity block above; if no activity was
        // attached, it throws here.
        recyclerView?.addItemDecoration(ItemDecorationWrapper(PaymentItemSpacingDecoration(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side), adapter!!)))

        // Sets spacing from each item's largest span. Full span gets section spacing at the top
        // and bottom, half span gets page-side spacing at the top and end, and quarter span gets
        // page padding at the top and tiny padding at the end. Any other span size, or a null
        // item, leaves the set unchanged. An exception, for example from an invalid position, is
        // printed and swallowed, so that item simply gets no spacing from here.
        recyclerView?.addItemDecoration(SnippetSpacingDecoration { set, position ->
            try {
                val data = adapter?.getItem(position)
                when (data?.getLargestSpanSize()) {
                    SnippetSpacingDecoration.FULL_SPAN -> {
                        with(set) {
                            topSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.payments_general_spacing_section)
                            bottomSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.payments_general_spacing_section)
                        }
                    }
                    SnippetSpacingDecoration.HALF_SPAN -> {
                        with(set) {
                            topSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
                            endSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
                        }
                    }
                    SnippetSpacingDecoration.QUARTER_SPAN -> {
                        with(set) {
                            topSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.payments_page_side_padding)
                            endSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.payments_padding_tiny)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        recyclerView?.addItemDecoration(SnippetDecorationWrapper { _, _, _ -> })

        // view model observe
        viewModel?.rvItemsLD?.observeWithOwner(viewLifecycleOwner) {
            // A null list clears the adapter rather than keeping the old items.
            adapter?.setItems(it ?: emptyList())
        }
        // The background changes only when the emitted data converts to a colour.
        viewModel?.pageBgColorLD?.observeWithOwner(viewLifecycleOwner) { safeColor ->
            ViewUtils2.getColorFromData(context, safeColor)?.let { dataContainer?.setBackgroundColor(it) }
        }
        // Whatever the emitted value is, the activity gets RESULT_OK with an empty Intent and
        // finishes.
        viewModel?.setResultAndFinish?.observeWithOwner(viewLifecycleOwner) { resultData ->
            val resultIntent = Intent()
            activity?.setResult(Activity.RESULT_OK, resultIntent)
            activity?.finish()
        }
        // Only true shows the touch-blocking overlay; false or null hides it.
        viewModel?.overlayVisibilityStateLD?.observeWithOwner(viewLifecycleOwner) { overlayState ->
            refreshProgressContainer?.visibility = if (overlayState == true) View.VISIBLE else View.GONE
        }
        // Any non-null value, including false, shows the bottom container; only null hides it.
        viewModel?.bottomContainerLD?.observeWithOwner(viewLifecycleOwner) { showBottomContainer ->
            bottomContainer?.visibility = if (showBottomContainer != null) View.VISIBLE else View.GONE
        }
        // All four views are hidden first so that no earlier state lingers. True then shows only
        // the content. False or null shows the error no-content view with the cross button. The
        // refresh overlay stays hidden in both cases.
        viewModel?.loadingOrErrorStateLD?.observeWithOwner(viewLifecycleOwner) { overlayStateData ->
            dataContainer?.visibility = View.GONE
            crossButtonContainer?.visibility = View.GONE
            refreshProgressContainer?.visibility = View.GONE
            noContentView?.visibility = View.GONE

            if (overlayStateData == true)
                dataContainer?.visibility = View.VISIBLE
            else {
                crossButtonContainer?.visibility = View.VISIBLE
                noContentView?.visibility = View.VISIBLE
                context?.let { noContentView?.setErrorState(it) }
            }
        }
        viewModel?.showToastLD?.observeWithOwner(viewLifecycleOwner) { message ->
            context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        }
        // A null value is ignored; otherwise its extras are copied onto an explicit Intent for
        // PaymentsOptionsActivityV5, and the result returns through onActivityResult with code
        // 9901.
        viewModel?.openSelectPaymentsPage?.observeWithOwner(viewLifecycleOwner) { intent ->
            intent ?: return@observeWithOwner
            startActivityForResult(Intent(context, PaymentsOptionsActivityV5::class.java).putExtras(intent), 9901)
        }
        // Only true dismisses; false or null keeps the sheet open.
        viewModel?.getSubmitState()?.observeWithOwner(viewLifecycleOwner) { safeSubmitState ->
            if (safeSubmitState == true) dismiss()
        }
        // Any emission dismisses, whatever the cart state value is.
        viewModel?.getCartState()?.observeWithOwner(viewLifecycleOwner) { cartState ->
            dismiss()
        }
        viewModel?.resolveClickAction?.observeWithOwner(viewLifecycleOwner) { actionModel ->
            ClickActionHandler.handleClickAction(context, actionModel)
        }
        // The finish event goes through the activity's back-press handling rather than calling
        // finish directly.
        viewModel?.getFinishEvent()?.observeWithOwner(viewLifecycleOwner) { activity?.onBackPressed() }
        // Any navigation event dismisses the sheet, whatever the emitted actions are.
        viewModel?.getNavigationEvent()?.observeWithOwner(viewLifecycleOwner) { bottomContainerActions ->
            dismiss()
        }
        // Sheet visibility changes are handled by a GenericBottomSheetObserver bound to this
        // fragment.
        viewModel?.getSheetVisibility()?.observeWithOwner(viewLifecycleOwner, GenericBottomSheetObserver(this, 7))

        // initial data fetch
        viewModel?.fetchPageData(false)
        // The overlay is cleared right after the first fetch starts, so that load does not begin
        // with the touch-blocking overlay showing.
        viewModel?.dismissOverlay()

        // caps the sheet height at a share of the screen once laid out
        view.post {
            // Runs in view.post so the measured height is known; for example, a 2400 px screen
            // gives a cap of 1680 px.
            val maxHeight = (resources.displayMetrics.heightPixels * sheetHeightRatio).toInt()
            // The sheet is only ever shrunk: an 1800 px view becomes 1680 px, while shorter views
            // keep their height.
            if (view.height > maxHeight) {
                view.layoutParams = view.layoutParams?.apply { height = maxHeight }
            }
        }
    }

    companion object
}
