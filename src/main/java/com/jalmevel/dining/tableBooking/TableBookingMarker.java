/*
 * Empty interface with no members and no behavior of its own.
 */
package com.jalmevel.dining.tableBooking;

public interface TableBookingMarker {
}
