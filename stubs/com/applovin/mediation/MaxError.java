// Stand-in for AppLovin MAX SDK com.applovin.mediation.MaxError (the stand-in never fails a load).
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();

    Object getWaterfall();
}
