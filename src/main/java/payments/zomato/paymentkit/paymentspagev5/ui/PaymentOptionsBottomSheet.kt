/*
 * A bottom sheet that lists payment options. In onCreate it reads a PaymentOptionsInitModel from
 * saved state or arguments. In onViewCreated it finds its views, caps the sheet height, gets the
 * view model, and wires a grid RecyclerView to an adapter built from that view model. It then
 * subscribes to the view model's LiveData streams and asks it to fetch the sheet data. Activity
 * results are passed on to the view model, and dismissing the sheet finishes the host activity.
 */
package payments.zomato.paymentkit.paymentspagev5.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProvider

import com.application.edition.commons.base.ValueProvider
import com.application.edition.commons.chatbot.ChatbotUiCallback
import com.application.edition.commons.filters.ModalFilterDeferredFactory
import com.application.edition.commons.utils.UiActionLambda
import com.application.edition.login.ui.fragment.ClickActionListener
import com.application.edition.promo.base.PayloadCallback
import com.application.edition.promo.bottomsheet.PromoActionHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.faq.views.SwitchingObserver
import com.zomato.android.zcommons.genericHeaderFragmentComponents.BottomSheetSwitchObserver
import com.zomato.android.zcommons.genericbottomsheet.UiUpdateCallback
import com.zomato.android.zcommons.genericformbottomsheet.ListCallbackDispatcher
import com.zomato.android.zcommons.genericformbottomsheet.PaymentSheetObserver
import com.zomato.android.zcommons.genericlisting.view.ListingEventObserver
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.AppThemeUtils
import com.zomato.chatsdk.activities.ValueDispatcher
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.views.fragments.BaseBottomSheetProviderFragment
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.utils.FilterSnippetBinder
import com.zomato.ui.lib.utils.LayoutAnimationHelper

import payments.zomato.paymentkit.common.PaymentItemSpacingDecoration
import payments.zomato.paymentkit.common.PaymentItemsMapper
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsInitModel
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentOptionsVM
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentsOptionsViewModelImpl

import ticketnew.android.ui.R

class PaymentOptionsBottomSheet : BaseBottomSheetProviderFragment() {

    /**
     * View references stay null until onViewCreated looks them up. Every use goes through a safe
     * call, so code that runs before then does nothing instead of throwing.
     */
    var crossButtonContainer: FrameLayout? = null
    var crossButton: ZIconFontTextView? = null
    var title: StaticTextView? = null
    var subtitle: StaticTextView? = null
    var recyclerView: ZTouchInterceptRecyclerView? = null
    var bottomButton: ZButtonWithLoader? = null
    var overlay: BaseNitroOverlay<NitroOverlayData>? = null

    /**
     * Assigned in onViewCreated from a ViewModelProvider scoped to this fragment, so the same
     * instance outlives configuration changes while the fragment lives.
     */
    var viewModel: PaymentOptionsVM? = null
    var adapter: UniversalAdapter? = null

    var bottomViewContainer: FrameLayout? = null
    var dataContainer: View? = null
    var refreshProgressContainer: View? = null
    var headerView: View? = null
    var topContainer: View? = null
    var footerView: View? = null

    private var initModel: PaymentOptionsInitModel? = null
    /**
     * Fraction of the screen height the sheet may grow to; a 2000 px screen gives a maxHeight of
     * 1600 px.
     */
    val bottomSheetHeightRatio = 0.8

