/*
 * Carries one travel photo's image, title, address and author details, with accessors generated by
 * Lombok.
 */
package com.ixderel.fhy.app.bean.photo;

import lombok.Data;

@Data
public class TravelPhotoDataBean {
    int id;
    String img;
    String title;
    String address;
    String author;
    String authorImg;
}
