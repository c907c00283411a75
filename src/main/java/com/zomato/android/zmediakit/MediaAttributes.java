/*
 * Keeps two attribute resource IDs in a fixed array order.
 */
package com.zomato.android.zmediakit;

public final class MediaAttributes {
	public static final int[] attributeIds = new int[] {2130969900, 2130970350};

}
