/*
 * Top of a three-level province, city and area tree, with no parent id.
 */
package com.ixderel.fhy.app.bean.address;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddProvence extends BaseAddressItemBean {
    List<AddCity> children;
}
