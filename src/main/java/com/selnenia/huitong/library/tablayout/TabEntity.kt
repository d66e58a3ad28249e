/*
 * Carries a tab's title plus its selected and unselected icon values to the tab layout through
 * getters.
 */
package com.selnenia.huitong.library.tablayout

import com.flyco.tablayout.listener.CustomTabEntity

data class TabEntity(val title: String, val selectedIcon: Int, val unSelectedIcon: Int) :
    CustomTabEntity {
    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    /**
     * Returns the value passed as unSelectedIcon.
     */
    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
