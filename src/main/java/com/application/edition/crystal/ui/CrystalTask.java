/*
 * Runnable that, for kind 0, hands a snippet item to a SingleSnippetLayout. The item goes together
 * with a LayoutRevealCallback built from the same layout, the CrystalFragment and a Function0.
 * Other kinds run nothing.
 */
package com.application.edition.crystal.ui;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

import kotlin.jvm.functions.Function0;

// Several runnables share this class; kind selects which body runs.
public final class CrystalTask implements Runnable {
    public final int kind;
    /**
     * Slots by role for kind 0: first is the layout, second the UniversalRvData, third the
     * fragment, and vararg the Function0.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object vararg;

    public CrystalTask(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.vararg = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.vararg;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                CrystalFragment.Companion companion = CrystalFragment.Companion;
                SingleSnippetLayout singleSnippetLayout = (SingleSnippetLayout) obj4;
                // The callback is built before setData so the layout receives it along with the
                // data.
                LayoutRevealCallback layoutRevealCallback = new LayoutRevealCallback(singleSnippetLayout, (CrystalFragment) obj2, (Function0) obj);
                singleSnippetLayout.setData((UniversalRvData) obj3, layoutRevealCallback);
                return;
        }
    }
}
