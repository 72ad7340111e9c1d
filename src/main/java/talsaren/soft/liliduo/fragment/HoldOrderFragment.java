/*
 * Lists held orders that are not yet due, read from the local LitePal database, and hands off to
 * the trade history once none remain. onRefresh starts a one-second polling timer unless one is
 * already running, and each tick queries the rows whose canSeeDate is later than now and displays
 * them. When the query gives null or nothing, the timer stops itself, clears the field and, three
 * seconds later, asks the TransHisFragment given to the constructor to reload. The timer field is
 * the shared state that keeps refreshes from stacking timers.
 */
package talsaren.soft.liliduo.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.TransHoldAdapter;
import talsaren.soft.liliduo.base.RefreshListFragment;
import talsaren.soft.liliduo.bean.dbentity.TransHoldBean;
import talsaren.soft.liliduo.util.TimeUtil;

import java.util.List;

import org.litepal.crud.DataSupport;

@SuppressLint({"NewApi", "ValidFragment"})
public class HoldOrderFragment extends RefreshListFragment {
    CountDownTimer timer;
    // Set only by the one-argument constructor; with the no-argument one the final history reload
    // is skipped.
    private TransHisFragment listener;

    public HoldOrderFragment() {
    }

    public HoldOrderFragment(TransHisFragment listener) {
        this.listener = listener;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    @Override
    public void onRefresh() {
        if (timer == null) {
            // A span of 1,000,000,000 ms (over eleven days) with a 1000 ms tick, so in practice
            // this ends only through the manual onFinish calls.
            timer = new CountDownTimer(1000000000L, 1000L) {
                @Override
                public void onFinish() {
                    // Stopped, as onTick calls this by hand, and cleared so the next onRefresh can
                    // start a fresh timer.
                    cancel();
                    timer = null;
                    // Built on the calling thread's looper, and the callback handles any message,
                    // so the empty Message only carries the 3000 ms delay.
                    new android.os.Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            if (listener != null) {
                                listener.loadTransHis((RxAppCompatActivity) getActivity());
                            }
                            return true;
                        }
                    }).sendMessageDelayed(new Message(), 3000);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Compared against the current time on every tick, so an order leaves the list
                    // once now passes its canSeeDate.
                    List<TransHoldBean> holdBeans = DataSupport.where("canSeeDate > ?", TimeUtil.currentTime()).find(TransHoldBean.class);
                    if (holdBeans == null) {
                        timer.onFinish();
                        return;
                    }
                    onDataLoaded(holdBeans);
                    // The list is shown first, so an empty result clears the view before the timer
                    // stops.
                    if (holdBeans.size() == 0 && timer != null) {
                        timer.onFinish();
                    }
                }
            };
            timer.start();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new TransHoldAdapter(getActivity(), R.layout.item_hold_order);
        rootView = inflater.inflate(R.layout.fragment_hold_order, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // onFinish still runs after cancel, so the delayed history reload is posted even as this
        // fragment goes away.
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }
        super.onDestroy();
    }
}
