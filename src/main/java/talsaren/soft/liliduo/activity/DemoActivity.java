/*
 * A demo screen that exercises the app's dialogs, list fragment, date picker and network calls
 * from button clicks. onCreate sets the layout and binds the views before calling super.onCreate,
 * then creates the list fragment and sets a ripple listener. Clicks reach Move, Take, subImg,
 * toList, the no-argument onClick, or onClick(View), which switches on the view id. The network
 * paths check userName and userPsd with EditTextUtils.check and hand an ApiClient service call
 * plus a ResultCallback to ApiClient.getInstance().request. fragment and fragmentAdded are the
 * state shared between onCreate and the show_list case.
 */
package talsaren.soft.liliduo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.application.AppConstants;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.bean.request.LoginPassRequest;
import talsaren.soft.liliduo.bean.result.LoginResult;
import talsaren.soft.liliduo.fragment.SimpleListFragment;
import talsaren.soft.liliduo.utils.ActivityHelper;
import talsaren.soft.liliduo.utils.EditTextUtils;
import talsaren.soft.liliduo.utils.PasswordEncryptor;
import talsaren.soft.liliduo.net.ToastUtil;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.widget.TalsarenLine;
import talsaren.soft.liliduo.widget.TransDialogs;
import talsaren.soft.liliduo.widget.timepick.DatePickerDialog;
import talsaren.soft.liliduo.widget.timepick.OnDateSelectListener;
import talsaren.soft.liliduo.widget.timepick.config.PickerType;

import java.util.ArrayList;
import java.util.Date;

import okhttp3.RequestBody;

