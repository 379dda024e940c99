/*
 * Shared value and label pair used by every level of the address tree.
 */
package com.ixderel.fhy.app.bean.address;

import lombok.Data;

@Data
public class BaseAddressItemBean {
    private String value;
    private String label;
}
