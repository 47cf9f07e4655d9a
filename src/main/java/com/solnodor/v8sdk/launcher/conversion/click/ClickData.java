/*
 * Collects the values describing one item click as ClickParameter objects. Builder gathers
 * position, slot, source, zone id, segment experience, display type and campaign id, plus any
 * extra parameters, then checks the required ones and fills defaults. The private constructor
 * wraps each built-in value in its typed parameter and indexes them by key. Callers then read
 * single parameters through the getters, or everything through getAllClickParams, while
 * getAdditionalTrackableParams exposes only the extras added as trackable.
 */
package com.solnodor.v8sdk.launcher.conversion.click;

import android.support.annotation.Nullable;

import com.solnodor.v8sdk.data.model.domain.DisplayType;
import com.solnodor.v8sdk.data.model.domain.WidgetConfig;
import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;
import com.solnodor.v8sdk.launcher.conversion.click.params.DataAllocationParams;
import com.solnodor.v8sdk.launcher.conversion.click.params.v8sdk.CampaignIdClickParameter;
import com.solnodor.v8sdk.launcher.conversion.click.params.v8sdk.DisplayTypeClickParameter;
import com.solnodor.v8sdk.launcher.conversion.click.params.v8sdk.PositionClickParameter;
import com.solnodor.v8sdk.launcher.conversion.click.params.v8sdk.SegmentExpClickParameter;
import com.solnodor.v8sdk.launcher.conversion.click.params.v8sdk.SlotClickParameter;
import com.solnodor.v8sdk.launcher.conversion.click.params.v8sdk.SourceClickParameter;
import com.solnodor.v8sdk.launcher.conversion.click.params.v8sdk.ZoneIdClickParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ClickData {
  private PositionClickParameter positionClickParameter;
  private final SourceClickParameter sourceClickParameter;
  private final SlotClickParameter slotClickParameter;
  private final ZoneIdClickParameter zoneIdClickParameter;
  private final SegmentExpClickParameter segmentExpClickParameter;
  private final DisplayTypeClickParameter displayTypeClickParameter;
  private final CampaignIdClickParameter campaignIdClickParameter;
  /**
   * The seven built-in parameters keyed by their getKey value, filled once in the constructor.
   */
  private final Map<String, ClickParameter> v8sdkParams;
  /**
   * Extras added with clickParameter, kept apart from the trackable ones so
   * getAdditionalTrackableParams can return only the latter.
   */
  private final Map<String, ClickParameter> additionalParams;
  private final Map<String, ClickParameter> additionalTrackableParams;
  private final DataAllocationParams dataAllocationParams;

  private ClickData(int position,
                    int slot,
                    String source,
                    String zoneId,
                    String segmentExp,
                    String displayType,
                    String campaignId,
                    Map<String, ClickParameter> additionalParams,
                    Map<String, ClickParameter> additionalTrackableParams,
                    DataAllocationParams dataAllocationParams) {
    positionClickParameter = new PositionClickParameter(position);
    sourceClickParameter = new SourceClickParameter(source);
    slotClickParameter = new SlotClickParameter(slot);
    zoneIdClickParameter = new ZoneIdClickParameter(zoneId);
    segmentExpClickParameter = new SegmentExpClickParameter(segmentExp);
    displayTypeClickParameter = new DisplayTypeClickParameter(displayType);
    campaignIdClickParameter = new CampaignIdClickParameter(campaignId);
    // Parameters whose getKey values coincide would overwrite each other here, with the later put
    // winning.
    v8sdkParams = new HashMap<>();
    v8sdkParams.put(positionClickParameter.getKey(), positionClickParameter);
    v8sdkParams.put(sourceClickParameter.getKey(), sourceClickParameter);
    v8sdkParams.put(slotClickParameter.getKey(), slotClickParameter);
    v8sdkParams.put(zoneIdClickParameter.getKey(), zoneIdClickParameter);
    v8sdkParams.put(segmentExpClickParameter.getKey(), segmentExpClickParameter);
    v8sdkParams.put(displayTypeClickParameter.getKey(), displayTypeClickParameter);
    v8sdkParams.put(campaignIdClickParameter.getKey(), campaignIdClickParameter);
    // The builder's maps are kept as they are, not copied, so anything added to that builder after
    // build also shows up in this object.
    this.additionalParams = additionalParams;
    this.additionalTrackableParams = additionalTrackableParams;
    this.dataAllocationParams = dataAllocationParams;
  }

  /**
   * Returns a view of the trackable map's values, not a copy.
   */
  public Collection<ClickParameter> getAdditionalTrackableParams() {
    return additionalTrackableParams.values();
  }

  /**
   * Returns a new list with the built-in parameters first, then the plain extras, then the
   * trackable extras. Order within each group follows HashMap iteration, and an extra sharing a
   * key with a built-in appears twice.
   */
  public Collection<ClickParameter> getAllClickParams() {
    Collection<ClickParameter> all = new ArrayList<>();
    all.addAll(v8sdkParams.values());
    all.addAll(additionalParams.values());
    all.addAll(additionalTrackableParams.values());
    return all;
  }

  public PositionClickParameter getPositionClickParameter() {
    return positionClickParameter;
  }

  public SourceClickParameter getSourceClickParameter() {
    return sourceClickParameter;
  }

  public CampaignIdClickParameter getCampaignIdClickParameter() {
    return campaignIdClickParameter;
  }

  public SlotClickParameter getSlotClickParameter() {
    return slotClickParameter;
  }

  public ZoneIdClickParameter getZoneIdClickParameter() {
    return zoneIdClickParameter;
  }

  public SegmentExpClickParameter getSegmentExpClickParameter() {
    return segmentExpClickParameter;
  }

  public DisplayTypeClickParameter getDisplayTypeClickParameter() {
    return displayTypeClickParameter;
  }

  public void setPositionClickParameter(PositionClickParameter positionClickParameter) {
    this.positionClickParameter = positionClickParameter;
  }

  /**
   * Null when the builder's dataAllocationParams was never called.
   */
  @Nullable
  public DataAllocationParams getDataAllocationParams() {
    return dataAllocationParams;
  }

  /**
   * The builder is mutable and reusable: build can be called again, and each call returns a new
   * ClickData that shares the same extra-parameter maps.
   */
  public static class Builder {
    /**
     * Position and slot stay 0 when never set, and build does not check them.
     */
    private int position;
    private int slot;
    private String source;
    private String zoneId;
    private String segmentExp;
    private String displayType;
    private String campaignId;
    private Map<String, ClickParameter> additionalParams = new HashMap<>();
    private Map<String, ClickParameter> additionalTrackableParams = new HashMap<>();
    private DataAllocationParams dataAllocationParams;

    public Builder position(int position) {
      this.position = position;
      return this;
    }

    public Builder slot(int slot) {
      this.slot = slot;
      return this;
    }

    public Builder source(String source) {
      this.source = source;
      return this;
    }

    public Builder zoneId(String zoneId) {
      this.zoneId = zoneId;
      return this;
    }

    /**
     * Converted to a string right away, so a null argument throws NullPointerException here rather
     * than in build.
     */
    public Builder segmentExp(WidgetConfig.SegmentExperience segmentExp) {
      this.segmentExp = segmentExp.toString();
      return this;
    }

    public Builder displayType(DisplayType displayType) {
      this.displayType = displayType.toString();
      return this;
    }

    public Builder campaignId(String campaignId) {
      this.campaignId = campaignId;
      return this;
    }

    public Builder dataAllocationParams(DataAllocationParams dataAllocationParams) {
      this.dataAllocationParams = dataAllocationParams;
      return this;
    }

    /**
     * Keyed by getKey, so a second parameter with the same key replaces the first.
     */
    public Builder clickParameter(ClickParameter clickParameter) {
      additionalParams.put(clickParameter.getKey(), clickParameter);
      return this;
    }

    public Builder trackableClickParameter(ClickParameter clickParameter) {
      additionalTrackableParams.put(clickParameter.getKey(), clickParameter);
      return this;
    }

    public ClickData build() {
      // The checks run in this order, so only the first missing value among zone id, source and
      // segment experience is reported.
      if (zoneId == null) {
        throw new IllegalArgumentException("Zone ID must not be null.");
      } else if (source == null) {
        throw new IllegalArgumentException("Launch Source must not be null.");
      } else if (segmentExp == null) {
        throw new IllegalArgumentException("Segment Experience must not be null.");
      }
      // Display type and campaign id are optional: a missing display type becomes
      // DisplayType.DEFAULT and a missing campaign id an empty string.
      if (displayType == null) {
        displayType = DisplayType.DEFAULT.toString();
      }
      if (campaignId == null) {
        campaignId = "";
      }
      return new ClickData(
              position, slot,
              source,
              zoneId,
              segmentExp,
              displayType,
              campaignId,
              additionalParams,
              additionalTrackableParams,
              dataAllocationParams);
    }
  }
}
