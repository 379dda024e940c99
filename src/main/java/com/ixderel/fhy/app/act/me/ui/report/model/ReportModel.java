/*
 * Packs the three report fields into a map under the keys contact, phoneInfo and details. It
 * passes the map to the feedback call of the shared Retrofit client and returns that observable to
 * the caller.
 */
package com.ixderel.fhy.app.act.me.ui.report.model;

import com.ixderel.fhy.app.act.me.ui.report.contract.ReportContract;
import com.ixderel.fhy.app.base.BaseModel;
import com.ixderel.fhy.app.bean.base.BaseResult;
import com.ixderel.fhy.net.RetrofitClient;

import io.reactivex.Observable;

import java.util.HashMap;

public class ReportModel extends BaseModel implements ReportContract.Model {

    @Override
    public Observable<BaseResult<String>> report(String contact, String details, String phoneInfo) {
        // A raw HashMap takes any values, so a null argument is stored as a null value rather than
        // rejected.
        HashMap map = new HashMap<>();
        map.put("contact", contact);
        map.put("phoneInfo", phoneInfo);
        map.put("details", details);
        return RetrofitClient.getInstance().getMeApi().addFeedback(map);
    }
}
