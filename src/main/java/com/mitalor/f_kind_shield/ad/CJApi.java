/*
 * Channel and view-type names. Every tag extends pluginTag, so the banner tag becomes
 * flutter_cj_id_banner, and each per-ad channel adds "_" plus an id.
 */
package com.mitalor.f_kind_shield.ad;

public class CJApi {
    public static String pluginTag = "flutter_cj_id";
    public static String splashTag = pluginTag + "_splash";
    public static String intersTag = pluginTag + "_inters";
    public static String rewardVideoTag = pluginTag + "_rewardVideo";
    public static String bannerTag = pluginTag + "_banner";
    public static String nativeTag = pluginTag + "_native";
}
