/*
 * Declares no fields or methods of its own.
 */
package com.application.zomato.gooutandroid;

public class BR {}
