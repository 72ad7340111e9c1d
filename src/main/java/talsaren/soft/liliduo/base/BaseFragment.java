/*
 * Fragment base that sets context to the host activity and then calls the subclass's initView once
 * the activity is created; subclasses assign rootView themselves.
 */
package talsaren.soft.liliduo.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public abstract class BaseFragment extends Fragment {


    protected Context context;
    protected View rootView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        initView();
    }

    protected abstract void initView();

    @Override
    public void onPause() {
        super.onPause();

    }
}
