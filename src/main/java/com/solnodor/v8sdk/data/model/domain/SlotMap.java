/*
 * Looks up slots by slot number, keeping a reference to the map it was given.
 */
package com.solnodor.v8sdk.data.model.domain;

import android.support.annotation.NonNull;

import java.util.HashMap;

public class SlotMap {

    private HashMap<Integer, Slot> slotMap;

    public SlotMap(HashMap<Integer, Slot> slotHashMap) {
        this.slotMap = slotHashMap;
    }

    @NonNull
    public Slot getSlot(int slotNumber) {
        // A missing key yields the default slot (number -1) instead of null; for example,
        // getSlot(7) on an empty map returns it.
        return slotMap.containsKey(slotNumber)
                ? slotMap.get(slotNumber)
                : Slot.getDefault();
    }
}
