/*
 * Describes one welcome item by name, links and two integer codes, with Lombok accessors.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

@Data
public class WelcomeBean {

    String name;
    String url;
    String img;
    int type;
    int mediaType;


}
