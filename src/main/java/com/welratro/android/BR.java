package com.welratro.android;

/**
 * Written in place of the class the data binding compiler generates: the variable ids, in the
 * order of DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
    public static final int _all = 0;
    public static final int avatar = 1;
    public static final int checked = 2;
    public static final int data = 3;
    public static final int editable = 4;
    public static final int enabled = 5;
    public static final int media = 6;
    public static final int star = 7;
    public static final int title = 8;
    public static final int userName = 9;
    public static final int vip = 10;
}
