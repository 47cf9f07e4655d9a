/*
 * Concrete subclass adding nothing; the extra usage-report preference comes from its base.
 */
package com.evdaro.w.v8.v8sdk;

public class V8InternalPrefsActivity extends BaseV8InternalPrefsActivity {
}
