/*
 * Hosts the gift card claim form, which is inflated lazily as a stub: a row of PIN boxes, an
 * expanded row for the card number, a submit button and an error line. onStubInflated binds the
 * views, reads init_model and x-service-type from the arguments, observes the view model's
 * LiveData and fetches the claim data. GiftCardClaimApiCallback later writes results back into the
 * public view fields. A form is valid when each row's boxes, joined together, have the lengths
 * pinLength and expandedInputLength. EventBus subscriptions and a keyboard listener that scrolls
 * the form are tied to attach/detach, inflate/destroy and resume/pause.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.interfaces.BackPressCallback
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.kits.zcommonscore.base.views.activities.BaseCommonsActivity
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.nonNullCharSequence
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.walletkit.databinding.WalletViewBinding2
import com.zomato.walletkit.giftCard.GiftCardBalanceEvents
import com.zomato.walletkit.giftCard.GiftCardClaimEvents
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardClaimViewModelContract
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardBalanceViewModel
import com.zomato.ui.lib.organisms.snippets.textsnippet.type14.ZTextSnippetType14
import ticketnew.android.ui.R

class GiftCardClaimFragment : LazyStubFragment() {

    interface GiftCardClaimListener {
        fun onAction(actionData: TextData)
    }

    /**
     * Set from the host activity in onAttach and cleared in onDetach. It receives any TextData
     * published on GiftCardBalanceEvents.
     */
    var listener: GiftCardClaimListener? = null
    /**
     * True while the form is scrolled up for the keyboard. Repeated open callbacks therefore
     * scroll only once, and a close undoes only a scroll that actually happened.
     */
    private var scrolled = false
    var overlay: BaseNitroOverlay<NitroOverlayData>? = null
    var button: ZButton? = null
    var maskIcon: ZIconFontTextView? = null
    var errorContainer: ZTextView? = null
    var pinInputContainer: LinearLayout? = null
    var sheetInputTitle: ZTextView? = null
    var pinInputTitle: ZTextView? = null
    var expandedSheetTitle: ZTextView? = null
    var expandedSheetInputContainer: LinearLayout? = null
    var bottomText: ZTextView? = null
    var bottomContainer: LinearLayout? = null
    var image: ZRoundedImageView? = null
    private var dataContainer: FrameLayout? = null
    var infoView: ZTextSnippetType14? = null
    var initModel: GiftCardBalanceActivity.InitModel? = null
    var isLoading: Boolean = false
    /**
     * Read from the fragment arguments in onStubInflated. GiftCardClaimApiCallback force-unwraps
     * it when dispatching actions.
     */
    var serviceType: String? = null
    /**
     * Required PIN length for isFormValid. With pinLength 4, exactly four characters across
     * pinInputFields pass.
     */
    var pinLength: Int = 0
    var maxInputLength: Int = 0
    /** Width in px of each single-character input box, set from the claim field's box count. */
    var pendingCount: Int = 0
    /**
     * The order of this list is the order in which collectInputs joins the box texts.
     */
    val pinInputFields = ArrayList<ZTextInputField>()
    val expandedInputFields = ArrayList<ZTextInputField>()
    /**
     * Stays true until the claim response LiveData emits. It is set back to true each time a
     * GiftCardClaimEvents event triggers a refetch.
     */
    var isInitialState = true
    var expandedInputLength = 0
    /**
     * The form mirrors the keyboard: the scroll in onKeyboardOpened is undone by the same amount in
     * onKeyboardClosed.
     */
    private var focusedFieldIndex = 0

    /**
     * Created on the first access to value, which first happens in onStubInflated. The factory
     * builds a GiftCardBalanceViewModel, which the fragment sees only through the contract type.
     */
    val viewModel: Lazy<GiftCardClaimViewModelContract> =
        lazy {
            ViewModelProvider(this, ClaimViewModelFactory(this)).get(GiftCardBalanceViewModel::class.java)
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val giftCardEventHandler =
        object : Observer<Event> {
            override fun onChanged(value: Event) {
                isInitialState = true
                // Each claim event resets the form to its initial state and refetches with a null
                // argument, just as on first inflation.
                viewModel.value.fetchClaimGiftCardApiData(null)
            }
        }

    private val walletEventHandler =
        object : Observer<Event> {
            override fun onChanged(value: Event) {
                (value.data as? TextData)?.let {
                    listener?.onAction(it)
                }
            }
        }

    // Scrolls the form up by the image height while the keyboard is shown and back once it hides.
    private inner class KeyboardVisibilityListener : BackPressCallback {
        override fun onKeyboardOpened() {
            if (!scrolled) {
                image?.let {
                    // bottom is the image's bottom edge within its parent, so the form scrolls up
                    // by that many pixels. For example, a bottom of 320 scrolls by 320 here and by
                    // -320 in onKeyboardClosed. If image is null, scrolled still becomes true.
                    val imageViewHeight = it.bottom
                    dataContainer?.scrollBy(0, imageViewHeight)
                }
                scrolled = true
            }
        }

        override fun onKeyboardClosed() {
            val hostActivity = if (isAdded) activity else null
            // The scroll is undone only while the host is alive; otherwise scrolled stays true.
            // Clearing focus from every box afterwards keeps no box focused once the keyboard is
            // gone.
            if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed && scrolled) {
                scrolled = false
                image?.let {
                    val imageViewHeight = it.bottom
                    dataContainer?.scrollBy(0, -imageViewHeight)
                }

                pinInputFields.forEach {
                    it.clearFocus()
                }
                expandedInputFields.forEach {
                    it.clearFocus()
                }
            }
        }
    }
    private val keyboardListener = KeyboardVisibilityListener()

    override fun createBinding(inflatedView: View): ViewBinding {
        return WalletViewBinding2.bind(inflatedView)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement GiftCardClaimListener; attaching to any other host
        // throws.
        if (context is GiftCardClaimListener) {
            listener = context
        } else {
            throw RuntimeException("Activity must implement " + GiftCardClaimListener::class.java.name
            )
        }
        // Subscribed here and unsubscribed in onDetach, so balance events reach the listener only
        // while the fragment is attached.
        EventBus.subscribe(GiftCardBalanceEvents, walletEventHandler)
    }

    override fun onDestroy() {
        // Pairs with the subscription made at the end of onStubInflated.
        EventBus.unsubscribe(GiftCardClaimEvents, giftCardEventHandler)
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
        EventBus.unsubscribe(GiftCardBalanceEvents, walletEventHandler)
    }

    override fun onPause() {
        super.onPause()
        (activity as? BaseCommonsActivity)?.removeLayoutListener(keyboardListener)
        // The keyboard listener is removed on pause and re-added in onResume. The keyboard is
        // hidden only while the host activity is still alive.
        val hostActivity = if (isAdded) activity else null
        if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
            KeyboardHelper.hideKeyboard(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        val hostActivity = if (isAdded) activity else null
        if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
            // Only hosts that are a BaseAppCompactActivity get the listener. For other hosts the
            // cast yields null and nothing is registered.
            val baseActivity: BaseCommonsActivity? = hostActivity as? BaseAppCompactActivity
            baseActivity?.addLayoutListener(keyboardListener)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_gift_card_addition_fragment
    }

    override fun onStubInflated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated is called by hand with the inflated stub view, before any views are looked
        // up.
        onViewCreated(view, savedInstanceState)
        overlay = view.findViewById(R.id.overlay)
        button = view.findViewById(R.id.button)
        errorContainer = view.findViewById(R.id.errorContainer)
        expandedSheetTitle = view.findViewById(R.id.expandedSheetTitle)
        expandedSheetInputContainer = view.findViewById(R.id.expandedSheetInputContainer)
        maskIcon = view.findViewById(R.id.maskIcon)
        pinInputContainer = view.findViewById(R.id.pinInputContainer)
        sheetInputTitle = view.findViewById(R.id.sheetInputTitle)
        pinInputTitle = view.findViewById(R.id.pinInputTitle)
        bottomText = view.findViewById(R.id.bottom_text)
        bottomContainer = view.findViewById(R.id.bottomContainer)
        image = view.findViewById(R.id.image)
        dataContainer = view.findViewById(R.id.data_container)
        infoView = view.findViewById(R.id.info_view)

        val initModelValue = arguments?.getSerializable("init_model")
        initModel = initModelValue as? GiftCardBalanceActivity.InitModel

        serviceType = arguments?.getString("x-service-type")

        viewModel.value.getClaimResponseData().observeWithOwner(viewLifecycleOwner) {
            // Only the emission matters here: any claim response marks the form as past its
            // initial state.
            isInitialState = false
        }

        viewModel.value.getToastData().observeWithOwner(viewLifecycleOwner) { message ->
            context?.let {
                Toast.makeText(it, message?.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.value.getActionItemLiveData().observeWithOwner(viewLifecycleOwner) {
            // A new action item hides an error shown earlier by GiftCardClaimApiCallback.
            errorContainer?.visibility = View.GONE
        }
        // The fetch runs before subscribing to GiftCardClaimEvents, so only later events trigger a
        // refetch through giftCardEventHandler.
        viewModel.value.fetchClaimGiftCardApiData(null)
        EventBus.subscribe(GiftCardClaimEvents, giftCardEventHandler)
    }

    fun isFormValid(): Boolean {
        // Both joined rows must be non-blank and exactly match their expected lengths. For
        // example, pinLength 4 with expandedInputLength 6 accepts "1234" with "987654". An empty
        // box shortens the joined string, so the check fails.
        val pinInput = collectInputs().first
        val giftCardPhnNOSuffix = collectInputs().second
        return pinInput.isNotBlank() &&
                pinInput.isNotEmpty() &&
                giftCardPhnNOSuffix.isNotBlank() &&
                giftCardPhnNOSuffix.isNotEmpty() &&
                pinInput.length == pinLength &&
                giftCardPhnNOSuffix.length == expandedInputLength
    }

    fun createDividerView(): View = View(requireContext()).apply {

        val dividerHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_7)
        val dividerWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)

        // LinearLayout.LayoutParams takes width then height, so the size_7 offset becomes the
        // width and the nano spacing the height of this white bar. The bar is centred vertically
        // in its row.
        layoutParams = LinearLayout.LayoutParams(dividerHeight, dividerWidth).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        setBackgroundColor(this@GiftCardClaimFragment.resources.getColor(R.color.sushi_color_white))
        setMargins(R.dimen.sushi_spacing_nano, R.dimen.size14, R.dimen.sushi_spacing_nano, R.dimen.sushi_spacing_macro)
    }

    fun createInputField(id: Int, width: Int, initialChar: Char? = null): ZTextInputField? =
        view?.context?.let { ZTextInputField(it) }?.apply {
            setEditable(true)
            setMaxLines(1)
            setId(id)
            setZTextViewType(22)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setEditTextColor(ColorTokenUtils.getColor(this@GiftCardClaimFragment.context, ColorToken.COLOR_TEXT_TERTIARY))
            setInputType(InputType.TYPE_CLASS_NUMBER)
            // Autofill is turned off on API 26 and above, where the attribute exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            }
            editText?.gravity = Gravity.CENTER
            initialChar?.let {
                // The optional prefilled character is written into the box as a one-character
                // string.
                editText?.setText("$initialChar")
            }
            setOnClickListener {
                requestFocus()
            }
            // The caller supplies the fixed pixel width; the height wraps the text.
            layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    fun collectInputs(): Pair<String, String> {
        var pinInput = ""
        var giftCardNumber = ""

        // Box texts are appended in list order, so a row whose boxes hold "1", "" and "3" yields
        // "13".
        pinInputFields.forEach { field ->
            pinInput += nonNullCharSequence(field.inputText)
        }
        expandedInputFields.forEach { field ->
            giftCardNumber += nonNullCharSequence(field.inputText)
        }

        return pinInput to giftCardNumber
    }


}
