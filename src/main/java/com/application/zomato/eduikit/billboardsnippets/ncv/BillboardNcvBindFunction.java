/*
 * Defers one of two view-binding actions behind Function0 until invoke() is called. Kind 0 binds
 * title text onto an NCV billboard view and fades it in. Any other kind binds a secondary flip
 * button on an order history snippet from bottom-view action data. The view and payload are cast
 * to the types each kind needs, so the caller must pass a matching pair.
 */
package com.application.zomato.eduikit.billboardsnippets.ncv;

import android.widget.FrameLayout;

import com.application.zomato.eduikit.utils.AnimationUtilsKt;
import com.application.zomato.eduikit.utils.AtomicViewBinder;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.lib.data.action.AddBottomViewActionData;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2View;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BillboardNcvBindFunction implements Function0 {
    // Selects which body invoke() runs.
    public final int kind;
    public final FrameLayout view;
    public final Serializable payload;

    public BillboardNcvBindFunction(FrameLayout frameLayout, Serializable serializable, int i) {
        this.kind = i;
        this.view = frameLayout;
        this.payload = serializable;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StaticTextView staticTextView = ((NcvBillBoardSnippetView) this.view).titleView;
                if (staticTextView != null) {
                    // The binding is skipped when the title view is absent.
                    AtomicViewBinder.bindStaticTextView(staticTextView, ((EdNCVBillBoardSnippetData) this.payload).getTitleData(), 0, false, 0, 126);
                }
                // The title view is read again before the fade, so the binding step and the fade
                // step each tolerate a missing view on their own.
                StaticTextView staticTextView2 = ((NcvBillBoardSnippetView) this.view).titleView;
                if (staticTextView2 != null) {
                    // Passing null means no completion callback runs after the fade.
                    AnimationUtilsKt.fadeIn(staticTextView2, null);
                }
                return Unit.INSTANCE;
            default:
                // Casting through Object lets the FrameLayout field be used as the order history
                // view.
                OrderHistorySnippetType2View orderHistorySnippetType2View = (OrderHistorySnippetType2View) (Object) this.view;
                AddBottomViewActionData addBottomViewActionData = (AddBottomViewActionData) this.payload;
                OrderHistorySnippetType2View.bindSecondaryFlipButton(orderHistorySnippetType2View, addBottomViewActionData);
                return Unit.INSTANCE;
        }
    }
}
