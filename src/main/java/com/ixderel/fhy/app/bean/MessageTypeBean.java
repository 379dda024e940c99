/*
 * The class declares no fields, so @Data generates only equals, hashCode, toString and a
 * no-argument constructor.
 */
package com.ixderel.fhy.app.bean;

import lombok.Data;

@Data
public class MessageTypeBean {
}
