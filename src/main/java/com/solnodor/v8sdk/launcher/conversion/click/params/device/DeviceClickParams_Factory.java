/*
 * Factory for DeviceClickParams that keeps one provider per click parameter type and asks each
 * provider for an instance on every get(). Unlike the single-parameter factories in this package,
 * it has no members injector and returns the constructed object directly. The constructor only
 * stores the seven providers after assert checks, and create() only forwards them to the
 * constructor.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceClickParams_Factory implements Factory<DeviceClickParams> {
  /**
   * The seven provider fields mirror, in the same order, the seven parameters of the
   * DeviceClickParams constructor.
   */
  private final Provider<AndroidIdClickParameter> androidIdClickParameterProvider;

  private final Provider<CarrierNameClickParameter> carrierNameClickParameterProvider;

  private final Provider<ClickIdClickParameter> clickIdClickParameterProvider;

  private final Provider<GoogleAdIdClickParameter> googleAdIdClickParameterProvider;

  private final Provider<MdnClickParameter> mdnClickParameterProvider;

  private final Provider<SolnodorIdClickParameter> solnodorIdClickParameterProvider;

  private final Provider<NaiClickParameter> naiClickParameterProvider;

  public DeviceClickParams_Factory(
      Provider<AndroidIdClickParameter> androidIdClickParameterProvider,
      Provider<CarrierNameClickParameter> carrierNameClickParameterProvider,
      Provider<ClickIdClickParameter> clickIdClickParameterProvider,
      Provider<GoogleAdIdClickParameter> googleAdIdClickParameterProvider,
      Provider<MdnClickParameter> mdnClickParameterProvider,
      Provider<SolnodorIdClickParameter> solnodorIdClickParameterProvider,
      Provider<NaiClickParameter> naiClickParameterProvider) {
    // Asserts check for null only when assertions are enabled; with them off, a null provider is
    // stored and causes a NullPointerException when get() calls it.
    assert androidIdClickParameterProvider != null;
    this.androidIdClickParameterProvider = androidIdClickParameterProvider;
    assert carrierNameClickParameterProvider != null;
    this.carrierNameClickParameterProvider = carrierNameClickParameterProvider;
    assert clickIdClickParameterProvider != null;
    this.clickIdClickParameterProvider = clickIdClickParameterProvider;
    assert googleAdIdClickParameterProvider != null;
    this.googleAdIdClickParameterProvider = googleAdIdClickParameterProvider;
    assert mdnClickParameterProvider != null;
    this.mdnClickParameterProvider = mdnClickParameterProvider;
    assert solnodorIdClickParameterProvider != null;
    this.solnodorIdClickParameterProvider = solnodorIdClickParameterProvider;
    assert naiClickParameterProvider != null;
    this.naiClickParameterProvider = naiClickParameterProvider;
  }

  @Override
  public DeviceClickParams get() {
    // Arguments follow the constructor's declared order, and DeviceClickParams then rearranges
    // them, placing SOLNODOR_ID before MDN_ENC in its normal list. Each call builds a new
    // DeviceClickParams from whatever the providers return at that moment, because this factory
    // caches nothing. If the click ID provider builds a fresh object on every call, each
    // DeviceClickParams also gets a different click ID.
    return new DeviceClickParams(
        androidIdClickParameterProvider.get(),
        carrierNameClickParameterProvider.get(),
        clickIdClickParameterProvider.get(),
        googleAdIdClickParameterProvider.get(),
        mdnClickParameterProvider.get(),
        solnodorIdClickParameterProvider.get(),
        naiClickParameterProvider.get());
  }

  /**
   * Static convenience method that passes the seven providers unchanged to the constructor.
   */
  public static Factory<DeviceClickParams> create(
      Provider<AndroidIdClickParameter> androidIdClickParameterProvider,
      Provider<CarrierNameClickParameter> carrierNameClickParameterProvider,
      Provider<ClickIdClickParameter> clickIdClickParameterProvider,
      Provider<GoogleAdIdClickParameter> googleAdIdClickParameterProvider,
      Provider<MdnClickParameter> mdnClickParameterProvider,
      Provider<SolnodorIdClickParameter> solnodorIdClickParameterProvider,
      Provider<NaiClickParameter> naiClickParameterProvider) {
    return new DeviceClickParams_Factory(
        androidIdClickParameterProvider,
        carrierNameClickParameterProvider,
        clickIdClickParameterProvider,
        googleAdIdClickParameterProvider,
        mdnClickParameterProvider,
        solnodorIdClickParameterProvider,
        naiClickParameterProvider);
  }
}
