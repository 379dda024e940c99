/*
 * Shows a gallery grouped by month: each TravelStoryGalleryData row shows its month label and a
 * nested three-column grid driven by a new TravleHisAdapterC. The select-mode flag reaches the
 * children by rebuilding them, because setUsSelect rebinds every row and each bind creates a child
 * adapter with the current flag. Selection itself lives on the TravelStoryBean objects, so it
 * survives that rebuilding and getSelect can gather it across all months.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.TravelStoryBean;
import com.ixderel.fhy.app.bean.TravelStoryGalleryData;
import com.ixderel.fhy.utils.CommonUtil;
import com.ixderel.fhy.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TravleHisAdapterP extends AppBaseQuickAdapter<TravelStoryGalleryData> {
    /**
     * Holds the child adapters attached to bound rows; each bind drops the adapter its recycled
     * RecyclerView held before adding the new one.
     */
    List<TravleHisAdapterC> adapterCS=new ArrayList<>();
    public void setUsSelect(boolean usSelect) {
        this.usSelect = usSelect;
        notifyDataSetChanged();
    }
    boolean usSelect=false;
    public TravleHisAdapterP( @Nullable List<TravelStoryGalleryData> data) {
        super( R.layout.item_gallery_parent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelStoryGalleryData item) {
        int moth = item.getMoth();
        // Months below 10 get a leading zero, so 3 gives "03|月" and 11 gives "11|月".
        helper.setText(R.id.date,moth<10?"0"+moth+"|月":moth+"|月" );
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        LinearLayoutManager manager=new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(manager);
        // the tag marks a recycled view that already has its spacing decoration
        boolean tag=recyclerView.getTag()!=null;
        if(!tag) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtil.dip2px(mContext, 12), false));
            recyclerView.setTag(true);
        }
        TravleHisAdapterC adapterC = new TravleHisAdapterC(item.getMData(),usSelect);
        adapterCS.remove(recyclerView.getAdapter());
        recyclerView.setAdapter(adapterC);
        adapterCS.add(adapterC);
    }
    /**
     * Returns selected stories in month order, then grid order; an empty gallery or no selection
     * gives an empty list.
     */
    public List<TravelStoryBean>  getSelect(){
        List<TravelStoryBean> data=new ArrayList<>();
        for(TravelStoryGalleryData item:mData){
            for (TravelStoryBean st: item.getMData()){
                if(st.isSelect()){
                    data.add(st);
                }
            }
        }
return data;
    }
}
