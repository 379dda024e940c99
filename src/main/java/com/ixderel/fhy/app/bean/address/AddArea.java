/*
 * Leaf entry of the address tree that adds the id of its owning city.
 */
package com.ixderel.fhy.app.bean.address;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality also compares the value and label inherited from the base.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AddArea extends BaseAddressItemBean {
    private String cityId;
}
