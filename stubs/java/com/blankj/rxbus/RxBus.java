// Stand-in for RxBus (com.blankj.rxbus), which no registry serves: an RxJava subject; subscribers
// get the events of their type on the main thread until they unregister.
package com.blankj.rxbus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;

public class RxBus {
    private static final RxBus sDefault = new RxBus();

    private final Subject<Object> mBus = PublishSubject.create().toSerialized();
    private final Map<Object, CompositeDisposable> mSubscriptions = new HashMap<>();

    public static RxBus getDefault() {
        return sDefault;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public synchronized <T> void subscribe(Object subscriber, Class<T> eventType, Consumer<T> onEvent) {
        CompositeDisposable disposables = mSubscriptions.get(subscriber);
        if (disposables == null) {
            disposables = new CompositeDisposable();
            mSubscriptions.put(subscriber, disposables);
        }
        disposables.add(mBus.ofType(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe(onEvent));
    }

    public synchronized void unregister(Object subscriber) {
        CompositeDisposable disposables = mSubscriptions.remove(subscriber);
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
