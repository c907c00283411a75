/*
 * Lazily produces a value from a snippet view, chosen by the integer kind fixed at construction.
 * Each branch casts the source to one view type: kinds 0–2 read button or toggle data from bound
 * data, 3 resolves a corner radius, 4 starts a shimmer, 5 builds a lazy value for a video player,
 * and any other kind builds layout params for a dot counter. The source must match the kind, or
 * invoke throws ClassCastException. Missing bound data yields null rather than an exception.
 */
package com.application.zomato.eduikit.billboardsnippets.type5;

import android.view.View;
import android.widget.LinearLayout;

import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetDataType1;
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetView;
import com.application.zomato.eduikit.imagetext.type22.DImageTextSnippetDataType22;
import com.application.zomato.eduikit.imagetext.type22.ImageTextSnippetType22View;
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable;
import com.zomato.ui.lib.organisms.snippets.pancake.PancakeView;
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetViewHolder;
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerSnippetView;
import com.zomato.ui.lib.snippets.customtextswitcher.TextCounterWithDotsView;
import com.zomato.ui.lib.utils.GradientUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ticketnew.android.ui.R;

public final class BillboardSnippetCallback implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 5 have their own case, and any other value falls
     * to the default branch, which expects a TextCounterWithDotsView source.
     */
    public final int kind;
    /**
     * The object the selected branch casts; its runtime type has to agree with kind.
     */
    public final DataBindable source;

    public BillboardSnippetCallback(DataBindable dataBindable, int i) {
        this.kind = i;
        this.source = dataBindable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = null;
        DataBindable dataBindable = this.source;
        switch (this.kind) {
            case 0:
                EdBillBoardSnippetDataType5 edBillBoardSnippetDataType5 = ((BillboardSnippetType5View) dataBindable).snippetData;
                if (edBillBoardSnippetDataType5 == null) {
                    return null;
                }
                return edBillBoardSnippetDataType5.getPillButton();
            case 1:
                EdImageTextSnippetDataType1 edImageTextSnippetDataType1 = ((EdImageTextSnippetView) dataBindable).data;
                if (edImageTextSnippetDataType1 == null) {
                    return null;
                }
                return edImageTextSnippetDataType1.getToggleImageData();
            case 2:
                // Both the bound data and its bottom container may be absent; obj stays null in
                // either case, so callers get null instead of a NullPointerException.
                DImageTextSnippetDataType22 dImageTextSnippetDataType22 = ((ImageTextSnippetType22View) dataBindable).data;
                if (dImageTextSnippetDataType22 != null) {
                    DImageTextSnippetDataType22.BottomContainerData bottomContainerData = dImageTextSnippetDataType22.getBottomContainerData();
                    if (bottomContainerData != null) {
                        obj = bottomContainerData.getButtonData();
                    }
                }
                return obj;
            case 3:
                int initialIndex = PancakeView.INITIAL_INDEX;
                // getDimension returns the size already converted to pixels for the current
                // display, boxed here as a Float.
                return Float.valueOf(((PancakeView) dataBindable).getResources().getDimension(R.dimen.pancake_radius));
            case 4:
                View shimmerContainer = ((TipsSnippetViewHolder) dataBindable).shimmerContainer;
                // Run for its side effect only, starting the shimmer on the holder's container, so
                // it returns Unit.
                GradientUtils.of(shimmerContainer).start();
                return Unit.INSTANCE;
            case 5:
                return ImageVideoPlayerSnippetView.createLazyValue((ImageVideoPlayerSnippetView) dataBindable);
            default:
                int defaultIndex = TextCounterWithDotsView.defaultIndex;
                // -2 is LayoutParams.WRAP_CONTENT for both width and height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                // Only the left margin is set, to the view's micro spacing; top, right and bottom
                // stay 0.
                layoutParams.setMargins(((TextCounterWithDotsView) dataBindable).getSpacingMicro(), 0, 0, 0);
                // 16 is Gravity.CENTER_VERTICAL, so each child is centered vertically in the row.
                layoutParams.gravity = 16;
                return layoutParams;
        }
    }
}
