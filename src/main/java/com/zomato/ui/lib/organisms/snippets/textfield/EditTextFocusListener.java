/*
 * Passes each focus change to host.interaction, read fresh on every event so a later-assigned
 * interaction is used; while it is null the event is dropped.
 */
package com.zomato.ui.lib.organisms.snippets.textfield;

import android.view.View;

import com.zomato.ui.lib.data.textfield.FormFieldInteraction;

public final class EditTextFocusListener implements View.OnFocusChangeListener {

  public final TextFieldType2View host;

  public EditTextFocusListener(TextFieldType2View host) {
    this.host = host;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    final FormFieldInteraction interaction = host.interaction;
    if (interaction != null) {
      interaction.onFocusChange(hasFocus);
    }
  }
}
