// Stands in for Zendesk Chat (Zopim) Android SDK (com.zopim.android.sdk), which no registry here
// serves. Live chat is a service that can't be reached: plain stand-in.
// The chat screen says that live chat is not available, naming the visitor when known.
package com.zopim.android.sdk.prechat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;

public class ZopimChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VisitorInfo visitor = ZopimChat.getVisitorInfo();
        String name = visitor == null || visitor.getName() == null || visitor.getName().isEmpty() ? "" : visitor.getName() + ", ";
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setPadding(48, 48, 48, 48);
        text.setText(name + "live chat is not available right now. Please create a ticket instead.");
        setContentView(text);
    }
}
