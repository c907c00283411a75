/*
 * Produces a value on demand for one of nine cases, chosen by the classId fixed at construction,
 * and casts the stored target to the type that case expects. Ids 0 to 7 have their own branch, and
 * any other id reaches the keyboard branch, so a mismatched target throws ClassCastException. Most
 * cases return a value read from the target, or null where a snippet's data is missing. Id 1 and
 * the fallback instead perform an action and return Unit.INSTANCE.
 */
package com.application.zomato.eduikit.imagetext.type51;

import android.content.Context;

import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction;
import com.application.zomato.eduikit.tabsnippet.type5.TabSnippetType5View;
import com.zomato.kmm.jumbo.core.configs.ConfigPrefs;
import com.zomato.ui.atomiclib.molecules.ZStepperV3;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ImageTextSnippetV3Type42View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type20.V4ImageTextSnippetDataType20;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type20.V4ImageTextSnippetView;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.RatingContainerData;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.V2ResCardType13View;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardData13;
import com.zomato.walletkit.wallet.cart.ZWalletCartInputView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageTextType51Provider implements Function0 {
    public final int classId;
    public final Object target;

    public ImageTextType51Provider(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                DTImageTextSnippetType51Data snippetData = ((ImageTextSnippetType51View) obj2).snippetData;
                // Data is read when invoke runs, so the bottom button comes from whatever data is
                // bound at that moment.
                return snippetData != null ? snippetData.getBottomBtn() : null;
            case 1:
                TabSnippetInteraction interaction = ((TabSnippetType5View) obj2).interaction;
                if (interaction != null) {
                    // Unit is returned whether or not an interaction is set; only the callback is
                    // skipped.
                    interaction.onInteraction();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 2:
                return ((ConfigPrefs) obj2).getNetworkHeaders();
            case 3:
                // The color is resolved through the given Context on each call and boxed as an
                // Integer.
                return Integer.valueOf(((Context) obj2).getResources().getColor(ticketnew.android.ui.R.color.sushi_grey_300));
            case 4:
                V3ImageTextSnippetDataType22 type22Data = ((ZV3ImageTextSnippetType22) obj2).getSnippetData();
                return type22Data != null ? type22Data.getButton() : null;
            case 5:
                ZV3ImageTextSnippetDataType42 type42Data = ((ImageTextSnippetV3Type42View) obj2).data;
                return type42Data != null ? type42Data.getRightTag() : null;
            case 6:
                V4ImageTextSnippetDataType20 type20Data = ((V4ImageTextSnippetView) obj2).data;
                return type20Data != null ? type20Data.getBottomTag() : null;
            case 7:
                RatingContainerData ratingContainerData;
                ZV2ResCardData13 zV2ResCardData13 = ((V2ResCardType13View) obj2).getCardData();
                // Missing card data or a missing rating container yields null; otherwise the right
                // button is returned, and it may itself be null.
                if (zV2ResCardData13 == null || (ratingContainerData = zV2ResCardData13.getRatingContainerData()) == null) {
                    return null;
                }
                return ratingContainerData.getRightButton();
            default:
                // Any id other than 0 to 7 focuses the wallet input's expanded text field and
                // shows the keyboard.
                ZWalletCartInputView.Companion.focusAndShowKeyboard(((ZWalletCartInputView) obj2).expandedTextField);
                return Unit.INSTANCE;
        }
    }
}
