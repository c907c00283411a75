/*
 * Function0 lambdas, mostly lazy getters for snippet views and fragments, where kind chooses which
 * field or object to produce from the single target. The target is cast to the type each case
 * expects, so a kind paired with another type throws ClassCastException. Several cases return null
 * when the target's data is not yet set, and any kind above 14 builds the wallet cart's progress
 * holder.
 */
package com.application.edition.crystal.ui;

import android.view.View;

import com.application.zomato.eduikit.aerobar.type2.AerobarType2Snippet;
import com.application.zomato.eduikit.aerobar.type2.DTAerobarType2Data;
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView;
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetView;
import com.application.zomato.eduikit.imagetext.type39.DTImageTextSnippetView;
import com.application.zomato.eduikit.utils.EdSnippetContract;
import com.application.zomato.eduikit.utils.SnippetListBuilder;
import com.application.zomato.eduikit.youtubesnippet.type2.YouTubeSnippetView;
import com.zomato.android.zcommons.anim.DineActionProgressHolder;
import com.zomato.android.zcommons.location.CartLocationData;
import com.zomato.android.zcommons.location.CartLocationViewHolder;
import com.zomato.dining.resPageV2.FloatingButtonContainer;
import com.zomato.dining.resPageV2.ResPageV2Fragment;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZProgressBar;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.organisms.snippets.checkbox.type6.CheckBoxType6Snippet;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ImageTextSnippetType32View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.ImageTextV3Type81;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.V3ImageTextSnippetDataType81;
import com.zomato.ui.lib.organisms.snippets.pancake.PancakeView;
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.TextSnippetType9View;
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3View;
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Several small lambdas share this class; kind selects which body runs.
public final class CrystalProviderFunction implements Function0 {
    public final int kind;
    /**
     * Object the chosen case reads from; its type is fixed by kind.
     */
    public final Object target;

    public CrystalProviderFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CrystalFragment.Companion companion = CrystalFragment.Companion;
                // The activity is held through a WeakReference so the handler does not keep it
                // alive. It is read at invoke time and may be null if the fragment is detached.
                return new CrystalSnippetInteractionHandler((CrystalFragment) obj, new WeakReference(((CrystalFragment) obj).getActivity()));
            case 1:
                DTAerobarType2Data dTAerobarType2Data = ((AerobarType2Snippet) obj).data;
                // Unset aerobar data yields null instead of an icon.
                if (dTAerobarType2Data != null) {
                    return dTAerobarType2Data.getRightIcon();
                }
                return null;
            case 2:
                DTToggleImageView dTToggleImageView = ((EdImageTextSnippetView) obj).toggleImageView;
                // Triggers the toggle's click behaviour as a side effect. Without a toggle view
                // nothing happens, yet Unit is still returned.
                if (dTToggleImageView != null) {
                    dTToggleImageView.handleClick();
                }
                return Unit.INSTANCE;
            case 3:
                DTImageTextSnippetView.Interaction interaction = ((DTImageTextSnippetView) obj).interaction;
                // Only an interaction that also implements EdSnippetContract can supply snippets;
                // any other interaction, or none, yields null and no adapter.
                EdSnippetContract edSnippetContract = interaction instanceof EdSnippetContract ? (EdSnippetContract) interaction : null;
                if (edSnippetContract != null) {
                    return new UniversalAdapter(SnippetListBuilder.INSTANCE.buildBaseSnippets(edSnippetContract, null, 1, 3, null));
                }
                return null;
            case 4:
                // Kinds 4 and 7 return the view's data field as it stands, possibly null.
                return ((YouTubeSnippetView) obj).snippetData;
            case 5:
                CartLocationData cartLocationData = ((CartLocationViewHolder) obj).getCartLocationData();
                if (cartLocationData != null) {
                    return cartLocationData.getInfoSelectionContainer();
                }
                return null;
            case 6:
                ResPageV2Fragment.Companion companion2 = ResPageV2Fragment.Companion;
                // Returns the target itself, typed as FloatingButtonContainer; no new object is
                // built.
                return (FloatingButtonContainer) obj;
            case 7:
                return ((CheckBoxType6Snippet) obj).data;
            case 8:
                V2ImageTextSnippetDataType59 v2ImageTextSnippetDataType59 = ((ZV2ImageTextSnippetType59) obj).data;
                if (v2ImageTextSnippetDataType59 != null) {
                    return v2ImageTextSnippetDataType59.getButton2Data();
                }
                return null;
            case 9:
                return ((ImageTextSnippetType32View) obj).getSnippetData();
            case 10:
                // Like kinds 1, 5 and 8, a missing data object gives null rather than a button.
                V3ImageTextSnippetDataType81 v3ImageTextSnippetDataType81 = ((ImageTextV3Type81) obj).data;
                if (v3ImageTextSnippetDataType81 != null) {
                    return v3ImageTextSnippetDataType81.getBottomButtonData();
                }
                return null;
            case 11:
                int i2 = PancakeView.INITIAL_INDEX;
                // The colour is resolved from resources on every call and boxed as an Integer.
                return Integer.valueOf(((PancakeView) obj).getResources().getColor(ticketnew.android.ui.R.color.sushi_white));
            case 12:
                return ResTopHeaderVH.getCurrentData((ResTopHeaderVH) obj);
            case 13:
                int i3 = TextSnippetType9View.DEFAULT_INDEX;
                // Resolves the base spacing as whole pixels, boxed as an Integer;
                // getDimensionPixelOffset truncates the raw value.
                return Integer.valueOf(((TextSnippetType9View) obj).getResources().getDimensionPixelOffset(ticketnew.android.ui.R.dimen.sushi_spacing_base));
            case 14:
                int i4 = TipsSnippetType3View.ZERO;
                // Here the target is the TextData itself, not a view.
                return ((TextData) obj).getSuffixIcon();
            default:
                // Any kind above 14 reaches this branch. It builds a progress holder from five
                // weak references: the title, progress bar and cancel button found inside the
                // pay-bill animation container, then the generic cart button, then the container
                // itself.
                ZWalletCartFragment.Companion companion3 = ZWalletCartFragment.Companion;
                ZWalletCartFragment fragment = (ZWalletCartFragment) obj;
                View container;
                // The container is fetched anew for each lookup; when it is null, each child
                // reference wraps null instead of throwing.
                return new DineActionProgressHolder(new WeakReference((container = fragment.getPayBillAnimContainer()) != null ? (ZTextView) container.findViewById(ticketnew.android.ui.R.id.dineActionProgressTitle) : null), new WeakReference((container = fragment.getPayBillAnimContainer()) != null ? (ZProgressBar) container.findViewById(ticketnew.android.ui.R.id.dineActionProgressBar) : null), new WeakReference((container = fragment.getPayBillAnimContainer()) != null ? (ZButton) container.findViewById(ticketnew.android.ui.R.id.dineActionProgressCancel) : null), new WeakReference(fragment.getGenericCartButton()), new WeakReference(fragment.getPayBillAnimContainer()));
        }
    }
}
