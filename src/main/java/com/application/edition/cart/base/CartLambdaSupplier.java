/*
 * Works like a switch of deferred bodies behind one Kotlin Function0. It captures a target and a
 * case number, and on invoke() it casts the target to the type that case expects, then builds,
 * reads or changes something on it. Cases 0 to 13 have their own branches, and every other number
 * runs the default, which returns the snackbar's current data. Builder cases create adapters,
 * handlers, API services or view models; reader cases return colors, strings or data that may be
 * null; action cases return Unit.INSTANCE. A target that does not match its case throws
 * ClassCastException only when invoke() runs.
 */
package com.application.edition.cart.base;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.application.edition.commons.bottomsheet.GenericBottomSheet;
import com.application.zomato.eduikit.LanguagePillView;
import com.application.zomato.eduikit.base.atoms.EdToggleIconData;
import com.application.zomato.eduikit.base.wrapcontentgrid.WrapContentGridView;
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1;
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1;
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView;
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetType1;
import com.application.zomato.eduikit.utils.SnippetListBuilder;
import com.quavaren.snippetregistrykt.protos.ToggleIconState;
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment;
import com.zomato.android.zcommons.search.renderers.AutoSuggestionGenericRenderer;
import com.zomato.android.zcommons.search.viewholders.AutoSuggestionGenericViewHolder;
import com.zomato.cartkit.genericcartV2.GenericCartRepository;
import com.zomato.cartkit.genericcartV2.GenericCartApi;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.commons.network.retrofit.RetrofitHelper;
import com.zomato.dining.zomatoPayV3.CartCurator;
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModelImpl;
import com.zomato.dining.zomatoPayV3.network.CartRepository;
import com.zomato.dining.zomatoPayV3.payment.CartPaymentHelper;
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment;
import com.zomato.sushilib.utils.theme.ThemeUtils;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.data.StatusBarConfig;
import com.zomato.ui.atomiclib.data.StatusBarStyler;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.molecules.ZStepperV2;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.ZV3ImageTextSnippetType63;
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistoryType1Snippet;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.ZV2RestaurantCardType17;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.ZV2RestaurantCardType17Data;
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ticketnew.android.ui.R;

public final class CartLambdaSupplier implements Function0 {
    /**
     * Picks the branch; it is final, so an instance runs one body for its whole life.
     */
    public final int caseId;
    /**
     * Cast differently in each branch: a view, fragment, view model, repository, context or plain
     * data object, depending on the case.
     */
    public final Object target;

