/*
 * Submits a food order by turning AddFoodOrderParam into JSON with the inherited gson. That JSON
 * goes through createRequestBody to the main API's saveFoodsOrder.
 */
package com.ixderel.fhy.app.act.main.ui.food.model;

import com.ixderel.fhy.app.act.main.ui.food.contract.ConfirFoodOrderContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

public class ConfirFoodOrderModel extends BaseModel implements ConfirFoodOrderContract.Model {
    @Override
    public Observable<BaseResult<String>> addScenicOrder(ConfirFoodOrderContract.AddFoodOrderParam addScenicOrderParam) {
        // The JSON keys are the param's field names, so the request body follows that class's
        // fields.
        return RetrofitClient.getInstance().getMainApi().saveFoodsOrder(createRequestBody(gson.toJson(addScenicOrderParam)));
    }
}
