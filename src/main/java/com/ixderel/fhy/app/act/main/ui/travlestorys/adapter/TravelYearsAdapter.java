/*
 * Shows a row of years, each as text with an underline that is visible only for the selected year.
 * The selected year's text is drawn in all_orange_color instead of white, and lay_all taps go to
 * the child-click listener.
 */
package com.ixderel.fhy.app.act.main.ui.travlestorys.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.fhy.R;
import com.ixderel.fhy.app.baseadapter.AppBaseQuickAdapter;
import com.ixderel.fhy.app.bean.TravelStoryYeas;

import java.util.List;

public class TravelYearsAdapter  extends AppBaseQuickAdapter<TravelStoryYeas> {

    public TravelYearsAdapter( @Nullable List<TravelStoryYeas> data) {
        super( R.layout.item_travel_year, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelStoryYeas item) {
         helper.setText(R.id.text,String.valueOf(item.getYear()));
        // setVisible hides with INVISIBLE rather than GONE, so unselected rows still reserve the
        // underline's space.
        helper.setVisible(R.id.line,item.isSelect());
        helper.addOnClickListener(R.id.lay_all);
        helper.setTextColor(R.id.text,item.isSelect()?
                ContextCompat.getColor(mContext,R.color.all_orange_color)
                :ContextCompat.getColor(mContext,R.color.white));
        }

}
