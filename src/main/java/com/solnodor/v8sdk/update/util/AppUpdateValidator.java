package com.solnodor.v8sdk.update.util;

import android.content.Context;
import android.text.TextUtils;

import com.solnodor.v8sdk.common.info.AppVersionInfo;
import com.solnodor.v8sdk.data.model.domain.AppUpdate;

import javax.inject.Inject;

/**
 * Tells whether a feed's AppUpdate can be installed, and whether it is newer than this app.
 */
public class AppUpdateValidator {

    private final Context context;
    private final AppVersionInfo appVersionInfo;

    @Inject
    public AppUpdateValidator(Context context, AppVersionInfo appVersionInfo) {
        this.context = context;
        this.appVersionInfo = appVersionInfo;
    }

    /**
     * An update needs a download url and a version.
     */
    public boolean isValid(AppUpdate update) {
        return update != null && !TextUtils.isEmpty(update.url) && update.version > 0;
    }

    public boolean isNewEnough(AppUpdate update) {
        return update.version > appVersionInfo.getSelfVersionCode(context);
    }
}
