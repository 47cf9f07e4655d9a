/*
 * Converts one feed slot into a domain Slot, copying the number and title fields as they are.
 */
package com.solnodor.v8sdk.data.model.mapper;

import com.solnodor.v8sdk.data.model.domain.DisplayType;
import com.solnodor.v8sdk.data.model.domain.RotateConfig;
import com.solnodor.v8sdk.data.model.domain.Slot;
import com.solnodor.v8sdk.data.model.network.Feed;
import com.solnodor.v8sdk.util.ParseEnumUtils;

import java.util.concurrent.TimeUnit;

public class SlotMapper extends EntityMapperAdapter<Feed.Slot, Slot> {

    @Override
    public Slot map(Feed.Slot slot) {
        int slotNumber = slot.getSlot_number();
        // Parsing is delegated to ParseEnumUtils, with DEFAULT passed as the fallback display
        // type.
        DisplayType displayType = ParseEnumUtils.parseDisplayType(slot.getDisplayType(), DisplayType.DEFAULT);
        String titleIcon = slot.getTitle_icon();
        String titleText = slot.getTitle_text();
        // The feed gives seconds; for example, 30 seconds becomes 30,000 ms. TimeUnit.convert
        // saturates at Long.MAX_VALUE instead of overflowing.
        long rotateTimerMillis = TimeUnit.MILLISECONDS.convert(slot.getRotateTimerSeconds(), TimeUnit.SECONDS);
        RotateConfig rotateConfig = new RotateConfig(slot.getRotateCount(), rotateTimerMillis);
        return new Slot(slotNumber, displayType, titleIcon, titleText, rotateConfig);
    }
}
