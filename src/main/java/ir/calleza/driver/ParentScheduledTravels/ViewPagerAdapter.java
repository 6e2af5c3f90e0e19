/*
 * Keeps two parallel lists, pages and titles, that addFragment grows together, so page i is shown
 * under title i.
 */
package ir.calleza.driver.ParentScheduledTravels;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The scheduled-travel tabs: one fragment per page, titled by the matching entry of getList().
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Adding in pairs keeps both lists the same length; getCount reads only the fragment list.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * The live list of page titles.
     */
    public List<String> getList() {
        // Edits to the returned list change the titles that getPageTitle reads.
        return titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
