/*
 * Serializable holder for one menuGroup with its ids and its menus list; Lombok @Data generates
 * the accessors.
 */
package com.ixderel.fhy.app.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FoodEidtTypeBean implements Serializable {

    int goodsId;
    int id;
    String menuGroup;
    List<FoodEditDataBean> menus;
}
