// Stand-in for the JPush SDK's JCommonService: the service the app declares for the push channel.
// It runs nothing and binds nothing.
package cn.jpush.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class JCommonService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
