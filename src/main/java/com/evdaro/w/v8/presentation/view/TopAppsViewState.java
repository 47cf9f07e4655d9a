/*
 * Mutable holder for everything the widget displays: the theme, the featured and bundled items,
 * the size, the current intro page, and whether the intro, update, loading and empty overlays are
 * showing. Every setter returns the same object so that updates can be chained.
 */
package com.evdaro.w.v8.presentation.view;

import com.solnodor.v8sdk.data.model.domain.FeaturedItem;
import com.solnodor.v8sdk.data.model.domain.WidgetTheme;
import com.evdaro.w.v8.model.BundledFeaturedItem;

import java.util.ArrayList;
import java.util.List;

public class TopAppsViewState {

  private WidgetTheme widgetTheme;
  private List<FeaturedItem> items;
  private List<BundledFeaturedItem> bundledItems;
  private int size;
  private boolean isIntroShowing;
  private boolean isUpdateShowing;
  private int introPage;
  private boolean isLoadingShowing;
  private boolean isEmptyShowing;

  /**
   * New state starts at SIZE_4x2 on intro page 1 with empty item lists; the update, loading and
   * empty flags start false by Java's field defaults.
   */
  public TopAppsViewState(WidgetTheme defaultTheme) {
    this.widgetTheme = defaultTheme;
    this.items = new ArrayList<>();
    this.bundledItems = new ArrayList<>();
    this.size = TopAppsView.SIZE_4x2;
    this.isIntroShowing = false;
    this.introPage = IntroView.PAGE_1;
  }

  public WidgetTheme getWidgetTheme() {
    return widgetTheme;
  }

  public TopAppsViewState setWidgetTheme(final WidgetTheme widgetTheme) {
    this.widgetTheme = widgetTheme;
    return this;
  }

  public List<FeaturedItem> getItems() {
    return items;
  }

  public TopAppsViewState setItems(final List<FeaturedItem> items) {
    // Stores the caller's list itself, so later changes to that list show here, and a null
    // argument replaces the empty default.
    this.items = items;
    return this;
  }

  public List<BundledFeaturedItem> getBundledItems() {
    return bundledItems;
  }

  public TopAppsViewState setBundledItems(final List<BundledFeaturedItem> bundledItems) {
    this.bundledItems = bundledItems;
    return this;
  }

  public int getSize() {
    return size;
  }

  public TopAppsViewState setSize(final int size) {
    this.size = size;
    return this;
  }

  public boolean isIntroShowing() {
    return isIntroShowing;
  }

  public TopAppsViewState setIsIntroShowing(final boolean isIntroShowing) {
    this.isIntroShowing = isIntroShowing;
    return this;
  }

  public int getIntroPage() {
    return introPage;
  }

  /**
   * Not checked against IntroPage, so any int is accepted.
   */
  public TopAppsViewState setIntroPage(final int introPage) {
    this.introPage = introPage;
    return this;
  }

  public boolean isUpdateShowing() {
    return isUpdateShowing;
  }

  public TopAppsViewState setIsUpdateShowing(final boolean isUpdateShowing) {
    this.isUpdateShowing = isUpdateShowing;
    return this;
  }

  public boolean isLoadingShowing() {
    return isLoadingShowing;
  }

  public TopAppsViewState setIsLoadingShowing(final boolean isLoadingShowing) {
    this.isLoadingShowing = isLoadingShowing;
    return this;
  }

  public boolean isEmptyShowing() {
    return isEmptyShowing;
  }

  public TopAppsViewState setIsEmptyShowing(final boolean isEmptyShowing) {
    this.isEmptyShowing = isEmptyShowing;
    return this;
  }
}
