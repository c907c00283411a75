/*
 * Lazily produces a value from one of many snippet views, fragments or contexts, chosen by the
 * integer kind fixed at construction. Most branches read an optional button or info object from a
 * snippet's bound data and return null when that data is missing. Other branches build objects or
 * act directly: an adapter for the trailer screen, a scroll-to-top listener, a dialog dismissal, a
 * text-size dimension, a subtitle view lookup and keyboard-back handling for a text field. The
 * source's runtime type must match the kind, or the cast throws ClassCastException.
 */
package com.application.zomato.eduikit.container.type1;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.application.zomato.eduikit.footer.snippet.type2.DTFooterSnippetDataType2;
import com.application.zomato.eduikit.footer.snippet.type2.FooterSnippetType22;
import com.application.zomato.eduikit.imagetext.type29.DTImageTextSnippetDataType29;
import com.application.zomato.eduikit.imagetext.type29.EdImageTextType29Snippet;
import com.application.zomato.eduikit.imagetext.type46.DTImageTextSnippetDataType46;
import com.application.zomato.eduikit.imagetext.type46.ImageTextSnippetType46View;
import com.application.zomato.eduikit.timeline.type1.TimelineSnippetDataType1;
import com.application.zomato.eduikit.timeline.type1.TimelineSnippetView;
import com.application.zomato.eduikit.utils.SnippetListBuilder;
import com.application.zomato.gooutandroid.FullPageTrailerFragment;
import com.application.zomato.gooutandroid.FullPageTrailerFragment.LanguageSelectListener;
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment;
import com.application.zomato.gooutandroid.home.homelist.ScrollToTopListener;
import com.zomato.dining.search.DiningSearchBottomSheetFragment;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.molecules.ZStepperV4;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.data.textfield.FormFieldInteraction;
import com.zomato.ui.lib.data.textfield.TextFieldType2Data;
import com.zomato.ui.lib.organisms.snippets.headers.ZSectionHeaderType5;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetDataType57;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34BottomToolTipData;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34View;
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressCircleSnippetType1;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ResCardType12View;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardData12;
import com.zomato.ui.lib.organisms.snippets.textfield.TextFieldType2View;
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ticketnew.android.ui.R;

public final class ContainerSnippetCallback implements Function0 {
    /**
     * Values 0 to 13 each have a case; any other value falls to the default branch, which treats
     * the source as a TextFieldType2View.
     */
    public final int kind;
    /**
     * Untyped because the kinds cast it to views, fragments, a data object or a Context.
     */
    public final Object source;

