/*
 * Settings screen that shows the current user's header image and offers a logout button. onCreate
 * sets the layout and binds the views before super.onCreate. initView then titles the header 设置
 * and loads the user's image into setHeaderImg. Five views send their clicks to onViewClicked, and
 * the set_login_out branch runs the logout sequence.
 */
package talsaren.soft.liliduo.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.autolayout.AutoRelativeLayout;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.activity.login.LoginActivity;
import talsaren.soft.liliduo.base.BaseActivity;
import talsaren.soft.liliduo.bean.dbentity.UserEntity;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.util.ImageLoader;
import talsaren.soft.liliduo.util.ExitHelper;
import talsaren.soft.liliduo.widget.TalsarenHeader;

import java.util.HashMap;

/**
 * 设置
 */
public class SetActivity extends BaseActivity {


    @BindView(R.id.header)
    TalsarenHeader header;
    @BindView(R.id.set_header)
    AutoRelativeLayout setHeader;
    @BindView(R.id.set_nick)
    TextView setNick;
    @BindView(R.id.set_nick_layout)
    AutoRelativeLayout setNickLayout;
    @BindView(R.id.set_sex)
    TextView setSex;
    @BindView(R.id.set_sex_layout)
    AutoRelativeLayout setSexLayout;
    @BindView(R.id.set_birth)
    TextView setBirth;
    @BindView(R.id.set_birth_layout)
    AutoRelativeLayout setBirthLayout;
    @BindView(R.id.set_phone)
    TextView setPhone;
    @BindView(R.id.set_phone_layout)
    AutoRelativeLayout setPhoneLayout;
    @BindView(R.id.set_login_out)
    Button setLoginOut;
    @BindView(R.id.set_header_img)
    ImageView setHeaderImg;

    private void initView() {

        initHeader();
        // The image source comes from UserQuery.getCurrentUserHeader, and this activity is passed
        // along to the loader.
        ImageLoader.load(setHeaderImg, UserQuery.getCurrentUserHeader(),this);
    }
    private void initHeader() {
        HashMap<String, Object> headerMap = new HashMap<>();
        headerMap.put("left", "left");
        headerMap.put("center", "设置");
        header.configure(this, headerMap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initView();
    }


    @OnClick({R.id.set_header, R.id.set_nick_layout, R.id.set_sex_layout, R.id.set_birth_layout, R.id.set_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.set_login_out:
                // Logout writes "0" as the login flag and saves the entity before any screen
                // closes.
                UserEntity entity = UserQuery.getCurrentUser();
                entity.setIsLogin("0");
                entity.save();
                // The tracked screens are closed through ExitHelper. After that LoginActivity is
                // started, and this activity then finishes itself.
                ExitHelper.finishAll(this);
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();

                break;
        }
    }

}
