/*
 * Serializable data holder whose fields are package-private, while Lombok @Data still adds public
 * getters, setters and field-based equality.
 */
package com.ixderel.fhy.app.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class Coupon implements Serializable {

    int id;
    String title;
    /**
     * Both price amounts are float values, compared by value in the generated equals.
     */
    float limitPrice;
    float quotaPrice;
    int type;
    String introduce;
    String validDay;
    int useStatus;
    int status;
    String merchantName;
    int isReceive;
    int remainder;
}
