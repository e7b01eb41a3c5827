package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

import java.util.Map;

public class EaseChatBlackList extends EaseChatRowText {

    private TextView title, location, time, link;

    public EaseChatBlackList(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Received and sent messages use separate layouts, chosen by the message direction.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_blacklist : R.layout.ease_row_sent_blacklist, this);
    }

    @Override
    protected void onFindViewById() {
        percentageView = (TextView) findViewById(R.id.percentage);
        title = (TextView) findViewById(R.id.tv_chatcontent);
        location = (TextView) findViewById(R.id.tv_chatlocation);
        time = (TextView) findViewById(R.id.tv_chattime);
        link = (TextView) findViewById(R.id.tv_link_toblacklist);
    }

    @Override
    public void onSetUpView() {
        final Map<String, Object> extMap = message.ext();
        // The row is filled only when the message extension marks it as a blacklist notice.
        if (null != extMap && null != extMap.get("msgtype") && extMap.get("msgtype").equals("blackmessage")) {
            // The three text fields are set only when title, address and createtime are all
            // present; otherwise the texts are left as they are.
            if (null != extMap.get("title") && null != extMap.get("address") && null != extMap.get("createtime")) {
                title.setText(extMap.get("title").toString());
                location.setText("地点：" + extMap.get("address").toString());
                time.setText("时间：" + extMap.get("createtime").toString());
            }
            link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // String.valueOf turns a missing url into the text null. That text parses
                    // without a scheme, so the check below returns and nothing opens.
                    String url = String.valueOf(extMap.get("url"));
                    String scheme = Uri.parse(url).getScheme();
                    // Only http and https links start the web page. Any other scheme, or no
                    // scheme, is ignored.
                    if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                        return;
                    }
                    // Opens the page through an implicit intent with a fixed action, passing the
                    // url, a fixed title and a flag to always show the back button.
                    Intent intent = new Intent("me.nereo.smartcommunity.business.webview.WebPageActivity");
                    intent.putExtra("extra_url", url);
                    intent.putExtra("extra_title", "黑名单人员提醒");
                    intent.putExtra("extra_back_visible_alway", true);//强制显示返回按钮
                    context.startActivity(intent);
                }
            });
        }
    }
}
