/*
 * Describes navigation from the home screen to an offer details screen for one offer id.
 * getArguments packs the id as a long under the "offerId" key, and two instances are equal when
 * their ids match.
 */
package com.meldaza.app.ui.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.meldaza.app.R;

public final class ActionHomeFragmentToOfferDetails implements NavDirections {
    public final long offerId;

    public ActionHomeFragmentToOfferDetails(long offerId) {
        this.offerId = offerId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionHomeFragmentToOfferDetails)) {
            return false;
        }
        return this.offerId == ((ActionHomeFragmentToOfferDetails) obj).offerId;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_homeFragment_to_offerDetailsFragment;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("offerId", this.offerId);
        return bundle;
    }

    @Override
    public int hashCode() {
        long value = this.offerId;
        // Folds the 64-bit id into an int by XORing its high and low halves; for example, an id of
        // 4294967297 (high half 1, low half 1) hashes to 0.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionHomeFragmentToOfferDetailsFragment(offerId=").append(this.offerId).append(')')
                .toString();
    }
}
