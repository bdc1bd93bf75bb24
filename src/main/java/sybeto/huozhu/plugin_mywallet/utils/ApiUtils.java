/*
 * Holds the wallet endpoint URLs, each built once at class load by appending a path to
 * Api.BaseUrl.
 */
package sybeto.huozhu.plugin_mywallet.utils;

import sybeto.huozhu.core.net.Api;

public class ApiUtils {
    /**
     * 获取个人额度
     */
    public static String URL_personQuota = Api.BaseUrl + "personQuota";
    /**
     * 获取个人消费记录
     */
    public static String URL_personConsumption = Api.BaseUrl + "personConsumption";
    /**
     * 获取个人账单列表
     */
    public static String URL_settlementList = Api.BaseUrl + "settlementList";

    /**
     * 获取券列表
     */
    public static String voucherList = Api.BaseUrl + "voucherList";
}
