/*
 * Declares the ScoreInfoContract presenter with no base class, state or methods, so it adds no
 * behavior of its own.
 */
package com.ixderel.fhy.app.act.me.presenter;

import com.ixderel.fhy.app.act.me.contract.ScoreInfoContract;

public class ScoreInfoPresenter implements ScoreInfoContract.Presenter {
}
