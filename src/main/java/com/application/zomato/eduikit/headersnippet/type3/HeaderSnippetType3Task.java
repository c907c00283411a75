/*
 * Picks a zero-argument callback body by the task id given to the constructor. Ids 0 and 1 return
 * Unit. Any other id loads DiningSearchViewModel's companion and returns a CommonsBookmarkHelper.
 */
package com.application.zomato.eduikit.headersnippet.type3;

import com.zomato.android.zcommons.bookmark.CommonsBookmarkHelper;
import com.zomato.dining.search.viewmodels.DiningSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HeaderSnippetType3Task implements Function0 {
    public final int taskId;

    public HeaderSnippetType3Task(int i) {
        this.taskId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.taskId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                // reading the static field makes sure the class is initialized
                DiningSearchViewModel.Companion companion = DiningSearchViewModel.Companion;
                // Each invoke builds a new helper rather than reusing an earlier one.
                return new CommonsBookmarkHelper();
        }
    }
}
