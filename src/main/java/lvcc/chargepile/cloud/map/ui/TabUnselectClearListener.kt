/*
 * Acts only when a tab is unselected, dropping its custom view so that tab shows its default
 * content again.
 */
package lvcc.chargepile.cloud.map.ui

import com.google.android.material.tabs.TabLayout

class TabUnselectClearListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView = null
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
