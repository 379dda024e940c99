/*
 * Implements the prise operation of PriseContract.Model, keyed by an integer id.
 */
package com.ixderel.fhy.app.act.common.model;

import com.ixderel.fhy.app.act.common.contract.PriseContract;
import com.ixderel.fhy.app.bean.base.BaseResult;

import io.reactivex.Observable;

public class PriseModel implements PriseContract.Model {
    @Override
    public Observable<BaseResult<String>> prise(int id) {
        return null;
    }
}
