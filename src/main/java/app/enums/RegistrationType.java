/*
 * A one-constant enum whose value is the lowercase wire string returned by getValue.
 */
package app.enums;

/**
 * Why an OTP is sent or verified; its value goes in the request's "source" field.
 */
public enum RegistrationType {
    REGISTRATION("registration");

    private final String value;

    RegistrationType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
