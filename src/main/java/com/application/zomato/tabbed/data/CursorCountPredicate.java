package com.application.zomato.tabbed.data;

import android.database.Cursor;

import com.quavaren.snippetregistrykt.protos.ClickAction;

import java.util.ArrayList;

/**
 * Cursor helpers plus a predicate that reports whether a cursor has any rows. (The transport
 * runtime's SQLiteEventStore.Function it stood for is package-private there, so it is not named.)
 */
public final class CursorCountPredicate {

    /**
     * Appends the integer and then the char, and returns the whole buffer, not just the part
     * added.
     */
    public static String appendAndBuild(StringBuilder builder, Integer integer, char c) {
        builder.append(integer);
        builder.append(c);
        return builder.toString();
    }

    public static void addWithAction(String s, ClickAction action, ArrayList list) {
        list.add(new StringBuilder(s).append(action).toString());
    }

    // True when the cursor holds at least one row.
    public Object apply(Object obj) {
        // An empty cursor gives false; this reads the count and never moves the cursor.
        return Boolean.valueOf(((Cursor) obj).getCount() > 0);
    }
}
