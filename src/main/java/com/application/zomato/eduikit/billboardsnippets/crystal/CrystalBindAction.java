/*
 * Binds a crystal billboard's subtitle when invoked. It writes the data's subtitle into the view's
 * subtitle text view, then makes that view clickable so that a tap runs the stored callback
 * through a GenericFormAction. The view, data and callback are fixed at construction. If the
 * subtitle view is null, both steps are skipped and only Unit is returned.
 */
package com.application.zomato.eduikit.billboardsnippets.crystal;

import com.application.edition.commons.genericForm.GenericFormAction;
import com.application.zomato.eduikit.utils.AtomicViewBinder;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CrystalBindAction implements Function0 {
    public final CrystalBillBoardSnippetView view;
    public final EdCrystalBillBoardSnippetData data;
    public final Function0 callback;

    public CrystalBindAction(CrystalBillBoardSnippetView crystalBillBoardSnippetView, EdCrystalBillBoardSnippetData edCrystalBillBoardSnippetData, Function0 function0) {
        this.view = crystalBillBoardSnippetView;
        this.data = edCrystalBillBoardSnippetData;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CrystalBillBoardSnippetView crystalBillBoardSnippetView = this.view;
        StaticTextView staticTextView = crystalBillBoardSnippetView.subtitleView;
        if (staticTextView != null) {
            // data is dereferenced only inside this check, so a null data object fails only when a
            // subtitle view exists.
            AtomicViewBinder.setTextData(staticTextView, this.data.getSubtitleData(), 0, false, 0, 126);
        }
        StaticTextView textView = crystalBillBoardSnippetView.subtitleView;
        if (textView != null) {
            // The action is built once per invoke and shared by every later click on this view;
            // each click calls its invoke.
            GenericFormAction formAction = new GenericFormAction(this.callback, 2);
            textView.setOnClickListener(v -> formAction.invoke());
        }
        return Unit.INSTANCE;
    }
}
