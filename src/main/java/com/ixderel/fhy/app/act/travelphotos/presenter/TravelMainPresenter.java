/*
 * Extends BasePresenter without a view type argument and implements the empty main-screen
 * presenter contract.
 */
package com.ixderel.fhy.app.act.travelphotos.presenter;

import com.ixderel.fhy.app.act.travelphotos.contract.TravelMainContract;
import com.ixderel.fhy.app.base.BasePresenter;

public class TravelMainPresenter extends BasePresenter implements TravelMainContract.Presenter {


}
