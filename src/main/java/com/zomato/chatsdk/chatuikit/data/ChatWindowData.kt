package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A row of the chat window (message rows, the typing row), as opposed to the list's other items. */
interface ChatWindowData : UniversalRvData
