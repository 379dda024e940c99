/*
 * Fetches a score as a string and gives the view an integer, falling back to zero whenever the
 * text cannot be read as an int.
 */
package com.ixderel.fhy.app.act.common.presenter;

import com.ixderel.fhy.app.act.common.contract.ScoreNumContract;
import com.ixderel.fhy.app.act.common.model.ScoreNumModel;
import com.ixderel.fhy.app.base.BasePresenter;
import com.ixderel.fhy.net.base.ApiSubscriber;
import com.ixderel.fhy.net.gsondefaultadapter.Optional;

public class ScoreNumPresenter extends BasePresenter<ScoreNumContract.View>
        implements ScoreNumContract.Presenter {

    ScoreNumContract.Model model = new ScoreNumModel();

    @Override
    public void getScore() {
        apply(model.getScore()).subscribe(new ApiSubscriber<Optional<String>>(mView, ScoreNumPresenter.this) {

            @Override
            public void onNext(Optional<String> stringOptional) {
                super.onNext(stringOptional);
                String num = stringOptional.getIncludeNull();
                // Integer.valueOf throws NumberFormatException for null, "12a" or "3000000000"
                // (above Integer.MAX_VALUE), so each of those reaches setScore as 0, while "42"
                // reaches it as 42.
                try {
                    mView.setScore(Integer.valueOf(num));
                } catch (Exception e) {
                    mView.setScore(0);
                }
            }
        });
    }
}
