/*
 * Shared checked-change listener for two unrelated snippets, chosen by mode: mode 0 treats target
 * as a tips view holder, any other value as a payment snippet view. In both branches the new state
 * is saved into the bound data first, then the view's listener is told, so it reads the updated
 * value. A target of the wrong type for its mode fails with ClassCastException at the cast.
 */
package com.zomato.ui.lib.organisms.snippets.tips;

import android.widget.CompoundButton;

import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable;

import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data;
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View;

public final class TipsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

  public final int mode;
  public final DataBindable target;

  public TipsCheckedChangeListener(DataBindable target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton b, boolean isChecked) {
    switch (mode) {
      // The holder's data is read again before notifying; if the data or its checkbox is missing,
      // the listener is still called, with a null click action.
      case 0 -> {
        ZTipsSnippetDataType1 tipsData;
        TipsSnippetViewHolder holder = (TipsSnippetViewHolder) target;
        tipsData = holder.data;
        if (tipsData != null) {
          TipsSnippetDataType1.SaveTipCheckBox tipCheckBoxData = tipsData.getTipCheckBoxData();
          if (tipCheckBoxData != null) {
            tipCheckBoxData.setChecked(isChecked);
          }
        }
        TipsSnippetViewHolder.TipsSnippetListener listener = holder.listener;
        if (listener != null) {
          tipsData = holder.data;
          ActionItemData clickAction = null;
          if (tipsData != null) {
            TipsSnippetDataType1.SaveTipCheckBox tipCheckBoxData = tipsData.getTipCheckBoxData();
            if (tipCheckBoxData != null) {
              clickAction = tipCheckBoxData.getClickAction();
            }
          }
          listener.onTipsSnippetType1CheckBoxClick(isChecked, clickAction);
        }
      }
      default -> {
        // setSelected follows the checked state both ways, so unchecking clears the selection too.
        PaymentSnippetType1View v1 = (PaymentSnippetType1View) target;
        PaymentSnippetType1Data snippetData = v1.getSnippetData();
        if (snippetData != null) {
          PaymentSnippetType1Data.RadioButtonData radioButtonData = snippetData.getRadioButtonData();
          if (radioButtonData != null) {
            radioButtonData.setSelected(isChecked);
          }
        }
        PaymentSnippetType1View.PaymentSnippetType1Listener listener = v1.getInteraction();
        if (listener != null) {
          listener.onPaymentSnippetType1RadioButtonClicked(v1.getSnippetData());
        }
      }
    }
  }
}
