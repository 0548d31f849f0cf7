/*
 * Integer ids for three raw resources, held as constant fields.
 */
package com.welsalia.libweather;

public final class R$raw {
    public static final int city = 2131755008;
    public static final int keep = 2131755009;
    public static final int zeus_keep_res_live = 2131755012;
}
