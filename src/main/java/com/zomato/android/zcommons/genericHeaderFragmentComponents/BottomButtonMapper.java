/*
 * Turns a network Resource into the bottom ButtonData of a HomeListGenericResponse, yielding null
 * unless the resource succeeded with data.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents;

import androidx.arch.core.util.Function;

import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse;
import com.zomato.commons.network.Resource;
import com.zomato.ui.atomiclib.data.button.ButtonData;

public final class BottomButtonMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        ButtonData buttonData = null;
        // Any input that is not a Resource makes the cast throw. LOADING, ERROR and any other
        // status fall to the default branch and yield null.
        switch (((Resource) obj).status) {
            case SUCCESS:
                HomeListGenericResponse homeListGenericResponse = (HomeListGenericResponse) ((Resource) obj).data;
                if (homeListGenericResponse != null) {
                    buttonData = homeListGenericResponse.getBottomButton();
                }
                break;
            default:
                break;
        }
        return buttonData;
    }
}
