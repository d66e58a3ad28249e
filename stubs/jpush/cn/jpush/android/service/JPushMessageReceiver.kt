// Stand-in for the JPush SDK's JPushMessageReceiver: the callbacks the app overrides. No push
// service broadcasts here; a test calls the callbacks on the receiver directly.
package cn.jpush.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage

abstract class JPushMessageReceiver : BroadcastReceiver() {

    /**
     * Empty in this stub, whereas the SDK's receiver routes each incoming broadcast to the
     * callbacks below.
     */
    override fun onReceive(context: Context, intent: Intent) {}

    open fun onRegister(context: Context, registrationId: String?) {}

    open fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {}

    open fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {}
}
