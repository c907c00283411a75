/*
 * Extracts the BottomButtonContainer from a successful Resource holding a HomeListGenericResponse,
 * with the same status rules as the bottom button mapper, so both read the same response shape.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents;

import androidx.arch.core.util.Function;

import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.BottomButtonContainer;
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse;
import com.zomato.commons.network.Resource;

public final class BottomContainerMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        BottomButtonContainer bottomButtonContainer = null;
        switch (((Resource) obj).status) {
            case SUCCESS:
                HomeListGenericResponse homeListGenericResponse = (HomeListGenericResponse) ((Resource) obj).data;
                // A SUCCESS resource can still carry null data, and this check keeps the result
                // null instead of throwing.
                if (homeListGenericResponse != null) {
                    bottomButtonContainer = homeListGenericResponse.getBottomContainer();
                }
                break;
            default:
                break;
        }
        return bottomButtonContainer;
    }
}
