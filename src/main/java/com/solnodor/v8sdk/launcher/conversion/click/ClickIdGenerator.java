/*
 * Derives a click id by adding the hash codes of the item's id and launch URI; int overflow wraps,
 * so the id can be negative.
 */
package com.solnodor.v8sdk.launcher.conversion.click;

import com.solnodor.v8sdk.data.model.domain.LaunchableItem;

import javax.inject.Inject;

public class ClickIdGenerator {
  @Inject
  public ClickIdGenerator() {}

  public int generateClickId(LaunchableItem clickedItem) {
    return clickedItem.getId().hashCode() + clickedItem.getLaunchUri().hashCode();
  }
}
