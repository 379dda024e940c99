// Stand-in for cn.addapp pickers' AddressPicker: only the members this app calls.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.entity.Area;
import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;

/** Linked province, city and county wheels; the city and county wheels follow the level above. */
public class AddressPicker extends WheelPicker {
    private final List<Province> provinces;
    private float[] weights = {1, 1, 1};
    private String wantedProvince;
    private String wantedCity;
    private String wantedCounty;
    private OnLinkageListener listener;
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker countyWheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    public void setColumnWeight(float provinceWeight, float cityWeight, float countyWeight) {
        weights = new float[]{provinceWeight, cityWeight, countyWeight};
    }

    /** Starts the wheels at these names where they exist. */
    public void setSelectedItem(String province, String city, String county) {
        wantedProvince = province;
        wantedCity = city;
        wantedCounty = county;
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        this.listener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        provinceWheel = addWheel(row, weights[0]);
        cityWheel = addWheel(row, weights[1]);
        countyWheel = addWheel(row, weights[2]);
        setItems(provinceWheel, names(provinces), indexOf(provinces, wantedProvince));
        updateCities(wantedCity, wantedCounty);
        provinceWheel.setOnValueChangedListener((wheel, oldValue, newValue) -> updateCities(null, null));
        cityWheel.setOnValueChangedListener((wheel, oldValue, newValue) -> updateCounties(null));
    }

    private List<City> cities() {
        Province province = pick(provinces, provinceWheel);
        return province == null || province.getCities() == null ? new ArrayList<City>() : province.getCities();
    }

    private List<County> counties() {
        City city = pick(cities(), cityWheel);
        return city == null || city.getCounties() == null ? new ArrayList<County>() : city.getCounties();
    }

    private void updateCities(String city, String county) {
        setItems(cityWheel, names(cities()), indexOf(cities(), city));
        updateCounties(county);
    }

    private void updateCounties(String county) {
        setItems(countyWheel, names(counties()), indexOf(counties(), county));
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onAddressPicked(pick(provinces, provinceWheel), pick(cities(), cityWheel), pick(counties(), countyWheel));
        }
    }

    private static <T> T pick(List<T> items, NumberPicker wheel) {
        return wheel.getValue() < items.size() ? items.get(wheel.getValue()) : null;
    }

    private static String[] names(List<? extends Area> items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getAreaName();
        }
        return names;
    }

    private static int indexOf(List<? extends Area> items, String name) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAreaName() != null && items.get(i).getAreaName().equals(name)) {
                return i;
            }
        }
        return 0;
    }
}
