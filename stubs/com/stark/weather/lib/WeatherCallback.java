// Stand-in for the stark weather library's WeatherCallback: the answer to a weather look-up.
package com.stark.weather.lib;

public interface WeatherCallback {
    /** On success obj is a stark.common.apis.base.Weather; on failure msg says why and obj is null. */
    void onResult(boolean isSuc, String msg, Object obj);
}
