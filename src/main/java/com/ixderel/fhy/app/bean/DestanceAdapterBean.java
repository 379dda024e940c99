/*
 * Pairs an int desKm value with a boolean select flag.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

@Data
public class DestanceAdapterBean {
    int desKm;
    boolean select;

    public DestanceAdapterBean(int desKm, boolean select) {
        this.desKm = desKm;
        this.select = select;
    }
}
