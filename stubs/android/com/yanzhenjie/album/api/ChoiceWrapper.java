// Stand-in for Album's picker builders (image, video, album): only the options this app calls.
package com.yanzhenjie.album.api;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.album.widget.SquareImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Lists the images and/or videos under the external storage's DCIM, Pictures and Movies folders,
 * newest first, as a grid of thumbnails in a dialog. A single choice returns on the first tap; a
 * multiple choice toggles up to selectCount files and returns them, in the order picked, on OK.
 * Cancelling returns nothing.
 */
public class ChoiceWrapper {
    private static final String[] IMAGE_ENDINGS = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};
    private static final String[] VIDEO_ENDINGS = {".mp4", ".3gp", ".mkv", ".webm", ".mov", ".avi"};

    private final Context context;
    private final boolean images;
    private final boolean videos;
    private boolean multiple;
    private int selectCount = Integer.MAX_VALUE;
    private int columnCount = 3;
    /**
     * Only the title, tool bar color and light style are used here; the status and navigation bar
     * colors go unused, unlike Album, which colors its screens' bars with them.
     */
    private Widget widget;
    private Action<ArrayList<AlbumFile>> result;

    public ChoiceWrapper(Context context, boolean images, boolean videos) {
        this.context = context;
        this.images = images;
        this.videos = videos;
    }

    public ChoiceWrapper singleChoice() {
        multiple = false;
        return this;
    }

    public ChoiceWrapper multipleChoice() {
        multiple = true;
        return this;
    }

    public ChoiceWrapper selectCount(int count) {
        selectCount = count;
        return this;
    }

    public ChoiceWrapper columnCount(int count) {
        columnCount = count;
        return this;
    }

    public ChoiceWrapper widget(Widget widget) {
        this.widget = widget;
        return this;
    }

    public ChoiceWrapper onResult(Action<ArrayList<AlbumFile>> result) {
        this.result = result;
        return this;
    }

    /**
     * In this stub the files come from a folder scan and are shown in a dialog, unlike Album,
     * which opens its own album activity that reads the device's media store.
     */
    public void start() {
        final List<File> files = findFiles();
        final Set<Integer> checked = new LinkedHashSet<>();
        // Cancelling calls nothing back in this stub, unlike Album, which can report a cancel
        // through its onCancel action.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setCustomTitle(titleBar(context, widget, "相册"))
                .setNegativeButton(android.R.string.cancel, null);
        if (files.isEmpty()) {
            builder.setMessage("没有可选的文件").show();
            return;
        }
        final GridView grid = new GridView(context);
        grid.setNumColumns(columnCount);
        final BaseAdapter cells = new BaseAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public Object getItem(int position) {
                return files.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout cell = (FrameLayout) convertView;
                if (cell == null) {
                    cell = new FrameLayout(context);
                    SquareImageView image = new SquareImageView(context);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    cell.addView(image, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    CheckBox check = new CheckBox(context);
                    check.setClickable(false);
                    check.setFocusable(false);
                    check.setVisibility(multiple ? View.VISIBLE : View.GONE);
                    cell.addView(check, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                }
                Glide.with(context).load(files.get(position)).into((ImageView) cell.getChildAt(0));
                ((CheckBox) cell.getChildAt(1)).setChecked(checked.contains(position));
                return cell;
            }
        };
        grid.setAdapter(cells);
        if (multiple) {
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> deliver(files, checked));
        }
        final AlertDialog dialog = builder.setView(grid).show();
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (!multiple) {
                dialog.dismiss();
                deliver(files, Collections.singleton(position));
            } else if (checked.contains(position)) {
                checked.remove(position);
            } else if (checked.size() < selectCount) {
                checked.add(position);
            } else {
                Toast.makeText(context, String.format(Locale.CHINA, "最多选择%d个文件", selectCount), Toast.LENGTH_SHORT).show();
            }
            cells.notifyDataSetChanged();
        });
    }

    private void deliver(List<File> files, Set<Integer> positions) {
        if (result == null) {
            return;
        }
        ArrayList<AlbumFile> picked = new ArrayList<>();
        for (int position : positions) {
            picked.add(new AlbumFile(files.get(position).getAbsolutePath()));
        }
        result.onAction(picked);
    }

    private List<File> findFiles() {
        List<File> files = new ArrayList<>();
        for (String folder : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES}) {
            collect(Environment.getExternalStoragePublicDirectory(folder), files);
        }
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }

    private void collect(File dir, List<File> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, files);
            } else if ((images && endsWith(child, IMAGE_ENDINGS)) || (videos && endsWith(child, VIDEO_ENDINGS))) {
                files.add(child);
            }
        }
    }

    private static boolean endsWith(File file, String[] endings) {
        String name = file.getName().toLowerCase(Locale.US);
        for (String ending : endings) {
            if (name.endsWith(ending)) {
                return true;
            }
        }
        return false;
    }

    /** The dialog's title bar in the widget's colors: its title (or the default) on the tool bar color. */
    static TextView titleBar(Context context, Widget widget, String defaultTitle) {
        TextView bar = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, padding);
        bar.setTextSize(18);
        bar.setText(widget != null && widget.getTitle() != null ? widget.getTitle() : defaultTitle);
        boolean light = widget == null || widget.isLight();
        bar.setTextColor(light ? Color.BLACK : Color.WHITE);
        bar.setBackgroundColor(widget != null ? widget.getToolBarColor() : Color.WHITE);
        return bar;
    }
}
