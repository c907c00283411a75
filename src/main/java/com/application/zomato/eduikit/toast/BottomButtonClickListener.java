/*
 * Dispatches a button click to one of four handlers chosen by kind. Each handler casts the stored
 * first and second objects to the types its kind expects, so a mismatched pairing throws
 * ClassCastException only when the click arrives. Kind 0 runs a remind-me snackbar's click action
 * within an activity. Kind 1 passes image-text type-10 data to its view's interaction. Kind 2
 * tracks the button, then informs a type-47 view's listener. Any other kind forwards a subtitle's
 * button to a type-22 view's interaction.
 */
package com.application.zomato.eduikit.toast;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ImageTextInteraction;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ImageTextSnippetType10View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.SubtitleList;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22;

public final class BottomButtonClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    public /* synthetic */ BottomButtonClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both objects are read once up front; each branch decides what they are.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            case 0:
                // If this handler is null, the click action is dropped and nothing else runs for
                // kind 0.
                GoOutAtomicInitHandler goOutAtomicInitHandler = h_2.b;
                if (goOutAtomicInitHandler != null) {
                    // First is the snackbar data supplying the click action; second is the
                    // activity it is handled in.
                    ClickActionDispatch.handleClickAction(goOutAtomicInitHandler, ((SnackBarHelper.RemindMeSnackBarData) obj2).getClickAction(), (FragmentActivity) obj);
                    return;
                }
                return;
            case 1:
                // First is the type-10 view; second must be the data it shows.
                ImageTextInteraction imageTextInteraction = ((ImageTextSnippetType10View) obj2).getInteraction();
                if (imageTextInteraction != null) {
                    imageTextInteraction.onImageTextType7V10ActionClick((V2ImageTextSnippetDataType10) obj);
                    return;
                }
                return;
            case 2:
                // Only tracking depends on this handler; the listener call below runs either way.
                if (h_2.b != null) {
                    int i = V2ImageTextSnippetView.VIEW_TYPE;
                    // First is the clicked button's data, which is what gets tracked.
                    TrackingProvider.TrackingProviderDefaults.trackClick(AtomicInitConfig.trackingProvider, (ButtonData) obj2, null, 14);
                }
                V2ImageTextSnippetView v2ImageTextSnippetView = (V2ImageTextSnippetView) obj;
                V2ImageTextSnippetView.V2ImageTextSnippetListener v2ImageTextSnippetListener = v2ImageTextSnippetView.getListener();
                if (v2ImageTextSnippetListener != null) {
                    // The listener receives the view's own data, not the clicked button.
                    v2ImageTextSnippetListener.onZV2ImageTextSnippetType47BottomButtonClick(v2ImageTextSnippetView.data);
                    return;
                }
                return;
            default:
                // First is the type-22 view; second is the subtitle entry whose button is
                // forwarded.
                ZV3ImageTextSnippetType22.InteractionListener interactionListener = ((ZV3ImageTextSnippetType22) obj2).getInteraction();
                if (interactionListener != null) {
                    // With no interaction attached, the click is ignored.
                    interactionListener.onV3ImageTextSnippetType22ButtonClick(((SubtitleList) obj).getButton());
                    return;
                }
                return;
        }
    }
}
