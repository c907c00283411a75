/*
 * Shows a bottom sheet with a text field, title lines and a submit button, built from the
 * TextInputBottomSheetFragmentData passed in the arguments, and reports the outcome to the host.
 * Lifecycle order matters: onAttach takes the host as listener, onCreate reads the data,
 * onCreateView inflates and styles the views, onViewCreated wires the input state, and
 * onActivityCreated attaches the click handlers. Submit hands the data object to the listener,
 * while the close button and onComplete both hand over null.
 */
package com.zomato.chatsdk.activities

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import com.zomato.chatsdk.baseClasses.BaseBottomSheetProviderChatSDKFragment
import com.zomato.chatsdk.baseClasses.ChatBaseCallback
import com.zomato.chatsdk.chatuikit.helpers.ParentInterceptTouchListener
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.utils.helpers.ActionCallback
import com.zomato.chatsdk.utils.helpers.createThemedInflater
import com.zomato.sushilib.utils.theme.ThemeColorHelper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.applyTint
import com.zomato.ui.atomiclib.utils.listItemOrNull
import com.zomato.ui.atomiclib.utils.setRoundedRectBackground
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.updateSpacing
import ticketnew.android.ui.R

class TextInputBottomSheetChatSDKFragment : BaseBottomSheetProviderChatSDKFragment(), ChatBaseCallback {

    /**
     * These view fields stay null until onCreateView assigns them, so every use goes through safe
     * calls.
     */
    var scrollView: NestedScrollView? = null
    var editText: EditText? = null
    var submitButton: ZButton? = null
    var closeButton: ZIconFontTextView? = null
    var titleLayout: LinearLayout? = null
    var fragmentData: TextInputBottomSheetFragmentData? = null
    /**
     * Null when the host does not implement the interface, in which case every delivery is
     * silently dropped.
     */
    var listener: TextInputBottomSheetListener? = null

    interface TextInputBottomSheetListener : ActionCallback {
        fun deliverData(data: TextInputBottomSheetFragmentData?)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clicks are wired here, after onCreateView has filled the button fields; wiring them
        // earlier would hit null fields and skip the listeners.
        submitButton?.setOnClickListener {
            // Passes the data object as it is at click time, not a copy.
            listener?.deliverData(fragmentData)
        }
        closeButton?.setOnClickListener {
            listener?.deliverData(null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast means a host that lacks the interface gives null instead of throwing.
        listener = context as? TextInputBottomSheetListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetEditTextDialogTheme
        )
        // A missing argument or one of another type yields null, and the titles and button then
        // keep their layout defaults.
        fragmentData = arguments?.getSerializable("DATA") as? TextInputBottomSheetFragmentData
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val wrapper = createThemedInflater(inflater).inflate(R.layout.fragment_text_input_bottom_sheet, container, false)
        scrollView = wrapper.findViewById(R.id.innerLayout)
        editText = wrapper.findViewById(R.id.editText)

        // Uses pixel units because getDimensionPixelOffset already returns pixels, and any scaled
        // unit would scale the value a second time.
        editText?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ChatSdkGlobals.requireApplication().resources.getDimensionPixelOffset(
                ZTextView.TextStyleHelper.getTextSizeRes(14)
            ).toFloat()
        )

        submitButton = wrapper.findViewById(R.id.submitButtom)
        closeButton = wrapper.findViewById(R.id.closeButton)
        titleLayout = wrapper.findViewById(R.id.titleLayout)

        editText?.setRoundedRectBackground(
            bgColor = ColorTokenUtils.getColor(context, ColorToken.COLOR_SURFACE_PRIMARY),
            color = ThemeColorHelper.getColor(context, R.color.sushi_grey_400),
            borderWidth = AtomicContextHolder.getDimenOffset(R.dimen.border_stroke_width),
            cornerRadius = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_mini)
        )

        editText?.setTextColor(
            ColorTokenUtils.getColor(context, ColorToken.COLOR_TEXT_DEFAULT)
        )

        scrollView?.let {
            updateSpacing(ChatSdkGlobals.requireApplication().resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base), 0, it)
        }

        // Without fragment data, the titles and button are left as inflated.
        fragmentData?.let { fragmentData ->
            titleLayout?.apply {
                // Clears any children from the layout so that only the supplied titles appear,
                // each as its own size-12 text view in list order.
                removeAllViews()
                fragmentData.titles.forEach {
                    with(ZTextView(context)) {
                        setTextData(
                            ZTextData.create(12, it, textColorAttr = R.attr.color_text_default)
                        )
                        this@apply.addView(this)
                    }
                }
            }

            // Only the first button entry is used, and it is skipped when the list is null or
            // empty.
            listItemOrNull(0, fragmentData.buttons)?.let {
                submitButton?.apply {
                    // This overwrites the type on the shared ButtonData object itself, so the list
                    // held in fragmentData also changes.
                    it.type = "solid"
                    setButtonData(it)
                }
            }
        }

        dialog?.setOnShowListener(TextInputSheetExpandListener())

        return wrapper
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        editText?.setOnTouchListener(ParentInterceptTouchListener())

        // Submit starts disabled, and the text watcher given this fragment controls it from here
        // on.
        submitButton?.isEnabled = false

        editText?.addTextChangedListener(ButtonEnablingTextWatcher(this))

        applyTint(ContextCompat.getColor(requireContext(), R.color.sushi_grey_400), closeButton, null, null)
    }

    /**
     * Reports null, the same result as the close button.
     */
    override fun onComplete() {
        listener?.deliverData(null)
    }

    companion object

}
