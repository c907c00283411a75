/*
 * Empty marker interface; the hubs fragment casts its component to it during injection.
 */
package com.application.edition.commons.hubs;

public interface HubsEntryPoint {}
