/*
 * Click listener whose kind chooses among three handlers. Target and payload are cast to the types
 * the chosen handler expects, so a kind paired with other objects throws on the cast.
 */
package com.application.edition.crystal.ui;

import android.view.View;

import com.application.zomato.eduikit.footer.snippet.type2.IndexedSecondaryInvoker;
import com.application.zomato.eduikit.utils.ActionItemMapper;
import com.quavaren.snippetregistrykt.protos.ClickAction;
import com.quavaren.snippetregistrykt.protos.FloatingActionContainer;

import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption;
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionViewHolder;

// Several click handlers share this class; kind selects which body runs.
public final class CrystalClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Receiver of the click: a CrystalFragment, an IndexedSecondaryInvoker or a possibly null
     * PaymentOptionListener, depending on kind.
     */
    public final Object target;
    /**
     * Data for the click: a FloatingActionContainer, a View to hide, or the PaymentOption being
     * chosen.
     */
    public final Object payload;

    public CrystalClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                CrystalFragment.Companion companion = CrystalFragment.Companion;
                CrystalFragment crystalFragment = (CrystalFragment) obj;
                CrystalSnippetInteractionHandler interactionProvider = crystalFragment.getSnippetInteractionProvider();
                ClickAction click_action = ((FloatingActionContainer) obj2).getClick_action();
                // A container without a click action still reaches performAction, but with null
                // action data.
                interactionProvider.performAction(click_action != null ? ActionItemMapper.toActionItemData(click_action) : null, null);
                return;
            // The invoker runs first, and only then is the payload view set to GONE.
            case 1:
                ((IndexedSecondaryInvoker) obj).invoke();
                ((View) obj2).setVisibility(8);
                return;
            // Every kind other than 0 and 1 lands here, and a null listener makes the click a
            // no-op.
            default:
                PaymentOptionViewHolder.Companion companion2 = PaymentOptionViewHolder.Companion;
                PaymentOptionViewHolder.PaymentOptionListener paymentOptionListener = (PaymentOptionViewHolder.PaymentOptionListener) obj;
                if (paymentOptionListener != null) {
                    paymentOptionListener.onOptionSelected((PaymentOption) obj2);
                    return;
                }
                return;
        }
    }
}
