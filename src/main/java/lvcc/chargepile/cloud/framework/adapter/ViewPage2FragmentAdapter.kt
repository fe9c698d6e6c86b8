/*
 * Serves ViewPager2 pages from a SparseArray: the page count is its size, and page i is the
 * fragment under key i, so keys are expected to run from 0.
 */
package lvcc.chargepile.cloud.framework.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPage2FragmentAdapter(fragment: Fragment, private val fragments: SparseArray<Fragment>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = fragments.size()
    override fun createFragment(i: Int): Fragment {
        return fragments[i]
    }

}
