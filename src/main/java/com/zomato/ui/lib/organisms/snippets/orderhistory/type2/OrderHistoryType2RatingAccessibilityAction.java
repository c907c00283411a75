/*
 * Kotlin no-argument callback that raises the accessibility importance of the rating bar's stars,
 * then focuses the bar and announces the given content description.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2;

import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar;
import com.zomato.ui.atomiclib.utils.AccessibilityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderHistoryType2RatingAccessibilityAction implements Function0 {
    public final OrderHistorySnippetType2View snippet;
    public final String contentDescription;

    public OrderHistoryType2RatingAccessibilityAction(OrderHistorySnippetType2View snippet, String str) {
        this.snippet = snippet;
        this.contentDescription = str;
    }

    @Override
    public final Object invoke() {
        OrderHistorySnippetType2View snippet = this.snippet;
        FeedbackRatingBar feedbackRatingBar = snippet.ratingStarBar;
        // The importance change runs only when the bar exists, and it comes before the
        // announcement so the stars are updated before focus moves.
        if (feedbackRatingBar != null) {
            feedbackRatingBar.setRatingBarStarsAccessibilityImportance(1);
        }
        AccessibilityUtils.focusAndAnnounce(snippet.ratingStarBar, contentDescription);
        return Unit.INSTANCE;
    }
}
