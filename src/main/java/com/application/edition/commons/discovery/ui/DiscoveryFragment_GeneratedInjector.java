/*
 * Marker interface that the fragment's generated component is cast to during injection.
 */
package com.application.edition.commons.discovery.ui;

public interface DiscoveryFragment_GeneratedInjector {}
