/*
 * Shows the user's travel stories for one year, grouped by month, with a horizontal strip of the
 * last ten years for switching between them. TravelPresenter fetches a year's stories into
 * setMyTravel, which buckets them by creation month and resets the adapter. Picking a year, or
 * finishing a delete, triggers another fetch. In select mode the user ticks stories;
 * GallerySelectEvent messages on EventBus refresh the count on the delete button, and delete sends
 * the ticked ids as one comma-separated string.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.travlestorys.adapter.TravelYearsAdapter;
import com.ixderel.fhy.app.act.main.ui.travlestorys.adapter.TravleHisAdapterP;
import com.ixderel.fhy.app.act.main.ui.travlestorys.contract.TravelContract;
import com.ixderel.fhy.app.act.main.ui.travlestorys.presenter.TravelPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.TravelStoryBean;
import com.ixderel.fhy.app.bean.TravelStoryGalleryData;
import com.ixderel.fhy.app.bean.TravelStoryYeas;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.ixderel.fhy.utils.XDateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的旅游画廊
public class MyGalleryActivity extends BaseMvpActivity<TravelPresenter> implements TravelContract.View {

    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.yearsRecyclerView)
    RecyclerView yearsRecyclerView;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.dataRecyclerView)
    RecyclerView dataRecyclerView;
    @BindView(R.id.checkAll)
    CheckBox checkAll;
    @BindView(R.id.delete)
    Button delete;
    @BindView(R.id.lay_delete)
    RelativeLayout layDelete;
    /**
     * Year chips for the strip; initView fills it once, with the current year at index 0.
     */
    List<TravelStoryYeas> years = new ArrayList<>();

    TravelYearsAdapter yearsAdapter;
    TravleHisAdapterP adapterData;
    /**
     * The year whose stories are shown; it starts at 0 and initView sets it to the current year.
     */
    int selectYear = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_gallery;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; without this registration selectEvent would never
        // run.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // If the current year is Y, the loop adds Y, Y-1, down to Y-9, and marks only Y as
        // selected.
        int currDate = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < 10; i++) {
            TravelStoryYeas bean = new TravelStoryYeas();
            bean.setYear(currDate - i);
            if (i == 0) {
                bean.setSelect(true);
                selectYear = bean.getYear();
            }
            years.add(bean);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        yearsRecyclerView.setLayoutManager(manager);
        yearsAdapter = new TravelYearsAdapter(years);
        yearsRecyclerView.setAdapter(yearsAdapter);
        dataRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapterData = new TravleHisAdapterP(null);
        dataRecyclerView.setAdapter(adapterData);

        yearsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Selection is exclusive: every chip is cleared before the tapped one is marked,
                // and notifyDataSetChanged redraws the whole strip.
                TravelStoryYeas item = years.get(position);
                selectYear = item.getYear();
                for (TravelStoryYeas tmepYear : years) {
                    tmepYear.setSelect(false);
                }
                item.setSelect(true);
                yearsAdapter.notifyDataSetChanged();
                // clear disposes every subscription currently held there, so any request still
                // tracked by it delivers nothing after the switch.
                if (mCompositeDisposable != null)
                    mCompositeDisposable.clear();
                // Page 1 with size 10000 fetches the whole year in one request; the month grouping
                // only sees what this single page returns.
                mPresenter.getMyTravel(1, 10000, item.getYear());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The first fetch uses years.get(0), the current year, so years must already be filled
        // when this runs.
        mPresenter = new TravelPresenter();
        mPresenter.attachView(this);
        mPresenter.getMyTravel(1, 10000, years.get(0).getYear());
    }

    @Override
    public void setMyTravel(ListPageBean<TravelStoryBean> travelStoryBeanListPageBean) {
        //待分组的map 月-数据
        Map<Integer, ArrayList<TravelStoryBean>> temp = new HashMap<>();
        List<TravelStoryGalleryData> l = new ArrayList<>();
        // Each story is bucketed by the month of its createTime. Calendar's 0-based MONTH is
        // shifted to 1..12, so a March date gives 2 and is stored under 3.
        for (TravelStoryBean m : travelStoryBeanListPageBean.getList()) {
            Calendar calendar = Calendar.getInstance();
            // If parsing createTime throws, the calendar keeps the current time, and the story is
            // filed under the current month.
            try {
                calendar.setTimeInMillis(XDateUtils.ConverToDate(m.getCreateTime()).getTime());
            } catch (Exception e2) {
            }
            int moth = calendar.get(Calendar.MONTH);
            moth++;
            ArrayList<TravelStoryBean> temlist = temp.get(moth);
            if (temlist == null) {
                temlist = new ArrayList<>();
                temp.put(moth, temlist);
            }
            temlist.add(m);
        }
        // Walking from 12 down to 1 emits month sections newest first and skips months with no
        // stories; with stories only in March and July, the adapter gets section 7 and then
        // section 3.
        for (int i = 12; i >= 1; i--) {

            List<TravelStoryBean> tem = temp.get(i);
            if (tem != null) {
                TravelStoryGalleryData d = new TravelStoryGalleryData();
                d.setMoth(i);
                d.setMData(tem);
                l.add(d);
            }
        }

        adapterData.resetData(l);

    }

    @Override
    public void setAllTravel(ListPageBean<TravelStoryBean> travelStoryBeanListPageBean) {

    }

    @Override
    public void deleteSuc() {
        // After a delete, the list is requested again for selectYear with page 1.
        mPresenter.getMyTravel(1, selectYear);
    }

    @OnClick({R.id.back, R.id.tv_right, R.id.checkAll, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_right:
                // The label text is the only mode flag: while it reads 选择, a tap switches it to
                // 取消, shows the delete bar and passes true to setUsSelect; otherwise the tap does
                // the reverse.
                if (tvRight.getText().equals("选择")) {
                    tvRight.setText("取消");
                    adapterData.setUsSelect(true);
                    layDelete.setVisibility(View.VISIBLE);
                } else {
                    tvRight.setText("选择");
                    layDelete.setVisibility(View.GONE);
                    adapterData.setUsSelect(false);
                }
                break;
            case R.id.checkAll:
                // Every story in every month section copies the checkbox's current state; then the
                // list redraws and the delete count is recomputed.
                for (TravelStoryGalleryData d : adapterData.getData()) {
                    for (TravelStoryBean bean : d.getMData()) {
                        bean.setSelect(checkAll.isChecked());
                    }
                }
                adapterData.notifyDataSetChanged();
                setButtonInfo();
                break;

            case R.id.delete:
                if (adapterData != null) {
                    List<TravelStoryBean> selectTravel = adapterData.getSelect();
                    // With nothing ticked, a toast is shown and no request is sent.
                    if (selectTravel.size() == 0) {
                        toast("请选择删除游记");
                        return;
                    }
                    // Ids are joined with commas and no trailing separator, so stories 3 and 7
                    // become "3,7".
                    StringBuilder sb = new StringBuilder();
                    for (TravelStoryBean bean : selectTravel) {
                        if (sb.length() != 0) {
                            sb.append(",");
                        }
                        sb.append(bean.getId());
                    }
                    mPresenter.delete(sb.toString());
                }
                break;
        }
    }

    /**
     * Runs on the main thread, so it can update the delete button's text directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectEvent(GallerySelectEvent event) {
        setButtonInfo();

    }

    /**
     * Shows the ticked count on the delete button, e.g. 删除2 with two stories ticked; it does
     * nothing before adapterData exists.
     */
    void setButtonInfo() {
        if (adapterData != null)
            delete.setText("删除" + adapterData.getSelect().size());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
