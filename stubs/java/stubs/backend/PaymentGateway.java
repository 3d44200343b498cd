// A stand-in for the card payment gateway that PaymentActivity posts the card and payment details
// to: the real one is a card-billing service that can't be had. It holds which transactions are
// paid; a transaction is paid only once a test's own call marks it so (markPaid). BackendServer
// serves its post at /gateway/pay and asks it before issuing a policy.
package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class PaymentGateway {

    /** Shared by the back end (which signs the payment details) and the gateway (which checks). */
    private static final String SECRET = "stand-in-merchant-secret";

    /** The fields the secure hash covers, as the payment details carry them. */
    static final String[] SIGNED_FIELDS = {"Amount", "CurrencyISOCode", "MerchantID", "MessageID",
            "PaymentMethod", "ResponseBackURL", "TransactionID"};

    private static final Set<String> PAID = new HashSet<>();

    private PaymentGateway() {
    }

    /** Marks a transaction as paid, as the card holder's bank approving it would. */
    public static synchronized void markPaid(String transactionId) {
        PAID.add(transactionId);
    }

    public static synchronized boolean isPaid(String transactionId) {
        return PAID.contains(transactionId);
    }

    /**
     * The gateway's answer for a transaction, the JSON that the response page hands to the app's
     * JavaScript bridge (handlePaymentResponse): status "00000" when paid, "10001" (declined)
     * otherwise.
     */
    public static String answer(String transactionId) {
        boolean paid = isPaid(transactionId);
        Map<String, String> response = new LinkedHashMap<>();
        response.put("Response.TransactionID", transactionId);
        response.put("Response.StatusCode", paid ? "00000" : "10001");
        response.put("Response.StatusDescription", paid ? "Approved" : "Declined");
        return BackendServer.GSON.toJson(response);
    }

    /** SHA-256 (hex) of the secret followed by the signed fields' values in field-name order. */
    static String secureHash(Map<String, String> fields) {
        StringBuilder text = new StringBuilder(SECRET);
        Map<String, String> sorted = new TreeMap<>();
        for (String name : SIGNED_FIELDS) {
            sorted.put(name, fields.get(name) == null ? "" : fields.get(name));
        }
        for (String value : sorted.values()) {
            text.append(value);
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
