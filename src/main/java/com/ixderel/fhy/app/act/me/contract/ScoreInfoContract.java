/*
 * Groups three empty view, model and presenter interfaces with no methods.
 */
package com.ixderel.fhy.app.act.me.contract;

public interface ScoreInfoContract {
    interface View {
    }

    interface Model {

    }

    interface Presenter {

    }
}
