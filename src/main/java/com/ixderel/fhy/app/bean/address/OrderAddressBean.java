/*
 * Delivery address for an order, holding province, city and area as plain strings rather than tree
 * entries; it is Serializable, so Java serialization can carry all its fields.
 */
package com.ixderel.fhy.app.bean.address;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderAddressBean implements Serializable {

    private int id;
    private String province;
    private String city;
    private String area;
    private String details;
    private String addressee;
    private String phone;
    /**
     * A plain int flag, so it is 0 when never set.
     */
    private int isDefault;
}
