// Stand-in for Login with Amazon (com.amazon.identity.auth.*, part of the Amazon Pay SDK; not served here).
package com.amazon.identity.auth.device.api.authorization;

public enum Region {
    AUTO, NA, EU, FE
}
