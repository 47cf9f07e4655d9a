/*
 * Maps the default locale's language to one of the languages in SUPPORTED_LANGUAGES and falls back
 * to English when there is no match.
 */
package com.solnodor.v8sdk.util;

import java.util.Locale;

public final class LocaleUtils {

  public static final String ENGLISH = "en";
  public static final String JAPANESE = "ja";
  public static final String SPANISH = "es";
  public static final String[] SUPPORTED_LANGUAGES = new String[]{ENGLISH, SPANISH, JAPANESE};

  public static String getV8SupportedLocale() {
    // Try to return @locale. If @locale is not supported by V8 then fallback to @ENGLISH
    String locale = Locale.getDefault().getLanguage();

    String supportedLocale = null;
    for (String supportedLanguage : SUPPORTED_LANGUAGES) {
      // The match ignores case but returns the locale's own string. For example, "es" returns
      // "es", while "fr" finds no match and becomes "en".
      if (supportedLanguage.equalsIgnoreCase(locale)) {
        supportedLocale = locale;
        break;
      }
    }

    if (null == supportedLocale) {
      locale = Locale.ENGLISH.getLanguage();
    }
    return locale;
  }
}
