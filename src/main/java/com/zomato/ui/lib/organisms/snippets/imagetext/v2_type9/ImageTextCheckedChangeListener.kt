package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9

import android.widget.CompoundButton
import com.zomato.ui.lib.organisms.snippets.radiobutton.type7.RadioButton7Snippet

/**
 * Checked-change listener shared by several snippets; kind picks the branch and target must be the
 * matching view.
 */
class ImageTextCheckedChangeListener(val target: Any?, val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            // The radio button 7 snippet takes on the new state; only a selection is reported to
            // its interaction.
            1 -> {
                val snippet = target as RadioButton7Snippet
                snippet.setSelectedState(isChecked)
                if (isChecked) {
                    snippet.interaction?.onRadioButtonSnippet7SelectedChanged(snippet.data)
                }
            }
        }
    }
}
