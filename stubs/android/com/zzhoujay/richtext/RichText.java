// Stand-in for com.zzhoujay.richtext's RichText: only the members this app calls.
package com.zzhoujay.richtext;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders HTML into a TextView with Html.fromHtml. Each img is loaded by Glide and drawn at the
 * TextView's width once it arrives; until then it takes no space.
 */
public class RichText {
    private static final List<PendingLoad> PENDING_LOADS = new ArrayList<>();

    private final String source;

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /** Image loads already follow the TextView's screen through Glide, so the tag is not needed. */
    public RichText bind(Object tag) {
        return this;
    }

    public RichText into(final TextView textView) {
        Html.ImageGetter imageGetter = url -> {
            RequestManager glide = Glide.with(textView);
            final ImageDrawable image = new ImageDrawable();
            final CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    done(this);
                    int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    if (width <= 0) {
                        width = resource.getIntrinsicWidth();
                    }
                    int height = resource.getIntrinsicHeight() * width / Math.max(1, resource.getIntrinsicWidth());
                    image.setImage(resource, width, height);
                    // Lays the text out again so the span takes the image's size.
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    done(this);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            };
            PENDING_LOADS.add(new PendingLoad(glide, target));
            glide.load(url).into(target);
            return image;
        };
        textView.setText(Html.fromHtml(source, imageGetter, null));
        return this;
    }

    /** Cancels the image loads still running. */
    public static void recycle() {
        List<PendingLoad> loads = new ArrayList<>(PENDING_LOADS);
        PENDING_LOADS.clear();
        for (PendingLoad load : loads) {
            load.glide.clear(load.target);
        }
    }

    private static void done(CustomTarget<Drawable> target) {
        for (int i = 0; i < PENDING_LOADS.size(); i++) {
            if (PENDING_LOADS.get(i).target == target) {
                PENDING_LOADS.remove(i);
                return;
            }
        }
    }

    private static final class PendingLoad {
        final RequestManager glide;
        final CustomTarget<Drawable> target;

        PendingLoad(RequestManager glide, CustomTarget<Drawable> target) {
            this.glide = glide;
            this.target = target;
        }
    }

    /** The span's drawable: empty until the loaded image is set into it. */
    private static final class ImageDrawable extends Drawable {
        private Drawable image;

        void setImage(Drawable image, int width, int height) {
            this.image = image;
            image.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
