/*
 * View ID constants, type 06, that findViewById and layout XML use to name widgets. The type byte
 * is shared with no other R class, so an ID here never equals a drawable, layout or string key.
 * findViewById returns null when the given ID is not in the inflated hierarchy, so each ID works
 * only with the layout that declares it. Fields are sorted by ASCII name, with uppercase before
 * lowercase and underscore, while values follow their own numbering.
 */
package com.quabetec.video;

public final class R$id {
    /**
     * ADPic comes first because the uppercase A sorts before every lowercase letter in ASCII.
     */
    public static final int ADPic=0x7f060019;
    public static final int app_promotion=0x7f06000f;
    public static final int back_btn=0x7f060015;
    public static final int bottom_layout=0x7f06002c;
    public static final int btnOk=0x7f060027;
    public static final int btn_adv=0x7f06002b;
    public static final int btn_back=0x7f06002a;
    public static final int btn_download=0x7f060007;
    public static final int btn_next=0x7f06000b;
    public static final int btn_play_pause=0x7f060008;
    public static final int btn_pre=0x7f06000a;
    public static final int btn_repeatmode=0x7f060033;
    public static final int button_layout=0x7f060020;
    /**
     * c_LockImage, 0x17, sorts before c_ShowLock, 0x16, by name even though its value is higher.
     */
    public static final int c_LockImage=0x7f060017;
    public static final int c_ShowLock=0x7f060016;
    public static final int close_icon=0x7f06001b;
    public static final int container=0x7f06001e;
    public static final int content=0x7f060018;
    public static final int current_time=0x7f06000d;
    /**
     * The suffixes 0, 1 and 2 do not track the values, which are 0x1f, 0x22 and 0x24; other IDs
     * fall in the gaps.
     */
    public static final int divider_0=0x7f06001f;
    public static final int divider_1=0x7f060022;
    public static final int divider_2=0x7f060024;
    public static final int download_btn=0x7f06001a;
    public static final int ffwd=0x7f060031;
    /**
     * Lowest view ID, entry 0x00.
     */
    public static final int fragment_container=0x7f060000;
    public static final int img_play_loading=0x7f060040;
    public static final int img_story_icon=0x7f06003d;
    public static final int info=0x7f060026;
    /**
     * itemCategoryName precedes item_desc because C, 0x43, sorts before the underscore, 0x5f, in
     * ASCII.
     */
    public static final int itemCategoryName=0x7f060047;
    public static final int itemGroup1=0x7f060048;
    public static final int itemGroup2=0x7f060049;
    public static final int itemGroup3=0x7f06004a;
    public static final int itemMore=0x7f06004b;
    /**
     * Highest view ID, 0x4f, which is 79; the fields run from 0x00 to here.
     */
    public static final int item_desc=0x7f06004f;
    public static final int item_download=0x7f06004e;
    public static final int item_icon=0x7f06004c;
    public static final int item_name=0x7f06004d;
    public static final int ivAnim=0x7f060013;
    public static final int ivPlay=0x7f060014;
    public static final int line=0x7f060006;
    public static final int listview=0x7f060043;
    public static final int llBg=0x7f060011;
    public static final int llLoading=0x7f060012;
    public static final int ll_btn=0x7f060037;
    public static final int mediacontroller_progress=0x7f06002e;
    public static final int message=0x7f06001d;
    public static final int nav_back=0x7f060044;
    public static final int navigation_btn_back=0x7f060002;
    public static final int navigation_title=0x7f060003;
    public static final int negative_button=0x7f060021;
    public static final int neutral_button=0x7f060023;
    public static final int next=0x7f060034;
    public static final int notifi_icon=0x7f060036;
    public static final int notifi_next_btn=0x7f060039;
    public static final int notifi_play_pause_btn=0x7f060038;
    public static final int notifi_text=0x7f06003b;
    public static final int notifi_title=0x7f06003a;
    public static final int notification_root=0x7f060035;
    /**
     * pause, rew and ffwd hold 0x2f, 0x30 and 0x31, while prev, btn_repeatmode and next hold 0x32
     * through 0x34.
     */
    public static final int pause=0x7f06002f;
    public static final int play_area_layout=0x7f060004;
    public static final int play_controller=0x7f06003c;
    public static final int play_loading=0x7f060009;
    public static final int play_seekbar=0x7f06000c;
    public static final int positive_button=0x7f060025;
    public static final int prev=0x7f060032;
    public static final int rew=0x7f060030;
    public static final int rl_other=0x7f060005;
    public static final int story_anc=0x7f060042;
    public static final int story_name=0x7f060041;
    public static final int story_picture=0x7f060001;
    public static final int storyname=0x7f060029;
    public static final int tab_layout=0x7f060045;
    public static final int tab_next=0x7f06003e;
    public static final int tab_play=0x7f06003f;
    public static final int time=0x7f06002d;
    public static final int title=0x7f06001c;
    public static final int top_layout=0x7f060028;
    public static final int total_time=0x7f06000e;
    public static final int viewpager=0x7f060046;
    public static final int vvMain=0x7f060010;
}
