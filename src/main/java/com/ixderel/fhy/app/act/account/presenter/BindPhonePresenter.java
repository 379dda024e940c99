/*
 * Empty presenter for BindPhoneContract; all of its behavior comes from the raw BasePresenter it
 * extends.
 */
package com.ixderel.fhy.app.act.account.presenter;

import com.ixderel.fhy.app.act.account.contract.BindPhoneContract;
import com.ixderel.fhy.app.base.BasePresenter;

public class BindPhonePresenter extends BasePresenter implements BindPhoneContract.Presenter{
}
