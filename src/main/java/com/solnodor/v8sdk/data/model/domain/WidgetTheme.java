/*
 * Immutable theme for the widget: background and title icon URIs, a title string, and four int
 * colors for the title text, item text and their shadows. All of them are public final fields with
 * no getters.
 */
package com.solnodor.v8sdk.data.model.domain;

public class WidgetTheme {
    public final String backgroundImageUri;
    public final String titleIconUri;
    public final int titleColor;
    public final int titleShadowColor;
    public final int itemColor;
    public final int itemShadowColor;
    public final String title;

    public WidgetTheme(String backgroundImageUri, String titleIconUri, int titleColor, int titleShadowColor
            , int itemColor, int itemShadowColor, String title) {
        this.backgroundImageUri = backgroundImageUri;
        this.titleIconUri = titleIconUri;
        this.titleColor = titleColor;
        this.titleShadowColor = titleShadowColor;
        this.itemColor = itemColor;
        this.itemShadowColor = itemShadowColor;
        this.title = title;
    }
}
