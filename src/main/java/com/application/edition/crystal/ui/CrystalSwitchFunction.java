/*
 * Function0 lambdas keyed by kind that either return data or repositories built from the target,
 * or run a side effect and return Unit. No case handles kind 4, so kind 4 and any kind above 9 run
 * the wallet reset in the default branch, which requires a ZWalletBaseCartVMImpl target.
 */
package com.application.edition.crystal.ui;

import com.application.zomato.eduikit.datesnippet.type1.item.DateSnippetItemView;
import com.application.zomato.eduikit.imagetext.type36.EdImageTextSnippetDataType36;
import com.application.zomato.eduikit.imagetext.type36.ImageTextType36View;
import com.application.zomato.eduikit.spotlightsnippet.type1.SpotlightSnippetType1View;
import com.application.zomato.eduikit.utils.EdBaseTrackingData;
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper.CommonPromoHelper;
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.network.PromoInfoFetcher;
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.repo.CommonPromoRepoImpl;
import com.zomato.cartkit.genericcartV2.GenericCartViewModel;
import com.zomato.commons.network.retrofit.RetrofitHelper;
import com.zomato.dining.dining360.network.Dining360RepoImpl;
import com.zomato.dining.dining360.network.Dining360Service;
import com.zomato.dining.dining360.view.Dining360Activity;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1View;
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.ZRatingSnippetType1Data;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4View;
import com.zomato.ui.lib.utils.GradientUtils;
import com.zomato.walletkit.wallet.cart.ZWalletBaseCartVMImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Several small lambdas share this class; kind selects which body runs.
public final class CrystalSwitchFunction implements Function0 {
    public final int kind;
    /**
     * The object each case casts and reads; its required type depends on kind.
     */
    public final Object target;

    public CrystalSwitchFunction(Object obj, int i) {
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
                // Returns the target unchanged as tracking data.
                return (EdBaseTrackingData) obj;
            case 1:
                return ((DateSnippetItemView) obj).itemData;
            case 2:
                EdImageTextSnippetDataType36 edImageTextSnippetDataType36 = ((ImageTextType36View) obj).getSnippetData();
                // Missing snippet data gives null, as in kind 8.
                if (edImageTextSnippetDataType36 != null) {
                    return edImageTextSnippetDataType36.getPillButtonData();
                }
                return null;
            case 3:
                List list = ((SpotlightSnippetType1View) obj).list;
                // A new UniversalAdapter is built from the view's list on each call; with no list,
                // null is returned.
                if (list != null) {
                    return new UniversalAdapter(list);
                }
                return null;
            case 5:
                CommonPromoHelper commonPromoHelper = (CommonPromoHelper) obj;
                // Reading the lazy promo fetcher's value here creates it on first use, so building
                // this repository triggers that initialisation.
                return new CommonPromoRepoImpl((PromoInfoFetcher) commonPromoHelper.getPromoFetcherLazy().getValue(), commonPromoHelper.getRepoDependency());
            case 6:
                int i2 = GenericCartViewModel.defaultFlag;
                ((GenericCartViewModel) obj).fetchCart(true);
                return Unit.INSTANCE;
            case 7:
                Dining360Activity dining360Activity = (Dining360Activity) obj;
                // Each call creates a fresh Dining360Service through RetrofitHelper and pairs it
                // with the activity's current init model.
                return new Dining360RepoImpl(dining360Activity.initModel, (Dining360Service) RetrofitHelper.createService(Dining360Service.class, "DiningSdk"));
            case 8:
                ZRatingSnippetType1Data zRatingSnippetType1Data = ((RatingSnippetType1View) obj).getCurrentData();
                if (zRatingSnippetType1Data != null) {
                    return zRatingSnippetType1Data.getBottomButton();
                }
                return null;
            case 9:
                // A new gradient animator is built and started on the title view every time this
                // runs.
                GradientUtils.getGradientAnimator(((TextSnippetType4View) obj).getTitleView()).start();
                return Unit.INSTANCE;
            default:
                // Delegates to the view model's static reset helper and returns whatever it
                // yields.
                return ZWalletBaseCartVMImpl.resetPaymentAndShowInProgress((ZWalletBaseCartVMImpl) obj);
        }
    }
}
