package com.solnodor.v8sdk.common.identifier;

import android.content.Context;
import android.support.annotation.NonNull;

import com.solnodor.v8sdk.common.carrier.SprintFramework;
import com.solnodor.v8sdk.common.hash.Hasher;
import com.solnodor.v8sdk.common.preferences.SimplePreferences;

/**
 * The targeting token: a hash of the carrier's MEID and MDN once SprintFramework has them, else of
 * this install's SolnodorId.
 */
public class ZoneToken extends SimplePreferences implements Identifier {

    private final SprintFramework sprintFramework;

    public ZoneToken(Context context, SprintFramework sprintFramework) {
        super(context);
        this.sprintFramework = sprintFramework;
    }

    @NonNull
    @Override
    public String getStringValue() {
        String carrierIds = sprintFramework.getMeid() + sprintFramework.getMdn();
        return Hasher.sha1(carrierIds.isEmpty() ? SolnodorId.getValue(getContext()) : carrierIds);
    }

    @NonNull
    @Override
    public String getTag() {
        return "Zone token";
    }
}
