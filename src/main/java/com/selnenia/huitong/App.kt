/*
 * Application entry point that sets app-wide defaults and startup work. The init block registers
 * the default pull-to-refresh header and footer. onCreate then stores the static instance,
 * registers the loading-state view delegates, configures logging and installs a crash handler that
 * relaunches the app. Only in the main process does it start MinistrySdk and restore push. It also
 * supplies Coil's image loader.
 */
package com.selnenia.huitong

import android.app.ActivityManager
import android.os.Build
import android.os.Looper
import android.os.Process
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.longan.initLogger
import com.dylanc.longan.loge
import com.dylanc.longan.relaunchApp
import com.dylanc.longan.toast
import com.selnenia.huitong.features.common.push.PushTokenManager
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.library.loadingstateview.EmptyViewDelegate
import com.selnenia.huitong.library.loadingstateview.ErrorViewDelegate
import com.selnenia.huitong.library.loadingstateview.LoadingViewDelegate
import com.selnenia.huitong.library.loadingstateview.ToolbarViewDelegate
import com.selnenia.huitong.library.ministry.MinistrySdk
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App(), ImageLoaderFactory {

    @Inject
    lateinit var pushTokenManager: PushTokenManager

    /**
     * Runs at construction, before onCreate, so the default creators exist before any
     * SmartRefreshLayout is inflated; each creator gives a transparent background with c_666 as
     * the accent color.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(android.R.color.transparent, R.color.c_666)
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            layout.setPrimaryColorsId(android.R.color.transparent, R.color.c_666)
            ClassicsFooter(context)
        }
    }

    override fun onCreate() {
        // Hilt injects pushTokenManager inside super.onCreate(), so this call must stay first or
        // restoreIfEnabled would hit an uninitialized lateinit.
        super.onCreate()
        // Assigned before the other initializers so that anything they trigger can already call
        // App.get().
        instance = this
        initLoadingStateView()
        initLogger(false)
        initCrashHandler()
        // 仅在主进程初始化 MinistrySdk
        if (isMainProcess()) {
            initMinistrySdk()
            // 若已开启推送则恢复
            pushTokenManager.restoreIfEnabled()
        }
    }

    private fun isMainProcess(): Boolean {
        val pid = Process.myPid()
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // If runningAppProcesses is null or has no entry for this pid, the name is null and the
        // check returns false. The SDK and push restore are then skipped. A secondary process such
        // as "package:push" also fails the equality.
        val currentProcessName = am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
        return currentProcessName == packageName
    }

    private fun initMinistrySdk() {
        // Skipped at startup until the user has agreed to the policy.
        if (UserLocalStorage.agreedPolicy) {
            MinistrySdk.init(this)
        }
    }

    private fun initCrashHandler() {
        // Replaces the process-wide handler; the previously installed handler is not called.
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            // 非主线程上 WRITE_SETTINGS 权限引起的 SecurityException 只记录日志，不重启 App
            if (throwable is SecurityException
                && thread !== Looper.getMainLooper().thread
                && throwable.message?.contains("android.permission.WRITE_SETTINGS") == true) {
                loge("捕获并忽略 WRITE_SETTINGS 权限异常 [${thread.name}]", throwable)
            } else {
                loge(">>>>> CrashHandler: 捕获到 [${thread.name}] 线程异常，App即将重启！！！ <<<<<", throwable)
                toast("程序出现异常，即将重启")
                relaunchApp()
            }
        }
    }

    private fun initLoadingStateView() {
        // Registered once in a shared pool that every LoadingStateView draws its delegates from.
        LoadingStateView.setViewDelegatePool {
            register(
                ToolbarViewDelegate(),
                LoadingViewDelegate(),
                ErrorViewDelegate(),
                EmptyViewDelegate(),
            )
        }
    }

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .crossfade(true)
            .components {
                // On Android P (API 28) and above the platform ImageDecoder handles animated
                // images; below that, Coil's GifDecoder is used instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()
    }

    companion object {
        @Suppress("StaticFieldLeak")
        lateinit var instance: App
            private set

        fun get(): App = instance
    }
}
