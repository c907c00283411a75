/*
 * Bundles nine numbered getters and a default into one Function0, picked by the id given at
 * construction: each branch casts the stored target to its expected type and returns one derived
 * value. Branches 0 and 3 build new objects on each call, branch 4 resolves a theme colour, and
 * most others read a field through nullable holders. A target of the wrong type for its id makes
 * invoke throw ClassCastException.
 */
package com.application.edition.commons.gallery.ui;

import android.content.Context;

import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1;
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1;
import com.application.zomato.eduikit.utils.SnippetListBuilder;
import com.application.zomato.gooutandroid.mdp.MDPFragment;
import com.zomato.cartkit.genericcartV2.GenericCartFragment;
import com.zomato.cartkit.genericcartV2.GenericCartRepository;
import com.zomato.sushilib.utils.theme.ThemeAttrResolver;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.molecules.ZStepperV2;
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseData;
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.V3ImageTextSnippetType82View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.ZV3ImageTextSnippetDataType82;
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressCircleSnippetType1;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ResCardType12View;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardData12;
import com.zomato.ui.lib.organisms.snippets.snackbar.BaseSnackbarData;
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3;

import kotlin.jvm.functions.Function0;

public final class DTGalleryLazyProvider implements Function0 {
    public final int id;
    public final Object target;

    /**
     * Both fields are final, so an instance always runs the same branch.
     */
    public DTGalleryLazyProvider(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        // Ids outside 0 to 8, negative ones included, fall to the default branch and treat the
        // target as a SnackbarSnippetType3.
        switch (this.id) {
            case 0:
                DTGalleryFragment.Companion companion = DTGalleryFragment.Companion;
                DTGalleryFragment dTGalleryFragment = (DTGalleryFragment) obj;
                // Creates a new UniversalAdapter each time, passing buildBaseSnippets the
                // fragment's action handler cast to DTGalleryFragment.ActionClickHandler, null,
                // the ints 1 and 1, and the fragment itself.
                return new UniversalAdapter(SnippetListBuilder.INSTANCE.buildBaseSnippets((DTGalleryFragment.ActionClickHandler) dTGalleryFragment.getActionHandler(), null, 1, 1, dTGalleryFragment));
            case 1:
                ContainerSnippetDataType1 data = ((ContainerSnippetType1) obj).data;
                // Returns the right-bottom button data, or null when the container view holds no
                // data.
                return data != null ? data.getRightBottomButtonData() : null;
            case 2:
                MDPFragment.Companion companion2 = MDPFragment.Companion;
                MDPFragment mDPFragment = (MDPFragment) obj;
                // Reads the view model's pill button value when invoke runs and casts it to
                // UiTrackingEvent, so later changes are not seen by the returned object.
                return (UiTrackingEvent) mDPFragment.getViewModel().getPillButtonData().getValue();
            case 3:
                GenericCartFragment.Companion companion3 = GenericCartFragment.Companion;
                GenericCartFragment genericCartFragment = (GenericCartFragment) obj;
                // Each invoke creates a separate GenericCartRepository from the fragment's tag and
                // cart init model; callers wanting one shared instance must keep the result.
                return new GenericCartRepository(genericCartFragment.getCommonsKitTag(), genericCartFragment.getGenericCartInitModel());
            case 4:
                int i = ZStepperV2.INIT_MARKER;
                // The colour is resolved against the given Context's theme, so the result depends
                // on which Context is stored.
                return ThemeAttrResolver.getColorFromAttr(ticketnew.android.ui.R.attr.color_stepper_secondary_border_disabled, (Context) obj);
            case 5:
                MastHeadView.Companion companion4 = MastHeadView.Companion;
                MastHeadBaseData currentData = ((MastHeadView) obj).getCurrentData();
                // Returns the top-right button, or null when the view has no current data.
                return currentData != null ? currentData.getTopRightButton() : null;
            case 6:
                ZV3ImageTextSnippetDataType82 data2 = ((V3ImageTextSnippetType82View) obj).data;
                // Returns the right tag, or null when the view holds no data.
                return data2 != null ? data2.getRightTag() : null;
            case 7:
                int i2 = ProgressCircleSnippetType1.ZERO;
                // findViewById yields null when no tv_progress_subtitle view exists, and the cast
                // passes that null through.
                return (ZTextView) ((ProgressCircleSnippetType1) obj).findViewById(ticketnew.android.ui.R.id.tv_progress_subtitle);
            case 8:
                ZV2ResCardData12 zV2ResCardData12 = ((ResCardType12View) obj).getCardData();
                // Returns the top container data, or null when the card has no data.
                return zV2ResCardData12 != null ? zV2ResCardData12.getTopContainerData() : null;
            default:
                SnackbarSnippetType3 snackbarSnippetType3 = (SnackbarSnippetType3) obj;
                BaseSnackbarData baseSnackbarData = snackbarSnippetType3.getCurrentData();
                // Returns the snackbar's button, or null when it has no current data.
                return baseSnackbarData != null ? baseSnackbarData.getButton() : null;
        }
    }
}
