/*
 * Extracts the page config from a network resource, for use as a one-argument androidx function.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents;

import androidx.arch.core.util.Function;

import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse;
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponseConfig;
import com.zomato.commons.network.Resource;

public final class PageConfigMapper implements Function {
    // Maps a loaded response to its page config; any other status gives null.
    @Override
    public final Object apply(Object obj) {
        HomeListGenericResponseConfig homeListGenericResponseConfig = null;
        // The input must be a Resource, and its status alone decides whether the payload is read.
        Resource resource = (Resource) obj;
        switch (resource.status) {
            case SUCCESS:
                HomeListGenericResponse homeListGenericResponse = (HomeListGenericResponse) resource.data;
                // A SUCCESS resource may still carry null data, which also yields null instead of
                // failing.
                if (homeListGenericResponse != null) {
                    homeListGenericResponseConfig = homeListGenericResponse.getPageConfig();
                }
                break;
            default:
                break;
        }
        return homeListGenericResponseConfig;
    }
}
