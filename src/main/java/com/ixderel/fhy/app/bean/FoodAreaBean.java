/*
 * Region tree node: childList nests further FoodAreaBean instances.
 */
package com.ixderel.fhy.app.bean;

import java.util.List;

import lombok.Data;

@Data
public class FoodAreaBean {

    private int id;
    private String regionName;
    private String regionShortName;
    private String regionCode;
    private String regionParentId;
    private int regionLevel;
    private List<FoodAreaBean> childList;

    /**
     * Lombok names this boolean's getter isSelect, and equals and hashCode include it.
     */
    boolean select;

}
