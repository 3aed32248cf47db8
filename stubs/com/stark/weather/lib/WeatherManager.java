// Stand-in for the stark weather library's WeatherManager: answers from the app's city list (res/raw/cities.txt).
package com.stark.weather.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import stark.common.apis.base.Weather;

public class WeatherManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Looks up the city's temperature and answers later on the main thread; the answer is dropped
     * when the owner is no longer added by then. A city the list lacks, or one without a
     * temperature, fails with a message.
     */
    public static void getWeather(Fragment owner, String address, WeatherCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (!owner.isAdded()) {
                    return;
                }
                Context context = owner.requireContext();
                String temperature;
                try {
                    temperature = findTemperature(context, address);
                } catch (IOException e) {
                    callback.onResult(false, "Weather service unavailable: " + e.getMessage(), null);
                    return;
                }
                if (temperature == null) {
                    callback.onResult(false, "Unknown city: " + address, null);
                } else if (temperature.isEmpty()) {
                    callback.onResult(false, "No weather data for " + address, null);
                } else {
                    Weather weather = new Weather();
                    weather.realtime = new Weather.Realtime();
                    weather.realtime.temperature = temperature;
                    callback.onResult(true, "", weather);
                }
            }
        });
    }

    /** The city's temperature from lines "Province,City,Temperature": null when absent, "" when empty. */
    private static String findTemperature(Context context, String city) throws IOException {
        int id = context.getResources().getIdentifier("cities", "raw", context.getPackageName());
        if (id == 0) {
            throw new IOException("no city list");
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(id), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(",", -1);
                if (parts.length >= 3 && parts[1].trim().equals(city)) {
                    return parts[2].trim();
                }
            }
        }
        return null;
    }
}
