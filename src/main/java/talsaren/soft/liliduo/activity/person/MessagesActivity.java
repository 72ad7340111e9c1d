/*
 * Shows the current user's messages in the list that BaseActivity2 manages, and opens
 * MessageDefaultActivity when a row is tapped. onCreate creates the adapter, binds the header and
 * runs the base setup. It then attaches the click listener, calls loadData and configures the
 * header. loadData's callbacks store the response in messages and stop the refresh indicator. The
 * click handler reads the tapped entry from that same stored response.
 */
package talsaren.soft.liliduo.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import talsaren.soft.liliduo.R;
import talsaren.soft.liliduo.adapter.MessageAdapter;
import talsaren.soft.liliduo.adapter.base.ListAdapter;
import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.base.BaseActivity2;
import talsaren.soft.liliduo.bean.result.MessagResult;
import talsaren.soft.liliduo.net.retrofit.ApiClient;
import talsaren.soft.liliduo.net.retrofit.ResultCallback;
import talsaren.soft.liliduo.widget.TalsarenHeader;

import java.util.ArrayList;
import java.util.HashMap;

public class MessagesActivity extends BaseActivity2 {
    /**
     * Holds the last non-empty response. It is set only in loadData's onSuccess and read by the
     * item click handler.
     */
    ArrayList<MessagResult> messages;
    @BindView(R.id.header)
    TalsarenHeader header;

    private void initHeader() {
        HashMap<String, Object> options = new HashMap<>();
        options.put("center", "消息");
        options.put("left", "left");
        header.configure(this, options);
    }


    @Override
    public void loadData() {
        // Asks for the messages of the current user. The `this` and `true` arguments are passed
        // straight through to ApiClient.request.
        ApiClient.getInstance().request(ApiClient.ApiRequest.getMessages(UserQuery.getCurrentUserId("userId")), this, new ResultCallback<ArrayList<MessagResult>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The refresh indicator is stopped on failure as well, so a failed refresh does
                // not keep spinning. The shown list stays as it was.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(ArrayList<MessagResult> r) {
                // Only the first MessagResult's list is shown. An empty response leaves the list,
                // and the messages that a tap reads, as they were.
                if (r.size() != 0) {
                    messages = r;
                    MessagesActivity.this.setData(messages.get(0).getList());
                }
                refreshLayout.setRefreshing(false);
            }
        }, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        adapter = new MessageAdapter(this, R.layout.item_messages);
        setContentView(R.layout.activity_messages);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        adapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder vh, int position) {
                Intent intent=new Intent(MessagesActivity.this,MessageDefaultActivity.class);
                Bundle bundle=new Bundle();
                // The item is taken at the tapped position from messages.get(0).getList(), the
                // same list passed to setData. This needs a non-empty response to have been stored
                // first. The item goes into a Bundle under "message", and that Bundle goes into
                // the Intent under "data".
                bundle.putSerializable("message",messages.get(0).getList().get(position));
                intent.putExtra("data",bundle);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder vh, int position) {
                // Returning false leaves the long press unhandled.
                return false;
            }
        });
        loadData();
        initHeader();

    }

}
