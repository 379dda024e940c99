/*
 * Pairs a year with a selection flag; Lombok names the boolean getter isSelect.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

@Data
public class TravelStoryYeas {

    int year;
    boolean select;

}
