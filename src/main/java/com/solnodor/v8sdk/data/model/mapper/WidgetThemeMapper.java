/*
 * Converts a network Feed.WidgetTheme into the domain WidgetTheme. The four colour strings become
 * packed ARGB ints through Color.parseColor, while background, title icon and title text are
 * copied unchanged. A colour that is null falls back to white for text colours and black for
 * shadows.
 */
package com.solnodor.v8sdk.data.model.mapper;

import android.graphics.Color;

import com.solnodor.v8sdk.data.model.domain.WidgetTheme;
import com.solnodor.v8sdk.data.model.network.Feed;

import javax.inject.Inject;

public class WidgetThemeMapper extends EntityMapperAdapter<Feed.WidgetTheme, WidgetTheme> {

    @Inject
    public WidgetThemeMapper() {}

    @Override
    public WidgetTheme map(Feed.WidgetTheme feedWidgetTheme) {
        // A null string keeps the default, but a non-null string that Color.parseColor cannot read
        // makes it throw IllegalArgumentException; for example "#FF0000" yields 0xFFFF0000, opaque
        // red.
        int titleColor = Color.WHITE;
        if (feedWidgetTheme.getTitle_color() != null) {
            titleColor = Color.parseColor(feedWidgetTheme.getTitle_color());
        }

        int titleShadow = Color.BLACK;
        if (feedWidgetTheme.getTitle_shadow() != null) {
            titleShadow = Color.parseColor(feedWidgetTheme.getTitle_shadow());
        }

        int itemColor = Color.WHITE;
        if (feedWidgetTheme.getItem_color() != null) {
            itemColor = Color.parseColor(feedWidgetTheme.getItem_color());
        }

        int itemShadow = Color.BLACK;
        if (feedWidgetTheme.getItem_shadow() != null) {
            itemShadow = Color.parseColor(feedWidgetTheme.getItem_shadow());
        }

        // Argument order must follow the WidgetTheme constructor: background, title icon, the four
        // colour ints, then title.
        return new WidgetTheme(
                feedWidgetTheme.getBackground(),
                feedWidgetTheme.getTitle_icon(),
                titleColor,
                titleShadow,
                itemColor,
                itemShadow,
                feedWidgetTheme.getTitle()
        );
    }
}
