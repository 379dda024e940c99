/*
 * Holds the parameters of a WeChat pay request, all as strings, as Gson maps them from JSON;
 * Lombok supplies accessors, equality and toString.
 */
package com.ixderel.fhy.wxapi;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class WxPayBean {
    /**
     * package is a Java keyword, so the JSON key "package" is mapped to packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String appid;
    private String sign;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
}
