package com.zomato.chatsdk.chatcorekit.network.response

import com.zomato.ui.atomiclib.data.radiobutton.type5.BaseRadioButton5Data

/**
 * A radio button option of a form. The form mapper sets id to its input field's id and parentId
 * to its form's id, so a selection can be traced back to both.
 */
class ChatRadioButton5Data : BaseRadioButton5Data()
