/*
 * Hosts a FragmentComment for one commented item. startCommentAct packs type, typeId, title and
 * dataTitle into the intent. initView reads them back, sets the header to title and adds the
 * fragment into the container. The back view closes the screen.
 */
package com.ixderel.fhy.app.act.common;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.base.BaseMvpActivity;

public class CommentActivity extends BaseMvpActivity {
    @BindView(R.id.page_title)
    TextView pageTitle;

    int type;
    int typeId;
    String title;
    String dataTitle;
    FragmentComment fragmentComment;

    /**
     * The extra keys here must match the ones read in initView; a missing int extra falls back to
     * 0 there and a missing string to null.
     */
    public static void startCommentAct(Context context,int type,int typeId,String title,String dataTitle){
        context.startActivity(new Intent(context,CommentActivity.class)
                .putExtra("type",type)
                .putExtra("typeId",typeId)
                .putExtra("title",title)
                .putExtra("dataTitle",dataTitle));


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type",0);
        typeId = getIntent().getIntExtra("typeId",0);
        title = getIntent().getStringExtra("title");
        dataTitle = getIntent().getStringExtra("dataTitle");
        pageTitle.setText(title);
        // dataTitle and the ids are handed on unchanged, so the fragment sees exactly what the
        // caller passed to startCommentAct.
        fragmentComment = FragmentComment.getInstance(type,typeId,dataTitle,true);
        // The fragment goes into the view with id fragment_container_view_tag from
        // activity_comment, which must exist in that layout.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container_view_tag,fragmentComment).commit();

    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
