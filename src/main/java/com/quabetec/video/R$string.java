/*
 * String resource IDs, type 07; getString resolves each to text for the current locale, from
 * str_confirm at 0x00 to app_name at 0x06.
 */
package com.quabetec.video;

public final class R$string {
    public static final int app_name=0x7f070006;
    public static final int cancel=0x7f070001;
    public static final int exit_prompt=0x7f070003;
    public static final int illegal_prompt=0x7f070004;
    public static final int loading=0x7f070002;
    public static final int prompt=0x7f070005;
    public static final int str_confirm=0x7f070000;
}
