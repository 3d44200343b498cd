/*
 * Supplies the labels for the tabs of a pager that a TabLayoutMediator joins to a TabLayout. Each
 * enum constant is one strategy, and the mediator calls it once for each page position.
 */
package tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.meldaza.app.R;

/**
 * Tab labels for the pagers that a TabLayoutMediator joins to a TabLayout.
 */
public enum TabConfigurations implements TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Position 0 is login, 1 is register, as in LoginRegisterContainerFragment.TabPagerAdapter.
     */
    LOGIN_REGISTER {
        @Override
        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
            // Only positions 0 and 1 exist here, and any other position throws, so a page added to
            // the pager needs its own case first.
            switch (position) {
                case 0:
                    tab.setText(R.string.tab_login);
                    break;
                case 1:
                    tab.setText(R.string.tab_register);
                    break;
                default:
                    throw new IllegalStateException("Invalid position (" + position + ")");
            }
        }
    }
}