    public CartLambdaSupplier(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Stays null for cases 4 and 13 when their chain of data lookups reaches a missing object.
        BaseTrackingData result = null;
        Object target = this.target;
        // caseId selects which deferred body runs against the captured target
        switch (caseId) {
            case 0:
                GenericCartFragment.Companion companion = GenericCartFragment.Companion;
                // Builds the snippet list from the fragment's action listener, with null for the
                // other two arguments, and wraps it in a new adapter on every invoke.
                ArrayList list = SnippetListBuilder.INSTANCE.buildSnippetList(((GenericCartFragment) target).getActionListener(), null, null);
                return new UniversalAdapter(list);
            case 1:
                GenericBottomSheet.Companion companion2 = GenericBottomSheet.Companion;
                GenericBottomSheet sheet = (GenericBottomSheet) target;
                FragmentActivity activity = sheet.getActivity();
                // The weak reference lets the activity be collected while the handler lives; if
                // the sheet is already detached, getActivity() is null and the reference starts
                // empty.
                WeakReference reference = new WeakReference<>(activity);
                return new GenericBottomSheet.ActionHandler(sheet, reference);
            case 2:
                // Resolves the color against the pill's own context, so that context's resources
                // decide the value; the int is boxed to fit Function0.
                return ContextCompat.getColor(((LanguagePillView) target).getContext(), R.color.sushi_grey_100);
            case 3:
                // Reads the adapter when invoked, not when the supplier is built.
                return ((WrapContentGridView) target).getRecyclerView().getAdapter();
            case 4:
                ContainerSnippetType1 type1 = (ContainerSnippetType1) target;
                ContainerSnippetDataType1 snippetDataType1 = type1.data;
                EdToggleIconData toggleIconData = snippetDataType1 != null ? snippetDataType1.getToggleIconData() : null;
                ToggleIconState currentState = toggleIconData != null ? toggleIconData.getCurrentState() : null;
                // Returns the data of the current state: a selected icon yields its selected data,
                // and any other state, including null from missing data or a missing icon, yields
                // the unselected data.
                if (currentState == ToggleIconState.TOGGLE_ICON_STATE_SELECTED) {
                    ContainerSnippetDataType1 selectedData = type1.data;
                    if (selectedData != null) {
                        EdToggleIconData selectedIcon = selectedData.getToggleIconData();
                        if (selectedIcon != null) {
                            result = selectedIcon.getStateSelected();
                        }
                    }
                } else {
                    ContainerSnippetDataType1 unselectedData = type1.data;
                    if (unselectedData != null) {
                        EdToggleIconData unselectedIcon = unselectedData.getToggleIconData();
                        if (unselectedIcon != null) {
                            result = unselectedIcon.getStateUnselected();
                        }
                    }
                }
                return result;
            case 5:
                DTToggleImageView toggleImageView = ((EdNavigationHeaderSnippetType1) target).toggleImageView;
                if (toggleImageView != null) {
                    // Forwards the click to the toggle image view only if the header has one.
                    toggleImageView.handleClick();
                }
                return Unit.INSTANCE;
            case 6:
                HomeListGenericHeaderFragment homeListGenericHeaderFragment = (HomeListGenericHeaderFragment) target;
                // The collapsed title is hidden but keeps its layout space (4 is View.INVISIBLE),
                // while the overlay below is removed from layout (8 is View.GONE).
                View linearLayout = homeListGenericHeaderFragment.getCollapsedTitle();
                if (linearLayout != null) {
                    linearLayout.setVisibility(4);
                }
                View imageView = homeListGenericHeaderFragment.getCollapseOverlayView();
                if (imageView != null) {
                    imageView.setVisibility(8);
                }
                View constraintLayout = homeListGenericHeaderFragment.getHeaderRoot();
                if (constraintLayout != null) {
                    // The background comes from the application context's resources, so this step
                    // does not depend on the fragment's own context.
                    constraintLayout.setBackground(ResourceUtils.appContext.getDrawable(R.color.extra_dark_black));
                }
                // Status bar styling applies only when some host of the fragment implements
                // StatusBarStyler; it gets the default config and the fragment's activity.
                StatusBarStyler statusBarStyler = homeListGenericHeaderFragment.findHostOf(StatusBarStyler.class);
                if (statusBarStyler != null) {
                    StatusBarConfig.Companion.getClass();
                    statusBarStyler.applyThemedStatusBarConfig(StatusBarConfig.DEFAULT_CONFIG, homeListGenericHeaderFragment.getActivity());
                }
                ZIconFontTextView zIconFontTextView = homeListGenericHeaderFragment.getBackArrow();
                if (zIconFontTextView != null) {
                    // Turns the back arrow white, resolving the color through the fragment's own
                    // context.
                    zIconFontTextView.setTextColor(ResourceUtils.getColorFromContext(homeListGenericHeaderFragment.getContext(), R.color.sushi_white));
                }
                return Unit.INSTANCE;
            case 7:
                AutoSuggestionGenericViewHolder.Companion viewHolderCompanion = AutoSuggestionGenericViewHolder.Companion;
                // Returns the right button of the renderer's inner data; a null inner data throws
                // NullPointerException.
                return ((AutoSuggestionGenericRenderer.Data) target).getData().getRightButton();
            case 8:
                // Builds the cart API through RetrofitHelper with the repository's tag; each
                // invoke calls createService again.
                return (GenericCartApi) RetrofitHelper.createService(GenericCartApi.class, ((GenericCartRepository) target).getTag());
            case 9:
                ZomatoPayV3CartFragment.Companion companion3 = ZomatoPayV3CartFragment.Companion;
                ZomatoPayV3CartFragment zomatoPayV3CartFragment = (ZomatoPayV3CartFragment) target;
                // The three lazy values are forced here, in argument order, before the factory
                // exists; ViewModelProvider then reuses any view model already stored for this
                // fragment, so the factory only matters on first creation.
                return (ZomatoPayV3CartViewModelImpl) new ViewModelProvider(zomatoPayV3CartFragment, new ZomatoPayV3CartViewModelImpl.ViewModelFactory((CartRepository) zomatoPayV3CartFragment.getDiscoveryLazy().getValue(), (CartCurator) zomatoPayV3CartFragment.getFooterLazy().getValue(), (CartPaymentHelper) zomatoPayV3CartFragment.getImageTextLazy().getValue(), zomatoPayV3CartFragment.getPromoHelper())).get(ZomatoPayV3CartViewModelImpl.class);
            case 10:
                int stepperCompanion = ZStepperV2.INIT_MARKER;
                // Resolves the theme attribute through the target, which must be a Context, giving
                // a color int.
                return ThemeUtils.getColorFromAttr(R.attr.color_stepper_secondary_icon_disabled, (Context) target);
            case 11:
                ZV3ImageTextSnippetType63.Companion server = ZV3ImageTextSnippetType63.Companion;
                // Returns the captured button data unchanged.
                return ((ButtonData) target);
            case 12:
                OrderHistoryType1Snippet.Companion v4type = OrderHistoryType1Snippet.Companion;
                // Reads the delimiter string from the snippet view's own resources.
                return ((OrderHistoryType1Snippet) target).getResources().getString(R.string.expandable_text_delimiter);
            case 13:
                ZV2RestaurantCardType17Data data = ((ZV2RestaurantCardType17) target).getCardData();
                // Null when the card has no data.
                return data != null ? data.getRightToggleButton() : result;
            default:
                // Any case number not matched above lands here, including negative ones; the
                // snackbar's current data is returned as it stands.
                return ((SnackbarSnippetType3) target).getCurrentData();
        }
    }
}
