/*
 * Runs the pay-bill cart screen: the view model's snippets go through submitItems into the shared
 * adapter, and taps on those snippets come back through actionListener into handleAction. Loading
 * and error states arrive through updateNoContentView and onPostbackParams. goBackToCart and
 * onBackPressed swap the view model's previousResults back in as the visible list. A global layout
 * listener moves the bottom container above the soft keyboard. The binding is only set between
 * onCreateView and onDestroyView, so every view access goes through it with null checks.
 */
package com.application.edition.paybillcart

import androidx.fragment.app.FragmentActivity
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.camera.video.internal.encoder.MixedCallbackAdapter
import androidx.core.view.ViewCompat
import com.application.edition.cart.databinding.CartScreenBinding
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.utils.header.HeaderUtils
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.databinding.CoordinatorSnippetBinding
import com.application.zomato.eduikit.edswitch.type2.EdTextSwitchSnippetDataType2
import com.application.zomato.eduikit.edswitch.type2.UpdateSwitchContainer2ItemsPayload
import com.application.zomato.eduikit.imagetext.type6.EdImageTextSnippetDataType6
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.ncv.NoContentView.NCVState
import com.application.zomato.eduikit.textsnippet.type4.EdTextSnippetDataType4
import com.application.zomato.eduikit.textsnippet.type4.EdTextSnippetType4
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.ColorToken
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.Icon
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.VariationType
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.district.jumbo.helpers.AppErrorReporter
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.application.zomato.eduikit.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.utils.hide
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

/**
 * The fragment is its own OnGlobalLayoutListener. It is registered on the root in onCreateView and
 * removed in onDestroyView.
 */
