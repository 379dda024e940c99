/*
 * Progress dialog whose text, image and spinner views are created only in onCreate, which the
 * platform runs on the first show. Until then setText, setImg and isShow find null views and
 * silently do nothing. Each constructor keeps the context for inflating the layout and logs it at
 * error level.
 */
package com.ixderel.fhy.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixderel.fhy.R;

public class SpotsDialog extends AlertDialog {
    private TextView txtInfo;
    private ProgressBar progressbar;
    private ImageView img;
    private Context context;
    public SpotsDialog(Context mContext) {
        // Uses the app's AlertDialog style as the theme.
        this(mContext, R.style.AlertDialog);
        context=mContext;
        Log.e("spotsDialog",mContext.toString());
    }

    public SpotsDialog(Context mContext, int alertDialog) {
        super(mContext, alertDialog);
        context=mContext;
        Log.e("spotsDialog",mContext.toString());
    }

    public SpotsDialog(Context context, boolean cancelable,
                       OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
        Log.e("spotsDialog",context.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(context).inflate(
                R.layout.dialog_progress, null);
        // 初始化控件 
        txtInfo = (TextView) root.findViewById(R.id.textView_progress);
        progressbar = (ProgressBar) root.findViewById(R.id.dialog_progressbar);
        img = (ImageView) root.findViewById(R.id.dialog_img);

        setContentView(root);
    }

    public void setText(String str) {
        // A null string leaves the current text and its visibility unchanged.
        if(str!=null && txtInfo!=null){
            txtInfo.setText(str);
            txtInfo.setVisibility(View.VISIBLE);
        }
    }

    public void setImg(int id) {
        if(img==null){
            return;
        }
        img.setImageResource(id);
        img.setVisibility(View.VISIBLE);
    }

    /**
     * true shows the spinner; false hides it with GONE, so it takes no space in the layout.
     */
    public void isShow(boolean b) {
        if(progressbar==null){
            return;
        }
        if (b) {
            progressbar.setVisibility(View.VISIBLE);
        } else {
            progressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // Any exception from showing is printed and swallowed, so the caller keeps running and the
        // dialog stays hidden.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
