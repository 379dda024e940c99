/*
 * Shows the add-goods layout; the activity has no other logic.
 */
package com.ixderel.fhy.app.act.main.ui.shop;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixderel.fhy.R;

public class AddGoodsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
    }
}
