// Stand-in for the stark SDK's RxUtil: runs work in the background with RxJava and hands the result to the main thread.
package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {
    /** doBackground emits on Schedulers.io(); accept gets each emitted value on the main thread. */
    public interface Callback<T> extends Consumer<T> {
        void doBackground(ObservableEmitter<T> emitter);
    }

    public static <T> Disposable create(Callback<T> callback) {
        return Observable.create(new ObservableOnSubscribe<T>() {
                    @Override
                    public void subscribe(ObservableEmitter<T> emitter) {
                        callback.doBackground(emitter);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e("RxUtil", "Background work failed", throwable);
                    }
                });
    }
}
