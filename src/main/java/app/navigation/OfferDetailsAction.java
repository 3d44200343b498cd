/*
 * Navigation directions that carry one offer id to the details screen. A NavController uses the
 * action id to pick the route and passes the bundle to the destination as its arguments.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.meldaza.app.R;

/**
 * From the profile's offer cards to the offer's details; offerId travels as a long under the
 * "offerId" key.
 */
public final class OfferDetailsAction implements NavDirections {
    public final long offerId;

    public OfferDetailsAction(long offerId) {
        this.offerId = offerId;
    }

    @Override
    public int getActionId() {
        return R.id.action_profileFragment_to_offerDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the destination's argument name exactly.
        bundle.putLong("offerId", this.offerId);
        return bundle;
    }
}
