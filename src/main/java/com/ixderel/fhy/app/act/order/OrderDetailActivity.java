/*
 * Shows the order-detail screen; on creation it only inflates the activity_order_detail layout and
 * loads or binds no data.
 */
package com.ixderel.fhy.app.act.order;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixderel.fhy.R;

//    订单详情
public class OrderDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
    }
}
