/*
 * Groups a list of photos under one date string, with accessors generated by Lombok @Data.
 */
package com.ixderel.fhy.app.bean.photo;

import java.util.List;

import lombok.Data;

@Data
public class TravelHisBean {
    String date;
    List<Photo> data;
}
