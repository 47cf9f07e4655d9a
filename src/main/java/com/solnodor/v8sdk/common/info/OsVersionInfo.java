/*
 * Answers whether the running device is at or above a given Android release by comparing
 * Build.VERSION.SDK_INT with the matching VERSION_CODES constant. Every method uses >=, so each
 * check stays true on all later releases. The class holds no state, so one injected instance can
 * serve any caller.
 */
package com.solnodor.v8sdk.common.info;

import javax.inject.Inject;

public class OsVersionInfo {

    /**
     * The empty constructor exists so the class can be injected.
     */
    @Inject
    public OsVersionInfo() {
    }

    /**
     * For example, on SDK_INT 21 (LOLLIPOP), hasKitKat returns true since 21 >= 19, while
     * hasLollipopMr1 returns false since 21 < 22.
     */
    public boolean hasFroyo() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO;
    }

    public boolean hasGingerbread() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD;
    }

    public boolean hasHoneycomb() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB;
    }

    public boolean hasHoneycombMr1() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR1;
    }

    public boolean hasIceCreamSandWichMr1() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1;
    }

    public boolean hasJellyBean() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN;
    }

    public boolean hasJellyBeanMr1() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public boolean hasJellyBeanMr2() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    public boolean hasKitKat() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT;
    }

    public boolean hasLollipop() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    public boolean hasLollipopMr1() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public boolean hasMarshmallow() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M;
    }

    public boolean hasNougat() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N;
    }

    public boolean hasNougatMr1() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1;
    }

    /**
     * VERSION_CODES constants are compile-time ints, so each value is inlined into this class when
     * it is compiled.
     */
    public boolean hasOreo() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O;
    }
}
