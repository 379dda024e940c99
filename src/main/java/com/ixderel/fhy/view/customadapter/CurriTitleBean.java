/*
 * One title entry and its selected flag, with Lombok-generated accessors.
 */
package com.ixderel.fhy.view.customadapter;

import lombok.Data;

@Data
public class CurriTitleBean {
    boolean isSelect;

    String title;

}
