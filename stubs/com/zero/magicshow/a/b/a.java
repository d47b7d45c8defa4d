package com.zero.magicshow.a.b;

import com.zero.magicshow.b.b.c.b_2;

/**
 * Plain stand-in for the camera-filter renderer: the filter types it offers, the unfiltered one
 * first.
 */
public class a {
    public static final b_2[] a = b_2.values();
}
