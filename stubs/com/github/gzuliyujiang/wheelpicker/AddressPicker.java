// Stand-in for AndroidPicker's AddressPicker: a bottom dialog with a province wheel and a city
// wheel (tagged "province" and "city", values are list indexes) filled from res/raw/cities.txt
// (lines "Province,City,Temperature"); confirm hands the chosen names to the OnAddressPickedListener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;

public class AddressPicker extends PickerDialog {
    private final Map<String, List<String>> places;
    private final String[] provinces;
    private final NumberWheelView provinceWheel;
    private final NumberWheelView cityWheel;
    private int mode;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        places = readPlaces(activity);
        provinces = places.keySet().toArray(new String[0]);
        LinearLayout wheels = new LinearLayout(getContext());
        wheels.setGravity(Gravity.CENTER);
        provinceWheel = new NumberWheelView(getContext());
        provinceWheel.setTag("province");
        cityWheel = new NumberWheelView(getContext());
        cityWheel.setTag("city");
        wheels.addView(provinceWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        setBody(wheels);
        if (provinces.length > 0) {
            provinceWheel.setRange(0, provinces.length - 1, provinces);
            provinceWheel.setValueSilently(0);
            refreshCities();
        }
        // A new province shows its cities from the first.
        provinceWheel.setOnPickedListener(this::refreshCities);
    }

    // 0: province, city and county; 1: province and city; 2: province only (no city wheel). The
    // data has no counties, so the county is always "".
    public void setAddressMode(int mode) {
        this.mode = mode;
        cityWheel.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener == null || provinces.length == 0) {
            return;
        }
        String province = provinces[provinceWheel.getValue()];
        String city = mode == 2 ? "" : places.get(province).get(cityWheel.getValue());
        listener.onAddressPicked(province, city, "", "");
    }

    private void refreshCities() {
        if (provinces.length == 0) {
            return;
        }
        List<String> cities = places.get(provinces[provinceWheel.getValue()]);
        cityWheel.setRange(0, cities.size() - 1, cities.toArray(new String[0]));
        cityWheel.setValueSilently(0);
    }

    // Provinces in file order, each with its cities in file order; no file gives no places.
    private static Map<String, List<String>> readPlaces(Context context) {
        Map<String, List<String>> places = new LinkedHashMap<>();
        Resources res = context.getResources();
        int id = res.getIdentifier("cities", "raw", context.getPackageName());
        if (id == 0) {
            return places;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(res.openRawResource(id), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split(",", -1);
                if (parts.length >= 2 && !parts[0].isEmpty()) {
                    places.computeIfAbsent(parts[0].trim(), k -> new ArrayList<>()).add(parts[1].trim());
                }
            }
        } catch (IOException e) {
            places.clear();
        }
        return places;
    }
}
