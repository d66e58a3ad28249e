// Stand-in for the JPush SDK's JPushMessage: the result of an alias operation.
package cn.jpush.android.api

class JPushMessage(val alias: String?, val errorCode: Int = 0)
