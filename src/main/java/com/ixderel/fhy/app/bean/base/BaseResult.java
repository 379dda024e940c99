/*
 * Generic response envelope that pairs a payload with a numeric code and message.
 */
package com.ixderel.fhy.app.bean.base;

import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import lombok.Data;

/**
 * @Description: 基础数据Bean
 */
@Data
public class BaseResult<T> {
    private T data;
    private int code;
    private String msg;

    /**
     * Wraps only the payload, which may be null, in the project's Optional; code and msg are
     * dropped.
     */
    public Optional<T> transform(){
        return new Optional<>(data);
    }
}
