/*
 * Model for the travel main screen, whose contract declares no methods.
 */
package com.ixderel.fhy.app.act.travelphotos.model;

import com.ixderel.fhy.app.act.travelphotos.contract.TravelMainContract;

public class TravelMainModel implements TravelMainContract.Model {

}
