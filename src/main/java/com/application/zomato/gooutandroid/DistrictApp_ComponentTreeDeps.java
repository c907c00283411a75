/*
 * Empty class with no fields or methods of its own.
 */
package com.application.zomato.gooutandroid;

public final class DistrictApp_ComponentTreeDeps {}
