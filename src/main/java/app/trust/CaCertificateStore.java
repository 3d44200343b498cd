/*
 * Indexes CA certificates by subject name so that OkHttp can find the issuer of a certificate. The
 * constructor groups certificates that share a subject. A lookup returns the first certificate in
 * the matching group whose public key verifies the certificate's signature. Equality and hash
 * depend only on that grouping.
 */
package app.trust;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.tls.TrustRootIndex;

public final class CaCertificateStore implements TrustRootIndex {
    public final Map<X500Principal, Set<X509Certificate>> issuersByPrincipal;

    public CaCertificateStore(X509Certificate... caCerts) {
        final Map<X500Principal, Set<X509Certificate>> issuersByPrincipal = new LinkedHashMap<>();
        for (final X509Certificate caCert : caCerts) {
            final X500Principal principal = caCert.getSubjectX500Principal();
            // Several CAs can share one subject, such as a renewed root with a new key, so each
            // name maps to a set. The LinkedHashSet keeps insertion order and drops a certificate
            // that is passed twice.
            Set<X509Certificate> issuers = issuersByPrincipal.get(principal);
            if (issuers == null) {
                issuers = new LinkedHashSet<>();
                issuersByPrincipal.put(principal, issuers);
            }
            issuers.add(caCert);
        }
        this.issuersByPrincipal = issuersByPrincipal;
    }

    @Override
    public X509Certificate findByIssuerAndSignature(final X509Certificate cert) {
        final X500Principal targetIssuerPrincipal = cert.getIssuerX500Principal();
        final Set<X509Certificate> possibleIssuers =
        	issuersByPrincipal.get(targetIssuerPrincipal);
        if (possibleIssuers != null) {
            for (final X509Certificate possibleIssuer : possibleIssuers) {
                boolean verified;
                try {
                    // verify throws on a signature mismatch or an unusable key. Such a failure
                    // only means this candidate is not the issuer, so the loop tries the next one,
                    // and null comes back if none verifies.
                    cert.verify(possibleIssuer.getPublicKey());
                    verified = true;
                } catch (final Exception ignored) {
                    verified = false;
                }
                if (verified) return possibleIssuer;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object instance) {
        return instance == this || (
            (instance instanceof CaCertificateStore) &&
            Intrinsics.areEqual(
                    ((CaCertificateStore) instance).issuersByPrincipal, this.issuersByPrincipal
            )
        );
    }

    @Override
    public int hashCode() {
        return issuersByPrincipal.hashCode();
    }
}
