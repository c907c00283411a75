/*
 * Runs a page fetch on a held view model when invoked, with the variant number choosing the view
 * model type and the fetch call. The stored params map is passed on as is, and Unit is returned.
 */
package com.zomato.cartkit.genericOfferWall.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zomato.dining.experiences.ExperiencePageViewModelImpl;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfferWallLoadTask implements Function0 {
    /**
     * 0 expects a GenericOfferWallViewModel; any other value expects an
     * ExperiencePageViewModelImpl, and a mismatched pair fails the cast only when invoke runs.
     */
    public final int variant;
    public final ViewModel viewModel;
    public final Map params;

    public OfferWallLoadTask(ViewModel viewModel, Map map, int i) {
        this.variant = i;
        this.viewModel = viewModel;
        this.params = map;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                GenericOfferWallViewModel offerWallViewModel = (GenericOfferWallViewModel) this.viewModel;

                // The loading event is set to true before the fetch is requested, so an observer
                // sees loading before anything the fetch posts.
                offerWallViewModel.getLoadingEvent().setValue(Boolean.TRUE);

                offerWallViewModel.fetchDiningOfferWallPage(this.params);
                return Unit.INSTANCE;
            default:
                ((ExperiencePageViewModelImpl) this.viewModel).fetchExperiencePage(this.params);
                return Unit.INSTANCE;
        }
    }
}
