/*
 * Package-private fields exposed through Lombok-generated accessors.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

@Data
public class StrategyBean {
    int id;
    String title;
    String program;
    String img;
    int redNum;
    /**
     * Boxed, so null is possible.
     */
    Integer isTop;
    String labelName;
    String details;
}
