/*
 * Shows how many days have passed since a stored start date, plus two person cards with name,
 * icon, city and current temperature, and the gap between the two temperatures. The data comes
 * from the preferences under "data", "girl" and "boy". initView shows the date, and initData
 * parses both persons and requests weather for any stored city. Each weather result writes the
 * city back into that person's stored JSON, and the difference is filled in once both temperatures
 * are known. A broadcast re-reads the persons, and taps open other screens, the personal-info
 * screen, or a city picker that feeds getWeather.
 */
package flc.ast.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.stark.weather.lib.WeatherManager;

import flc.ast.activity.AddPersonalInfoActivity;
import flc.ast.activity.CoupleAlbumActivity;
import flc.ast.activity.DiaryRecordActivity;
import flc.ast.activity.EveryPunchActivity;
import flc.ast.activity.MemoriseDayActivity;
import flc.ast.bean.InfoBean;
import flc.ast.databinding.FragmentDayBinding;
import flc.ast.fragment.HomeFragment;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;

import qinglv.youxi.chuqi.R;

import stark.common.apis.base.Weather;
import stark.common.basic.base.BaseNoModelFragment;

import com.blankj.utilcode.util.GsonUtils;
import storage.PrefsManager;

import com.stark.weather.lib.WeatherCallback;

import com.google.gson.reflect.TypeToken;

public class DayFragment extends BaseNoModelFragment<FragmentDayBinding> {

    /**
     * Parsed from the "girl" and "boy" preferences in getInfoData. When one is null, its card
     * shows placeholders and tapping its city opens the info screen instead of the picker.
     */
    private InfoBean mGirlBean, mBoyBean;
    //Null until that person's weather has come
    private Integer mGirlTemp, mBoyTemp;

    @Override
    public void initView() {
        // The day count is set only for a non-empty stored date, because LocalDate.parse would
        // throw on an empty string.
        if (!TextUtils.isEmpty(PrefsManager.getInstance().prefs.getString("data", ""))) {
            setDay(PrefsManager.getInstance().prefs.getString("data", ""));
        }
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.tvRecord.setOnClickListener(this);
        mDataBinding.tvPunch.setOnClickListener(this);
        mDataBinding.tvMemorise.setOnClickListener(this);
        mDataBinding.tvAlbum.setOnClickListener(this);
        mDataBinding.ivGirlIcon.setOnClickListener(this);
        mDataBinding.ivBoyIcon.setOnClickListener(this);
        mDataBinding.tvGirlCity.setOnClickListener(this);
        mDataBinding.tvBoyCity.setOnClickListener(this);

        // The receiver is registered on the host activity here and removed in onDestroy, so these
        // two calls must stay paired.
        IntentFilter filter = new IntentFilter("broadcast.xxd.personal.data.change");
        getActivity().registerReceiver(receiver, filter);
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts whose "close" extra is true reload the persons; others are ignored.
            if (intent.getBooleanExtra("close", false)) {
                getInfoData();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }


    /**
     * Both cards are rebuilt from preferences each time this runs. A person with a non-empty city
     * also starts an asynchronous weather request, and its temperature appears later in the
     * callback.
     */
    private void getInfoData() {
        String girlJson = PrefsManager.getInstance().prefs.getString("girl", "");
        String boyJson = PrefsManager.getInstance().prefs.getString("boy", "");
        mGirlBean = GsonUtils.fromJson(girlJson, new TypeToken<InfoBean>() {
        }.getType());
        mBoyBean = GsonUtils.fromJson(boyJson, new TypeToken<InfoBean>() {
        }.getType());

        if (mGirlBean != null) {
            mDataBinding.tvName1.setText(mGirlBean.getName());
            Glide.with(this)
                    .load(mGirlBean.getIconImg())
                    .into(mDataBinding.ivGirlIcon);
            if (!TextUtils.isEmpty(mGirlBean.getCity())) {
                getWeather(mGirlBean.getCity(), true);
            }
        } else {
            mDataBinding.tvGirlCity.setText(R.string.select_city_text);
            mDataBinding.tvName1.setText(R.string.my_text);
            // Clearing the Glide request first stops an earlier load from overwriting the
            // placeholder image set next.
            Glide.with(this).clear(mDataBinding.ivGirlIcon);
            mDataBinding.ivGirlIcon.setImageResource(R.drawable.aicon_xiangce);
        }

        if (mBoyBean != null) {
            mDataBinding.tvName2.setText(mBoyBean.getName());
            Glide.with(this)
                    .load(mBoyBean.getIconImg())
                    .into(mDataBinding.ivBoyIcon);
            if (!TextUtils.isEmpty(mBoyBean.getCity())) {
                getWeather(mBoyBean.getCity(), false);
            }
        } else {
            mDataBinding.tvName2.setText(R.string.object_text);
            Glide.with(this).clear(mDataBinding.ivBoyIcon);
            mDataBinding.ivBoyIcon.setImageResource(R.drawable.aicon_yaoqing);
            mDataBinding.tvBoyCity.setText(R.string.select_city_text);
        }

    }

    /**
     * Expects an ISO yyyy-MM-dd string and counts the absolute days between it and today, plus one
     * so the start day itself counts. For example, a start two days before today gives -2, then
     * abs 2, then 3. Below API 26 the conditional yields 0, so the result is 1.
     */
    public long calculateDaysBetweenDates(String date) {
        LocalDate today = null;
        LocalDate startDate = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            today = LocalDate.now();
            startDate = LocalDate.parse(date);
        }

        //计算天记得 +1
        return Math.abs(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? ChronoUnit.DAYS.between(today, startDate) : 0) + 1;
    }

