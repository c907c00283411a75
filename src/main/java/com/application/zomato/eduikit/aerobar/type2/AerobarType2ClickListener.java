/*
 * Implements one click listener class that serves several views: kind chooses the branch, target
 * is the view or fragment that receives the tap, and argument carries the data that the tap
 * forwards. Branches pass a click action or snippet data to an interaction callback when one is
 * set, toggle a shortcut pill's selected state, or route a header button tap to a fragment. Both
 * target and argument must match the casts of the chosen branch, and argument is ignored by the
 * pill branch.
 */
package com.application.zomato.eduikit.aerobar.type2;

import com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillData;
import com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillView;
import com.application.zomato.eduikit.textsnippet.type12.EdTextSnippetView;
import com.zomato.dining.resPageV2.BottomContainer;
import com.zomato.dining.resPageV2.ResPageV2Fragment;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2;
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2Interaction;
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetViewType2;

public final class AerobarType2ClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The argument order here is kind, target, argument.
     */
    public AerobarType2ClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                AerobarType2Snippet.AerobarListener aerobarListener = ((AerobarType2Snippet) target).getInteraction();
                // If no listener is attached, the tap is dropped without effect.
                if (aerobarListener != null) {
                    aerobarListener.onActionTap(((DTAerobarType2Data.MediaContainer) argument).getClickAction());
                }
                return;
            case 1:
                ShortcutsPillView shortcutsPillView = (ShortcutsPillView) target;
                ShortcutsPillData shortcutsPillData = shortcutsPillView.data;
                Boolean selected;
                boolean newSelected;
                // The new state negates the current one, and a missing data object or a null flag
                // counts as unselected, so null becomes true and true becomes false.
                if (shortcutsPillData != null && (selected = shortcutsPillData.isSelected()) != null && selected.booleanValue()) {
                    newSelected = false;
                } else {
                    newSelected = true;
                }
                // The data is read again so the write reaches whatever object the view holds now;
                // if there is none, only the visual state below is changed.
                shortcutsPillData = shortcutsPillView.data;
                if (shortcutsPillData != null) {
                    shortcutsPillData.setSelected(Boolean.valueOf(newSelected));
                }
                // Selection is applied to the view whether or not a data object exists.
                shortcutsPillView.applySelection(newSelected, true);
                return;
            case 2:
                EdTextSnippetView.Interaction interaction = ((EdTextSnippetView) target).interaction;
                if (interaction != null) {
                    interaction.onSecondaryClick(((IconData) argument).getClickAction());
                }
                return;
            case 3:
                ResPageV2Fragment.Companion companion = ResPageV2Fragment.Companion;
                // Feedback plays on the tapped view before the fragment handles the button, so it
                // happens whatever the handling does.
                view.performHapticFeedback(3);
                ButtonData button2 = ((BottomContainer) argument).getButton2();
                ((ResPageV2Fragment) target).onHeaderButtonClick(button2);
                return;
            default:
                // Any kind other than 0 to 3 lands here; argument must be a
                // CrystalSnippetDataType2, and nothing happens if no interaction is attached.
                CrystalSnippetV2Type2Interaction crystalSnippetV2Type2Interaction = ((CrystalSnippetViewType2) target).getInteraction();
                if (crystalSnippetV2Type2Interaction != null) {
                    crystalSnippetV2Type2Interaction.onLeftImageClicked((CrystalSnippetDataType2) argument);
                }
                return;
        }
    }
}
