/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for these fields.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

@Data
public class BrowserHisBean {

    private int id;
    private int goodsId;
    private String content;
    private int type;
    /**
     * Creation time is kept as plain text; nothing here parses it.
     */
    private String createTime;
    private String logo;
}
