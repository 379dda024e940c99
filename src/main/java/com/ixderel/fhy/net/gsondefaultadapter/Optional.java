package com.ixderel.fhy.net.gsondefaultadapter;

/**
 * Carries a result's data through the stream even when the server sent none.
 */
public class Optional<T> {
    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    /**
     * The data as sent, null included.
     */
    public T getIncludeNull() {
        return value;
    }
}
