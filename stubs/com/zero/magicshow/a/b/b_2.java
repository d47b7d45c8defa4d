package com.zero.magicshow.a.b;

import com.guoaodhiwadh.R;

/**
 * Plain stand-in for the camera-filter renderer: each filter type's thumbnail and name.
 */
public class b_2 {
    private static final int[] THUMBNAILS = {R.drawable.filter_0, R.drawable.filter_1, R.drawable.filter_2, R.drawable.filter_3, R.drawable.filter_4};
    private static final String[] NAMES = {"原图", "黑白", "怀旧", "暖色", "冷色"};

    public static int c(com.zero.magicshow.b.b.c.b_2 type) {
        return THUMBNAILS[type.ordinal()];
    }

    public static String b(com.zero.magicshow.b.b.c.b_2 type) {
        return NAMES[type.ordinal()];
    }
}
