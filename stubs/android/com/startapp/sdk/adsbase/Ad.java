// Plain stand-in for the StartApp (Start.io) SDK's ad base class: carries the error message of a
// failed load (every load fails with no fill here).
package com.startapp.sdk.adsbase;

public abstract class Ad {
  protected String errorMessage;

  public String getErrorMessage() {
    return errorMessage;
  }
}
