/*
 * Handles check changes on a ZRadioButton6View by moving it into the selected state. When the
 * view's data is missing or not yet selected, it forces the button checked, marks the data
 * selected, notifies the view's interaction, refreshes the background and sets a content
 * description read out with the state. When the data is already selected, the callback does
 * nothing.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type6;

import android.widget.CompoundButton;

import com.zomato.ui.atomiclib.data.text.ZTextData;
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData;
import com.zomato.ui.atomiclib.utils.AccessibilityUtils;

public final class RadioButton6CheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final ZRadioButton6View snippet;

  public RadioButton6CheckedListener(ZRadioButton6View snippet) {
      this.snippet = snippet;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      ZRadioButton6View view = this.snippet;
      ZRadioButton6Data data = view.getCurrentData();
      // Runs whether isChecked is true or false; only the data's selected flag decides.
      if (data == null || !data.isSelected()) {
          // Keeps the button checked; if it already is, setChecked changes nothing and fires no
          // new callback.
          view.getRadioButton().setChecked(true);
          ZRadioButton6Data selectedData = view.getCurrentData();
          if (selectedData != null) {
              selectedData.setSelected(true);
          }

          ZRadioButton6View.ZRadioButton6Interaction interaction = view.getInteraction();
          if (interaction != null) {
              interaction.onRadioButtonSnippet6SelectedChanged(view.getCurrentData());
          }

          view.updateBackground();
          ZRadioButton6Data currentData = view.getCurrentData();
          AccessibilityVoiceOverData contentDescription;
          String textToRead;
          // The spoken text comes from the data's accessibility text only when every link in this
          // chain is present.
          if (currentData == null || (contentDescription = currentData.getContentDescription()) == null
                  || (textToRead = contentDescription.getAccessibilityTextToRead()) == null) {
              // Fall back to the title followed by the subtitle
              StringBuilder stringBuilder = new StringBuilder();
              ZRadioButton6Data titleSource = view.getCurrentData();
              CharSequence subtitle = "";
              ZTextData titleData;
              CharSequence title;
              if (titleSource == null || (titleData = titleSource.getTitleData()) == null
                      || (title = titleData.getText()) == null) {
                  title = "";
              }
              stringBuilder = stringBuilder.append(title);
              ZRadioButton6Data subtitleSource = view.getCurrentData();
              if (subtitleSource != null) {
                  ZTextData subtitleData = subtitleSource.getSubtitleData();
                  if (subtitleData != null) {
                      CharSequence subtitleText = subtitleData.getText();
                      if (subtitleText != null) {
                          subtitle = subtitleText;
                      }
                  }
              }
              // Title and subtitle are joined with no separator, so title "Veg" and subtitle
              // "Pure" give "VegPure"; missing parts count as empty.
              textToRead = stringBuilder.append(subtitle).toString();
          }

          AccessibilityUtils.setContentDescriptionWithState(view, textToRead);
      }
  }
}
