/*
 * MVP contract whose View, Model and Presenter declare no methods.
 */
package com.ixderel.fhy.app.act.main.ui.food.contract;

public interface FoodGoodsContract {
    interface View{

    }

    interface Model{

    }

    interface Presenter{

    }
}
