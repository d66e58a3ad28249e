package com.selnenia.huitong.library.push

import cn.jpush.android.service.JCommonService

/**
 * 极光系统服务。
 */
class PushCommonService : JCommonService()
