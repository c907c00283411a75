package com.zomato.ui.lib.organisms.snippets.snackbar.type4

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of this snippet. The code only parses it, checks for its type and hands it on to
 * interaction callbacks, so no field of it is read yet; the common snippet fields come from the base.
 */
class SnackbarSnippetDataType4 : BaseSnippetData(), UniversalRvData, Serializable
