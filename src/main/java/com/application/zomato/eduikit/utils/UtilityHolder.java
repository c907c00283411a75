/*
 * An empty final class that declares no fields, constructors or methods.
 */
package com.application.zomato.eduikit.utils;

public final class UtilityHolder {
}
