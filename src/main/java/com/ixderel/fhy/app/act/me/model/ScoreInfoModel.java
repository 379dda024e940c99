/*
 * Implements the score-info contract model with an empty body and no methods.
 */
package com.ixderel.fhy.app.act.me.model;

import com.ixderel.fhy.app.act.me.contract.ScoreInfoContract;

public class ScoreInfoModel implements ScoreInfoContract.Model {
}
