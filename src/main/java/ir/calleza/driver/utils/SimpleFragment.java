/*
 * A fragment base whose back-press and resume hooks do nothing unless overridden.
 */
package ir.calleza.driver.utils;

import androidx.fragment.app.Fragment;

public class SimpleFragment extends Fragment {
    public void onBackPressed() {

    }

    public void onFragmenResume() {

    }
}
