/*
 * Lombok @Data adds accessors; for the boolean isSelect field they are isSelect() and setSelect().
 */
package com.ixderel.fhy.app.bean.photo;

import lombok.Data;

@Data
public class Photo {
    int id;
    boolean isSelect;
    String url;
}
