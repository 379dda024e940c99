/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.ixderel.fhy.app.bean;

public class BaiduMapAddressBean {
}
