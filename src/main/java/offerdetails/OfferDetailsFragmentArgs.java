/*
 * Carries the offer id into the offer details screen. fromBundle rebuilds it from the fragment's
 * arguments Bundle and fails fast when the id is absent.
 */
package offerdetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The offer details screen's argument: the offer's id, a long under the "offerId" key.
 */
public final class OfferDetailsFragmentArgs implements NavArgs {
    public final long offerId;

    public OfferDetailsFragmentArgs(long offerId) {
        this.offerId = offerId;
    }

    /**
     * Called by NavArgsLazy through reflection. A missing key throws, as the argument has no
     * default value.
     */
    @NonNull
    public static OfferDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // The class loader is set before reading, so any Parcelable in the bundle can be unpacked
        // with the app's classes.
        bundle.setClassLoader(OfferDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("offerId")) {
            throw new IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue");
        }
        // getLong returns 0 for a missing key, which is why the containsKey check must come first.
        return new OfferDetailsFragmentArgs(bundle.getLong("offerId"));
    }
}
