/*
 * Maps each drawable name to a constant int that layouts and code hand to the resource system,
 * which returns the image, shape or selector stored under that key. Because these are static final
 * int constants, Java callers copy the value inline at compile time, so a changed value reaches
 * them only when they are recompiled. The prilarex_ entries fill a first block and the unprefixed
 * ones continue after it.
 */
package com.quabetec.video;

/**
 * Drawable resource IDs, type byte 02, entries 0x00 through 0x48, 73 in all. Resolve them with
 * getDrawable or setImageResource; the int itself is only a key. Names with and without the
 * prilarex_ prefix are separate entries. For example, bg_homepage_bottom is 0x3e while
 * prilarex_bg_homepage_bottom is 0x04, so changing one resource leaves the other as it was.
 */
public final class R$drawable {
    /**
     * The entry index is the low 16 bits of the ID: 0x7f020000 & 0xFFFF gives 0, so this is the
     * first drawable.
     */
    public static final int prilarex_ad_dialog_bg=0x7f020000;
    public static final int prilarex_ad_dialog_download_btn=0x7f020001;
    public static final int prilarex_askinfo_dialog_bg=0x7f020002;
    public static final int prilarex_askinfo_dialog_btn_text_color=0x7f020003;
    public static final int prilarex_bg_homepage_bottom=0x7f020004;
    public static final int prilarex_bg_video_bottom=0x7f020005;
    public static final int prilarex_bg_video_process_black=0x7f020006;
    public static final int prilarex_bg_video_process_gray=0x7f020007;
    public static final int prilarex_bg_video_process_green=0x7f020008;
    public static final int prilarex_bg_video_top=0x7f020009;
    /**
     * The four controll buttons take consecutive entries 0x0a to 0x0d, in alphabetical rather than
     * playback order: next, pause, play, pre.
     */
    public static final int prilarex_btn_controll_next_n=0x7f02000a;
    public static final int prilarex_btn_controll_pause_normal_n=0x7f02000b;
    public static final int prilarex_btn_controll_play_normal_n=0x7f02000c;
    public static final int prilarex_btn_controll_pre_n=0x7f02000d;
    public static final int prilarex_btn_item_operate_normal=0x7f02000e;
    public static final int prilarex_btn_play_normal=0x7f02000f;
    public static final int prilarex_btn_smartbar_next=0x7f020010;
    public static final int prilarex_btn_smartbar_pause=0x7f020011;
    public static final int prilarex_btn_smartbar_play=0x7f020012;
    public static final int prilarex_btn_video_back=0x7f020013;
    public static final int prilarex_btn_video_cycle_list=0x7f020014;
    public static final int prilarex_btn_video_cycle_single=0x7f020015;
    public static final int prilarex_btn_video_download=0x7f020016;
    public static final int prilarex_btn_video_next=0x7f020017;
    public static final int prilarex_btn_video_pause=0x7f020018;
    public static final int prilarex_btn_video_play=0x7f020019;
    public static final int prilarex_btn_video_previous=0x7f02001a;
    public static final int prilarex_btn_video_rewind=0x7f02001b;
    public static final int prilarex_btn_video_seek=0x7f02001c;
    public static final int prilarex_btn_video_speed=0x7f02001d;
    public static final int prilarex_close_icon=0x7f02001e;
    public static final int prilarex_default_storypic=0x7f02001f;
    public static final int prilarex_home_common_default_icon=0x7f020020;
    public static final int prilarex_item_bg_white=0x7f020021;
    public static final int prilarex_loading_cycle=0x7f020022;
    public static final int prilarex_loading_miaomiao=0x7f020023;
    public static final int prilarex_notify_default_story_icon=0x7f020024;
    public static final int prilarex_personal_home_page_top_back=0x7f020025;
    public static final int prilarex_play_bar_text_color=0x7f020026;
    public static final int prilarex_play_bg_default=0x7f020027;
    public static final int prilarex_play_operate_download=0x7f020028;
    public static final int prilarex_play_pause_bg=0x7f020029;
    public static final int prilarex_play_pause_bg_normal=0x7f02002a;
    public static final int prilarex_play_pause_bg_pressed=0x7f02002b;
    public static final int prilarex_story_play_loading=0x7f02002c;
    public static final int prilarex_story_play_seek_button=0x7f02002d;
    public static final int prilarex_story_playing_process_drawable=0x7f02002e;
    public static final int prilarex_story_playingview_bg=0x7f02002f;
    public static final int prilarex_story_playingview_playprocess=0x7f020030;
    public static final int prilarex_story_playingview_playsecondprocess=0x7f020031;
    /**
     * Worked index: 0x7f020032 & 0xFFFF is 0x32, which is 50, so this is the 51st drawable entry.
     */
    public static final int prilarex_tab_bg=0x7f020032;
    public static final int prilarex_tab_bg_checked=0x7f020033;
    public static final int prilarex_tab_bg_normal=0x7f020034;
    public static final int prilarex_tab_icon_default=0x7f020035;
    public static final int prilarex_tab_play_pause_bg=0x7f020036;
    public static final int prilarex_tab_play_pause_bg_normal=0x7f020037;
    public static final int prilarex_tab_play_pause_bg_pressed=0x7f020038;
    public static final int prilarex_text_color_tab=0x7f020039;
    public static final int prilarex_top_down_back=0x7f02003a;
    public static final int prilarex_video_controll_showlock_lock=0x7f02003b;
    public static final int prilarex_video_controll_showlock_unlock=0x7f02003c;
    /**
     * The last prilarex_ entry is 0x3d, which is 61, so the prefixed block holds 62 entries, 0x00
     * through 0x3d.
     */
    public static final int prilarex_video_playing_process_drawable=0x7f02003d;
    /**
     * The unprefixed block starts here at 0x3e, right after the prefixed block, with no gap in the
     * numbering.
     */
    public static final int bg_homepage_bottom=0x7f02003e;
    public static final int category_list_item_bg=0x7f02003f;
    public static final int category_list_item_more=0x7f020040;
    public static final int download_icon=0x7f020041;
    /**
     * ic_launcher, 0x42, and icon, 0x43, are separate keys; a layout or manifest that refers to
     * one is unaffected by changes to the other.
     */
    public static final int ic_launcher=0x7f020042;
    public static final int icon=0x7f020043;
    public static final int icon_nav_back=0x7f020044;
    public static final int splash=0x7f020045;
    /**
     * tab_bg, 0x46, and tab_bg_checked, 0x47, are distinct from prilarex_tab_bg, 0x32, and
     * prilarex_tab_bg_checked, 0x33.
     */
    public static final int tab_bg=0x7f020046;
    public static final int tab_bg_checked=0x7f020047;
    /**
     * Highest drawable index, 0x48, which is 72; any drawable added later takes an entry above it.
     */
    public static final int title_bg=0x7f020048;
}
