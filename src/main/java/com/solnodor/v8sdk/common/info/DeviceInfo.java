/*
 * Gathers device values for callers in one injected object. Build fields come straight from
 * android.os.Build, most identifiers come from static helpers given the stored Context, and the
 * MDN and NAI come from the injected readers. Each MDN or NAI variant rereads the raw value and
 * passes it through one injected transformer: base64Encoder for the Encoded forms, rsaTransformer1
 * for the Encrypted forms and psmSaltHash for the hash forms. Nothing is cached, so every call
 * queries its source again.
 */
package com.solnodor.v8sdk.common.info;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;

import com.solnodor.v8sdk.common.carrier.NaiReader;
import com.solnodor.v8sdk.common.carrier.SprintFramework;
import com.solnodor.v8sdk.common.hash.PSMSaltHash;
import com.solnodor.v8sdk.common.identifier.AndroidId;
import com.solnodor.v8sdk.common.identifier.SolnodorId;
import com.solnodor.v8sdk.common.identifier.ZoneToken;
import com.solnodor.v8sdk.common.identifier.ZoneToken2;
import com.solnodor.v8sdk.common.identifier.adid.GoogleAdId;
import com.solnodor.v8sdk.common.util.Base64Encoder;
import com.solnodor.v8sdk.common.util.RsaTransformer1;

import javax.inject.Inject;

public class DeviceInfo {

    private Context context;
    private ZoneToken zoneToken;
    private SprintFramework sprintFramework;
    private NaiReader naiReader;
    private Base64Encoder base64Encoder;
    private RsaTransformer1 rsaTransformer1;
    private PSMSaltHash psmSaltHash;

    @Inject
    public DeviceInfo(Context context,
                      SprintFramework sprintFramework,
                      ZoneToken zoneToken,
                      NaiReader naiReader,
                      Base64Encoder base64Encoder,
                      RsaTransformer1 rsaTransformer1,
                      PSMSaltHash psmSaltHash) {
        this.context = context;
        this.zoneToken = zoneToken;
        this.sprintFramework = sprintFramework;
        this.naiReader = naiReader;
        this.base64Encoder = base64Encoder;
        this.rsaTransformer1 = rsaTransformer1;
        this.psmSaltHash = psmSaltHash;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getAndroidId() {
        return AndroidId.getValue(context);
    }

    public String getGoogleAdId() {
        return GoogleAdId.getValue(context);
    }

    public String getCarrierName() {
        return CarrierInfo.carrierName(context);
    }

    public String getSolnodorId() {
        return SolnodorId.getValue(context);
    }

    /**
     * Unlike the other identifiers, the zone token comes from an injected instance rather than
     * from a static helper given the Context.
     */
    public String getZoneToken() {
        return zoneToken.getStringValue();
    }

    public String getZoneToken2() {
        return ZoneToken2.getValue(context);
    }

    public String getMdnEncoded() {
        String mdn = getMdnRaw();
        return base64Encoder.encode(mdn);
    }

    public String getMdnRaw() {
        return sprintFramework.getMdn();
    }

    public String getNaiEncoded() {
        String nai = getNaiRaw();
        return base64Encoder.encode(nai);
    }

    public String getNaiRaw() {
        return naiReader.getNAI();
    }

    /**
     * The Nullable mark follows rsaTransformer1.transform, whose result is returned unchanged.
     */
    @Nullable
    public String getMdnEncrypted() {
        String mdn = getMdnRaw();

        return rsaTransformer1.transform(mdn);
    }

    @Nullable
    public String getNaiEncrypted() {
        String nai = getNaiRaw();

        return rsaTransformer1.transform(nai);
    }

    @Nullable
    public String getCurrentNaiHash() {
        // An empty NAI returns an empty string instead of being hashed, so callers can tell a
        // missing value from a real hash.
        String nai = getNaiRaw();
        if (nai.isEmpty())
            return "";
        else
            return psmSaltHash.getSaltHashString(nai, PSMSaltHash.HashState.CURRENT);
    }

    @Nullable
    public String getCurrentMdnHash() {
        // Same empty-input rule as the NAI hash, applied to the MDN.
        String mdn = getMdnRaw();
        if (mdn.isEmpty())
            return "";
        return psmSaltHash.getSaltHashString(mdn, PSMSaltHash.HashState.CURRENT);
    }

    @Nullable
    public String getPreviousNaiHash() {
        // Identical to getCurrentNaiHash except that HashState.PREVIOUS is passed instead of
        // CURRENT.
        String nai = getNaiRaw();
        if (nai.isEmpty())
            return "";
        else
            return psmSaltHash.getSaltHashString(nai, PSMSaltHash.HashState.PREVIOUS);
    }

    @Nullable
    public String getPreviousMdnHash() {
        String mdn = getMdnRaw();
        if (mdn.isEmpty())
            return "";
        return psmSaltHash.getSaltHashString(mdn, PSMSaltHash.HashState.PREVIOUS);
    }

    /**
     * Comes from the same rsaTransformer1 that produces the Encrypted values, so the reported
     * algorithm matches them.
     */
    public String getEncryptionAlgorithm() {
        return rsaTransformer1.getEncryptionAlgorithm();
    }
}