    public void setDay(String date) {
        mDataBinding.tvDay.setText(calculateDaysBetweenDates(date) + "");
    }

    /**
     * The callback relies on the matching bean being non-null when it stores the city. Callers
     * only reach this method after checking that bean. The city is saved only after a successful
     * lookup, so a failed pick keeps the old stored city.
     */
    public final void getWeather(String address, boolean isGirl) {
        WeatherManager.getWeather(this, address, new WeatherCallback() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable Object object) {
                Weather weather = (Weather) object;
                dismissDialog(500);
                if (isSuc) {
                    if (weather != null) {
                        if (isGirl) {
                            // The temperature string is parsed into an Integer so it can be
                            // subtracted from the other person's value later.
                            mGirlTemp = Integer.valueOf(weather.realtime.temperature);
                            mDataBinding.tvGirlCity.setText(address);
                            mDataBinding.tvGirlTem.setText(weather.realtime.temperature);
                            mGirlBean.setCity(address);
                            PrefsManager.getInstance().prefs.edit().putString("girl", GsonUtils.toJson(mGirlBean)).apply();
                        } else {
                            mBoyTemp = Integer.valueOf(weather.realtime.temperature);
                            mDataBinding.tvBoyCity.setText(address);
                            mDataBinding.tvBoyTem.setText(weather.realtime.temperature);
                            mBoyBean.setCity(address);
                            PrefsManager.getInstance().prefs.edit().putString("boy", GsonUtils.toJson(mBoyBean)).apply();
                        }
                        // The gap appears only once both sides have reported. For example, 25 and
                        // 18 give 7 in either order, because of abs.
                        if (mGirlTemp != null && mBoyTemp != null) {
                            int diff = Math.abs(mGirlTemp - mBoyTemp);
                            mDataBinding.tvTemDis.setText(diff + "");
                        }
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void initData() {
        getInfoData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_day;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Casts the parent to HomeFragment, so this fragment must be hosted inside one or the
            // cast throws.
            case R.id.tvEdit:
                ((HomeFragment) getParentFragment()).setDateDay();
                break;
            case R.id.tvRecord:
                startActivity(DiaryRecordActivity.class);
                break;
            case R.id.tvPunch:
                startActivity(EveryPunchActivity.class);
                break;
            case R.id.tvMemorise:
                startActivity(MemoriseDayActivity.class);
                break;
            case R.id.tvAlbum:
                startActivity(CoupleAlbumActivity.class);
                break;
            // Passes true for the girl side, together with the current bean, or null when no entry
            // exists yet.
            case R.id.ivGirlIcon:
                if (mGirlBean != null) {
                    AddPersonalInfoActivity.start(mContext, true, mGirlBean);
                } else {
                    AddPersonalInfoActivity.start(mContext, true, null);
                }
                break;
            case R.id.ivBoyIcon:
                if (mBoyBean != null) {
                    AddPersonalInfoActivity.start(mContext, false, mBoyBean);
                } else {
                    AddPersonalInfoActivity.start(mContext, false, null);
                }
                break;
            // A city can be picked only for an existing person, since getWeather writes the city
            // into the bean; otherwise the info screen opens to create the person first.
            case R.id.tvGirlCity:
                if (mGirlBean != null) {
                    showProvinceDialog(true);
                } else {
                    AddPersonalInfoActivity.start(mContext, true, null);
                }
                break;
            case R.id.tvBoyCity:
                if (mBoyBean != null) {
                    showProvinceDialog(false);
                } else {
                    AddPersonalInfoActivity.start(mContext, false, null);
                }
                break;
        }
    }

    /**
     * Only the picked city reaches getWeather. The province, county and street values are dropped.
     */
    private void showProvinceDialog(boolean isGirl) {
        AddressPicker picker = new AddressPicker(getActivity());
        picker.setAddressMode(1);
        picker.setTitle(getString(R.string.address_select_title));
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(String province, String city, String county, String street) {
                getWeather(city, isGirl);
            }
        });
        picker.show();
    }


}
