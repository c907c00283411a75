/*
 * Watches Resource updates and pushes a derived snippet value into the wrapped MediatorLiveData,
 * with mode picking the source. Mode 0 posts the curated header of a HomeListGenericResponse; any
 * other mode posts the error snippet of a GiftCardBalanceApiData. Both return Unit, and as with
 * any LiveData, setValue must run on the main thread.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents;

import androidx.lifecycle.MediatorLiveData;

import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse;
import com.zomato.commons.network.Resource;
import com.zomato.ui.lib.snippets.SnippetResponseData;
import com.zomato.walletkit.giftCard.balancePage.data.GiftCardBalanceApiData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ResourceStatusObserver implements Function1 {
    /**
     * 0 selects the header branch; every other value selects the gift card branch.
     */
    public final int mode;
    public final MediatorLiveData liveData;

    public ResourceStatusObserver(MediatorLiveData mediatorLiveData, int i2) {
        this.mode = i2;
        this.liveData = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object p1) {
        HomeListGenericResponse homeListGenericResponse;
        Object snippetResponseData = null;
        MediatorLiveData mediatorLiveData = this.liveData;
        switch (this.mode) {
            case 0:
                Resource.Status status = ((Resource) p1).status;
                // LOADING leaves the current value untouched, ERROR clears it, and a status
                // outside the three throws NoWhenBranchMatchedException.
                switch (status) {
                    case SUCCESS:
                        homeListGenericResponse = (HomeListGenericResponse) ((Resource) p1).data;
                        if (homeListGenericResponse != null) {
                            SnippetResponseData header = homeListGenericResponse.getHeader();
                            if (header != null) {
                                // With this static handler unset, curation is skipped and null is
                                // posted even though a header exists.
                                GoOutAtomicInitHandler handler = co.touchlab.kermit.h_2.b;
                                if (handler != null) {
                                    // The header is wrapped in a one-element list for curation,
                                    // and whatever curation returns is posted.
                                    snippetResponseData = com.google.android.gms.internal.mlkit_common.ClickActionDispatch.curateSnippets(handler, CollectionsKt.arrayListOf(new SnippetResponseData[]{header}), null, 510);
                                }
                                mediatorLiveData.setValue(snippetResponseData);
                                break;
                            }
                        }
                        // Reached when the data or its header is null, clearing any header posted
                        // earlier.
                        mediatorLiveData.setValue(null);
                        break;
                    case ERROR:
                        mediatorLiveData.setValue(null);
                        break;
                    case LOADING:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            default:
                Resource.Status status2 = ((Resource) p1).status;
                // Only SUCCESS posts here; other statuses leave the previous value in place, and a
                // success without data posts null.
                switch (status2) {
                    case SUCCESS:
                        Object obj2 = ((Resource) p1).data;
                        GiftCardBalanceApiData giftCardBalanceApiData = (GiftCardBalanceApiData) obj2;
                        if (giftCardBalanceApiData != null) {
                            snippetResponseData = giftCardBalanceApiData.getErrorSnippetData();
                        }
                        mediatorLiveData.setValue(snippetResponseData);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
