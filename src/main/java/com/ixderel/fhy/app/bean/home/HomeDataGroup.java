/*
 * Holds five named HomeData lists; Lombok @Data generates accessors, equals and toString.
 */
package com.ixderel.fhy.app.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class HomeDataGroup {
    List<HomeData> scenicSpot;
    List<HomeData> travel;
    List<HomeData> food;
    List<HomeData> shopping;
    List<HomeData> radio;
}
