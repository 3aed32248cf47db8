/*
 * Shows each remembered date with its title and creation time, plus a badge and a day count
 * telling how far that date lies before or after today. One shared Calendar is reused for both
 * dates on every bind, and today's date is fixed once when the adapter is built.
 */
package flc.ast.adapter;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.MemoriseBean;
import flc.ast.databinding.ItemRvMemoriseStyleBinding;

import java.util.Calendar;

import qinglv.youxi.chuqi.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MemoriseAdapter extends BaseDBRVAdapter<MemoriseBean, ItemRvMemoriseStyleBinding> {
    /**
     * Today's year, month and day are read once here, so a list left open past midnight keeps
     * counting from the day the adapter was created.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final int todayYear = calendar.get(Calendar.YEAR);
    public final int todayMonth = calendar.get(Calendar.MONTH) + 1;
    public final int todayDay = calendar.get(Calendar.DAY_OF_MONTH);

    public MemoriseAdapter() {
        super(R.layout.item_rv_memorise_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvMemoriseStyleBinding> holder, MemoriseBean bean) {
        super.convert(holder, bean);
        ItemRvMemoriseStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTitle.setText(bean.getTitle());
        dataBinding.tvCreateTime.setText(bean.getCreateTime());

        int year = bean.getYear();
        int month = bean.getMonth();
        int day = bean.getDay();
        // Calendar months are zero-based, so the bean's 1-based month is shifted down by one.
        calendar.set(year, month - 1, day);
        long eventMillis = calendar.getTimeInMillis();
        // Both set() calls keep the same time-of-day fields, so the difference is whole days,
        // give or take a daylight-saving hour, which the rounding below absorbs.
        calendar.set(todayYear, todayMonth - 1, todayDay);
        long todayMillis = calendar.getTimeInMillis();
        long timeDiff = eventMillis - todayMillis;
        timeDiff = Math.round((double) timeDiff / DateUtils.DAY_IN_MILLIS);
        // Example: an event three days ahead gives 3, so the badge reads before_text on yellow
        // with 3 days; one two days back gives -2, shown as past_text on blue with 2.
        if (timeDiff > 0) {
            dataBinding.tvState.setText(R.string.before_text);
            dataBinding.tvState.setBackgroundResource(R.drawable.shape_yellow_bg);
            dataBinding.tvDays.setText(String.valueOf(timeDiff));
        } else if (timeDiff == 0) {
            dataBinding.tvState.setText(R.string.just_text);
            dataBinding.tvState.setBackgroundResource(R.drawable.shape_yellow_bg);
            dataBinding.tvDays.setText(R.string.now_text);
        } else {
            dataBinding.tvState.setBackgroundResource(R.drawable.shape_blue_bg);
            dataBinding.tvState.setText(R.string.past_text);
            dataBinding.tvDays.setText(String.valueOf(-timeDiff));
        }
    }
}
