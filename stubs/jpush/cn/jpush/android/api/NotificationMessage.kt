// Stand-in for the JPush SDK's NotificationMessage: a notification with its extra fields as JSON text.
package cn.jpush.android.api

class NotificationMessage(val notificationExtras: String = "")