class PayBillCartFragment :
    Hilt_PayBillCartFragment(),
    ViewTreeObserver.OnGlobalLayoutListener {

    // CHECKSTYLE:OFF
    private var binding: CartScreenBinding? = null
    // CHECKSTYLE:ON

    // CHECKSTYLE:OFF
    var toolbarBinding: CoordinatorSnippetBinding? = null
    // CHECKSTYLE:ON
    private val cornerRadius: Float = ResourceUtils.getDimension(R.dimen.dimen_16)
    /**
     * Used as the bottom corner radius of the overlay background in setupNoContentView, while
     * cornerRadius is used for the top corners.
     */
    private val bottomCornerRadius: Float = ResourceUtils.getDimension(R.dimen.dimen_0)

    /**
     * Built lazily on first use and holds the activity only through a WeakReference. The adapter
     * and the snippet renderers send every snippet callback here.
     */
    override val actionListener: BaseActionHandler by lazy {
        object : BaseActionHandler(WeakReference(activity)) {
            override fun performAction(data: ActionItemData?, view: View?) {
                this@PayBillCartFragment.handleAction(data)
            }

            /**
             * Non-empty text enables the back button and forwards the action with that text. Empty
             * or null text only disables the button and sends no action.
             */
            override fun onActionWithText(data: ActionItemData?, text: String?) {
                if (!text.isNullOrEmpty()) {
                    binding?.backButton?.button?.isEnabled = true
                    handleAction(data, text)
                } else {
                    binding?.backButton?.button?.isEnabled = false
                }
            }

            /**
             * Hides the keyboard first, then calls refreshCart, which resets the payment helper
             * before fetching again.
             */
            override fun onRefresh() {
                KeyboardHelper.hideKeyboard(ViewUtils.findActivity(this@PayBillCartFragment.context))
                refreshCart()
            }

            /**
             * Looks for a switch snippet with the same identity id. The first option that is not
             * selected becomes the next choice, then every option's selection is flipped. Example:
             * with [A selected, B not], B is the next choice and the state becomes [A not, B
             * selected]. If every option is already selected, the method returns before anything
             * changes.
             */
            override fun onSwitchChanged(item: EdSwitchData, identification: EdIdentificationData?) {
                val index = adapter.items.indexOfFirst {
                    it is EdTextSwitchSnippetDataType2 && it.identity?.id == identification?.id
                }
                if (index < 0) return

                val data = adapter.getItem(index) as? EdTextSwitchSnippetDataType2 ?: return

                val nextSelectedItem = data.switch?.firstOrNull { !it.isSelected } ?: return

                data.switch?.forEach { item2 ->
                    item2.isSelected = !item2.isSelected
                }
                // Refreshes the row with a payload instead of rebinding the whole item, then runs
                // the action configured for the newly selected option.
                adapter.updateItem(index, UpdateSwitchContainer2ItemsPayload())
                performAction(nextSelectedItem.selectedConfig?.actionItemData, null)
            }

            override fun onActionItemClicked(actionData: ActionItemData?) {
                handleAction(actionData, null)
            }

            /**
             * A right button click action on the snippet takes priority. If there is none, the
             * screen returns to the previous cart results.
             */
            override fun onTextSnippet4Changed(data: EdTextSnippetDataType4?) {
                data?.rightButtonData?.clickAction?.let {
                    performAction(data.rightButtonData?.clickAction, null)
                } ?: run {
                    goBackToCart()
                }
            }

            override fun onImageTextSnippetClick(
                action: ActionItemData?,
                data: EdImageTextSnippetDataType6?,
                view: View?
            ) {
                // Does nothing when the action is null. Otherwise it finds the clicked item by
                // equality and puts that row into a loading state before running the action.
                action?.let {
                    val index = adapter.items.indexOfFirst { it == data }
                    if (index != -1) {
                        adapter.updateItem(index, LoadingStatePayload(true))
                    }
                    performAction(action, null)
                }
            }
        }
    }

    // The base fragment's view model, under the name this screen reads it by.
    private val viewmodel get() = viewModel

    private val toolbarListener by lazy {
        PayBillCartToolbarListener(WeakReference(activity))
    }

    /**
     * Built lazily from the same renderer list as setupNoContentView, bound to actionListener.
     */
    override val adapter: UniversalAdapter by lazy {
        UniversalAdapter(SnippetListBuilder.buildSnippetList(actionListener))
    }

    override val buttonLoader: ZButtonWithLoader?
        get() = binding?.retryButton

    override val emptyView: View?
        get() = binding?.frame
    override val bottomContainer: View?
        get() = binding?.constraintContainer

    override val genericCartButton: GenericCartButton?
        get() = binding?.checkoutButton

    override val recyclerView: ZTouchInterceptRecyclerView?
        get() = binding?.recyclerView

    /**
     * Handles two local action types and passes every other type to the base fragment with its
     * categoryId.
     */
    override fun handleAction(action: ActionItemData?, categoryId: String?) {
        when (action?.actionType) {
            "action_list" -> {
                // An action_list runs each entry in order through handleAction. Entries that are
                // not ActionItemData are passed as null. Non-list payloads are ignored.
                val actionList = action.actionData as? List<*> ?: return
                actionList.forEach {
                    handleAction(it as? ActionItemData)
                }
            }
            "go_back_to_cart" -> {
                goBackToCart()
            }
            else -> {
                super.handleAction(action, categoryId)
            }
        }
    }

    /**
     * Null items leave the list unchanged but still update the footer. A spacer of size_80 pixels
     * is always added after the new items. The back button is reset to a non-loading "proceed"
     * button that fetches data, and the bottom container is hidden.
     */
    override fun submitItems(items: List<UniversalRvData>?) {
        items?.let {
            val rvDataList = arrayListOf<UniversalRvData>().apply {
                addAll(it)
                add(EmptySnippetData(ResourceUtils.getDimensionPixelSize(R.dimen.size_80)))
            }

            binding?.backButton?.showLoader(null, false)
            binding?.backButton?.setText(AtomicContextHolder.getString(R.string.proceed))
            binding?.backButton?.setOnClickListener {
                viewmodel.fetchData()
            }
            bottomContainer?.hide()

            // An empty adapter takes the whole list. Otherwise the adapter is only changed when
            // both the old and new lists contain a text snippet. Rows up to and including the old
            // text snippet are left as they are.
            if (adapter.itemCount == 0) {
                adapter.setItems(rvDataList)
            } else {
                // Items after the text snippet are updated in place, the snippet itself is kept
                val newTextSnippetIndex =
                    rvDataList.indexOfFirst { it is EdTextSnippetDataType4 }
                val oldTextSnippetIndex =
                    adapter.items.indexOfFirst { it is EdTextSnippetDataType4 }
                if (newTextSnippetIndex != -1 && oldTextSnippetIndex != -1) {
                    // Example for a longer list: adapter [T, a] and new list [T, a2, b2, spacer].
                    // a2 replaces index 1, then b2 and spacer are added at 2 and 3, so endIndex
                    // ends at 4 and nothing is removed.
                    val beginIndex = oldTextSnippetIndex + 1
                    var endIndex = beginIndex
                    val otherItems = rvDataList.subList(newTextSnippetIndex + 1, rvDataList.size)
                    // Compares the total list sizes, not the number of rows after each text
                    // snippet, to choose between appending and overwriting only.
                    if (rvDataList.size >= adapter.itemCount) {
                        otherItems.forEach { item ->
                            if (endIndex < adapter.itemCount) {
                                adapter.replaceItem(
                                    endIndex,
                                    item
                                )
                            } else {
                                adapter.addItem(endIndex, item)
                            }
                            endIndex++
                        }
                        if (endIndex < adapter.itemCount) {
                            adapter.removeItems(endIndex, adapter.itemCount - endIndex)
                        }
                    } else {
                        // When the new list is shorter, only existing slots are overwritten. The
                        // leftover tail from endIndex to the end is removed instead of being left
                        // holding old data.
                        otherItems.forEach { item ->
                            if (endIndex < adapter.itemCount) {
                                // Example for a shorter list: adapter [H, T, a, b, spacer] and new
                                // list [H, T, c, spacer]. c and spacer overwrite indices 2 and 3,
                                // and one row at index 4 is removed.
                                adapter.replaceItem(
                                    endIndex,
                                    item
                                )
                                endIndex++
                            }
                        }
                        if (endIndex < adapter.itemCount) {
                            adapter.removeItems(endIndex, adapter.itemCount - endIndex)
                        }
                    }
                    // After the in-place update, a PayBillCartBinder with the old index, new list
                    // and new index is scheduled to run after the recycler view's next layout.
                    binding?.recyclerView?.let { view ->
                        ViewUtils.runAfterLayout(
                            view,
                            PayBillCartBinder(
                                this,
                                oldTextSnippetIndex,
                                rvDataList,
                                newTextSnippetIndex
                            )
                        )
                    }
                }
            }
        }

        setFooterVisible(isEditTextEnabled())
    }

    /**
     * Looks up the text snippet's view by taking its adapter index as a child index of the
     * recycler view, and reads its bound data.
     */
    override fun updateNoContentView(state: NoContentView.NCVState) {
        val oldTextSnippetIndex =
            adapter.items.indexOfFirst { it is EdTextSnippetDataType4 }
        val child = binding?.recyclerView?.getChildAt(oldTextSnippetIndex)
        val textSnippet4 = child as? EdTextSnippetType4
        val snippetData = textSnippet4?.snippetData

        // While the edit-text snippet is showing, loading only spins the back button. Otherwise,
        // loading with an empty list goes to the full no-content view, and loading with rows only
        // sets the checkout button's loading state. Every other state goes to the no-content view.
        if (snippetData?.isEditText == true && state == NCVState.Loading) {
            binding?.backButton?.showLoader(null, true)
        } else {
            if (adapter.itemCount == 0 &&
                state == NCVState.Loading
            ) {
                binding?.noContent?.updateState(state)
            } else if (state == NCVState.Loading) {
                binding?.checkoutButton?.setLoadingState(true)
            } else {
                binding?.noContent?.updateState(state)
            }
            setFooterVisible(isEditTextEnabled())
        }
    }

    /**
     * Resets the payment helper before the refetch.
     */
    override fun refreshCart() {
        getPaymentHelper().reset()
        viewmodel.fetchData()
    }

    /**
     * An empty or null message hides the bottom bar. Otherwise the message is shown in the error
     * text color with an error-colored icon, and the bar is made visible.
     */
    override fun onPostbackParams(postbackParams: String?) {
        if (postbackParams.isNullOrEmpty()) {
            binding?.bottomBar?.visibility = View.GONE
        } else {
            binding?.titleText?.bindStaticTextView(
                Text(
                    text = postbackParams,
                    color = Color(token = ColorToken.COLOR_TEXT_ERROR)
                ).toZTextData(defaultToken = Font.Token.TOKEN_TYPE_LABEL_2)
            )

            binding?.iconView?.bindIcon(
                Icon(
                    code = "e880",
                    color = Color(token = ColorToken.COLOR_ICON_ERROR)
                ).toIconData(
                    VariationType.VARIATION_TYPE_400
                )
            )
            binding?.bottomBar?.visibility = View.VISIBLE
        }
    }

    override fun setObservers() {
        super.setObservers()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, when
        // binding is null.
        viewmodel.postbackParams.observe(viewLifecycleOwner, ::onPostbackParams)
    }

    override fun setupNoContentView() {
        val corner = cornerRadius

        // The toolbar is bound only when toolbarBinding exists and the root contains
        // toolbar_container.
        toolbarBinding?.let {
            val toolbarSnippetLayout = binding?.root?.findViewById<SingleSnippetLayout>(R.id.toolbar_container)
            if (toolbarSnippetLayout != null) {
                HeaderUtils.bindToolbar(
                    this,
                    null,
                    toolbarSnippetLayout,
                    null,
                    null,
                    toolbarListener
                )
            }
        }
        binding?.noContent?.setup(
            null,
            listener = object : NoContentView.ActionListener {
                // Retry refetches the data directly. onShown reports an app error event each time
                // the no-content view appears.
                override fun onRetry() {
                    viewmodel.fetchData()
                }
                override fun onShown() {
                    AppErrorReporter.reportAppError(
                        14,
                        EVENT_NAME_NCV_ON_PAY_CART_SHOWN,
                        null,
                        null
                    )
                }
            }
        )

        // Builds a second renderer list for the standalone snippet view, keeping only the
        // ViewRenderer entries.
        binding?.snippet?.setViewRendererList(
            SnippetListBuilder.buildSnippetList(actionListener).filterIsInstance<ViewRenderer<*, *>>())

        binding?.bottomBar?.let { ViewUtils.setCornerRadius(corner, 0, it) }
        binding?.overlay?.let {
            // The first four radius values use cornerRadius and the last four use
            // bottomCornerRadius. The background fill is transparent, with a subtle border color
            // and a corner_stroke_one stroke width.
            ViewUtils.setRoundedBackground(
                it,
                resources.getColor(
                    R.color.color_transparent
                ),
                floatArrayOf(
                    corner,
                    corner,
                    corner,
                    corner,
                    bottomCornerRadius,
                    bottomCornerRadius,
                    bottomCornerRadius,
                    bottomCornerRadius
                ),
                ThemeUtils.getColorFromAttr(R.attr.color_border_subtle, requireContext()),
                resources.getDimensionPixelSize(R.dimen.corner_stroke_one),
                null,
                null
            )
        }
    }

    override fun updateHeader(data: GenericHeaderData?) {
        // Does nothing when toolbarBinding is null, for example after onDestroyView.
        toolbarBinding?.let {
            it.snippetLayout.setData(data?.toolbarSnippetData, null)
        }
    }

    override fun applyInsets(rootView: View) {
        super.applyInsets(rootView)
        // The base insets handling runs first. The listener set here then replaces any listener
        // already set on the same rootView, because a view holds only one.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, MixedCallbackAdapter(this, 2))
    }

    /**
     * Reads the view model's current snippets rather than the adapter. It returns false when there
     * is no text snippet or the list is null.
     */
    private fun isEditTextEnabled(): Boolean {
        return (
            viewmodel.snippets.value?.firstOrNull {
                it is EdTextSnippetDataType4
            }
            as? EdTextSnippetDataType4
            )?.isEditText ?: false
    }

    /**
     * The no-argument constructor holds an empty reference. Toolbar clicks are forwarded to
     * performAction with no view.
     */
    class PayBillCartToolbarListener : BaseActionHandler {
        constructor() : super(WeakReference(null))
        constructor(reference: WeakReference<out FragmentActivity?>) : super(reference)

        override fun onActionClick(data: ActionItemData?) {
            performAction(data, null)
        }
    }

    /**
     * Restores the earlier snippets and then clears previousResults, so a second back press does
     * not restore them again. It also clears the bottom container and bottom button and sets the
     * no-content state to Empty.
     */
    private fun goBackToCart() {
        viewmodel.noContentStateView.value = NCVState.Empty
        viewmodel.snippets.value = viewmodel.previousResults
        viewmodel.previousResults = null
        viewmodel.bottomContainer.value = null
        viewmodel.bottomButton.value = null
    }

    /**
     * When edit text is on, the footer is shown and the cart button and bottom bar are hidden.
     * When it is off, only the footer is hidden, and the other two keep whatever visibility they
     * had.
     */
    private fun setFooterVisible(isEditTextEnabled: Boolean) {
        if (!isEditTextEnabled) {
            binding?.footer?.visibility = View.GONE
        } else {
            binding?.footer?.visibility = View.VISIBLE
            genericCartButton?.visibility = View.GONE
            binding?.bottomBar?.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The toolbar binding is bound to the same root view as the screen binding.
        binding = CartScreenBinding.inflate(inflater)
        toolbarBinding = binding?.root?.let { CoordinatorSnippetBinding.bind(it) }
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        return binding?.root
    }

    /**
     * The layout listener is removed while the binding is still set. Both bindings are then
     * cleared so the fragment holds no views after its view is destroyed.
     */
    override fun onDestroyView() {
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        super.onDestroyView()
        toolbarBinding = null
        binding = null
    }

    override fun onGlobalLayout() {
        val r = Rect()
        binding?.root?.getWindowVisibleDisplayFrame(r)
        val screenHeight = binding?.root?.height ?: 0
        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        val keypadHeight = screenHeight - r.bottom - (bottomContainer?.paddingBottom ?: 0)
        if (keypadHeight > screenHeight * 0.15) {
            // keyboard is opened
            binding?.constraintContainer?.translationY = -keypadHeight.toFloat()
        } else {
            // keyboard is closed
            binding?.constraintContainer?.translationY = 0.toFloat()
        }
    }

    companion object {
        private const val EVENT_NAME_NCV_ON_PAY_CART_SHOWN = "EVENT_NAME_NCV_ON_PAY_CART_SHOWN"

        /**
         * Takes the same arguments as the generic cart, which reads them in onViewCreated.
         */
        @JvmStatic
        fun newInstance(
            cartType: String?,
            orderID: String?,
            postbackParams: String?,
            businessType: com.application.edition.cart.base.BusinessType?,
            extraParams: HashMap<String, String>?
        ) = PayBillCartFragment().apply {
            // Reuses the argument bundle built by the generic cart's factory, so both fragments
            // read the same keys.
            arguments = com.application.edition.cart.base.GenericCartFragment
                .newInstance(cartType, orderID, postbackParams, businessType, extraParams).arguments
        }
    }

    /**
     * Returns true when the press is consumed here.
     */
    override fun onBackPressed(): Boolean {
        // A "dismiss" action returns false so the default back handling runs. Any other dismiss
        // action is handled here and consumes the press.
        viewmodel.dismissAction?.let {
            return if (it.actionType == "dismiss") {
                false
            } else {
                handleAction(it)
                true
            }
        }
        // If there are earlier results, the press returns to them. Otherwise a page-dismiss event
        // is tracked when cart common data exists, and false lets the screen close.
        val hasOldSnippets = !HelperUtils.isNullOrEmpty(viewmodel.previousResults)
        val toReturn = if (hasOldSnippets) {
            goBackToCart()
            true
        } else {
            false
        }

        if (!toReturn) {
            viewmodel.cartResponse?.api_common_data?.let {
                TrackingHelper.trackPageDismiss(it)
            }
        }
        return toReturn
    }
}
