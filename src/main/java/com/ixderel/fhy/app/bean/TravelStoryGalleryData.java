/*
 * Groups a list of travel story beans under a moth value, with Lombok-generated accessors.
 */
package com.ixderel.fhy.app.bean;

import java.util.List;

import lombok.Data;

@Data
public class TravelStoryGalleryData {

    int moth;

    List<TravelStoryBean> mData;

}
