/*
 * Layout resource IDs, type 03, that setContentView or LayoutInflater use to build a view tree;
 * the view IDs inside those layouts live in R$id.
 */
package com.quabetec.video;

public final class R$layout {
    public static final int activity_audio=0x7f030000;
    public static final int activity_main=0x7f030001;
    public static final int prilarex_activity_video=0x7f030002;
    public static final int prilarex_ad_dialog=0x7f030003;
    public static final int prilarex_alert_dialog=0x7f030004;
    public static final int prilarex_dialog_info=0x7f030005;
    public static final int prilarex_media_controller=0x7f030006;
    public static final int prilarex_notification_play_layout=0x7f030007;
    public static final int prilarex_play_controll_layout=0x7f030008;
    /**
     * The fragment_ and item_ layouts continue the numbering after the prilarex_ block, 0x02 to
     * 0x08, running from 0x09 to 0x0e.
     */
    public static final int fragment_category=0x7f030009;
    public static final int fragment_category_story=0x7f03000a;
    public static final int fragment_category_tab=0x7f03000b;
    public static final int item_category_list=0x7f03000c;
    public static final int item_story_grid=0x7f03000d;
    public static final int item_story_list=0x7f03000e;
}
