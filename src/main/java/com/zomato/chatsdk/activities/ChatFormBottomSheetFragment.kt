package com.zomato.chatsdk.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.application.zomato.eduikit.imagetext.type16.SnippetClickDispatcher
import com.zomato.chatsdk.activities.fragments.ChatFormFragment
import com.zomato.chatsdk.baseClasses.BaseBottomSheetProviderChatSDKFragment
import com.zomato.chatsdk.chatcorekit.network.response.FormBottomSheetData
import com.zomato.chatsdk.utils.helpers.createThemedInflater
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setTextData
import ticketnew.android.ui.R

/**
 * Bottom sheet holding a chat form: the sheet's title and close button, with a [ChatFormFragment]
 * below them. The sheet's arguments ("DATA" and "dismissBottomSheetOnButtonClick") are handed to
 * the form fragment as they are.
 */
class ChatFormBottomSheetFragment : BaseBottomSheetProviderChatSDKFragment() {

    var titleView: ZTextView? = null
    var closeButton: ZIconFontTextView? = null
    var formData: FormBottomSheetData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetEditTextDialogTheme
        )
        formData = arguments?.getSerializable("DATA") as? FormBottomSheetData
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val wrapper = createThemedInflater(inflater).inflate(R.layout.fragment_chat_form_bottom_sheet, container, false)
        titleView = wrapper.findViewById(R.id.title)
        closeButton = wrapper.findViewById(R.id.closeButton)

        titleView?.setTextData(ZTextData.create(23, formData?.title))
        closeButton?.setOnClickListener(SnippetClickDispatcher(this, 7))

        dialog?.setOnShowListener(ChatFormSheetExpandListener())

        return wrapper
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a recreation the child fragment manager restores the form itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.formContainer, ChatFormFragment().apply { arguments = this@ChatFormBottomSheetFragment.arguments })
                .commit()
        }
    }

    /** The close button: the sheet is dismissed and the form with it. */
    fun handleFormClick() {
        dismiss()
    }

    companion object

}
