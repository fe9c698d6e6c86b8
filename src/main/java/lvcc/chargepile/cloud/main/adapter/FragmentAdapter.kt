/*
 * Serves a fixed fragment list to a ViewPager and takes page titles from a parallel list at the
 * same position. Only the current page's fragment is resumed.
 */
package lvcc.chargepile.cloud.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Description: ViewPager的Fragment适配器
 *
 */
class FragmentAdapter(
    fragmentManager: FragmentManager?,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fragmentManager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Needs a title for every fragment index, or this throws IndexOutOfBoundsException.
        return titles[position]
    }
}
