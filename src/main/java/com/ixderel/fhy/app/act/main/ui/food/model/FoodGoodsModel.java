/*
 * Empty implementation, since FoodGoodsContract.Model declares no methods.
 */
package com.ixderel.fhy.app.act.main.ui.food.model;

import com.ixderel.fhy.app.act.main.ui.food.contract.FoodGoodsContract;

public class FoodGoodsModel implements FoodGoodsContract.Model {
}
