package com.zomato.chatsdk.activities

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.ClickRouter
import com.application.edition.crystal.ui.ClickActionListener
import com.application.edition.crystal.ui.FragmentCallback
import com.zomato.chatsdk.baseClasses.BaseBottomSheetProviderChatSDKFragment
import com.zomato.chatsdk.chatuikit.data.ActionableButton
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.utils.helpers.createThemedInflater
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZCheckboxSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZSeparatorWithTextVR
import ticketnew.android.ui.R

/**
 * Bottom sheet of a bot message asking for an action: a header, a list and one button per action.
 * A button reports its action, the message that opened the sheet and the selected snippet to the
 * listener, and then closes the sheet; the close button reports no action. The sheet takes at most
 * 80% of the screen, the list giving up the height the rest needs.
 */
class ActionInputBottomSheetFragmentType1 : BaseBottomSheetProviderChatSDKFragment() {

    var closeButton: ZIconFontTextView? = null
    var imageView: ZRoundedImageView? = null
    var titleView: ZTextView? = null
    var messageView: ZTextView? = null
    var recyclerView: RecyclerView? = null
    var buttonsLayout: LinearLayout? = null
    var primaryButton: ZButton? = null

    var data: ActionInputBottomSheetType1Data? = null
    var listener: ActionInputBottomSheetListener? = null

    /** The bot message that opened the sheet. */
    var parentMessageData: ZiaBaseChatBubbleDataInterface? = null

    /** The snippet of the list the user picked, if any. */
    var selectedSnippetData: Any? = null

    val adapter = UniversalAdapter(
        arrayListOf(
            ZCheckboxSnippetVR(),
            ZSeparatorWithTextVR(),
            EmptySnippetVR(),
        )
    )

    interface ActionInputBottomSheetListener {
        fun onSheetDismissed(action: ActionItemData?, parentMessageData: ZiaBaseChatBubbleDataInterface?, selectedSnippetData: Any?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? ActionInputBottomSheetListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = arguments?.getSerializable(DATA) as? ActionInputBottomSheetType1Data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = createThemedInflater(inflater).inflate(R.layout.fragment_action_input_bottom_sheet_type1, container, false)
        closeButton = view.findViewById(R.id.closeButton)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        messageView = view.findViewById(R.id.message)
        recyclerView = view.findViewById(R.id.recyclerView)
        buttonsLayout = view.findViewById(R.id.buttonsLayout)
        primaryButton = view.findViewById(R.id.primaryButton)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = data
        ViewUtils2.resolveColorData(view.context, data?.bgColor)?.let { view.setBackgroundColor(it) }
        ViewUtils2.setImageData(imageView, data?.image)
        imageView?.visibility = if (data?.image == null) View.GONE else View.VISIBLE
        ViewUtils2.setTextData(titleView, data?.title)
        ViewUtils2.setTextData(messageView, data?.subtitle)
        closeButton?.setOnClickListener(ClickRouter(this, 11))

        recyclerView?.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        recyclerView?.adapter = adapter
        adapter.setItems(data?.listData?.filterIsInstance<UniversalRvData>().orEmpty())

        // The first button is the primary one; the others are stacked above it.
        val buttons = data?.buttons.orEmpty()
        bindButton(primaryButton, buttons.firstOrNull())
        buttonsLayout?.removeAllViews()
        buttons.drop(1).forEach { button ->
            val buttonView = ZButton(view.context)
            bindButton(buttonView, button)
            buttonsLayout?.addView(buttonView)
        }
        buttonsLayout?.visibility = if (buttons.size > 1) View.VISIBLE else View.GONE

        // The height is capped once the sheet has been laid out.
        FragmentCallback(this, 4).invoke(null)
    }

    private fun bindButton(button: ZButton?, actionableButton: ActionableButton?) {
        if (actionableButton == null) {
            button?.visibility = View.GONE
            return
        }
        button?.setButtonData(actionableButton.buttonData)
        button?.setOnClickListener(ClickActionListener(2, this, actionableButton))
    }

    fun closeSheet() {
        dismissAllowingStateLoss()
    }

    companion object {
        private const val DATA = "DATA"

        /** Height of [view] with its margins, or 0 when it is not visible. */
        @JvmStatic
        fun measureVisibleHeight(view: View): Int =
            if (view.visibility == View.VISIBLE) ViewUtils2.getFullHeight(view) else 0
    }
}
