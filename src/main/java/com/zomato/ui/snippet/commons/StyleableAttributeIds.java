/*
 * Eight public int arrays of attribute resource ids, one per styleable group, read by index to
 * fetch a styled attribute's position within its group.
 */
package com.zomato.ui.snippet.commons;

// Styleable attribute id arrays.
public final class StyleableAttributeIds {
    /**
     * Within every array the ids are in ascending order, which Android's styled-attribute lookup
     * requires.
     */
    public static final int[] attrGroupA = {2130969976, 2130969977, 2130970119, 2130970340, 2130970577};
    public static final int[] attrGroupB = {2130970239, 2130970247};
    public static final int[] attrGroupC = {2130969620, 2130969794};
    public static final int[] attrGroupD = {2130970467, 2130970476};
    public static final int[] attrGroupE = {2130969596, 2130969600, 2130969603, 2130970468, 2130970469, 2130970470, 2130970694,
            2130970700};
    public static final int[] attrGroupF = {2130970477, 2130970478, 2130970479, 2130970480, 2130970481, 2130970482, 2130970483,
            2130970484};
    public static final int[] attrGroupG = {2130968721, 2130969631, 2130970695};
    /**
     * This group repeats two ids from attrGroupG, so the same attribute can be read through either
     * group.
     */
    public static final int[] attrGroupH = {2130968721, 2130969598, 2130969601, 2130969602, 2130969631, 2130970696, 2130970697};
}
