/*
 * Implements the prise contract on a raw BasePresenter, with no model, no view type and no request
 * sent.
 */
package com.ixderel.fhy.app.act.common.presenter;

import com.ixderel.fhy.app.act.common.contract.PriseContract;
import com.ixderel.fhy.app.base.BasePresenter;

public class PrisePresenter extends BasePresenter
        implements PriseContract.Presenter {

    @Override
    public void prise(int targetId) {

    }
}
