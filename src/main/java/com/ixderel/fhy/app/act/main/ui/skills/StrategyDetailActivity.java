/*
 * Shows one strategy item, picked by the int id extra the list screen puts in the intent. initView
 * attaches a presenter and asks for the detail. The presenter replies through setDetail, which
 * fills the read count and renders the details text as rich text.
 */
package com.ixderel.fhy.app.act.main.ui.skills;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.contract.StrategyContract;
import com.ixderel.fhy.app.act.main.presenter.StrategyPresenter;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.bean.StrategyBean;
import com.ixderel.fhy.app.bean.base.ListPageBean;
import com.zzhoujay.richtext.RichText;

public class StrategyDetailActivity extends BaseMvpActivity<StrategyPresenter>
        implements StrategyContract.View {

    @BindView(R.id.scansum)
    TextView scansum;
    @BindView(R.id.detail)
    TextView detail;

    @Override
    protected void initView() {
        // Falls back to 0 when the intent carries no id extra.
        int id=getIntent().getIntExtra("id",0);
        mPresenter=new StrategyPresenter();
        mPresenter.attachView(this);
        mPresenter.getDetail(id);
    }

    @Override
    public void initData() {

    }

    /**
     * Left empty: this screen asks only for a detail, never a list.
     */
    @Override
    public void setDatas(ListPageBean<StrategyBean> bean) {
    }

    @Override
    public void setDetail(StrategyBean detail) {
        // String concatenation makes the count text rather than an int resource id.
        scansum.setText(""+detail.getRedNum());
        // RichText parses the details string and renders it into the detail TextView, bound to
        // this context.
        RichText.from(detail.getDetails()).bind(mContext).into(this.detail);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_strategy_detail;
    }
}
