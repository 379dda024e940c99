/*
 * Serializable holder for a menu name, count and price with Lombok-generated accessors.
 */
package com.ixderel.fhy.app.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class FoodEditDataBean implements Serializable {
    String menuName;
    int menuNum;
    float menuPrice;
}
