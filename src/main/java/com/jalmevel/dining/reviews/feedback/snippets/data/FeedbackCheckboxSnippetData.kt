package com.jalmevel.dining.reviews.feedback.snippets.data

import com.zomato.android.zmediakit.feedbackMediaSnippet.VisibilityControl
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The checkbox under a rating card, with the icon at the end of its text. Without checkbox data
 * the row has no spacing and no background.
 */
class FeedbackCheckboxSnippetData(
    var checkBoxData: CheckBoxData?,
    val iconData: IconData?,
    val layoutConfigData: SpacingConfiguration?,
    val cornerRadius: Float,
    val hasBgColor: Boolean,
    override var isVisible: Boolean = true,
) : Serializable, UniversalRvData, SpacingConfigurationHolder, VisibilityControl {
    override val spacingConfiguration: SpacingConfiguration?
        get() = layoutConfigData

    val suffixIcon: IconData?
        get() = iconData
}
