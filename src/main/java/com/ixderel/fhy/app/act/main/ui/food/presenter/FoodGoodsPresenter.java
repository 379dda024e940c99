/*
 * Implements FoodGoodsContract.Presenter with no members of its own.
 */
package com.ixderel.fhy.app.act.main.ui.food.presenter;

import com.ixderel.fhy.app.act.main.ui.food.contract.FoodGoodsContract;

public class FoodGoodsPresenter implements FoodGoodsContract.Presenter
{
}
