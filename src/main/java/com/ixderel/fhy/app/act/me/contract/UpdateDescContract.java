/*
 * Presenter updates a description string; the view gets a success callback; no model.
 */
package com.ixderel.fhy.app.act.me.contract;

import com.ixderel.fhy.app.base.BaseView;

public interface UpdateDescContract {
    interface View extends BaseView {
        void sucess();
    }

    interface Presenter {

        void update(String desc);
    }
}
