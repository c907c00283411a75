// Stand-in for Login with Amazon (com.amazon.identity.auth.*, part of the Amazon Pay SDK; not served here).
// The region sign-in runs against and whether sign-in is split for a sub-region.
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.authorization.Region;

public final class Constants {
    private Constants() {
    }

    public static final class AuthConstants {
        private AuthConstants() {
        }

        /** Region used for sign-in. */
        public static final Region a = Region.AUTO;
        /** Whether sign-in is split for a sub-region. */
        public static final boolean b = false;
    }
}
