/*
 * Pages CategoriesFragment instances in a ViewPager from a list that callers edit by position.
 * Because getItemPosition always answers POSITION_NONE, each notifyDataSetChanged makes the pager
 * drop and rebuild every page, so the list as it stands after addFragment or removeFragment is
 * what shows; neither method notifies by itself, so callers must.
 */
package veltevik.com.kaodesk.adapters

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import veltevik.com.kaodesk.ui.fragments.CategoriesFragment

class  CategoriesSlidingAdapter(  fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
   var mFragmentList = ArrayList<CategoriesFragment>()

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): CategoriesFragment {
        return  mFragmentList.get(position)
    }

    fun addFragment(fragment: CategoriesFragment, position:Int) {
        // position must be within 0 to the current size; inserting at 1 in a two-page list shifts
        // the old page 1 to index 2.
        mFragmentList.add(position, fragment)
    }

    fun removeFragment(position: Int){
        mFragmentList.removeAt(position);
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * After recreation the pager hands back the fragment it restored instead of calling getItem,
     * so that fragment takes the listeners of the one added for its position.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        if (fragment is CategoriesFragment) {
            fragment.categoriesFragmentActivityInterface = mFragmentList[position].categoriesFragmentActivityInterface
            fragment.errorAndLoadingAnimInterface = mFragmentList[position].errorAndLoadingAnimInterface
        }
        return fragment
    }

}
