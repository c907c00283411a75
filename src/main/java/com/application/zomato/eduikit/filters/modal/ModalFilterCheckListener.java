/*
 * Handles checked changes for two views through one listener class, with type choosing the branch:
 * 0 for a modal filter check box, and any other value for a tips snippet check box. Each branch
 * first writes the new state into the view's data model and then tells the view's interaction, so
 * the interaction sees data that already matches the box. view is cast inside the branch, so it
 * must be the class that type selects.
 */
package com.application.zomato.eduikit.filters.modal;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3;
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3View;

public final /* synthetic */ class ModalFilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which of the shared listeners this instance runs.
    public final /* synthetic */ int type;
    public final /* synthetic */ ViewGroup view;

    public /* synthetic */ ModalFilterCheckListener(ViewGroup viewGroup, int i) {
        this.type = i;
        this.view = viewGroup;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                ModalFilterCheckBoxView modalFilterCheckBoxView = (ModalFilterCheckBoxView) this.view;
                // When data is null, the state is stored nowhere, yet the interaction below is
                // still called with that null data.
                ModalFilterCheckBoxData modalFilterCheckBoxData = modalFilterCheckBoxView.data;
                if (modalFilterCheckBoxData != null) {
                    modalFilterCheckBoxData.setSelected(z);
                }
                ModalFilterCheckBoxView.CheckBoxInteraction checkBoxInteraction = modalFilterCheckBoxView.interaction;
                if (checkBoxInteraction != null) {
                    checkBoxInteraction.onCheckChanged(modalFilterCheckBoxView.data, z);
                    return;
                }
                return;
            default:
                TipsSnippetType3View tipsSnippetType3View = (TipsSnippetType3View) this.view;
                TipsSnippetDataType3 tipsSnippetDataType3 = tipsSnippetType3View.getSnippetData();
                if (tipsSnippetDataType3 != null) {
                    // A missing check box model leaves nothing to update, but the interaction
                    // below is still notified.
                    TipsSnippetDataType1.SaveTipCheckBox tipCheckBoxData = tipsSnippetDataType3.getTipCheckBoxData();
                    if (tipCheckBoxData != null) {
                        tipCheckBoxData.setChecked(z);
                    }
                }
                TipsSnippetType3View.TipsInteractionListener tipsInteractionListener = tipsSnippetType3View.getInteraction();
                if (tipsInteractionListener != null) {
                    // The data is read again rather than reused from above. The click action comes
                    // from the tip check box and is null when either the data or its check box is
                    // missing.
                    TipsSnippetDataType3 currentData = tipsSnippetType3View.getSnippetData();
                    TipsSnippetDataType1.SaveTipCheckBox checkBoxData;
                    ActionItemData clickAction;
                    if (currentData != null && (checkBoxData = currentData.getTipCheckBoxData()) != null) {
                        clickAction = checkBoxData.getClickAction();
                    } else {
                        clickAction = null;
                    }
                    tipsInteractionListener.onTipsSnippetType3CheckBoxClick(z, clickAction, tipsSnippetType3View.getSnippetData());
                    return;
                }
                return;
        }
    }
}
