package com.zomato.ui.lib.organisms.snippets.savings.type1

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of this snippet. The code only parses it and checks for its type (to pick spacing
 * and dividers), so no field of it is read yet; the common snippet fields come from the base.
 */
class SavingSnippetDataType1 : BaseSnippetData(), UniversalRvData, Serializable
