/*
 * Declares empty View, Presenter and Model roles for the travel main screen.
 */
package com.ixderel.fhy.app.act.travelphotos.contract;

public interface TravelMainContract {
    interface View {

    }

    interface Presenter {
    }

    interface Model {

    }
}
