/*
 * Animation resource IDs, type 04, entries 0x00 through 0x06 in field order;
 * AnimationUtils.loadAnimation or a window animation style turns each key into an Animation.
 */
package com.quabetec.video;

public final class R$anim {
    public static final int prilarex_dialog_zoom_in=0x7f040000;
    public static final int prilarex_dialog_zoom_out=0x7f040001;
    public static final int prilarex_from_buttom_in=0x7f040002;
    public static final int prilarex_loading_animation=0x7f040003;
    public static final int prilarex_no_alpha=0x7f040004;
    public static final int prilarex_rotate_anim=0x7f040005;
    public static final int prilarex_to_buttom_out=0x7f040006;
}
