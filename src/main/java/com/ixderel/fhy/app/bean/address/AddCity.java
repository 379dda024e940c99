/*
 * City entry linked to a province by id, holding its areas as children.
 */
package com.ixderel.fhy.app.bean.address;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddCity extends BaseAddressItemBean {
    private String provinceId;
    /**
     * Package-private, yet Lombok still generates a getter and setter for it.
     */
    List<AddArea> children;
}
