/*
 * Holds a single public static int type constant, set to 1.
 */
package com.ixderel.fhy.wxapi;

public class WxPayEvent {
    public static int TYPE_SET_MEAT =1;

}
