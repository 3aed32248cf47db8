/*
 * Lets the user pick one image from the device and returns its path to the caller. start opens
 * this screen for a result with the caller's request code. initData loads all images through
 * PhotoQueryUtil while a loading dialog shows, then fills a three-column grid or shows the
 * empty-state text. Tapping an item moves the single check mark and records its path; confirm
 * returns that path under the key path with RESULT_OK, or shows a toast when nothing was chosen.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectPhotoAdapter;
import flc.ast.databinding.ActivitySelectPhotoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

import qinglv.youxi.chuqi.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import com.stark.picselect.PhotoQueryUtil;

public class SelectPhotoActivity extends BaseAc<ActivitySelectPhotoBinding> {

    private SelectPhotoAdapter mSelectPhotoAdapter;
    /**
     * Position of the item last marked checked; it starts at 0, so the first tap unchecks item 0
     * even if it was never checked.
     */
    private int mSelectIndex;
    /**
     * Stays null until an item is tapped, which is how confirm tells that no photo was picked.
     */
    private String mPhotoPath;

    @Override
    public int onCreate() {
        return R.layout.activity_select_photo;
    }

    @Override
    public void initView() {
        mSelectIndex = 0;
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext,3));
        mSelectPhotoAdapter = new SelectPhotoAdapter();
        mDataBinding.rvList.setAdapter(mSelectPhotoAdapter);
        mSelectPhotoAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getPhotoData();
    }

    private void getPhotoData(){
        showDialog(getString(R.string.load_ing_text));
        // The list emitted in doBackground is what accept receives as o, so the cast to List
        // matches that emission.
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                emitter.onNext(PhotoQueryUtil.getPhotos(mContext, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
            }

            @Override
            public void accept(Object o) {
                List list = (List) o;
                if (!CollectionUtils.isEmpty(list)){
                    mDataBinding.tvNotData.setVisibility(View.GONE);
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mSelectPhotoAdapter.setList(list);
                }else {
                    mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                    mDataBinding.rvList.setVisibility(View.GONE);
                }
                // The dialog closes after a 500 ms delay in both the empty and non-empty branches.
                dismissDialog(500L);
            }
        });

    }

    /**
     * Example: with item 2 checked, tapping 5 unchecks 2, checks 5, sets mSelectIndex to 5 and
     * takes item 5's path.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mSelectPhotoAdapter.getItem(mSelectIndex).setChecked(false);
        mSelectPhotoAdapter.getItem(position).setChecked(true);
        mSelectPhotoAdapter.notifyDataSetChanged();
        mSelectIndex = position;
        mPhotoPath = mSelectPhotoAdapter.getItem(position).getPath();
        mSelectPhotoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvConfirm) {
            // TextUtils.isEmpty also covers the null path left when nothing was tapped; setResult
            // comes before onBackPressed so the result is set when the screen finishes.
            if (!TextUtils.isEmpty(mPhotoPath)) {
                Intent intent = new Intent();
                intent.putExtra("path", mPhotoPath);
                setResult(RESULT_OK, intent);
                onBackPressed();
            } else {
                ToastUtils.showShort(R.string.no_select_photo_tips);
            }
        }
    }

    public static void start(Activity activity,int code){
        Intent intent = IntentUtil.getIntent(activity, SelectPhotoActivity.class);
        activity.startActivityForResult(intent,code);
    }

}
