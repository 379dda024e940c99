/*
 * Carries an event type and a payload over EventBus; Lombok adds accessors, equality, toString and
 * a constructor taking type, then data.
 */
package com.ixderel.fhy.wxapi;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@AllArgsConstructor
@ToString
@EqualsAndHashCode
public class WxEvent {
    int type;

    //0:是请求回调获得的code
    Object data;
}
