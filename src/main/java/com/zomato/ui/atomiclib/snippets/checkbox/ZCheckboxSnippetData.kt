/*
 * Row model for CheckboxSnippetView in a universal recycler list. It wraps the checkbox data and
 * an optional spacing configuration, and its id defaults to null.
 */
package com.zomato.ui.atomiclib.snippets.checkbox

import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ZCheckboxSnippetData(
    val checkBoxData: ZCheckboxData,
    override val spacingConfiguration: SpacingConfiguration?,
    override val id: String? = null
): UniversalRvData, Identifiable, SpacingConfigurationHolder