    /**
     * Results from activities started during the payment flow are passed to the view model after
     * the base handling runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is used only when it actually holds "init_model". takeIf returns null
        // otherwise, so the elvis falls back to the fragment arguments.
        val args = savedInstanceState?.takeIf { it.containsKey("init_model") } ?: arguments
        // The as? cast leaves initModel null when the key is missing or holds another type, rather
        // than throwing.
        initModel = args?.getSerializable("init_model") as? PaymentOptionsInitModel
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes the dialog's look.
        setStyle(0, R.style.EditTextBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating through a context themed with AppTheme makes the layout resolve that theme's
        // attributes, whatever theme the host activity uses.
        val view = View.inflate(AppThemeUtils.createThemedContext(R.style.AppTheme, activity), R.layout.payments_options_bottomsheet, container)
        ViewUtils2.setTopPadding(ResourceUtils.dpToPx(R.dimen.sushi_spacing_base), 0, view)

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The sheet is the whole screen for its host, so closing it also closes the activity.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        crossButtonContainer = view.findViewById(R.id.cross_button_container)
        overlay = view.findViewById(R.id.overlay)
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        recyclerView = view.findViewById(R.id.recycler_view)
        bottomButton = view.findViewById(R.id.bottom_button)
        bottomViewContainer = view.findViewById(R.id.bottom_view_container)
        dataContainer = view.findViewById(R.id.data_container)
        crossButton = view.findViewById(R.id.cross_button)
        refreshProgressContainer = view.findViewById(R.id.refresh_progress_container)
        headerView = view.findViewById(R.id.header_container)
        topContainer = view.findViewById(R.id.top_container)
        footerView = view.findViewById(R.id.footer_container)
        val progressBar = view.findViewById<ProgressBar>(R.id.refresh_progress_bar)
        // The fragment's root view sits inside the dialog's bottom-sheet container, whose
        // BottomSheetBehavior is fetched here. BottomSheetBehavior.from throws if that parent has
        // no such behavior.
        val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.maxHeight = (ViewUtils2.getScreenHeight() * bottomSheetHeightRatio).toInt()

        viewModel = ViewModelProvider(this, PaymentOptionsViewModelFactory(this)).get(
            PaymentsOptionsViewModelImpl::class.java
        )

        viewModel?.let {
            // The adapter's item mapping is built from the view model, so without one the adapter
            // stays null and the list is left unbound.
            adapter = UniversalAdapter(PaymentItemsMapper.map(viewModel = it))
        }

        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(context, spanLayoutConfigProvider = PaymentSpanSizeLookup(this))
        recyclerView?.adapter = adapter
        LayoutAnimationHelper.getDefaultInstance().runAnimation(R.anim.layout_animation_fall, recyclerView)
        // Both spacing decorations look up items through the adapter, so they are added only when
        // it exists.
        adapter?.let {
            recyclerView?.addItemDecoration(ItemDecorationWrapper(PaymentItemSpacingDecoration(spacingResId = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side), adapter = it)))
            recyclerView?.addItemDecoration(SnippetSpacingDecoration(SpacingItemProvider(adapter = it, lifecycleOwner = this)))
        }

        FilterSnippetBinder.bind(
                            dialog,
                            dataContainer,
                            crossButtonContainer,
                            crossButton,
                            ModalFilterDeferredFactory(
                                this, 10
                            ),
                        )

        // The background colour is resolved from a colour token against the container's own
        // context.
        dataContainer?.setBackgroundColor(ViewUtils2.getColorFromToken(dataContainer?.context, ColorToken.COLOR_BACKGROUND_SECONDARY))
        bottomButton?.let {
            ViewUtils2.bindLoaderActions(it, ValueProvider(this, 12), ClickActionListener(this, 14))
        }

        refreshProgressContainer?.setOnTouchListener(PaymentOptionsBottomSheetTouchListener())

        // observers
        viewModel?.rvItemsLD?.observeWithOwner(viewLifecycleOwner, ListCallbackDispatcher(this, 6))
        viewModel?.headerLD?.observeWithOwner(viewLifecycleOwner, UiUpdateCallback(this, 10))
        viewModel?.bottomContainerLD?.observeWithOwner(viewLifecycleOwner, BottomSheetSwitchObserver(this, 6))
        viewModel?.overlayLD?.observeWithOwner(viewLifecycleOwner, PaymentSheetObserver(PromoActionHandler(this, 10), 0))
        viewModel?.overlayVisibilityStateLD?.observeWithOwner(viewLifecycleOwner, ListingEventObserver(
                this, 6
            ))

        viewModel?.resolveClickAction?.observeWithOwner(viewLifecycleOwner, ValueDispatcher(callback = ChatbotUiCallback(this, 7)))

        // These two use plain observe with a function wrapper. Its equality is based on the
        // wrapped function, so LiveData treats wrappers around the same function as one observer.
        viewModel?.bottomButtonEnabledStateLD?.observe(
            viewLifecycleOwner,
            PaymentOptionsBottomSheetFunctionObserver(UiActionLambda(this, 9)::invoke),
        )
        viewModel?.payloadsLD?.observe(
            viewLifecycleOwner,
            PaymentOptionsBottomSheetFunctionObserver(PayloadCallback(fragment = this)::invoke),
        )
        viewModel?.setResultAndFinish?.observeWithOwner(viewLifecycleOwner, SwitchingObserver(this, 9))

        // The fetch starts only after every observer is registered, so the values it posts reach
        // them.
        viewModel?.fetchPaymentsBottomSheetResponse()
    }

    companion object
}