public class DemoActivity extends BaseActivity {
    /**
     * These fields are package-private so the binder in the same package can assign them; they are
     * valid only between ButterKnife.bind and unbind, which nulls them.
     */
    @BindView(R.id.hellow)
    TextView hellow;
    @BindView(R.id.get_data)
    Button getData;
    @BindView(R.id.ima_sub)
    Button imaSub;
    @BindView(R.id.take)
    Button take;
    @BindView(R.id.to_list)
    Button toList;
    @BindView(R.id.show_delete_dialog)
    Button showDeleteDialog;
    @BindView(R.id.show_choose2_dialog)
    Button showChoose2Dialog;
    @BindView(R.id.show_choose2_desc_dialog)
    Button showChoose2DescDialog;
    @BindView(R.id.show_choose_only_dialog)
    Button showChooseOnlyDialog;
    @BindView(R.id.show_edit_dialog)
    Button showEditDialog;
    @BindView(R.id.show_choose_value_dialog)
    Button showChooseValueDialog;
    @BindView(R.id.show_list)
    Button showList;
    @BindView(R.id.crete_data_base)
    Button creteDataBase;
    @BindView(R.id.select_data)
    Button selectData;
    @BindView(R.id.show_base_data)
    TextView showBaseData;
    @BindView(R.id.show_time_pick)
    Button showTimePick;
    @BindView(R.id.talsaren_layout)
    TalsarenLine talsarenLayout;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.user_psd)
    EditText userPsd;
    @BindView(R.id.update_psd)
    Button updatePsd;
    @BindView(R.id.insert_user)
    Button insertUser;
    @BindView(R.id.delete_user)
    Button deleteUser;

    /**
     * R.id.move has no bound field, so this method is the only link to that view; the work goes to
     * the ActivityHelper singleton.
     */
    @OnClick(R.id.move)
    public void Move(View view) {
        ActivityHelper.getInstance().move(this);
    }

    /**
     * Take goes through the ActivityHelper instance, while subImg below calls ActivityHelper.take
     * statically.
     */
    @OnClick(R.id.take)
    public void Take() {
        ActivityHelper.getInstance().take(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class handles the result before ActivityHelper.handleResult
        // gets it together with an empty callback.
        super.onActivityResult(requestCode, resultCode, data);
        // the outcome of the handling is not acted on here
        if (ActivityHelper.getInstance().handleResult(this, requestCode, resultCode, new ActivityHelper.ActivityResultCallback() {
        }, data) == ActivityHelper.HANDLED) {
        }

    }

    /**
     * Created in onCreate but placed on screen only on the first show_list click.
     */
    SimpleListFragment fragment;
    /**
     * Keeps the show_list case from adding the same fragment instance twice.
     */
    private boolean fragmentAdded = false;

    @OnClick(R.id.get_data)
    public void onClick() {
        // && short-circuits, so userPsd is checked only if userName passes.
        if (EditTextUtils.check(userName) && EditTextUtils.check(userPsd)) {
            // Only the encrypted form of the password goes into the request.
            String s = PasswordEncryptor.encrypt(userPsd.getText().toString());
            // The fifth argument joins the two UserQuery lookups with a comma; for example, values
            // A and B give "A,B". The second argument is passed as null.
            LoginPassRequest loginPassRequest = new LoginPassRequest(userName.getText().toString(), null, "app", "Android", UserQuery.getCurrentUserId("userId") + "," + UserQuery.getCurrentUserId("channelId"),
                    s);
            // createBody turns the request object into the okhttp RequestBody that the service
            // call sends.
            RequestBody body = ApiClient.createBody(loginPassRequest);
            // The login call is given AppConstants.currentTimestamp() and the body, and the
            // activity is passed to request along with the callback.
            ApiClient.getInstance().request(ApiClient.apiService.login(AppConstants.currentTimestamp(), body), this, new ResultCallback<ArrayList<LoginResult>>() {
                @Override
                public void onError(Throwable e) {
                    // Errors fall through to ResultCallback's own handling, and a successful
                    // result is not used here.
                    super.onError(e);
                }

                @Override
                public void onSuccess(ArrayList<LoginResult> result) {
                }
            }, true);

        } else {
            // Shown when either field fails EditTextUtils.check; the same prompt appears in the
            // three database cases below.
            ToastUtil.showToast("填东西");
        }


    }

    @OnClick(R.id.ima_sub)
    public void subImg() {
        ActivityHelper.take(this);


    }

    @OnClick(R.id.to_list)
    public void toList() {
        // An explicit intent that opens SimpleListActivity on top of this screen.
        Intent intent = new Intent(this, SimpleListActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views bound before super.onCreate, so the fields are already
        // assigned while the base class's onCreate runs.
        setContentView(R.layout.activity_demo);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // A new fragment is made each time the activity is created; show_list adds it later.
        fragment = new SimpleListFragment();

        // A toast is shown when the ripple on talsarenLayout completes.
        talsarenLayout.setOnRippleCompleteListener(new TalsarenLine.RippleCompleteListener() {
            @Override
            public void onComplete(TalsarenLine rippleView) {
                ToastUtil.showToast("lll");
            }
        });
    }

    @OnClick({R.id.show_delete_dialog, R.id.show_choose2_dialog, R.id.show_choose2_desc_dialog, R.id.show_choose_only_dialog, R.id.show_edit_dialog, R.id.show_choose_value_dialog, R.id.show_list, R.id.crete_data_base, R.id.select_data, R.id.show_time_pick, R.id.update_psd, R.id.insert_user, R.id.delete_user})
    public void onClick(View view) {
        // Only ids listed in the @OnClick annotation reach this method; an id with no case falls
        // through and does nothing.
        switch (view.getId()) {

            case R.id.show_delete_dialog:
                // Each dialog listener dismisses through TransDialogs.dismissDialog before showing
                // its toast.
                TransDialogs.showChooseTwoSimpleDialog(this, "删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        TransDialogs.dismissDialog();
                        ToastUtil.showToast("删除");

                    }
                });
                break;
            case R.id.show_choose2_dialog:
                TransDialogs.showChooseTwoDialog(this, "choose2", "left", "right", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TransDialogs.dismissDialog();
                        ToastUtil.showToast("Left");
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TransDialogs.dismissDialog();
                        ToastUtil.showToast("Right");
                    }
                });
                break;
            case R.id.show_choose2_desc_dialog:
                TransDialogs.showChooseTwoFullDialog(this, "choose2", "left", "desc", "right", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TransDialogs.dismissDialog();
                        ToastUtil.showToast("Left");
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TransDialogs.dismissDialog();
                        ToastUtil.showToast("Right");
                    }
                });
                break;
            case R.id.show_choose_only_dialog:
                // Three fixed entries. The item callback gets the position i, so picking "222"
                // shows "1".
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("111");
                arrayList.add("222");
                arrayList.add("333");
                TransDialogs.showChooseOnlyDialog(this, "choose_only", arrayList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        ToastUtil.showToast("" + i);
                        TransDialogs.dismissDialog();

                    }
                });
                break;
            case R.id.show_edit_dialog:
                // This listener reads the static TransDialogs.inputText and does not dismiss the
                // dialog.
                TransDialogs.showEditDialog(this, "edit", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ToastUtil.showToast(TransDialogs.inputText);
                    }
                });
                break;
            case R.id.show_choose_value_dialog:
                ArrayList<String> arrayList1 = new ArrayList<>();
                arrayList1.add("111");
                arrayList1.add("222");
                arrayList1.add("333");
                ArrayList<String> arrayList2 = new ArrayList<>();
                arrayList2.add("111");
                arrayList2.add("222");
                arrayList2.add("333");
                // Two identical three-item lists. Only onDoubleChosen reacts, with a toast of i-j,
                // for example "0-2" when the first entry of the first list and the third of the
                // second are picked.
                TransDialogs.showChooseValueDialog(this, arrayList1, arrayList2, "danwei", "title", new TransDialogs.ChooseCallback() {
                    @Override
                    public void onSingleChosen(int i) {
                    }

                    @Override
                    public void onDoubleChosen(int i, int j) {
                        ToastUtil.showToast(i + "-" + j);

                    }
                });
                break;
            case R.id.show_list:
                // A transaction is begun on every click but committed only on the first one.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // the list fragment is added only once, and shown
                if (!this.fragmentAdded) {
                    this.fragmentAdded = true;
                    // The fragment goes into the container R.id.view_page; its getTag() is still
                    // null here because this instance has never been added.
                    transaction.add(R.id.view_page, this.fragment, this.fragment.getTag());
                    transaction.show(this.fragment);
                    transaction.commit();
                }
                break;
            case R.id.show_time_pick:
                // The picker allows 5 years, uses hour-minute mode, takes its format from that
                // mode so the two agree, and sets no change listener.
                DatePickerDialog dialog = new DatePickerDialog(this);
                dialog.setYearLimit(5);
                dialog.setTitle("选择时间");
                dialog.setType(PickerType.TYPE_HM);
                dialog.setFormat(dialog.getType().getFormat());
                dialog.setOnChangeListener(null);
                dialog.setOnDateSelectListener(new OnDateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // The chosen Date is shown through its default toString().
                        ToastUtil.showToast(date.toString());

                    }
                });
                dialog.show();
                break;
            case R.id.update_psd:
                // Uses the same validation and request building as the get_data path.
                if (EditTextUtils.check(userName) && EditTextUtils.check(userPsd)) {
                    String str = PasswordEncryptor.encrypt(userPsd.getText().toString());
                    LoginPassRequest loginPassRequest = new LoginPassRequest(userName.getText().toString(), null, "app", "Android", UserQuery.getCurrentUserId("userId") + "," + UserQuery.getCurrentUserId("channelId"), str);
                    ApiClient.createBody(loginPassRequest);
                } else {
                    ToastUtil.showToast("填东西");
                }

                break;
            case R.id.insert_user:
                // The same encrypted request as login, sent to the insertUser service call.
                if (EditTextUtils.check(userName) && EditTextUtils.check(userPsd)) {
                    String str = PasswordEncryptor.encrypt(userPsd.getText().toString());
                    LoginPassRequest loginPassRequest = new LoginPassRequest(userName.getText().toString(), null, "app", "Android", UserQuery.getCurrentUserId("userId") + "," + UserQuery.getCurrentUserId("channelId"), str);
                    RequestBody body = ApiClient.createBody(loginPassRequest);
                    ApiClient.getInstance().request(ApiClient.apiService.insertUser(AppConstants.currentTimestamp(), body), this, new ResultCallback<ArrayList<LoginResult>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onSuccess(ArrayList<LoginResult> result) {
                        }
                    }, true);
                } else {
                    ToastUtil.showToast("填东西");
                }

                break;
            case R.id.delete_user:
                if (EditTextUtils.check(userName) && EditTextUtils.check(userPsd)) {
                    // Both fields are checked, but only the username is sent, as a plain string
                    // argument rather than a request body.
                    ApiClient.getInstance().request(ApiClient.apiService.deleteUser(AppConstants.currentTimestamp(), userName.getText().toString()), this, new ResultCallback<ArrayList<LoginResult>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onSuccess(ArrayList<LoginResult> result) {
                        }
                    }, true);
                } else {
                    ToastUtil.showToast("填东西");
                }

                break;

        }
    }
}
