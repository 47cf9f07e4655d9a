package com.evdaro.w.v8;

/**
 * Concrete application class built on {@link BaseV8App}.
 */
public class V8App extends BaseV8App {

}
