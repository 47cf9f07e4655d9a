package com.evdaro.w.v8.presentation.view;

import android.support.annotation.IntDef;
import android.support.annotation.Nullable;

import com.solnodor.v8sdk.data.model.domain.WidgetTheme;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The First use view.
 */
public interface IntroView {

  /**
   * Page values 1 and 2 and orientation values 3 and 4 never overlap, so the two sets stay
   * distinguishable.
   */
  int PAGE_1 = 1;
  int PAGE_2 = 2;
  int ORIENTATION_HORIZONTAL = 3;
  int ORIENTATION_VERTICAL = 4;

  /**
   * Shows the first use view.
   *
   * @param theme The {@link WidgetTheme} to apply.
   * @param page The page number to show.
   * @param orientation The orientation of the text on the page.
   */
  void show(@Nullable WidgetTheme theme, @IntroPage int page, @IntroOrientation int orientation);

  /**
   * Advances to the next part of the intro.
   */
  void advance();

  /**
   * Hides the intro.
   */
  void hide();

  /**
   * Source retention only: lint checks callers, but nothing limits these ints at run time.
   */
  @IntDef({PAGE_1, PAGE_2})
  @Retention(RetentionPolicy.SOURCE)
  @interface IntroPage {
  }

  @IntDef({ORIENTATION_HORIZONTAL, ORIENTATION_VERTICAL})
  @Retention(RetentionPolicy.SOURCE)
  @interface IntroOrientation {
  }
}
