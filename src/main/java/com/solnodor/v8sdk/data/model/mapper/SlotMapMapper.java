/*
 * Builds a SlotMap from the feed's slot list, keyed by each slot's number.
 */
package com.solnodor.v8sdk.data.model.mapper;

import com.solnodor.v8sdk.data.model.domain.Slot;
import com.solnodor.v8sdk.data.model.domain.SlotMap;
import com.solnodor.v8sdk.data.model.network.Feed;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SlotMapMapper {

    @Inject
    public SlotMapMapper() {
    }

    public SlotMap map(List<Feed.Slot> slots) {
        HashMap<Integer, Slot> slotHashMap = new HashMap<>();
        // A new SlotMapper is made on every call; it holds no state.
        SlotMapper mapper = new SlotMapper();
        for (Feed.Slot slot : slots) {
            Slot domainSlot = mapper.map(slot);
            // A duplicate slot number overwrites the earlier entry, so the last slot in the list
            // with that number wins. For example, two entries numbered 2 leave only the second.
            slotHashMap.put(domainSlot.getSlotNumber(), domainSlot);
        }
        return new SlotMap(slotHashMap);
    }
}
