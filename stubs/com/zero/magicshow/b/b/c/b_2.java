package com.zero.magicshow.b.b.c;

/**
 * Plain stand-in for the camera-filter renderer (not rebuilt): a filter type, named as the
 * adapters import it.
 */
public enum b_2 {
    NONE, GRAY, SEPIA, WARM, COOL
}
