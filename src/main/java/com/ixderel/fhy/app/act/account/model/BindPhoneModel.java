/*
 * Empty BindPhoneContract.Model implementation; it declares no members.
 */
package com.ixderel.fhy.app.act.account.model;

import com.ixderel.fhy.app.act.account.contract.BindPhoneContract;

public class BindPhoneModel implements BindPhoneContract.Model{
}
