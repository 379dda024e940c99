// Stand-in for Album's Widget: only the members this app calls.
package com.yanzhenjie.album.api.widget;

import android.content.Context;
import android.graphics.Color;

/** The look of the album screens: a title, bar colors, and light (dark text) or dark (light text) style. */
public class Widget {
    private final boolean light;
    private final String title;
    private final int statusBarColor;
    private final int toolBarColor;
    private final int navigationBarColor;

    private Widget(Builder builder) {
        light = builder.light;
        title = builder.title;
        statusBarColor = builder.statusBarColor;
        toolBarColor = builder.toolBarColor;
        navigationBarColor = builder.navigationBarColor;
    }

    /**
     * The context is ignored in this stub, and the bars default to white (black for the dark
     * builder), unlike Album, whose builders take their default colors from the context's
     * resources.
     */
    public static Builder newLightBuilder(Context context) {
        return new Builder(true);
    }

    public static Builder newDarkBuilder(Context context) {
        return new Builder(false);
    }

    public boolean isLight() {
        return light;
    }

    public String getTitle() {
        return title;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getToolBarColor() {
        return toolBarColor;
    }

    public int getNavigationBarColor() {
        return navigationBarColor;
    }

    public static class Builder {
        private final boolean light;
        private String title;
        private int statusBarColor;
        private int toolBarColor;
        private int navigationBarColor;

        private Builder(boolean light) {
            this.light = light;
            int color = light ? Color.WHITE : Color.BLACK;
            statusBarColor = color;
            toolBarColor = color;
            navigationBarColor = color;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder statusBarColor(int color) {
            statusBarColor = color;
            return this;
        }

        public Builder toolBarColor(int color) {
            toolBarColor = color;
            return this;
        }

        public Builder navigationBarColor(int color) {
            navigationBarColor = color;
            return this;
        }

        public Widget build() {
            return new Widget(this);
        }
    }
}
