package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of a checkbox of a multi-select dropdown. */
class ZMultiSelectDropdownCheckboxSnippetData : BaseSnippetData(), UniversalRvData, Serializable
