/*
 * Three string fields with Lombok-generated getters, setters, equality and toString.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

@Data
public class SystemSignBean {
    String name;
    String sign;
    String content;
}
