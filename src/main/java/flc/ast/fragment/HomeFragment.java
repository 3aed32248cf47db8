/*
 * Hosts the home tab's single child screen in flContainer and chooses that screen from stored
 * preferences each time initData runs. The start-date screen shows while the "data" string is
 * missing or empty, and the day screen shows otherwise. Both public switch methods go through
 * showChild.
 */
package flc.ast.fragment;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.home.DayFragment;
import flc.ast.fragment.home.SelectDateFragment;

import qinglv.youxi.chuqi.R;

import stark.common.basic.base.BaseNoModelFragment;

import storage.PrefsManager;

/**
 * The home tab: the start-date screen until a start date is saved under "data", then the day count.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(PrefsManager.getInstance().prefs.getString("data", ""))) {
            setDateDay();
        } else {
            clickLoveDay();
        }
    }

    public void setDateDay() {
        showChild(new SelectDateFragment());
    }

    public void clickLoveDay() {
        showChild(new DayFragment());
    }

    private void showChild(Fragment fragment) {
        // replace drops whatever the container held. commit is asynchronous, so the child exists
        // only after the main looper runs, which is why the check-in test idles before looking it
        // up.
        getChildFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commit();
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
