/*
 * Persists user session and onboarding values in the MMKV store named user, where each property
 * reads and writes its own key through a delegate; reset clears only the session fields.
 */
package com.selnenia.huitong.features.common.user.repo

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvBool
import com.dylanc.mmkv.mmkvString

object UserLocalStorage : MMKVOwner("user") {
    var onboardingPage by mmkvBool(false)
    var agreedPolicy by mmkvBool(false)
    var token by mmkvString("")
    var userId by mmkvString("")
    var driverId by mmkvString("")
    var name by mmkvString("")
    var phone by mmkvString("")
    var idCardNumber by mmkvString("")
    var orgId by mmkvString("8952065344228868117")
    var isCardBound by mmkvBool(false)
    var pushRegistrationId by mmkvString("")
    var pendingPushPayload by mmkvString("")

    fun reset() {
        token = ""
        userId = ""
        driverId = ""
        name = ""
        phone = ""
        idCardNumber = ""
        // Restored to its declared default rather than emptied, so it matches the value read when
        // no key is stored.
        orgId = "8952065344228868117"
        isCardBound = false
    }
}
