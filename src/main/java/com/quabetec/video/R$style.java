/*
 * Style and theme IDs, type 09, that setTheme, a dialog constructor or a layout's style attribute
 * turn into a set of attribute values.
 */
package com.quabetec.video;

public final class R$style {
    public static final int DefualtTheme=0x7f090000;
    public static final int FullScreen=0x7f090001;
    public static final int MediaButton=0x7f090002;
    /**
     * The MediaButton variants hold 0x03 to 0x08, in an order unlike the field order: Previous
     * 0x03, Next 0x04, Play 0x05, Ffwd 0x06, Rew 0x07, Pause 0x08.
     */
    public static final int MediaButton_Ffwd=0x7f090006;
    public static final int MediaButton_Next=0x7f090004;
    public static final int MediaButton_Pause=0x7f090008;
    public static final int MediaButton_Play=0x7f090005;
    public static final int MediaButton_Previous=0x7f090003;
    public static final int MediaButton_Rew=0x7f090007;
    public static final int dialog=0x7f090009;
    public static final int dialog_zoom_in_zoom_out=0x7f09000a;
    /**  List View Style 
    */
    public static final int listview_style=0x7f09000b;
}
