/*
 * Declares one injection entry point that receives the DistrictApp instance.
 */
package com.application.zomato.gooutandroid;

public interface DistrictAppInjector {
    void injectApp(DistrictApp app);
}
