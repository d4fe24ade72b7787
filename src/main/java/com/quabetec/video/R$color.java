/*
 * Color resource IDs, type 08; resolve each through Resources or ContextCompat to get the ARGB
 * value, since the int is only a lookup key.
 */
package com.quabetec.video;

public final class R$color {
    /**
     * Fields run alphabetically, not by value: base_color is listed first but holds the last
     * entry, 0x0e, while white holds 0x00.
     */
    public static final int base_color=0x7f08000e;
    public static final int bg_color_V=0x7f080009;
    public static final int bg_color_W=0x7f08000a;
    public static final int bg_color_X=0x7f08000b;
    public static final int bg_color_Y=0x7f08000c;
    public static final int bg_color_Z=0x7f08000d;
    public static final int black=0x7f080001;
    public static final int black_70=0x7f080002;
    public static final int item_divider_dark=0x7f080003;
    public static final int text_color_A=0x7f080004;
    public static final int text_color_B=0x7f080005;
    public static final int text_color_C=0x7f080006;
    public static final int text_color_D=0x7f080007;
    public static final int text_color_E=0x7f080008;
    public static final int white=0x7f080000;
}
