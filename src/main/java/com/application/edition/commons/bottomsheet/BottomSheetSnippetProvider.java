/*
 * Produces a value on demand, as a Kotlin Function0, from a target whose type is chosen by the
 * kind fixed at construction. Kinds 0, 1, 2 and 8 build a new UniversalAdapter of snippet
 * renderers for a fragment. The other kinds read a field from a view or data object, compute a
 * size or visibility flag, or show a button. Each invoke repeats its work, so the adapter kinds
 * return a fresh adapter every time and a caller needing one instance must keep the first result.
 * The target is cast without a check, so it must match its kind.
 */
package com.application.edition.commons.bottomsheet;

import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import com.application.edition.commons.chatbot.EdChatbotFragment;
import com.application.edition.commons.gallery.ui.DTGalleryFragment;
import com.application.zomato.eduikit.imagetext.type31.DTImageTextSnippetDataType31;
import com.application.zomato.eduikit.imagetext.type31.ImageTextSnippetView;
import com.application.zomato.eduikit.utils.SnippetListBuilder;
import com.application.zomato.eduikit.viewpager.transformer.PagerCarouselTransformer;
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment;
import com.zomato.android.zmediakit.video.helper.viewhelper.PlayerViewHelper;
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView;
import com.zomato.chatsdk.baseClasses.ChatBaseActivity;
import com.zomato.dining.commons.SnippetRendererFactory;
import com.zomato.dining.zomatoPayV3.common.ZomatoPayDiffCallbackImpl;
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment;
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragmentRendererProvider;
import com.zomato.dining.trBookingFlowV2.view.TrBookingTabInteraction;
import com.zomato.ui.atomiclib.snippets.KeyboardFooterData;
import com.zomato.ui.atomiclib.snippets.KeyboardFooterView;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.organisms.snippets.cart.cartItem.CartItemSnippetDataType1;
import com.zomato.ui.lib.organisms.snippets.cart.cartItem.CartItemSnippetType1;
import com.zomato.ui.lib.organisms.snippets.filters.FilterType1View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.ImageTextSnippetType41View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.ImageTextSnippetType66View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type19.V4ImageTextSnippetDataType19;
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3;
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3Snippet;
import com.zomato.ui.lib.utils.rv.viewrenderer.TabSnippetType6VR;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetSnippetProvider implements Function0 {
    public final int kind;
    public final Object target;

    public BottomSheetSnippetProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // z starts false and is only changed by kind 5.
        boolean z = false;
        switch (kind) {
            case 0:
                GenericBottomSheet.Companion companion = GenericBottomSheet.Companion;
                final GenericBottomSheet genericBottomSheet = (GenericBottomSheet) target;
                // The handler comes from the sheet's Kotlin Lazy, so getValue creates it on first
                // use.
                ArrayList buildBaseSnippetList$default = SnippetListBuilder.INSTANCE.buildSnippetList((GenericBottomSheet.ActionHandler) genericBottomSheet.getActionHandlerLazy().getValue(), null, null);
                final UniversalAdapter universalAdapter = new UniversalAdapter(buildBaseSnippetList$default);
                // The load-more provider is handed the sheet itself, which ties further loading to
                // that fragment.
                universalAdapter.setLoadMoreProvider(new GenericBottomSheet.LoadMoreItemCallbacks(genericBottomSheet));
                return universalAdapter;
            case 1:
                EdChatbotFragment.Companion companion2 = EdChatbotFragment.Companion;
                EdChatbotFragment edChatbotFragment = (EdChatbotFragment) target;
                // Unlike kind 0, the fragment itself is also passed as the third builder argument,
                // and no load-more provider is set.
                UniversalAdapter universalAdapter2 = new UniversalAdapter(SnippetListBuilder.INSTANCE.buildSnippetList(edChatbotFragment.actionHandler, null, edChatbotFragment));
                return universalAdapter2;
            case 2:
                DTGalleryFragment.Companion companion3 = DTGalleryFragment.Companion;
                DTGalleryFragment dTGalleryFragment = (DTGalleryFragment) target;
                // The gallery uses buildBaseSnippets instead of buildSnippetList, with its handler
                // cast to ActionClickHandler.
                ArrayList buildBaseSnippets$default = SnippetListBuilder.INSTANCE.buildBaseSnippets((DTGalleryFragment.ActionClickHandler) dTGalleryFragment.getActionHandler(), null, 2, 3, null);
                UniversalAdapter universalAdapter3 = new UniversalAdapter(buildBaseSnippets$default);
                return universalAdapter3;
            case 3:
                DTImageTextSnippetDataType31 dTImageTextSnippetDataType31 = ((ImageTextSnippetView) target).data;
                // Null data yields null instead of throwing; kinds 11 and 14 and the default case
                // follow the same pattern.
                return dTImageTextSnippetDataType31 == null ? null : dTImageTextSnippetDataType31.getSubtitle1Icon();
            case 4:
                return ((PagerCarouselTransformer) target).defaultValue;
            case 5:
                View view = ((HomeListGenericHeaderFragment) target).getCollapsedTitle();
                // Visibility 0 is View.VISIBLE, so the result is TRUE when the collapsed title is
                // missing or hidden; for example, a GONE title returns TRUE and a visible one
                // returns FALSE.
                if (view != null && view.getVisibility() == 0) {
                    z = true;
                }
                return Boolean.valueOf(!z);
            case 6:
                // A new helper wrapping the player's view model is made on every call.
                PlayerViewHelper playerViewHelper = new PlayerViewHelper(((ZomatoVideoPlayerView) target).getViewModel());
                return playerViewHelper;
            case 7:
                ChatBaseActivity chatBaseActivity = (ChatBaseActivity) target;
                ComponentName componentName = chatBaseActivity.getComponentName();
                // getShortClassName drops the package prefix when the class lies in the app's own
                // package.
                return componentName.getShortClassName();
            case 8:
                TrBookingFragment.Companion companion5 = TrBookingFragment.Companion;
                final TrBookingFragment trBookingFragment = (TrBookingFragment) target;
                // requireActivity throws if the fragment is not attached, so kind 8 may only be
                // invoked while it is attached.
                final TrBookingFragmentRendererProvider trBookingFragment$universalAdapter$2$adapter$2 = new TrBookingFragmentRendererProvider(trBookingFragment, trBookingFragment.requireActivity());
                List viewRenderers = trBookingFragment.getViewRenderers();
                final TrBookingTabInteraction trBookingFragment$universalAdapter$2$adapter$3$1 = new TrBookingTabInteraction(trBookingFragment);
                // The tab renderer is appended to the fragment's renderer list before all
                // renderers are combined with the renderer provider.
                viewRenderers.add(new TabSnippetType6VR(trBookingFragment$universalAdapter$2$adapter$3$1, 1));
                ArrayList renderers = SnippetRendererFactory.buildSnippetRenderers(trBookingFragment$universalAdapter$2$adapter$2, viewRenderers, null, null, null);
                UniversalAdapter bookingAdapter = new UniversalAdapter(renderers);
                // Only this kind sets a diff callback on its adapter; kinds 0 to 2 set none.
                bookingAdapter.setDiffCallback(new ZomatoPayDiffCallbackImpl());
                return bookingAdapter;
            case 9:
                // Here the target is a Context, and the dimension resource is returned as its
                // pixel size boxed in an Integer.
                return Integer.valueOf(androidx.core.text.DimensionLookup.pixelSize(ticketnew.android.ui.R.dimen.v2_stepper_width_large, (Context) target));
            case 10:
                int i2 = KeyboardFooterView.DEFAULT_ORIENTATION;
                KeyboardFooterData keyboardFooterData = (KeyboardFooterData) target;
                return keyboardFooterData.getButton2Data();
            case 11:
                CartItemSnippetDataType1 cartItemSnippetDataType1 = ((CartItemSnippetType1) target).getCurrentData();
                return cartItemSnippetDataType1 == null ? null : cartItemSnippetDataType1.getButtonData();
            case 12:
                View view2 = ((FilterType1View) target).getRightButtonView();
                // Kind 12 runs for its side effect, showing the right button if it exists, and
                // returns Unit as a Kotlin Function0 result.
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                return Unit.INSTANCE;
            case 13:
                return ((ImageTextSnippetType41View) target).getSnippetData();
            case 14:
                V3ImageTextSnippetDataType66 v3ImageTextSnippetDataType66 = ((ImageTextSnippetType66View) target).data;
                return v3ImageTextSnippetDataType66 == null ? null : v3ImageTextSnippetDataType66.getRightIcon();
            case 15:
                return ((V4ImageTextSnippetDataType19.ContainerData) target).getRightButtonData();
            // Every kind outside 0 to 15 lands here and casts the target to TimelineType3Snippet.
            default:
                TimelineDataType3 timelineDataType3 = ((TimelineType3Snippet) target).getData();
                return timelineDataType3 == null ? null : timelineDataType3.getRightButton();
        }
    }
}
