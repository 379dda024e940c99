/*
 * Selectable label record; for the boolean isSelect, Lombok @Data generates isSelect() and
 * setSelect() rather than getIsSelect().
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

@Data
public class LaberTypeBean {
    int id;
    String title;
    int type;
    boolean isSelect;
}
