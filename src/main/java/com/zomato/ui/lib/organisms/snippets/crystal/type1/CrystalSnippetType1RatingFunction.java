/*
 * Kotlin callback taking the chosen rating as an Integer. When the rating's click action carries
 * post-order review action data, it writes the rating into that data. It then reports the click
 * action, snippet data and rating to the owning view's interaction. It always returns
 * Boolean.FALSE.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type1;

import com.zomato.ui.atomiclib.data.RatingData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.lib.data.action.PostOrderReviewActionData;

import kotlin.jvm.functions.Function1;

public final class CrystalSnippetType1RatingFunction implements Function1 {
    public final RatingData ratingData;
    public final CrystalSnippetType1View owner;
    public final CrystalSnippetDataType1 snippetData;

    public CrystalSnippetType1RatingFunction(RatingData ratingData, CrystalSnippetType1View crystalSnippetType1View, CrystalSnippetDataType1 crystalSnippetDataType1) {
        this.ratingData = ratingData;
        this.owner = crystalSnippetType1View;
        this.snippetData = crystalSnippetDataType1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer; anything else throws on the cast or on
        // unboxing.
        Integer rating = (Integer) obj;
        int intValue = rating.intValue();
        RatingData ratingData = this.ratingData;
        ActionItemData clickAction = ratingData.getClickAction();
        Object obj2 = null;
        Object actionData = clickAction != null ? clickAction.getActionData() : null;
        // instanceof is false for null, so a missing click action, or action data of another type,
        // leaves obj2 null and the rating is not stored.
        if (actionData instanceof PostOrderReviewActionData) {
            obj2 = actionData;
        }
        PostOrderReviewActionData postOrderReviewActionData = (PostOrderReviewActionData) obj2;
        if (postOrderReviewActionData != null) {
            postOrderReviewActionData.setRating(rating);
        }
        CrystalSnippetType1Interaction crystalSnippetType1Interaction = this.owner.interaction;
        if (crystalSnippetType1Interaction != null) {
            crystalSnippetType1Interaction.onCrystalSnippet1RatingViewClicked(ratingData.getClickAction(), this.snippetData, intValue);
        }
        return Boolean.FALSE;
    }
}