    public ContainerSnippetCallback(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseTrackingData baseTrackingData = null;
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                ContainerSnippetDataType1 containerSnippetDataType1 = ((ContainerSnippetType1) obj).data;
                if (containerSnippetDataType1 == null) {
                    return null;
                }
                return containerSnippetDataType1.getRightButtonData();
            case 1:
                DTFooterSnippetDataType2 dTFooterSnippetDataType2 = ((FooterSnippetType22) obj).getSnippetData();
                if (dTFooterSnippetDataType2 == null) {
                    return null;
                }
                return dTFooterSnippetDataType2.getSecondaryButton();
            case 2:
                int snippetDefault = EdImageTextType29Snippet.DEFAULT_INDEX;
                // Unlike the other button cases, the source here is the container data itself
                // rather than a view, so there is no null check on bound data.
                return ((DTImageTextSnippetDataType29.ContainerData) obj).getRightButton();
            case 3:
                DTImageTextSnippetDataType46 dTImageTextSnippetDataType46 = ((ImageTextSnippetType46View) obj).snippetData;
                // Missing snippet data or a missing right container both leave baseTrackingData
                // null, which is returned as is.
                if (dTImageTextSnippetDataType46 != null) {
                    DTImageTextSnippetDataType46.DTImageTextSnippetDataType46RightContainer rightContainer = dTImageTextSnippetDataType46.getRightContainer();
                    if (rightContainer != null) {
                        baseTrackingData = rightContainer.getButton();
                    }
                }
                return baseTrackingData;
            case 4:
                TimelineSnippetDataType1 timelineSnippetDataType1 = ((TimelineSnippetView) obj).data;
                if (timelineSnippetDataType1 == null) {
                    return null;
                }
                return timelineSnippetDataType1.getButton();
            case 5:
                FullPageTrailerFragment fullPageTrailerFragment = (FullPageTrailerFragment) obj;
                int defaultCode = FullPageTrailerFragment.DEFAULT_CODE;
                // getActivity returns null when the fragment is not attached; the weak reference
                // then simply holds null.
                FragmentActivity activity = fullPageTrailerFragment.getActivity();
                WeakReference weakReference = new WeakReference(activity);
                // The listener gets the activity only through the WeakReference, so it does not
                // keep the activity from being collected. The adapter starts with the list
                // SnippetListBuilder builds from that listener, with both other arguments null.
                UniversalAdapter universalAdapter = new UniversalAdapter(SnippetListBuilder.INSTANCE.buildSnippetList(new LanguageSelectListener(fullPageTrailerFragment, weakReference), null, null));
                return universalAdapter;
            case 6:
                HomeListFragment.Companion companion = HomeListFragment.Companion;
                HomeListFragment fragment = (HomeListFragment) obj;
                // Each invoke creates a new listener bound to this fragment rather than reusing
                // one.
                return new ScrollToTopListener(fragment);
            case 7:
                DiningSearchBottomSheetFragment.Companion searchCompanion = DiningSearchBottomSheetFragment.Companion;
                DiningSearchBottomSheetFragment diningSearchBottomSheetFragment = (DiningSearchBottomSheetFragment) obj;
                // Performed only for its effect of closing the bottom sheet; the result is Unit.
                diningSearchBottomSheetFragment.dismissDialog();
                return Unit.INSTANCE;
            case 8:
                int stepperDefault = ZStepperV4.DEFAULT_VALUE;
                // Here the source is a plain Context; the text-size dimension comes back in
                // pixels, boxed as a Float.
                return Float.valueOf(((Context) obj).getResources().getDimension(R.dimen.sushi_textsize_100));
            case 9:
                SectionHeaderType5Data sectionHeaderType5Data = ((ZSectionHeaderType5) obj).data;
                if (sectionHeaderType5Data == null) {
                    return null;
                }
                return sectionHeaderType5Data.getRightButton();
            case 10:
                ZV3ImageTextSnippetDataType57 type57Data = ((ZV3ImageTextSnippetType57) obj).getCurrentData();
                // Returns null when the view has no current data, the same outcome as the if-based
                // null checks in the other cases.
                return type57Data != null ? type57Data.getRightToggleButton() : null;
            case 11:
                V3ImageTextSnippetType34Data v3ImageTextSnippetType34Data = ((V3ImageTextSnippetType34View) obj).getCurrentData();
                // Both the current data and its bottom tooltip are optional; if either is missing
                // the result is null.
                if (v3ImageTextSnippetType34Data != null) {
                    V3ImageTextSnippetType34BottomToolTipData bottomToolTipData = v3ImageTextSnippetType34Data.getBottomToolTipData();
                    if (bottomToolTipData != null) {
                        baseTrackingData = bottomToolTipData.getRightButtonData();
                    }
                }
                return baseTrackingData;
            case 12:
                int zero = ProgressCircleSnippetType1.ZERO;
                // findViewById returns null when no child has this id, so the result can be null,
                // and the cast throws if the view found is not a ZTextView.
                return (ZTextView) ((ProgressCircleSnippetType1) obj).findViewById(R.id.tv_subtitle);
            case 13:
                ZV2ResCardData12 zV2ResCardData12 = ((ResCardType12View) obj).getCardData();
                if (zV2ResCardData12 == null) {
                    return null;
                }
                return zV2ResCardData12.getAdditionalInfoData();
            default:
                TextFieldType2View textFieldType2View = (TextFieldType2View) obj;
                TextFieldType2Data textFieldType2Data = textFieldType2View.currentData;
                // The keyboard-back callback fires only when the view has both bound data and an
                // interaction handler; Unit is returned either way, so callers cannot tell whether
                // it ran.
                if (textFieldType2Data != null) {
                    FormFieldInteraction formFieldInteraction = textFieldType2View.interaction;
                    if (formFieldInteraction != null) {
                        formFieldInteraction.handleKeyboardBackPressed(textFieldType2Data);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
