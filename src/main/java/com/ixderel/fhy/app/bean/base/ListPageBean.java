package com.ixderel.fhy.app.bean.base;

import java.util.List;

import lombok.Data;

/**
 * One page of a list as the server pages it.
 */
@Data
public class ListPageBean<T> {
    private List<T> list;
    private int pageNum;
    private int pageSize;
    private int nextPage;
    private boolean hasNextPage;
}
